package com.lorvaria.cleaner.launch.common;

import android.app.Activity;
import android.os.Bundle;

import com.lorvaria.cleaner.R;

import unnamed.AdListenerBase;
import unnamed.Navigator;
import unnamed.SplashAdLoader;
import unnamed.SplashRequestParams;

/**
 * The launch page with its ad: it loads the Kuaishou splash and, on its answer, opens the home page.
 */
public class CleanerADStartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SplashAdLoader(new SplashRequestParams(getString(R.string.ks_splash_slot_id), new AdListenerBase() {
            @Override
            public void onAdLoaded() {
                openHome();
            }

            @Override
            public void onAdFailed(String msg) {
                openHome();
            }
        })).run();
    }

    private void openHome() {
        Navigator.openHome(this);
        finish();
    }
}
