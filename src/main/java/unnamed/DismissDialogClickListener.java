/*
 * Click listener that dismisses the dialog it was built with and then passes the clicked view to
 * the analytics auto-track helper, which records the click.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final SpeedStopHintDialog dialog;

    public DismissDialogClickListener(SpeedStopHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
