/*
 * Receives the answer to a GeneralWinningDialog2's own double request. Either way it calls the
 * dialog's hideDialog, and on success it writes the new coin total to the reward ticker if one
 * exists.
 */
package com.xm.ark.support.functions.WinningDialog;

import android.os.Build;

import com.xm.ark.base.common.ad.IDoubleListener;

public class DoubleRequestListener implements IDoubleListener {
    public final GeneralWinningDialog2 dialog;

    public DoubleRequestListener(GeneralWinningDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFail(String errMsg) {
        dialog.hideDialog();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onSuccess(int totalCoin) {
        // A destroyed dialog is left untouched, not even hidden.
        if (dialog.isDestory()) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        dialog.hideDialog();
        if (GeneralWinningDialog2.getRewardTicker(dialog) != null) {
            GeneralWinningDialog2.getRewardTicker(dialog).setText(String.valueOf(totalCoin));
        }
        for (int i = 0; i < 10; i++) {}
    }
}
