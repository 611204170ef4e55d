/*
 * Click handler for a TitleBar: runs the bar's clickCallback if one is set, then reports the click
 * to the Sensors Data tracker.
 */
package unnamed;

import android.view.View;

import com.lorvaria.base.view.TitleBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class TitleBarClickListener implements View.OnClickListener {
    public final TitleBar titleBar;

    @Override
    public final void onClick(View view) {
        Assertions.checkNotNull(titleBar, "this$0");
        Function0<Unit> clickCallback = titleBar.clickCallback;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
        // Tracking runs whether or not a callback is set. Because it comes after the callback, a
        // callback that throws skips tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TitleBarClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }
}
