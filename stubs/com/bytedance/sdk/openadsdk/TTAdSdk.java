/*
 * Stand-in for the Pangle (bytedance openadsdk) SDK, which no registry serves; the ad network is not rebuilt.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static class TTAdManager {

        public TTAdNative createAdNative(Context context) {
            return new TTAdNative();
        }

        /** A token made from the request: its slot id, the split flag and the ad type. */
        public String getBiddingToken(AdSlot adSlot, boolean splitRequest, int adType) {
            return adSlot.getCodeId() + ":" + splitRequest + ":" + adType;
        }
    }
}
