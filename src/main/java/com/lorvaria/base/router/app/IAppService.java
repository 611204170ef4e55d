/*
 * Declares the services the app module offers other modules through ARouter. Because it extends
 * IProvider, an implementation is registered with the router and looked up there, not constructed
 * by callers. Its methods fall into page classes for explicit intents, yes-or-no state queries,
 * string values, intent handlers, and notification or push actions.
 */
package com.lorvaria.base.router.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the app offers its modules through the router: its pages, its state, push and notification.
 */
public interface IAppService extends IProvider {

    /**
     * Returns a Class rather than starting the page, so the caller builds and starts the Intent
     * itself with the extras and flags it needs.
     */
    Class<?> getFileAnalysisActivityClass();

    Class<?> getHomeActivityClass();

    boolean isForeground();

    Class<?> getMainActivityClass();

    boolean isHighPermissionMode();

    void releaseNotification(Activity activity);

    String getExtraConfig();

    boolean isRestrictedMode();

    boolean isFunctionEnabled();

    void routeIntent(Intent intent);

    void handleNotificationClick(Intent intent);

    Class<?> getFileManagerActivityClass();

    Class<?> getRecentFilesActivityClass();

    Class<?> getMimeTypesActivityClass();

    String getExtraParam();

    String getAdPositionId();

    void setAdTaskReady();

    void setLaunchType(int launchType);

    void disableKeepAlive(Context context, boolean enable);

    void reportApplication();

    Class<?> getAntivirusActivityClass();

    void handleIntent(Intent intent);

    String getLaunchAdPositionId();

    Class<?> getPowerSavingActivityClass();

    Class<?> getQuickenActivityClass();

    Class<?> getJunkCleanActivityClass();

    void setupNotification(Context context, Handler handler, boolean versionName, boolean versionCode, boolean deviceId, boolean enable);

    Class<?> getVipTicketLaunchActivityClass();

    boolean isVipTicketEnabled();

    boolean isServiceAvailable();

    void openFile(String path, boolean packageName);

    Class<?> getAdStartActivityClass();

    void checkPush();

    boolean isShowVipTicket();

    String getAppName();
}
