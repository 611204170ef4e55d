/*
 * Tracks an app_report event carrying the application's package name.
 */
package unnamed;

import android.app.Application;

public final class SensorsReporter {

    public static void report(Application application) {
        SensorsTracker.track("app_report", "package_name", application.getPackageName());
    }
}
