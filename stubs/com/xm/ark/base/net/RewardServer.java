/*
 * Stand-in for the ad SDK's reward server (user coins and reward doubling), which can't be had here.
 * It keeps the user's coins in memory and answers on the main thread. A coin record is doubled once:
 * an empty record, or one doubled before, fails.
 */
package com.xm.ark.base.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xm.ark.base.common.account.UserInfoBean;

import java.util.HashSet;
import java.util.Set;

public class RewardServer {

    private static final RewardServer INSTANCE = new RewardServer();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Set<String> doubledRecords = new HashSet<>();

    private int coin;

    public static RewardServer getInstance() {
        return INSTANCE;
    }

    public synchronized void getUserInfo(ICommonRequestListener<UserInfoBean> listener) {
        UserInfoBean info = new UserInfoBean(new UserInfoBean.UserCoin(coin), coin / 10000.0);
        mainHandler.post(() -> listener.onSuccess(info));
    }

    public synchronized void doubleCoin(String coinRecord, ICommonRequestListener<Integer> listener) {
        if (TextUtils.isEmpty(coinRecord) || !doubledRecords.add(coinRecord)) {
            mainHandler.post(() -> listener.onFail("coin record can't be doubled"));
            return;
        }
        int total = coin;
        mainHandler.post(() -> listener.onSuccess(total));
    }
}
