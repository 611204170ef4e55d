/*
 * Reads a boolean from the app's preferences, falling back to the given default.
 */
package unnamed;

public final class SpHelper {

    public static boolean getBoolean(String key, boolean defaultValue) {
        return AppPreferences.getInstance().preferences().getBoolean(key, defaultValue);
    }
}
