/*
 * Runnable that, when run, turns the stored JSON object into text with toString and passes that
 * text to the dsbridge completion handler's complete method; a null result throws before the
 * handler is reached.
 */
package unnamed;

import android.os.Build;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class JsCompletionRunnable implements Runnable {

    public final CompletionHandler handler;

    public final JSONObject result;

    public JsCompletionRunnable(CompletionHandler completionHandler, JSONObject jSONObject) {
        this.handler = completionHandler;
        this.result = jSONObject;
    }

    @Override
    public final void run() {
        handler.complete(result.toString());
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
