/*
 * Loads one banner ad through the ad SDK's UnifiedBannerView and passes its lifecycle on to the
 * framework's IAdListener, with show, bidding and cleanup hooks that the base worker calls. loadAd
 * builds a callback object and the banner view, and keeps the view in bannerView. The callbacks
 * copy price data from that view when an ad arrives, forward show, close and click events, and on
 * the first no-ad error move on to the next source. doShow, notifyWin, notifyLoss and destroy all
 * act on the same bannerView, so loadAd has to run first, and those four check for null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import org.json.JSONObject;

public class BannerAdWorker extends BaseAdWorker {

    /**
     * Set by the first onNoAD, so a later no-ad callback on this worker neither calls loadNext
     * again nor logs a second failure.
     */
    public boolean failedOnce;

    /**
     * Created in loadAd and read by the listener callbacks and by every later hook; it stays null
     * if loadAd returns early because no activity is available.
     */
    public UnifiedBannerView bannerView;

    public BannerAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    public void loadAd() {
        Activity activity = getActivity();
        // A banner view can't be built without an activity, so the worker logs a failure, hands
        // the load to the next source and returns without creating bannerView. In debug mode a
        // toast also shows the scene id and the same message.
        if (activity == null) {
            String s = StringDecoder.decode("");
            loadNext();
            loadFailStat(s);

            boolean isDebug = AdConfigManager.getInstance().isDebug();
            if (isDebug) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + s, Toast.LENGTH_SHORT).show();
            }
            for (int i = 0; i < 10; i++) {}
            return;
        }
        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                // Price and extra info are copied from the view before the listener hears
                // onAdLoaded, so anything it does on load already sees the updated ECPM.
                updateEcpm(bannerView.getECPM(), bannerView.getECPMLevel());

                handleExtraInfo(bannerView.getExtraInfo());

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // Every forwarding callback checks adListener first, because the worker can be
                // built without one; events are then simply dropped.
                if (BannerAdWorker.this.adListener != null) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    BannerAdWorker.this.adListener.onAdLoaded();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onNoAD(AdError error) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                StringDecoder.decode("");
                // The code is read up front so it can be joined with the SDK's message into one
                // failure text, for example code, separator, then message.
                int errorCode = error.getErrorCode();
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // only the first failure is reported
                if (!failedOnce) {
                    // Records the failure, passes the load on to the next source and logs the
                    // error text. Together with the flag below, a second onNoAD from the SDK can't
                    // start a second fallback chain.
                    recordFailure("", 0, 3);
                    loadNext();
                    loadFailStat(errorCode + StringDecoder.decode("") + error.getErrorMsg());
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // The flag is set only after the fallback has started, so the very first error
                    // always gets through.
                    failedOnce = true;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onADExposure() {
                if (BannerAdWorker.this.adListener != null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // Impression and click events are passed through unchanged; this worker keeps
                    // no count of them.
                    BannerAdWorker.this.adListener.onAdShowed();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADClosed() {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                if (BannerAdWorker.this.adListener != null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    BannerAdWorker.this.adListener.onAdClosed();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onADClicked() {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                if (BannerAdWorker.this.adListener != null) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    BannerAdWorker.this.adListener.onAdClicked();
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onADLeftApplication() {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        };
        Activity mainActivity = getActivity();
        // the bidding token is passed on only when one is set
        if (TextUtils.isEmpty(bidToken)) {
            // Both constructors receive the same callback object, so the result always arrives
            // through bannerListener and not as a return value.
            bannerView = new UnifiedBannerView(mainActivity, positionId, bannerListener);
        } else {
            bannerView = new UnifiedBannerView(mainActivity, positionId, bannerListener, null, bidToken);
        }
        // The refresh interval is set to 0 before loadAD, so the setting applies to this load.
        bannerView.setRefresh(0);
        // Starts the asynchronous load; success and failure come back through onADReceive or
        // onNoAD.
        bannerView.loadAD();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    @Override
    public void doShow(Activity activity) {
        // The view is attached only when the view, params and container all exist, and only if it
        // has no parent yet. Calling doShow twice therefore doesn't try to add it again, which
        // Android would reject for a view that already has a parent.
        if (bannerView != null && params != null && params.getBannerContainer() != null) {
            if (bannerView.getParent() == null) {
                params.getBannerContainer().addView(bannerView);
                // Links the view's cleanup to the container: when the view is detached, this
                // worker's destroy runs and releases the SDK view.
                ViewAndPermissionUtils.bindDestroyOnDetach(params.getBannerContainer(), bannerView, BannerAdWorker.this::destroy);
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void notifyWin() {
        if (bannerView != null) {
            // Reports the win at biddingEcpm, the bid price held by the base worker; nothing is
            // sent if loadAd never created the view.
            bannerView.sendWinNotification(biddingEcpm);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void notifyLoss(String invokeAdPlat, int eCpm) {
        if (bannerView != null) {
            StringDecoder.decode("");
            getSource().getSourceType();
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            // Sends the winning price, a fixed reason code of 1 and the name of the platform that
            // won.
            bannerView.sendLossNotification(eCpm, 1, invokeAdPlat);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void destroy() {
        // The base worker is torn down first, then the SDK view is destroyed; a null view, as
        // after an early return from loadAd, is skipped.
        super.destroy();
        StringDecoder.decode("");
        if (bannerView != null) {
            bannerView.destroy();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // walks the SDK's internal fields down to the ad data object
        Object o1 = FieldHelp.getField(bannerView, bannerView.getClass(), StringDecoder.decode(""));
        // Each step reads one private field of the object before it through FieldHelp, naming the
        // class that declares the field. That is why some steps start from a superclass, here two
        // levels up. A null anywhere in the chain throws, and the method declares Throwable so the
        // caller has to handle it.
        Object bannerContractView = FieldHelp.getField(o1, o1.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object o2 = FieldHelp.getField(bannerContractView, bannerContractView.getClass(), StringDecoder.decode(""));
        Object o3 = FieldHelp.getField(o2, o2.getClass(), StringDecoder.decode(""));
        Object o4 = FieldHelp.getField(o3, o3.getClass().getSuperclass(), StringDecoder.decode(""));
        Object o5 = FieldHelp.getField(o4, o4.getClass(), StringDecoder.decode(""));
        Object o6 = FieldHelp.getField(o5, o5.getClass(), StringDecoder.decode(""));
        Object o7 = FieldHelp.getField(o6, o6.getClass(), StringDecoder.decode(""));
        Object view = FieldHelp.getField(o7, o7.getClass().getSuperclass(), StringDecoder.decode(""));
        // The last field is cast to JSONObject, so a different type ends in a ClassCastException
        // instead of a wrong return value.
        JSONObject information = (JSONObject) FieldHelp.getField(view, view.getClass().getSuperclass(), StringDecoder.decode(""));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        for (int i = 0; i < 10; i++) {}
        return information;
    }
}
