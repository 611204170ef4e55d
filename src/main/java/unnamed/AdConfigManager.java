package unnamed;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdConfigManager {

    private static final AdConfigManager INSTANCE = new AdConfigManager();

    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the app is debuggable.
     */
    public boolean isDebug() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Tracks that a page of the SDK was closed. */
    public static void reportPageClose(String pageName, String pageTitle) {
        SensorsTracker.track("page_close", "page_name", pageName, "page_title", pageTitle);
    }

    /** Runs the task off the main thread. */
    public static void runTask(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** The app's WeChat app id, from the app's settings. */
    public static String getWxAppId() {
        return Utils.getApp().getString(R.string.wx_app_id);
    }
}
