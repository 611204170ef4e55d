/*
 * Calls show on the dialog's doubleAdWorker, passing the dialog itself, so it should run only once
 * that worker has been set.
 */
package unnamed;

import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog2;

/**
 * After the coin preview: plays the double-reward video.
 */
public class VideoAdTransitionCallback implements Runnable {

    public final GeneralWinningDialog2 dialog;

    public VideoAdTransitionCallback(GeneralWinningDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.doubleAdWorker.show(dialog);
    }
}
