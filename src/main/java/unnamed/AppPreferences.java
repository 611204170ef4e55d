/*
 * Opens the app's private shared-preferences file on each call and stores the last click time
 * there; the write is applied asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's preferences; PrefsHelper, SpHelper and ChannelStore share its file.
 */
public class AppPreferences {

    /**
     * Other helpers open the same file by this name, so changing it would separate their data from
     * this class's.
     */
    public static final String FILE_NAME = "cleaner_prefs";

    private static final AppPreferences INSTANCE = new AppPreferences();

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    public SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void setLastClickTime(long time) {
        preferences().edit().putLong("last_click_time", time).apply();
    }
}
