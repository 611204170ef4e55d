package unnamed;

import android.content.Context;

/**
 * Whether the app keeps itself alive in the background, kept in the app's preferences.
 */
public class KeepAliveManager {

    private static final KeepAliveManager INSTANCE = new KeepAliveManager();

    public static KeepAliveManager getInstance(Context context) {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        AppPreferences.getInstance().preferences().edit().putBoolean("keep_alive", enabled).apply();
    }
}
