/*
 * View helpers that do nothing on a null view and otherwise set GONE, VISIBLE or a background
 * resource.
 */
package com.xm.ark.adcore.utils.common;

import android.view.View;

public class ViewUtils {

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setBackground(View view, int drawableRes) {
        if (view != null) {
            view.setBackgroundResource(drawableRes);
        }
    }
}
