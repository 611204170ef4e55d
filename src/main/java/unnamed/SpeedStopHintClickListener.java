/*
 * Click listener that closes its speed-stop hint dialog without the dismiss animation, after
 * checking that the dialog is not null.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog;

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
        Assertions.checkParameterNotNull(dialog, "this$0");
        dialog.dismissNoAnimation();
    }
}
