package com.lorvaria.cleaner.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AppServiceImpl;

/**
 * The home page. An intent from a button of the resident notification opens that button's page.
 */
public class HomeActivity extends Activity {

    private final AppServiceImpl appService = new AppServiceImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appService.handleNotificationClick(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        appService.handleNotificationClick(intent);
    }
}
