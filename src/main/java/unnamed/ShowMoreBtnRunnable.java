package unnamed;

import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog2;

/**
 * Shows the winning dialog's more button once its delay is over.
 */
public class ShowMoreBtnRunnable implements Runnable {

    public final GeneralWinningDialog2 dialog;

    public ShowMoreBtnRunnable(GeneralWinningDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ViewUtils.show(dialog.moreButton);
    }
}
