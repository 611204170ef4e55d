/*
 * Starts the home page in a new task, either plainly or carrying the extras of another intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.home.HomeActivity;

public final class Navigator {

    public static void openHome(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Hands the intent's extras to the home page. */
    public static void handleIntent(Intent intent) {
        // The application context is used here, and starting an activity from a non-activity
        // context needs FLAG_ACTIVITY_NEW_TASK, which both methods add.
        Context context = CommonApp.getInstance().getContext();
        Intent home = new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Extras are copied only when present; an intent with none opens a plain home page.
        if (intent.getExtras() != null) {
            home.putExtras(intent.getExtras());
        }
        context.startActivity(home);
    }
}
