package com.xm.ark.support.functions.video_ad_transition.data;

/**
 * What the page before a video ad previews: the coins that the video adds.
 */
public class VideoAdTransitionBean {

    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
