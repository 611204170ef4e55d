/*
 * Reads the url, title, full-screen and show-title extras from its intent and sets up the window
 * from them. It then loads the url into a new QuanWebView that fills the screen.
 */
package com.lorvaria.cleaner.module.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * The app's web screen: one QuanWebView showing the page of its intent.
 */
public class WebPageActivity extends Activity {

    public static final String EXTRA_URL = "url";

    public static final String EXTRA_TITLE = "title";

    public static final String EXTRA_FULL_SCREEN = "full_screen";

    public static final String EXTRA_SHOW_TITLE = "show_title";

    public QuanWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only works before content is added, so it sits ahead of
        // super.onCreate and setContentView.
        if (getIntent().getBooleanExtra(EXTRA_FULL_SCREEN, false)) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // Defaults to true, so the title shows unless the intent turns it off.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, true)) {
            setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        }
        webView = new QuanWebView(this, null);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
