package com.xm.ark.support.functions.video_ad_transition;

import android.app.Activity;
import android.widget.Toast;

import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;

/**
 * Before a video ad: previews the coins that it adds, when there are any, then goes on.
 */
public class VideoAdTransitionController {

    private static final VideoAdTransitionController INS = new VideoAdTransitionController();

    public static VideoAdTransitionController getIns() {
        return INS;
    }

    public void showTransitionIfNeed(Activity activity, VideoAdTransitionBean bean, Runnable callback) {
        if (bean != null && bean.getCoin() > 0) {
            Toast.makeText(activity, "+" + bean.getCoin(), Toast.LENGTH_SHORT).show();
        }
        callback.run();
    }
}
