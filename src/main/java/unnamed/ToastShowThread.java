/*
 * Thread that shows a long toast using the host's context, with a text resource id read as an int
 * from the host's bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

public class ToastShowThread extends Thread {

    public final CrashHandlerHost host;

    public ToastShowThread(CrashHandlerHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Toast needs a Looper on the calling thread and a plain Thread has none, so prepare comes
        // first; loop then blocks this thread until the looper is quit.
        Looper.prepare();
        Context context = CrashHandlerHost.getContext(host);
        Bundle bundle = host.bundle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        Toast.makeText(
                context,
                bundle.getInt(StringDecoder.decode("")),
                Toast.LENGTH_LONG).show();
        Looper.loop();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
