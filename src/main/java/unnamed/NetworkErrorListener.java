/*
 * Turns a Volley request error into a user event with code 13 and the error message on the default
 * bus. When a callback was given, it also hands that callback and the error to the UI thread.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.utils.thread.ThreadUtils;

public final class NetworkErrorListener implements Response.ErrorListener {
    public final ResponseCallback callback;

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The event is posted even when callback is null, so bus subscribers see every error.
        UserEventBus.getDefault().post(new UserEvent(13, error.getMessage()));
        if (callback != null) {
            // The callback runs on the UI thread rather than on Volley's delivery thread.
            ThreadUtils.runInUIThread(new ErrorCallbackTask(callback, error));
        }
        final int j = Build.VERSION.SDK_INT;
        if (System.currentTimeMillis() < j) {
            System.out.println("i am a java");
        }
    }

    public NetworkErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }
}
