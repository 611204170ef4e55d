/*
 * Runnable that delivers a stored Volley error to a callback's onFailure whenever it is run, on
 * whichever thread runs it.
 */
package unnamed;

import com.android.volley.VolleyError;

public class ErrorCallbackTask implements Runnable {

    public final ResponseCallback callback;

    public final VolleyError error;

    public ErrorCallbackTask(ResponseCallback callback, VolleyError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.onFailure(error);
    }
}
