/*
 * Reads a string from the app's shared preferences, giving null when the key is absent.
 */
package unnamed;

public final class PrefsHelper {

    public static String getString(String key) {
        return AppPreferences.getInstance().preferences().getString(key, null);
    }
}
