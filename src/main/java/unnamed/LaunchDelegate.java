package unnamed;

import android.content.Context;

/**
 * What opens a page of the SDK; the app hands one in.
 */
public interface LaunchDelegate {

    boolean doLaunch(Context context, String url);
}
