/*
 * Runnable that hands its stored intent to IntentRouter when run.
 */
package unnamed;

import android.content.Intent;

public class LaunchRunnable implements Runnable {

    public final Intent intent;

    public LaunchRunnable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void run() {
        IntentRouter.route(intent);
    }
}
