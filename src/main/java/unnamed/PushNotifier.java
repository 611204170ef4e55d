/*
 * Posts a push as an auto-cancelling notification on its own channel, then records the show
 * through PushScheduler.onShown, so that call happens only after the notification is posted.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.home.HomeActivity;
import com.noah.pushactivity.PushBean;

/**
 * Shows a push as a notification that opens the home page.
 */
public final class PushNotifier {

    public static final String CHANNEL_ID = "push";

    public static void show(Context context, PushBean bean) {
        // A missing context or push returns early, so nothing is shown and no show is counted.
        if (context == null || bean == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.push_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Every push uses this pending intent with request code 0; it carries no push data, so a
        // tap only opens the home page.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, HomeActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The notification id is the hash of the push id's text, so showing the same push again
        // replaces its earlier notification, while different ids usually get separate ones, since
        // hashes can collide.
        manager.notify(String.valueOf(bean.id).hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(bean.title)
                .setContentText(bean.content)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
        // Counted after posting, so the day's show count rises by one for each posted
        // notification.
        PushScheduler.onShown(bean);
    }
}
