/*
 * Posts delayed work to one handler bound to the main looper, so each runnable runs on the UI
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
