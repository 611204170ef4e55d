package unnamed;

import com.android.volley.VolleyError;

/**
 * Hears that a request failed.
 */
public interface ResponseCallback {

    void onFailure(VolleyError error);
}
