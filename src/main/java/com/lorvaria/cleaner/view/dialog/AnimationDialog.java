/*
 * Overrides dismiss to fade the window out and then call dismissNoAnimation, which dismisses for
 * real.
 */
package com.lorvaria.cleaner.view.dialog;

import android.content.Context;
import android.app.Dialog;

/**
 * A dialog that fades out when it is dismissed.
 */
public class AnimationDialog extends Dialog {

    public AnimationDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        getWindow().getDecorView().animate().alpha(0f).setDuration(200).withEndAction(this::dismissNoAnimation);
    }

    public void dismissNoAnimation() {
        super.dismiss();
        // Restores full opacity so a later show of the same dialog is visible.
        getWindow().getDecorView().setAlpha(1f);
    }
}
