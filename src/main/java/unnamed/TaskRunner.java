package unnamed;

import com.lorvaria.base.utils.LogUtils;

/**
 * The update task: logs the check and keeps its time.
 */
public final class TaskRunner {

    public static void run() {
        long now = System.currentTimeMillis();
        LogUtils.log("update check at " + now);
        AppPreferences.getInstance().preferences().edit().putLong("last_update_check", now).apply();
    }
}
