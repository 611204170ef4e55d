/*
 * Stand-in for the Pangle (bytedance openadsdk) SDK, which no registry serves; the ad network is not rebuilt.
 * An ad request: the slot id and what the loader sets on it.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private final String codeId;

    private final String mediaExtra;

    AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.mediaExtra = builder.mediaExtra;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public static class Builder {

        private String codeId;

        private String mediaExtra;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder withBid(String bidAdm) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
