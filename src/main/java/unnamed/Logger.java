/*
 * Writes an info-level message to the Android log under the given tag.
 */
package unnamed;

import android.util.Log;

public final class Logger {

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
