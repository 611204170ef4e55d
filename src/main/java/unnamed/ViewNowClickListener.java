package unnamed;

import android.view.View;

import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog2$3;

/**
 * The "view now" button of a simulated click: plays the flow ad's background animation.
 */
public class ViewNowClickListener implements View.OnClickListener {

    public final GeneralWinningDialog2$3 listener;

    public ViewNowClickListener(GeneralWinningDialog2$3 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.dialog.openFlowAdAnimation();
    }
}
