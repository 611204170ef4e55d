/*
 * Gives the Baidu ad loaders their common steps. loadAd goes straight to the subclass's
 * loadAfterInit, and a loaded native ad is rendered into a container. The bidding price is parsed
 * from Baidu's ecpm level and stored for getEcpmPrice. When another loader wins, the class builds
 * the winner's price and source type for the loss report and logs the loss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.HashMap;

/**
 * The base of the Baidu loaders: the request, the rendering of the native ad and the bidding price.
 */
public abstract class BaiduBaseAdLoader extends AdLoader {

    /**
     * Set by a subclass once an ad loads; rendering does nothing while it is null.
     */
    protected NativeAd nativeAdData;

    /**
     * Stays 0 until a subclass stores a parsed price.
     */
    protected double curADSourceEcpmPrice;

    public BaiduBaseAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                             IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    public void loadAd() {
        loadAfterInit();
    }

    protected abstract void loadAfterInit();

    public abstract Object reflectNativeResponse() throws Throwable;

    protected RequestParameters.Builder newRequestParametersBuilder() {
        return new RequestParameters.Builder();
    }

    /** Renders the loaded ad into the banner container, or over the activity's content. */
    protected void renderNativeInteraction(Activity activity) {
        if (nativeAdData == null) {
            return;
        }
        // The banner container from the worker params comes first and the activity's content view
        // is the fallback; with neither, the ad is not rendered.
        ViewGroup container = params != null ? params.getBannerContainer() : null;
        if (container == null && activity != null) {
            container = activity.findViewById(android.R.id.content);
        }
        if (container != null) {
            nativeAdData.render(container);
        }
    }

    protected boolean isBiddingMode() {
        return positionConfigItem.isBidding();
    }

    /** Baidu's ecpm level is the price as text; an unreadable one is 0. */
    protected double ecpmLevelToPrice(String ecpmLevel) {
        try {
            // For example, "12.5" gives 12.5, while "abc" or null gives 0.
            return Double.parseDouble(ecpmLevel);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    protected void setCurADSourceEcpmPrice(double price) {
        curADSourceEcpmPrice = price;
    }

    @Override
    public double getEcpmPrice() {
        return curADSourceEcpmPrice;
    }

    /**
     * Each loss is reported with the same reason, a lower price.
     */
    protected String getBiddingLossReason() {
        return "lower_price";
    }

    /**
     * Reports the winner's price under "ecpm" and its source type under "adn".
     */
    protected HashMap<String, Object> buildBiddingLossInfo(AdLoader winner) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("ecpm", winner.getEcpmPrice());
        info.put("adn", winner.getSource().getSourceType());
        return info;
    }

    /** Another loader of the position won the bidding. */
    public void biddingECPMLoss(AdLoader winner) {
        Log.i(AD_LOG_TAG, "bidding lost to " + winner.getSource().getSourceType());
    }
}
