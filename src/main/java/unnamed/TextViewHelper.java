/*
 * Sets a text view to the reward coin unit, read through the global application from the SDK's
 * string resources.
 */
package unnamed;

import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.support.R;

public class TextViewHelper {

    /** Shows the default reward unit, the coin unit. */
    public static void applyDefaultStyle(TextView textView) {
        // A null view is ignored.
        if (textView != null) {
            textView.setText(getCoinUnit());
        }
    }

    public static String getCoinUnit() {
        return Utils.getApp().getString(R.string.sceneadsdk_coin_unit);
    }
}
