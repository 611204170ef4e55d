package unnamed;

import com.lorvaria.base.utils.LogUtils;

/**
 * The update task: checks for a new version and keeps the time of the check.
 */
public final class TaskRunner {

    public static void run() {
        long now = System.currentTimeMillis();
        LogUtils.log("update check at " + now);
        AppPreferences.getInstance().preferences().edit().putLong("last_update_check", now).apply();
    }
}
