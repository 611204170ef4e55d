/*
 * Stand-in for the Kuaishou (kwad) ad SDK, which no registry serves; the ad network is not rebuilt.
 * A loaded splash ad of one slot.
 */
package com.kwad.sdk.api;

public class KsSplashScreenAd {

    private final long posId;

    KsSplashScreenAd(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }
}
