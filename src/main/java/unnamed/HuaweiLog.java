/*
 * Writes an info-level log line under the HMS tag.
 */
package unnamed;

import android.util.Log;

public final class HuaweiLog {

    public static void log(String message) {
        Log.i("HMS", message);
    }
}
