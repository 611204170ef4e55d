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
        SplashRequestParams request = this.params;
        KsAdSDK.getLoadManager()
                .loadSplashScreenAd(request.createSceneBuilder()
                                .build(),
                        new SplashLoadListener(request)
                );
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
