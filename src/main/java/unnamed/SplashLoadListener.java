/*
 * Forwards the SDK's load results to the request's IAdListener and does nothing when the request
 * has no listener.
 */
package unnamed;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Hands Kuaishou's splash answer to the listener of its request.
 */
public class SplashLoadListener implements KsLoadManager.SplashScreenAdListener {

    public final SplashRequestParams params;

    public SplashLoadListener(SplashRequestParams params) {
        this.params = params;
    }

    @Override
    public void onError(int code, String message) {
        if (params.adListener != null) {
            // The failure text joins code and message with a space, so code 5 and "no fill" give
            // "5 no fill".
            params.adListener.onAdFailed(code + " " + message);
        }
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        // The loaded ad object is not passed on; the listener only learns that loading succeeded.
        if (params.adListener != null) {
            params.adListener.onAdLoaded();
        }
    }
}
