/*
 * Debug logging under the ImageLoader tag, with printf-style formatting of the arguments.
 */
package unnamed;

import android.util.Log;

public final class ImageLog {

    public static final String TAG = "ImageLoader";

    public static void d(String message, Object... args) {
        Log.d(TAG, String.format(message, args));
    }
}
