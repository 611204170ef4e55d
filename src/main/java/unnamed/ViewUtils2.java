package unnamed;

import android.view.View;

public class ViewUtils2 {

    public static void setBackground(View view, int drawableRes) {
        if (view != null) {
            view.setBackgroundResource(drawableRes);
        }
    }
}
