package unnamed;

import android.content.Context;

/**
 * Decides whether a page launch is taken over; by default none is.
 */
public class BaseLaunchInterceptor {

    public boolean interceptLaunch(Context context, String url) {
        return false;
    }
}
