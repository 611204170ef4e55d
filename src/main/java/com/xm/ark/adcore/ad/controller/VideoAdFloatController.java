/*
 * Keeps one lazily built instance tied to the first Application passed in. It shows each tip as a
 * long Toast on that context and keeps the current Toast so it can be cancelled.
 */
package com.xm.ark.adcore.ad.controller;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows the tip of a playing video ad over it, and hides it when the video ends.
 */
public class VideoAdFloatController {

    private static VideoAdFloatController ins;

    private final Application application;

    private Toast tip;

    private VideoAdFloatController(Application application) {
        this.application = application;
    }

    /**
     * Synchronized so two first calls cannot build two instances; the argument of any later call
     * is ignored.
     */
    public static synchronized VideoAdFloatController getIns(Application application) {
        if (ins == null) {
            ins = new VideoAdFloatController(application);
        }
        return ins;
    }

    public void showTip(String text) {
        // Cancelling first keeps at most one tip showing; null or empty text only clears the
        // current one.
        hideTip();
        if (!TextUtils.isEmpty(text)) {
            tip = Toast.makeText(application, text, Toast.LENGTH_LONG);
            tip.show();
        }
    }

    public void hideTip() {
        if (tip != null) {
            tip.cancel();
            tip = null;
        }
    }
}
