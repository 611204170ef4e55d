package unnamed;

/**
 * The activation channel, kept in the app's preferences.
 */
public final class ChannelStore {

    public static void saveActivityChannel(String channel) {
        AppPreferences.getInstance().preferences().edit().putString("activity_channel", channel).apply();
    }

    public static void saveNatureChannel(boolean natureChannel) {
        AppPreferences.getInstance().preferences().edit().putBoolean("nature_channel", natureChannel).apply();
    }

    /** Whether the saved activation came on its own (a nature channel). */
    public static boolean isOpen() {
        return AppPreferences.getInstance().preferences().getBoolean("nature_channel", false);
    }
}
