package com.xm.ark.adcore.ad.source;

/**
 * The ad network that a loader asks.
 */
public class AdSource {

    private final String sourceType;

    public AdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
