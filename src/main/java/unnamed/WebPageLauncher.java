/*
 * Starts WebPageActivity from the global application context, passing the URL, the title and two
 * display flags as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.module.web.WebPageActivity;

/**
 * Opens a page in the app's web screen.
 */
public class WebPageLauncher {

    public static void open(String url, String title, boolean fullScreen, boolean showTitle) {
        Context context = Utils.getApp();
        // FLAG_ACTIVITY_NEW_TASK is needed because an application context, not an activity, starts
        // the screen.
        context.startActivity(new Intent(context, WebPageActivity.class)
                .putExtra(WebPageActivity.EXTRA_URL, url)
                .putExtra(WebPageActivity.EXTRA_TITLE, title)
                .putExtra(WebPageActivity.EXTRA_FULL_SCREEN, fullScreen)
                .putExtra(WebPageActivity.EXTRA_SHOW_TITLE, showTitle)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
