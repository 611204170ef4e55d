/*
 * Sets up home-key watching at application start, but only in the app's main process. In that
 * process it creates the shared HomeWatcherManager once and registers that manager's home receiver
 * if the manager holds none yet. It then clears the pressed flag and attaches a lifecycle listener
 * that is given both the application and the manager. Separately, reportLaunchType turns the
 * static launchType code into a label, logs it, and posts a tracking event to the UI thread three
 * seconds later.
 */
package com.lorvaria.cleaner.application.base;

import android.os.Build;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.module.HomeWatcherManager;
import com.xm.ark.base.utils.device.AppUtils;

import unnamed.StringAndTimeUtils;
import unnamed.HomeWatcherLifecycleListener;
import unnamed.DefaultLaunchConfig;
import unnamed.EventTracker;
import unnamed.AppTagSource;

public class BaseApplication extends MultiDexApplication {

    public long startTime;

    public static final String logTag = AppTagSource.class.getSimpleName();

    public String currentProcessName = "";

    public static boolean launchReported = false;

    /**
     * 启动类型
     */
    public static int launchType = 1;

    public int initCount;

    public BaseApplication() {
        System.currentTimeMillis();
        // Stays -1 unless other code assigns it, so getStartTime returns -1 by default.
        startTime = -1L;
    }

    public static long getStartTime(BaseApplication application) {
        long startTime = application.startTime;
        for (int i = 0; i < 10; i++) {
        }
        return startTime;
    }

    public void reportLaunchType() {
        String launchTypeString = null;
        // Only codes 1 to 5 and 8 produce a label. Any other code, such as 6, leaves the label
        // null, and the tracking step below is then skipped.
        switch (launchType) {
            case 1:
                if (TextUtils.isEmpty(null)) {
                    String launchTypeName = DefaultLaunchConfig.launchTypeName;
                }
                launchTypeString = "正常启动";
                break;
            case 2:
                launchTypeString = "PUSH展示";
                break;
            case 3:
                launchTypeString = "点击悬浮球";
                break;
            case 4:
                launchTypeString = "点击widget";
                break;
            case 5:
                launchTypeString = "常驻通知栏";
                break;
            case 8:
                launchTypeString = "充电助手";
                break;
        }

        LogUtils.d(StringAndTimeUtils.concat("启动类型----", launchTypeString));
        if (!TextUtils.isEmpty(launchTypeString)) {
            // Copied into a final local so that the anonymous Runnable can capture it.
            final String activityState = launchTypeString;
            // The event is sent 3000 ms after this call, on the UI thread, not at the moment of
            // the call.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    EventTracker.track("app_activity", "activity_name", "APP启动", "activity_state", activityState);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            }, 3000L);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        currentProcessName = AppUtils.getCurProcessName(Utils.getApp());
        // An Application instance is created in each process of the app. Comparing the process
        // name with the package name limits the setup to the main process.
        if (getPackageName().equals(currentProcessName)) {
            // Double-checked locking. The outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both passed the outer check from each
            // creating a manager.
            if (HomeWatcherManager.instance == null) {
                try {
                    synchronized (HomeWatcherManager.class) {
                        if (HomeWatcherManager.instance == null) {
                            HomeWatcherManager.instance = new HomeWatcherManager(this);
                        }
                    }
                } catch (Throwable e) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // The failure is rethrown, so onCreate aborts and the manager stays null.
                    throw e;
                }
            }
            HomeWatcherManager manager = HomeWatcherManager.instance;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // register the home key receiver only once
            if (manager.homeReceiver == null) {
                // The receiver is stored on the manager before it is registered. A repeated pass
                // then sees a non-null field and does not register a second receiver.
                HomeWatcherManager.HomeReceiver receiver = manager.homeReceiver = manager.new HomeReceiver();
                manager.context.registerReceiver(receiver, manager.intentFilter);
            }
            // Cleared on every start, so a home press recorded earlier does not carry over into
            // this session.
            manager.homePressed = false;
            for (int i = 0; i < 10; i++) {
            }
            registerActivityLifecycleCallbacks(new HomeWatcherLifecycleListener(this, manager));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

}
