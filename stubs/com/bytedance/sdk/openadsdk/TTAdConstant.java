/*
 * Stand-in for the Pangle (bytedance openadsdk) SDK, which no registry serves; the ad network is not rebuilt.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
