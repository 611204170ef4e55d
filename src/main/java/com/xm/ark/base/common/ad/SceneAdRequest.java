package com.xm.ark.base.common.ad;

/**
 * A request for the ad of one position, with the path of the page that asks for it.
 */
public class SceneAdRequest {

    private final String position;

    private SceneAdPath adPath;

    public SceneAdRequest(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setAdPath(SceneAdPath adPath) {
        this.adPath = adPath;
    }
}
