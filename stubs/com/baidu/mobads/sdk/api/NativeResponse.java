/*
 * Stand-in for the Baidu mobads SDK's native ad response. It reports its exposure when its view is
 * registered (rendered) and its clicks; its price (the ecpm level) is worked out from the ad place id,
 * the same place, the same price; bidding answers are written to the log under the tag "Baidu".
 */
package com.baidu.mobads.sdk.api;

import android.util.Log;
import android.view.View;

import java.util.HashMap;

public class NativeResponse {

    public static final String TAG = "Baidu";

    private final String adPlaceId;

    public NativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public String getECPMLevel() {
        return String.valueOf(Math.floorMod(adPlaceId.hashCode(), 1000));
    }

    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClick());
        listener.onADExposed();
    }

    public void biddingSuccess(String price) {
        Log.i(TAG, "win " + adPlaceId + " price=" + price);
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        Log.i(TAG, "loss " + adPlaceId + " reason=" + reason + " " + info);
    }

    public interface AdInteractionListener {

        void onADExposed();

        void onAdClick();
    }
}
