package com.xm.ark.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad position of the settings file: the network slots asked for it, in order.
 */
public class PositionConfigBean {

    private final List<PositionConfigItem> adConfig = new ArrayList<>();

    public List<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    /**
     * One network slot: the network, the kind of ad and the network's slot id.
     */
    public static class PositionConfigItem {

        private final String adSource;

        private final String adType;

        private final String adId;

        private final boolean bidding;

        public PositionConfigItem(String adSource, String adType, String adId, boolean bidding) {
            this.adSource = adSource;
            this.adType = adType;
            this.adId = adId;
            this.bidding = bidding;
        }

        public String getAdSource() {
            return adSource;
        }

        public String getAdType() {
            return adType;
        }

        public String getAdId() {
            return adId;
        }

        public boolean isBidding() {
            return bidding;
        }
    }
}
