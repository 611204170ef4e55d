/*
 * Hands each launch request to one static delegate that all instances share, so setting it once
 * changes what every interceptor does.
 */
package unnamed;

import android.content.Context;

public class AppLaunchInterceptor extends BaseLaunchInterceptor {
    public static LaunchDelegate launchDelegate;

    @Override
    public boolean interceptLaunch(Context context, String url) {
        LaunchDelegate delegate = AppLaunchInterceptor.launchDelegate;
        // With no delegate set, nothing handles the launch and false is returned.
        boolean isDoLaunch = delegate == null ? false : delegate.doLaunch(context, url);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }


        return isDoLaunch;
    }
}
