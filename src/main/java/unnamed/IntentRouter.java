package unnamed;

import android.content.Intent;

import com.lorvaria.base.CommonApp;

/**
 * Opens the page that a push intent names.
 */
public final class IntentRouter {

    public static void route(Intent intent) {
        CommonApp.getInstance().getContext().startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
