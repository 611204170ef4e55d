/*
 * Stand-in for the Kuaishou (kwad) ad SDK, which no registry serves; the ad network is not rebuilt.
 */
package com.kwad.sdk.api;

public final class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
