package unnamed;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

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
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_name", pageName);
            properties.put("page_title", pageTitle);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("page_close", properties);
    }
}
