/*
 * Animation listener that, when its animation ends, has the winning dialog's close-ad worker show
 * on that dialog; start and repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog2;

/**
 * Shows the winning dialog's close ad once the gift box has opened.
 */
public class GiftAnimationListener implements Animation.AnimationListener {

    public final GeneralWinningDialog2 dialog;

    public GiftAnimationListener(GeneralWinningDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Called each time the animation finishes, after any repeats.
        dialog.closeDialogAdWorker.show(dialog);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
