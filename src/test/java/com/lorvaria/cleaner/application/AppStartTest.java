/*
 * Robolectric tests of application start under NewProcessApplication. The home-key watcher is
 * registered once, and only in the main process. Each mapped launch type is logged with its label
 * at once and tracked as app_activity exactly three seconds later, while unmapped types are not
 * tracked. The launch is reported once per start and again after the home key. Tracked events are
 * read back from log lines under the analytics SDK's tag, and the log is cleared before each test.
 */
package com.lorvaria.cleaner.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.lorvaria.cleaner.application.base.BaseApplication;
import com.lorvaria.cleaner.module.HomeWatcherManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class AppStartTest {

    private CleanerApplication app;

    @Before
    public void setUp() {
        app = (CleanerApplication) RuntimeEnvironment.getApplication();
        // Clearing the log makes events() count only what the current test tracks.
        ShadowLog.clear();
    }

    private long homeReceivers() {
        // Counts registered receivers of HomeWatcherManager's receiver type, so a duplicate
        // registration would show as more than one.
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver instanceof HomeWatcherManager.HomeReceiver).count();
    }

    private List<String> events() {
        return ShadowLog.getLogsForTag(SensorsDataAPI.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private void pressHome() {
        // ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey" is the broadcast the system sends for
        // the home key; idling delivers it on the main looper.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainProcessInstallsTheHomeWatcherOnce() {
        HomeWatcherManager manager = HomeWatcherManager.instance;
        assertEquals(1, homeReceivers());
        assertFalse(manager.homePressed);
        // homePressed is set by hand so the test can see that a second onCreate resets it while
        // still leaving one receiver.
        manager.homePressed = true;
        app.onCreate();
        assertEquals(1, homeReceivers());
        assertFalse(manager.homePressed);

        // A different reason, "recentapps", must not count as a home press.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.homePressed);
        pressHome();
        assertTrue(manager.homePressed);
    }

    @Test
    public void anotherProcessInstallsNothing() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        // A process name with a ":remote" suffix makes the current pid look like a secondary
        // process.
        info.processName = app.getPackageName() + ":remote";
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(info));
        // Clearing the instance shows whether onCreate makes a new watcher; the receiver count
        // stays at 1 from the main-process start.
        HomeWatcherManager.instance = null;
        try {
            app.onCreate();
            assertNull(HomeWatcherManager.instance);
            assertEquals(1, homeReceivers());
        } finally {
            // The name is restored so that later code sees the main process again.
            info.processName = app.getPackageName();
        }
    }

    @Test
    public void eachMappedLaunchTypeIsLabelledAndTrackedThreeSecondsLater() {
        // Types 1 to 5 and 8 have labels; type 6 is checked separately as unmapped.
        int[] types = {1, 2, 3, 4, 5, 8};
        String[] labels = {"正常启动", "PUSH展示", "点击悬浮球", "点击widget", "常驻通知栏", "充电助手"};
        for (int i = 0; i < types.length; i++) {
            ShadowLog.clear();
            BaseApplication.launchType = types[i];
            app.reportLaunchType();
            assertTrue(logged("启动类型----" + labels[i]));
            // Idling 2999 ms and then 1 ms more shows that the event goes out at exactly 3000 ms,
            // not earlier.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
            assertTrue(events().isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(1, events().size());
            String event = events().get(0);
            // The tracked log line starts with the event name and holds the JSON properties,
            // checked here for the state label and the activity name.
            assertTrue(event, event.startsWith("app_activity ") && event.contains("\"activity_state\":\"" + labels[i] + "\"")
                    && event.contains("\"activity_name\":\"APP启动\""));
        }
    }

    @Test
    public void anUnmappedLaunchTypeIsLoggedButNotTracked() {
        BaseApplication.launchType = 6;
        app.reportLaunchType();
        // For an unmapped type the label logs as null, and five seconds of idling show that no
        // event follows.
        assertTrue(logged("启动类型----null"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(events().isEmpty());
    }

    @Test
    public void theLaunchIsReportedOncePerStartAndAgainAfterTheHomeKey() {
        // Two resumes in one start produce one event, and launchReported marks the report as done.
        resumeAnActivity();
        resumeAnActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, events().size());
        assertTrue(BaseApplication.launchReported);

        // After the home key, the next resume reports again and clears homePressed.
        pressHome();
        resumeAnActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, events().size());
        assertFalse(HomeWatcherManager.instance.homePressed);
    }

    private void resumeAnActivity() {
        // setup runs create, start and resume; the rest tears the activity down so each call gives
        // a fresh resume.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.pause().stop().destroy();
    }

    private boolean logged(String text) {
        // Matches any log line containing the text and skips lines with no message.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains(text));
    }
}
