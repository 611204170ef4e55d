package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import unnamed.EventTracker;

/**
 * Loads and shows the ad of one network slot of a position; when it gets none, the next loader of
 * the position is asked.
 */
public abstract class AdLoader {

    protected String AD_LOG_TAG = "AdLoader";

    protected Context context;

    protected AdSource source;

    protected PositionConfigBean.PositionConfigItem positionConfigItem;

    protected IAdListener adListener;

    protected AdWorkerParams params;

    /** The network's slot id. */
    protected String positionId;

    /** The loader asked when this one gets no ad. */
    public AdLoader nextLoader;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        this.context = context;
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.params = params;
        this.positionId = positionConfigItem.getAdId();
    }

    public abstract void loadAd();

    public abstract void doShow(Activity activity);

    public AdSource getSource() {
        return source;
    }

    protected void loadNext() {
        if (nextLoader != null) {
            nextLoader.loadAd();
        } else if (adListener != null) {
            adListener.onAdFailed("no ad for " + positionId);
        }
    }

    protected void loadFailStat(String msg) {
        EventTracker.track("ad_load_fail", "ad_source", source.getSourceType(), "fail_reason", msg);
    }

    public void destroy() {
    }

    public AdSourceType getAdSourceType() {
        return null;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    /** The price that the network bid for this slot's ad; 0 when it does not bid. */
    public double getEcpmPrice() {
        return 0;
    }

    public Object getAdvertisersInformation() throws Throwable {
        return null;
    }
}
