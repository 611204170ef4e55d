package unnamed;

import android.view.View;

import com.xm.ark.support.functions.WinningDialog.BannerAdListener;

/**
 * The "view now" button of a simulated click: plays the flow ad's background animation.
 */
public class ViewNowClickListener implements View.OnClickListener {

    public final BannerAdListener listener;

    public ViewNowClickListener(BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.dialog.openFlowAdAnimation();
    }
}
