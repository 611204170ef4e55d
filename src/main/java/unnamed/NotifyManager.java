/*
 * Builds and shows the app's resident notification on a low-importance channel, with one action
 * per entry of BUTTONS that opens HomeActivity. getInstance must be called first, since it sets
 * the shared context that configure and release read. setHandler optionally routes the show onto a
 * given handler, otherwise configure shows at once on its own thread. release cancels the same
 * notification id and clears the notification view that configure set.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.NotificationCompat;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.widget.notification.NewNotificationManager;
import com.lorvaria.cleaner.widget.notification.NotificationView;

/**
 * The app's resident notification: a button for each page of NotificationView, whose intents carry
 * the click type under KEY_CLICK_TYPE.
 */
public class NotifyManager {

    public static final String KEY_CLICK_TYPE = "KEY_CLICK_TYPE";

    public static final String CHANNEL_ID = "resident";

    public static final int NOTIFICATION_ID = 1001;

    private static final int[] BUTTONS = {R.string.junk_clean, R.string.boost, R.string.antivirus, R.string.power_saving};

    private static final NotifyManager INSTANCE = new NotifyManager();

    private Context context;

    private Handler handler;

    public static NotifyManager getInstance(Context context) {
        // Each call overwrites the context on the one shared instance; the application context is
        // kept so no activity is held, and a null argument falls back to the app's context.
        INSTANCE.context = context != null ? context.getApplicationContext() : CommonApp.getInstance().getContext();
        return INSTANCE;
    }

    /** The handler that the notification is shown on. */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void configure(boolean vibrate, boolean sound, boolean showWhen, boolean ongoing) {
        Context context = this.context;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating a channel again with the same id is
        // allowed, so configure may be called repeatedly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.resident_channel), NotificationManager.IMPORTANCE_LOW));
        }
        // The default flags are OR-ed together: vibrate alone gives DEFAULT_VIBRATE, both give the
        // two bits together, and neither gives 0.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setDefaults((vibrate ? Notification.DEFAULT_VIBRATE : 0) | (sound ? Notification.DEFAULT_SOUND : 0))
                .setShowWhen(showWhen)
                .setOngoing(ongoing);
        // The loop index is both the click type extra and the pending intent's request code;
        // distinct request codes keep the four pending intents apart, since intents that differ
        // only in extras would otherwise share one PendingIntent and FLAG_UPDATE_CURRENT would
        // leave every button carrying the last type.
        for (int type = 0; type < BUTTONS.length; type++) {
            Intent click = new Intent(context, HomeActivity.class).putExtra(KEY_CLICK_TYPE, type);
            builder.addAction(0, context.getString(BUTTONS[type]), PendingIntent.getActivity(context, type, click,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Posting the notification and replacing the notification view happen together, on the
        // handler if one was set, else at once on the calling thread.
        Runnable show = () -> {
            manager.notify(NOTIFICATION_ID, builder.build());
            NewNotificationManager.getInstance().setNotificationView(new NotificationView(context));
        };
        if (handler != null) {
            handler.post(show);
        } else {
            show.run();
        }
    }

    /**
     * Relies on the context set by the last getInstance call, so that must have run first.
     */
    public void release() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        NewNotificationManager.getInstance().setNotificationView(null);
    }
}
