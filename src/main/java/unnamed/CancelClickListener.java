/*
 * Closes the given speed-stop hint dialog when the view is clicked, then reports that click to the
 * Sensors Analytics auto-tracker.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CancelClickListener implements View.OnClickListener {
    public final SpeedStopHintDialog dialog;

    public CancelClickListener(SpeedStopHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before the click is reported to the tracker.
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
