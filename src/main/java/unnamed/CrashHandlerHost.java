package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The app's handler of uncaught exceptions: it shows a toast (the message whose string resource id
 * the bundle holds, else the crash tip), then hands the exception to the handler before it.
 */
public class CrashHandlerHost implements Thread.UncaughtExceptionHandler {

    /** How long the toast shows before the previous handler ends the process. */
    public static final long TOAST_TIME_MS = 2000;

    private final Context context;

    private final Thread.UncaughtExceptionHandler previousHandler;

    public Bundle bundle;

    public CrashHandlerHost(Context context) {
        this.context = context.getApplicationContext();
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static Context getContext(CrashHandlerHost host) {
        return host.context;
    }

    public void install() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Thread toast = bundle != null && bundle.containsKey(StringDecoder.decode(""))
                ? new ToastShowThread(this) : new CrashToastThread(this);
        toast.start();
        try {
            Thread.sleep(TOAST_TIME_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
