/*
 * Lifecycle callbacks of which only onActivityResumed acts. It reports the launch type through the
 * application on the first resume after start, and on the first resume after the manager's
 * homePressed flag is set outside this class. The state involved is the static
 * BaseApplication.launchReported and the manager's homePressed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lorvaria.cleaner.application.base.BaseApplication;
import com.lorvaria.cleaner.module.HomeWatcherManager;

/**
 * Reports the launch type on the first activity resumed after start, and again after the home key.
 */
public class HomeWatcherLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private final BaseApplication application;

    private final HomeWatcherManager manager;

    public HomeWatcherLifecycleListener(BaseApplication application, HomeWatcherManager manager) {
        this.application = application;
        this.manager = manager;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // On the first resume launchReported is false, so the launch is reported. Later resumes
        // skip until homePressed turns true.
        if (!BaseApplication.launchReported || manager.homePressed) {
            // Both flags are reset before reporting, so each trigger reports only once, even if
            // the report throws.
            BaseApplication.launchReported = true;
            manager.homePressed = false;
            application.reportLaunchType();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
