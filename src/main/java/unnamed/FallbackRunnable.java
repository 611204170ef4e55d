package unnamed;

import android.content.Intent;

/**
 * When a push intent could not be routed: hands it to the home page.
 */
public class FallbackRunnable implements Runnable {

    public final Intent intent;

    public FallbackRunnable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void run() {
        Navigator.handleIntent(intent);
    }
}
