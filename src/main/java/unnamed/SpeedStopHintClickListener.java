package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog;
import com.lorvaria.cleaner.view.dialog.AnimationDialog;

/**
 * 加速停止引导提示
 */
public final class SpeedStopHintClickListener implements View.OnClickListener {
    public final SpeedStopHintDialog dialog;

    public SpeedStopHintClickListener(SpeedStopHintDialog speedStopHintDialog) {
        this.dialog = speedStopHintDialog;
    }

    @Override
    public final void onClick(View view) {
        AnimationDialog speedStopHintDialog = this.dialog;
        int i = SpeedStopHintDialog.clinitTrigger;
        Assertions.checkParameterNotNull(speedStopHintDialog, "this$0");
        speedStopHintDialog.dismissNoAnimation();
    }
}
