/*
 * Stand-in for UMeng's share SDK (not served by any registry); sign-in is not rebuilt, so asking a
 * platform for the user's info answers the listener's error callback.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, 2, new UnsupportedOperationException("sign-in with " + platform + " is not available"));
    }
}
