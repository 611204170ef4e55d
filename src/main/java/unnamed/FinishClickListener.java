/*
 * Closes the PhotoActivity when the view is clicked, then reports the click to the analytics
 * helper.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.duplicate.gallery.PhotoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FinishClickListener implements View.OnClickListener {

    public final PhotoActivity activity;

    public FinishClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
