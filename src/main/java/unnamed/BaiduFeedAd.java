/*
 * Loads one Baidu native feed ad for the ad framework and shows it. The constructor binds a
 * BaiduNativeManager to positionId, and loadAfterInit requests feed ads and keeps the first
 * NativeResponse, which backs the nativeAdData that doShow later renders. Each failure path
 * records a load-fail stat and then calls loadNext. In bidding mode, the response's ECPM level
 * prices the source when it loads, and the response is told of a bidding win when the ad is shown
 * or of a loss through biddingECPMLoss. The load callback writes nativeResponse, and the show and
 * bidding methods read it, so they only report to Baidu after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Description: 百度 信息流广告对象
 */
public class BaiduFeedAd extends BaiduBaseAdLoader {

    /**
     * Created once in the constructor and reused by loadAfterInit for the feed request.
     */
    public final BaiduNativeManager baiduNativeManager;
    /**
     * Null until onNativeLoad gets a non-empty list, then holds that list's first element.
     */
    public NativeResponse nativeResponse;

    /**
     * Reports that ECPM can be calculated for this source; the result never depends on load state.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        final int floorDiv = Math.floorDiv(12, 10);
        if (floorDiv < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    @Override
    public void biddingECPMLoss(AdLoader otherCacheLoader) {
        super.biddingECPMLoss(otherCacheLoader);
        if (nativeResponse != null) {
            // The reason and the info map both come from the base class; the map is built from the
            // loader that took the bid instead of this one.
            String reason = getBiddingLossReason();
            HashMap<String, Object> bidResMap = buildBiddingLossInfo(otherCacheLoader);
            StringDecoder.decode("");
            getSource().getSourceType();
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            bidResMap.toString();
            // Passes the same reason and map to the Baidu response so the SDK learns why its bid
            // lost.
            nativeResponse.biddingFail(reason, bidResMap);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * The native manager can only be built here, after the base constructor, because it takes the
     * inherited positionId.
     */
    public BaiduFeedAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem adPosition, IAdListener adWorkerAdListener, AdWorkerParams adWorkerParams, String sceneAdId) {

        super(context, adSource, adPosition, adWorkerAdListener, adWorkerParams, sceneAdId);

        baiduNativeManager = new BaiduNativeManager(context, positionId);

    }

    /**
     * Static accessor used by the anonymous callbacks to read the loaded response; it returns null
     * before a successful load.
     */
    public static NativeResponse nativeResponseOf(BaiduFeedAd ad) {
        NativeResponse response = ad.nativeResponse;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return response;
    }

    /**
     * Returns the inherited adListener, which may be null; onNativeLoad checks the result before
     * notifying.
     */
    public static IAdListener adListenerOf(BaiduFeedAd ad) {
        IAdListener listener = ad.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    /**
     * Returns the inherited log tag; onNativeLoad calls it and drops the result.
     */
    public static String logTagOf(BaiduFeedAd ad) {
        String tag = ad.AD_LOG_TAG;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    @Override
    public void loadAfterInit() {

        RequestParameters.Builder builder = newRequestParametersBuilder();
        RequestParameters requestParameters = builder.build();
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            /**
             * 广告加载成功回调
             */
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponseList) {
                logTagOf(BaiduFeedAd.this);
                StringDecoder.decode("");
                // A null or empty list counts as a failure: the stat is recorded, the next source
                // is tried, and nativeResponse stays unchanged.
                if (nativeResponseList == null || nativeResponseList.size() == 0) {
                    loadFailStat(StringDecoder.decode(""));
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    loadNext();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                }

                // Only the first response is kept; with a list of three, the other two are
                // discarded.
                nativeResponse = nativeResponseList.get(0);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // The ECPM level is converted to a price and recorded before the listener hears of
                // the load, so the price is already set when onAdLoaded runs.
                if (isBiddingMode()) {
                    double ecpm = ecpmLevelToPrice(nativeResponseOf(BaiduFeedAd.this).getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                NativeResponse response = nativeResponseOf(BaiduFeedAd.this);
                for (int i = 0; i < 10; i++) {}
                // Wraps the response together with adListener; doShow later sets a delegating
                // listener on this wrapper.
                nativeAdData = new BaiduNativeAdData(context, response, adListener);
                final int sdkInt = Build.VERSION.SDK_INT;
                if (System.currentTimeMillis() < sdkInt) {
                    System.out.println("i am a java");
                }

                // onAdLoaded is sent only after nativeAdData is set, so a listener that shows at
                // once finds the data ready. With no listener, the load completes without notice.
                if (adListenerOf(BaiduFeedAd.this) != null) {
                    IAdListener listener = adListener;
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                        System.out.println("code to eat roast chicken");
                    }
                    listener.onAdLoaded();
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                    System.out.println("code to eat roast chicken");
                }

            }

            /**
             * 返回广告报错信息
             *
             * @param code 报错码
             * @param msg 错误信息
             */
            @Override
            public void onNoAd(int code, String msg) {

                // Joins the text for the code with the SDK message. The stat is recorded before
                // loadNext, so this source's failure is logged before the next one is tried.
                String failMessage = StringAndTimeUtils.concat("", StringAndTimeUtils.codeText(code), msg);
                for (int j = 0; j < 10; j++) {}
                StringDecoder.decode("");
                loadFailStat(failMessage);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                loadNext();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

            }

            /**
             * 广告加载失败回调方法
             *
             * @param code 错误码
             * @param msg 错误信息描述
             */
            @Override
            public void onNativeFail(int code, String msg) {

                // Handled the same way as onNoAd: record the combined code and message, then move
                // on to the next source.
                String failMessage = StringAndTimeUtils.concat("", StringAndTimeUtils.codeText(code), msg);
                final int sdkInt = Build.VERSION.SDK_INT;
                if (System.currentTimeMillis() < sdkInt) {
                    System.out.println("i am a java");
                }
                StringDecoder.decode("");
                loadFailStat(failMessage);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                    System.out.println("code to eat roast chicken");
                }
                loadNext();
                for (int j = 0; j < 10; j++) {}
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }

            /**
             * 视频缓存成功回调
             */
            @Override
            public void onVideoDownloadSuccess() {

                // Video caching results change no load state: no stat is recorded and no listener
                // is called.
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }

            /**
             * 视频缓存失败回调
             */
            @Override
            public void onVideoDownloadFailed() {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {}
            }

            /**
             * 落地页被关闭时回调的方法接口
             */
            @Override
            public void onLpClosed() {
                // Closing the landing page triggers no action in this loader.
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }


    }

    @Override
    public void doShow(Activity activity) {
        NativeAd nativeAdData = this.nativeAdData;
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new DelegatingAdListener(adListener, null) {

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // The win is reported only in bidding mode with a loaded response, using the
                    // same ECPM level that priced the source at load time.
                    if (BaiduFeedAd.this.isBiddingMode() && nativeResponseOf(BaiduFeedAd.this) != null) {
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        StringDecoder.decode("");
                        BaiduFeedAd.this.getSource().getSourceType();
                        StringDecoder.decode("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        StringDecoder.decode("");
                        nativeResponseOf(BaiduFeedAd.this).getECPMLevel();
                        nativeResponseOf(BaiduFeedAd.this).biddingSuccess(nativeResponseOf(BaiduFeedAd.this).getECPMLevel());


                    }
                    final int floorDiv = Math.floorDiv(12, 10);
                    if (floorDiv < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            });

        }
        renderNativeInteraction(activity);
        for (int j = 0; j < 10; j++) {
        }

    }

    @Override
    public AdSourceType getAdSourceType() {
        if (android.os.Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }

        AdSourceType sourceName = AdSourceType.INTERACTION;
        return sourceName;
    }

    @Override
    public Object reflectNativeResponse() throws Throwable {
        Object realAdObject = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();

        final long vila = 1 << 26;
        if (vila > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return realAdObject;
    }
}
