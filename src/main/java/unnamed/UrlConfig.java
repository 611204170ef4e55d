package unnamed;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.R;

public class UrlConfig {

    /** The address that the app's web pages start with, from the app's settings. */
    public static String getPagePrefix() {
        return Utils.getApp().getString(R.string.page_prefix);
    }
}
