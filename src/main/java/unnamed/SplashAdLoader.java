/*
 * A Runnable that, when run, asks the SDK's load manager for a splash ad built from the params'
 * scene builder, with a SplashLoadListener on the same params receiving the result.
 */
package unnamed;

import android.os.Build;

import com.kwad.sdk.api.KsAdSDK;

public final class SplashAdLoader implements Runnable {

    public final SplashRequestParams params;

    public SplashAdLoader(SplashRequestParams params) {
        this.params = params;
    }

    @Override
    public final void run() {
        KsAdSDK.getLoadManager()
                .loadSplashScreenAd(params.createSceneBuilder()
                                .build(),
                        new SplashLoadListener(params)
                );
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
