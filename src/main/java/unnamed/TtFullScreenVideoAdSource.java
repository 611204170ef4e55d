/*
 * Wraps one full-screen video ad from the ad SDK as an ad source that reports itself as a reward
 * video. loadAd builds an ad slot and requests the ad. On success the callback stores the ad,
 * creates the interaction listener that forwards SDK events to adListener, and signals onAdLoaded.
 * On error it moves to the next source and records the failure. doShow later presents the stored
 * ad with that listener, so it only does something after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.xm.ark.adcore.ad.controller.VideoAdFloatController;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 头条全屏视频广告
 */
public class TtFullScreenVideoAdSource extends RewardAdSourceBase {
    /**
     * Null until onFullScreenVideoAdLoad sets it; doShow and getAdvertisersInformation both depend
     * on it.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    public TtFullScreenVideoAdSource(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    /**
     * Built on each successful load and attached again in doShow, so the same event mapping is
     * used at show time.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    @Override
    public void doShow(Activity activity) {
        // With no loaded ad or no activity, the call returns without showing anything or notifying
        // any listener.
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }


    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        //通过反射获取广告主信息
        Field declaredField = fullScreenVideoAd.getClass().getDeclaredField(StringCodec.decode(""));
        declaredField.setAccessible(true);
        Object innerAd = declaredField.get(fullScreenVideoAd);

        Method infoMethod = innerAd.getClass().getDeclaredMethod(StringCodec.decode(""));
        return (JSONObject) infoMethod.invoke(innerAd);
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public String getBiddingToken() {
        AdSlot adSlot = buildAdSlot();
        // Uses the same slot as loadAd, so the bid token matches the position and settings of the
        // later request.
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();

        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // The next source is requested before the failure is recorded, and the error code
                // and message are joined into one string for the statistic.
                loadNext();
                loadFailStat(StringBuilders.builderOfInt(code) + StringCodec.decode("") + message);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                fullScreenVideoAd = ad;
                // Extra media info is copied from the ad as soon as it loads, before the
                // interaction listener exists.
                setMediaExtraInfo(fullScreenVideoAdOf(TtFullScreenVideoAdSource.this).getMediaExtraInfo());
                fullScreenVideoAdOf(TtFullScreenVideoAdSource.this).setDownloadListener(new AdDownloadListener());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        //视频展示
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // Shows a tip overlay with the worker params' video tips, passing an empty
                        // string when params is null; onVideoComplete hides it again.
                        VideoAdFloatController.getIns(applicationForAd(TtFullScreenVideoAdSource.this)).showTip(params != null ? params.getVideoTips() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        //视频点击
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        //视频关闭
                        if (adListener != null) {
                            // Every close reports the reward as finished before reporting the
                            // close, whether the video was watched to the end or skipped.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();

                        }

                    }

                    @Override
                    public void onVideoComplete() {

                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        VideoAdFloatController.getIns(applicationForTip(TtFullScreenVideoAdSource.this)).hideTip();
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (adListener != null) {
                            adListener.onSkippedVideo();

                        }
                    }
                };

                // 设置全屏视频广告交互回调
                fullScreenVideoAdOf(TtFullScreenVideoAdSource.this).setFullScreenVideoAdInteractionListener(interactionListener);
                // Listeners are attached before onAdLoaded, so a caller that shows the ad from
                // that callback already has them in place.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);

        // A non-empty bid response is attached to the slot as a bid; otherwise the request carries
        // only positionId and the fixed settings.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.withBid(bidResponse);
        }
        // Runs last, after the fixed size, deep link, orientation and bid settings are already on
        // the builder.
        configureBuilder(builder);
        return builder.build();
    }

    /**
     * These static accessors let the anonymous listeners reach this instance's fields;
     * applicationForAd and applicationForTip both return the same application.
     */
    public static Application applicationForAd(TtFullScreenVideoAdSource ttFullScreenVideoAdSource) {
        return ttFullScreenVideoAdSource.application;
    }

    public static String positionIdOf(TtFullScreenVideoAdSource ttFullScreenVideoAdSource) {
        return ttFullScreenVideoAdSource.positionId;
    }

    public static TTFullScreenVideoAd fullScreenVideoAdOf(TtFullScreenVideoAdSource ttFullScreenVideoAdSource) {
        return ttFullScreenVideoAdSource.fullScreenVideoAd;
    }

    public static String logTagOf(TtFullScreenVideoAdSource ttFullScreenVideoAdSource) {
        return ttFullScreenVideoAdSource.AD_LOG_TAG;
    }

    public static Application applicationForTip(TtFullScreenVideoAdSource ttFullScreenVideoAdSource) {
        return ttFullScreenVideoAdSource.application;
    }

}
