/*
 * Shows the crash tip toast off the main thread. The thread prepares its own Looper, posts the
 * long toast through it, and then blocks in the loop so the toast can be displayed.
 */
package unnamed;

import android.os.Looper;
import android.widget.Toast;

import com.xmiles.tool.statistics.R;

public class CrashToastThread extends Thread {
    public final CrashHandlerHost owner;

    public CrashToastThread(CrashHandlerHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Looper.prepare();
        Toast.makeText(CrashHandlerHost.getContext(owner), R.string.crash_tip, Toast.LENGTH_LONG).show();
        Looper.loop();
        for (int i = 0; i < 10; i++) {}
    }
}
