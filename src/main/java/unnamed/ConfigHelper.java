package unnamed;

import android.content.Context;

/**
 * Whether the server's config says the update check is already handled (CONFIG_ENABLED).
 */
public final class ConfigHelper {

    public static boolean isEnabled(Context context) {
        return SpHelper.getBoolean("CONFIG_ENABLED", false);
    }
}
