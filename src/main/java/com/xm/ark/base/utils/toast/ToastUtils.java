/*
 * Builds toasts on the application context and keeps one shared toast, so each new message
 * replaces the one still showing.
 */
package com.xm.ark.base.utils.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Toast singleToast;

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    /** Shows the text, replacing the toast that this shows before. */
    public static void showSingleToast(Context context, String text) {
        // Null only before the first call; cancelling stops the older toast from lingering.
        if (singleToast != null) {
            singleToast.cancel();
        }
        singleToast = makeText(context, text, Toast.LENGTH_SHORT);
        singleToast.show();
    }
}
