/*
 * Drives the ad that doubles a GeneralWinningDialog2's reward. A load marks the double ad as
 * loaded and refreshes the double button from the dialog bean; a show starts loading the
 * after-double ad, which closing the double ad then shows. When the reward finishes, it resets the
 * double button, shows the activity's waiting dialog and asks for the doubling by one of three
 * routes: the bean's third-party request, the dialog's own double request answered through
 * DoubleRequestListener, or the controller's wheel-coin request. Load failures and the end of the
 * reward may reveal the close button, depending on the bean's multiple flag, the simulated-click
 * mode and whether the ad container holds any view.
 */
package com.xm.ark.support.functions.WinningDialog;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.common.ad.IGeneralDialogDoubleRequest;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.support.functions.WinningDialog.controller.WinningDialogController;

import unnamed.AdListenerBase;
import unnamed.StringDecoder;

public class DoubleAdListener extends AdListenerBase {
    /**
     * The dialog whose ad workers, bean, flags and views every callback reads or changes.
     */
    public final GeneralWinningDialog2 dialog;

    public DoubleAdListener(GeneralWinningDialog2 dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onAdClicked() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAdClosed() {
        // The after-double worker is shown only if one exists; onAdShowed creates it when the bean
        // names an after-double position.
        if (GeneralWinningDialog2.getAfterDoubleAdWorker(dialog) != null) {
            GeneralWinningDialog2.getAfterDoubleAdWorker(dialog).show(dialog);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdFailed(String reason) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        // With multiple display off, the close button is made visible when the mode is closed, or
        // when it is open but the ad container has no child; with multiple display on, the button
        // is left as it is. The bean is dereferenced directly, so it must be set before this
        // callback runs.
        if (!GeneralWinningDialog2.getDialogBean(dialog).isShowMultiple()) {
            if (!dialog.calculateOpenSimulateClick()) {
                GeneralWinningDialog2.getCloseButton(dialog).setVisibility(View.VISIBLE);
            } else if (dialog.calculateOpenSimulateClick()
                    && GeneralWinningDialog2.getAdContainer(dialog).getChildCount() < 1) {
                // For example, with the mode open and 0 children the button appears, while with 1
                // child it stays as it was.
                GeneralWinningDialog2.getCloseButton(dialog).setVisibility(View.VISIBLE);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdLoaded() {
        // Without a bean, the load is neither recorded nor reflected on the double button.
        if (GeneralWinningDialog2.getDialogBean(dialog) != null) {
            dialog.doubleAdLoaded = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Once the ad is ready, the button is refreshed with the bean's double-button setting.
            GeneralWinningDialog2.refreshDoubleButton(dialog, GeneralWinningDialog2.getDialogBean(dialog).getIsShowDoubleBtn());
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAdShowFailed() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Unlike onAdFailed, a show failure ignores the ad container. The close button appears
        // only when multiple display is off and the mode is closed.
        if (!GeneralWinningDialog2.getDialogBean(dialog).isShowMultiple() && !dialog.calculateOpenSimulateClick()) {
            GeneralWinningDialog2.getCloseButton(dialog).setVisibility(View.VISIBLE);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdShowed() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        GeneralWinningDialogBean bean = dialog.dialogBean;
        // The after-double ad starts loading as soon as the double ad shows, so it can be ready
        // when onAdClosed runs; a missing or empty position skips it.
        if (bean != null && !TextUtils.isEmpty(bean.getAdPositionAfterDouble())) {
            SceneAdRequest request = new SceneAdRequest(dialog.dialogBean.getAdPositionAfterDouble());
            // The dialog fills in the request's ad path before the worker is built from that
            // request.
            dialog.setAdPathOnRequest(request);
            // The worker is stored on the dialog so that onAdClosed can show it; it takes the
            // dialog as its context and no other params or listener.
            dialog.afterDoubleAdWorker = new AdWorker(dialog, request, null, null);
            dialog.afterDoubleAdWorker.load();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onRewardFinish() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Refreshes the double button with 0 in place of the bean's setting, because the reward
        // has now been earned.
        GeneralWinningDialog2.refreshDoubleButton(dialog, 0);
        //翻倍请求
        ((BaseActivity) GeneralWinningDialog2.getActivityContext(dialog)).showDialog();
        // A request JSON in the bean selects the third-party route; the controller then posts
        // ThirdPartyDataEvent 1 or 2 on the event bus, depending on the server's answer.
        if (GeneralWinningDialog2.getDialogBean(dialog).getRequestDoubleJsonString() != null) {//三方请求
            WinningDialogController.getIns(GeneralWinningDialog2.getActivityContext(dialog))
                    .thirdPartyDouble(GeneralWinningDialog2.getDialogBean(dialog).getRequestDoubleJsonString());
        } else {
            IGeneralDialogDoubleRequest doubleRequest = dialog.doubleRequest;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (doubleRequest != null) {
                // On this route the answer comes back through DoubleRequestListener, which hides
                // the dialog's progress and updates the reward ticker.
                dialog.doubleRequest.doRequest(new DoubleRequestListener(dialog));
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            } else {
                // Otherwise the controller asks the reward server to double the coin record with
                // the bean's coin detail id, then posts WheelEvent 12 or 11.
                WinningDialogController.getIns(GeneralWinningDialog2.getActivityContext(dialog))
                        .requestWheelCoinDouble(GeneralWinningDialog2.getDialogBean(dialog).getCoinDetailId(),
                                GeneralWinningDialog2.getDialogBean(dialog).getBusinessType(),
                                GeneralWinningDialog2.getDialogBean(dialog).getCoinDetailType());
            }
        }
        // The same close-button rule as in onAdFailed follows, whichever route was taken above.
        if (!GeneralWinningDialog2.getDialogBean(dialog).isShowMultiple()) {
            if (!dialog.calculateOpenSimulateClick()) {
                GeneralWinningDialog2.getCloseButton(dialog).setVisibility(View.VISIBLE);
            } else if (dialog.calculateOpenSimulateClick()
                    && GeneralWinningDialog2.getAdContainer(dialog).getChildCount() < 1) {
                GeneralWinningDialog2.getCloseButton(dialog).setVisibility(View.VISIBLE);
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onVideoFinish() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
