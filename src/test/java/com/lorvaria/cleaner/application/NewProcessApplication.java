package com.lorvaria.cleaner.application;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.application.base.BaseApplication;
import com.lorvaria.cleaner.module.HomeWatcherManager;

import java.lang.reflect.Field;

/**
 * Test helper: the app as a new process starts it. Robolectric keeps static fields from one test's
 * app to the next; these are cleared before the app is attached.
 */
public class NewProcessApplication extends CleanerApplication {

    @Override
    protected void attachBaseContext(Context base) {
        try {
            Field app = Utils.class.getDeclaredField("sApp");
            app.setAccessible(true);
            app.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        HomeWatcherManager.instance = null;
        BaseApplication.launchReported = false;
        BaseApplication.launchType = 1;
        super.attachBaseContext(base);
    }
}
