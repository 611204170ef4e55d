/*
 * Stand-in for the Kuaishou (kwad) ad SDK, which no registry serves; the ad network is not rebuilt.
 * A splash load without a slot id (0) answers onError, any other answers the loaded splash, on the main thread.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsLoadManager {

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(40003, "no slot id");
            } else {
                listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.getPosId()));
            }
        });
    }

    public interface SplashScreenAdListener {

        void onError(int code, String message);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
