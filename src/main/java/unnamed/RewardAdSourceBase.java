/*
 * Shared base for Pangle ad loaders: it keeps the application, creates the SDK's ad client, and
 * tags each slot request with the scene ad id. Subclasses fill bidResponse and mediaExtraInfo and
 * may override isVideo and getBiddingToken, which by default report a non-video slot without a
 * token.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.Map;

/**
 * The base of the Pangle video loaders.
 */
public abstract class RewardAdSourceBase extends AdLoader {

    protected Application application;

    /** The bidding answer to load with; empty when the slot does not bid. */
    protected String bidResponse;

    protected Map<String, Object> mediaExtraInfo;

    private final String sceneAdId;

    public RewardAdSourceBase(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                              IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
        // The cast relies on the application context being the app's Application object.
        this.application = (Application) context.getApplicationContext();
        this.sceneAdId = sceneAdId;
    }

    protected TTAdNative getAdNative() {
        // Creates a new ad client on each call from the SDK's ad manager, using the context
        // inherited from AdLoader.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /** The request carries the ad position, handed back with the video's answers. */
    protected void configureBuilder(AdSlot.Builder builder) {
        builder.setMediaExtra(sceneAdId);
    }

    protected void setMediaExtraInfo(Map<String, Object> info) {
        // Stores the given map reference itself, so later changes the caller makes to it show
        // through here.
        mediaExtraInfo = info;
    }

    public boolean isVideo() {
        return false;
    }

    public String getBiddingToken() {
        return null;
    }
}
