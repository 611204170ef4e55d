/*
 * Holds the common state of the GDT loaders: the scene ad id, the bidding ecpm that getEcpmPrice
 * returns, and the extra info a subclass hands over. getActivity returns an Activity only when the
 * context is one. notifyWin and notifyLoss are empty here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.Map;

/**
 * The base of the GDT loaders: the showing activity, the bidding price and token, and the win or loss
 * notifications.
 */
public abstract class BaseAdWorker extends AdLoader {

    /**
     * Kept as well as passed to the base class, so that recordFailure can log it.
     */
    protected String sceneAdId;

    /** The token of a bidding request; empty when the slot does not bid. */
    protected String bidToken;

    protected int biddingEcpm;

    protected Map<String, Object> extraInfo;

    public BaseAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
        this.sceneAdId = sceneAdId;
    }

    protected Activity getActivity() {
        // Null when the loader was built with an application or other non-Activity context.
        return context instanceof Activity ? (Activity) context : null;
    }

    protected void updateEcpm(int ecpm, String ecpmLevel) {
        // The int ecpm becomes the price that getEcpmPrice returns; the level is only logged.
        biddingEcpm = ecpm;
        Log.d(AD_LOG_TAG, "ecpm " + ecpm + " level " + ecpmLevel);
    }

    protected void handleExtraInfo(Map<String, Object> info) {
        extraInfo = info;
    }

    protected void recordFailure(String msg, int code, int type) {
        Log.w(AD_LOG_TAG, "load failed: " + sceneAdId + " type " + type + " code " + code + " " + msg);
    }

    @Override
    public double getEcpmPrice() {
        return biddingEcpm;
    }

    public void notifyWin() {
    }

    public void notifyLoss(String invokeAdPlat, int eCpm) {
    }
}
