/*
 * Stand-in for the GDT (Tencent ads) SDK's banner view; the SDK is not served by any registry and the
 * ad network is not rebuilt. A load with an empty slot id answers onNoAD, any other onADReceive, on the
 * main thread; the banner itself is a plain placeholder that reports its exposure once it is on screen
 * and its clicks. Its price is worked out from the slot id (the same slot, the same price); bidding
 * notifications are written to the log under the tag "GDT".
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends TextView {

    public static final String TAG = "GDT";

    private final String posId;

    private final UnifiedBannerADListener listener;

    private boolean loaded;

    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setText("AD");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setOnClickListener(v -> listener.onADClicked());
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "empty placement id"));
            } else {
                loaded = true;
                listener.onADReceive();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !destroyed) {
            listener.onADExposure();
        }
    }

    public int getECPM() {
        return Math.floorMod(posId.hashCode(), 1000);
    }

    public String getECPMLevel() {
        return String.valueOf(getECPM());
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", posId);
        return info;
    }

    public void sendWinNotification(int price) {
        Log.i(TAG, "win " + posId + " price=" + price);
    }

    public void sendLossNotification(int price, int reason, String winner) {
        Log.i(TAG, "loss " + posId + " price=" + price + " reason=" + reason + " winner=" + winner);
    }

    public void destroy() {
        destroyed = true;
    }
}
