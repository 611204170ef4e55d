package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Opens a page of the SDK by its address, through the app's launch interceptor.
 */
public class NavigationUtils {

    private static final AppLaunchInterceptor INTERCEPTOR = new AppLaunchInterceptor();

    public static boolean openPage(Context context, String url) {
        boolean opened = INTERCEPTOR.interceptLaunch(context, url);
        if (!opened) {
            Log.w("NavigationUtils", "no page opened for " + url);
        }
        return opened;
    }
}
