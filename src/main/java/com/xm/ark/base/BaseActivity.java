/*
 * Builds one non-cancelable progress dialog on first use and reuses it. showDialog skips showing
 * while the activity is finishing or the dialog is already up. onDestroy dismisses the dialog
 * before marking the page destroyed, so isDestory returns true from then on.
 */
package com.xm.ark.base;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The SDK's activities: a loading dialog, and whether the page is destroyed.
 */
public class BaseActivity extends Activity {

    private Dialog loadingDialog;

    private boolean destroyed;

    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isDestory() {
        return destroyed;
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        destroyed = true;
        super.onDestroy();
    }
}
