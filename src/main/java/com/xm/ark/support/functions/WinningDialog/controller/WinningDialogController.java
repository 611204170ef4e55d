package com.xm.ark.support.functions.WinningDialog.controller;

import android.content.Context;

import com.xm.ark.base.common.events.ThirdPartyDataEvent;
import com.xm.ark.base.common.events.WheelEvent;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.RewardServer;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the reward server to double a reward and posts its answer on the event bus.
 */
public class WinningDialogController {

    private static WinningDialogController ins;

    private WinningDialogController() {
    }

    public static synchronized WinningDialogController getIns(Context context) {
        if (ins == null) {
            ins = new WinningDialogController();
        }
        return ins;
    }

    /** Posts WheelEvent 12 when the coins are doubled, 11 when not. */
    public void requestWheelCoinDouble(String coinDetailId, int businessType, int coinDetailType) {
        doubleCoin(coinDetailId, new WheelEvent(12), new WheelEvent(11));
    }

    /** Posts ThirdPartyDataEvent 1 when the third-party reward is doubled, 2 when not. */
    public void thirdPartyDouble(String requestJson) {
        doubleCoin(requestJson, new ThirdPartyDataEvent(1), new ThirdPartyDataEvent(2));
    }

    private static void doubleCoin(String coinRecord, Object doubled, Object failed) {
        RewardServer.getInstance().doubleCoin(coinRecord, new ICommonRequestListener<Integer>() {
            @Override
            public void onSuccess(Integer totalCoin) {
                EventBus.getDefault().post(doubled);
            }

            @Override
            public void onFail(String msg) {
                EventBus.getDefault().post(failed);
            }
        });
    }
}
