/*
 * Robolectric test that boots the configured application and prints its process name and whether
 * the home watcher was installed. It then opens HomeActivity from the package's launch intent,
 * runs three seconds of main-looper time, and prints every analytics log line. It asserts nothing
 * and only prints what the start did.
 */
package com.lorvaria.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorvaria.cleaner.application.base.BaseApplication;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.module.HomeWatcherManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app in Robolectric and prints what it did (README: "Start the app").
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName() + " in process " + app.currentProcessName);
        System.out.println("home watcher installed: " + (HomeWatcherManager.instance != null));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        System.out.println("opened " + activity.getClass().getName() + ", launch type " + BaseApplication.launchType);
        // Idling for three seconds lets delayed main-looper posts run, such as the launch report
        // that AppStartTest shows arriving after three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Tracked events are read from log lines under the analytics SDK's tag.
        ShadowLog.getLogsForTag(SensorsDataAPI.TAG).forEach(log -> System.out.println("tracked: " + log.msg));
    }
}
