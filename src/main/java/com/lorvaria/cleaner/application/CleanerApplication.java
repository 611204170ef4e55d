/*
 * Runs the app's start-up in onCreate in a fixed order. It starts the base class, installs a crash
 * handler, starts ARouter and sets a launch delegate that opens urls in the app's web page. It
 * then registers three SDK service implementations, sets the Bugly server URL, queues the
 * crash-reporter start and begins the periodic update check. The static proxy answers whether the
 * app is in the foreground without needing the Application.
 */
package com.lorvaria.cleaner.application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.application.base.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleSceneAdServiceImpl;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.UserServiceImpl;
import com.xmiles.tool.router.service.IStatisticsService;
import com.xmiles.tool.router.service.StatisticsServiceImpl;

import unnamed.AdConfigManager;
import unnamed.AppLaunchInterceptor;
import unnamed.CrashHandlerHost;
import unnamed.CrashReportInitializer;
import unnamed.UpdateChecker;
import unnamed.WebPageLauncher;

/**
 * The manifest's application: the base start, the crash handler, the router, the SDK's page launches
 * (in the app's web page), the SDK's services, the crash reporter and the periodic update check.
 */
public class CleanerApplication extends BaseApplication {

    public static final BaseApplicationProxy baseApplicationProxy = new BaseApplicationProxy();

    @Override
    public void onCreate() {
        super.onCreate();
        new CrashHandlerHost(this).install();
        // ARouter must be initialised before any code navigates or looks up a provider through it,
        // so this stays ahead of anything that might use the router.
        ARouter.init(this);
        AppLaunchInterceptor.launchDelegate = (context, url) -> {
            WebPageLauncher.open(url, "", false, true);
            return true;
        };
        ModuleService.register(IUserService.class, new UserServiceImpl());
        ModuleService.register(IModuleSceneAdService.class, new ModuleSceneAdServiceImpl(this));
        ModuleService.register(IStatisticsService.class, new StatisticsServiceImpl(this));
        // Bugly needs its server URL before the crash reporter starts, so this comes ahead of the
        // queued start on the next line.
        CrashReport.setServerUrl(getString(R.string.bugly_server_url));
        AdConfigManager.runTask(new CrashReportInitializer(this));
        UpdateChecker.INSTANCE.startPeriodicCheck(this);
    }

    /** The app's state for its modules. */
    public static class BaseApplicationProxy {

        public boolean isForeground() {
            return AppUtils.isAppForeground();
        }
    }
}
