/*
 * Declares a ViewBinding whose getRoot returns null; the class holds no fields and inflates no
 * layout.
 */
package com.lorvaria.cleaner.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Hayate190268releaseComXmilesBusinessVetofrarelyActivityOxideqbrutalBinding
        implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
