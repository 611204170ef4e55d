package unnamed;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

public class AdConfigManager {

    private static final AdConfigManager INSTANCE = new AdConfigManager();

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
}
