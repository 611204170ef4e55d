/*
 * Robolectric tests for the ad adapters (GDT banner, Baidu feed, CSJ full-screen video and splash
 * loader) and for AdWorker, which picks among them by position. Every test shares one
 * RecordingAdListener whose calls list records callback names in order, an Activity whose
 * FrameLayout is the banner container in AdWorkerParams, and a cleared ShadowLog. Outcomes that
 * leave no view are read back from the log. Bidding results appear under the tag of the SDK view
 * or response class, and failure tracking under SensorsDataAPI.TAG.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.launch.common.CleanerADStartActivity;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {

    private Activity activity;

    private FrameLayout container;

    private AdWorkerParams params;

    /**
     * JUnit makes a fresh test instance for each test, so calls always starts empty.
     */
    private final RecordingAdListener listener = new RecordingAdListener();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        params = new AdWorkerParams();
        params.setBannerContainer(container);
        // Cleared so the log-based counts see only this test's messages.
        ShadowLog.clear();
    }

    /**
     * Builds a slot config from the source name, placement id and bidding flag; the second
     * argument is left empty in every test here.
     */
    private static PositionConfigBean.PositionConfigItem slot(String source, String id, boolean bidding) {
        return new PositionConfigBean.PositionConfigItem(source, "", id, bidding);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * Counts tracked load failures: messages under the SensorsDataAPI tag that start with
     * ad_load_fail and a space.
     */
    private static long trackedFailures() {
        return logs(SensorsDataAPI.TAG).stream().filter(m -> m.startsWith("ad_load_fail ")).count();
    }

    @Test
    public void gdtBannerLoadsShowsInItsContainerAndReportsClicks() {
        BannerAdWorker banner = new BannerAdWorker(activity, new AdSource("GDT"), slot("GDT", "3011", false), listener, params, "101");
        banner.loadAd();
        // loadAd reports through the main looper, so loaded only appears after the drain.
        idle();
        assertEquals(Collections.singletonList("loaded"), listener.calls);
        banner.doShow(activity);
        assertSame(banner.bannerView, container.getChildAt(0));
        // A second doShow must not add the banner again, so the container keeps a single child.
        banner.doShow(activity);
        assertEquals(1, container.getChildCount());
        banner.bannerView.performClick();
        assertEquals(Arrays.asList("loaded", "showed", "clicked"), listener.calls);

        // Bidding results are only logged: the win for placement 3011 and the loss carrying the
        // rival price 80, reason 1 and the winner name.
        banner.notifyWin();
        banner.notifyLoss("Baidu", 80);
        assertEquals(Arrays.asList("win 3011 price=37", "loss 3011 price=80 reason=1 winner=Baidu"), logs(UnifiedBannerView.TAG));
    }

    @Test
    public void gdtBannerReportsOnlyItsFirstFailureAndAsksTheNextLoader() {
        // The empty placement id makes this load fail. nextLoader has a valid id and its own
        // listener, so the two outcomes can be told apart.
        BannerAdWorker banner = new BannerAdWorker(activity, new AdSource("GDT"), slot("GDT", "", false), listener, params, "104");
        RecordingAdListener nextListener = new RecordingAdListener();
        banner.nextLoader = new BannerAdWorker(activity, new AdSource("GDT"), slot("GDT", "3012", false), nextListener, params, "104");
        banner.loadAd();
        idle();
        // Loading again after the failure must not track a second one: the count stays at 1, the
        // first listener hears nothing, and the fallback reports loaded only once.
        banner.loadAd();
        idle();
        assertEquals(1, trackedFailures());
        assertTrue(listener.calls.isEmpty());
        assertEquals(Collections.singletonList("loaded"), nextListener.calls);
    }

    @Test
    public void gdtBannerWithoutAnActivityFailsAtOnce() {
        // The application context is not an Activity, so the load fails before any looper drain
        // and is tracked once.
        BannerAdWorker banner = new BannerAdWorker(RuntimeEnvironment.getApplication(), new AdSource("GDT"), slot("GDT", "3011", false), listener, params, "101");
        banner.loadAd();
        assertEquals(Collections.singletonList("failed"), listener.calls);
        assertEquals(1, trackedFailures());
    }

    @Test
    public void baiduFeedLoadsRendersAndSettlesItsBidding() {
        BaiduFeedAd feed = new BaiduFeedAd(activity, new AdSource("Baidu"), slot("Baidu", "7000", true), listener, params, "103");
        feed.loadAd();
        idle();
        feed.doShow(activity);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("loaded", "showed", "clicked"), listener.calls);

        // The winner passed in is built with null listener and params and is never loaded, and the
        // loss report must still name it with adn=GDT.
        feed.biddingECPMLoss(new BannerAdWorker(activity, new AdSource("GDT"), slot("GDT", "1", false), null, null, "103"));
        List<String> bidding = logs(NativeResponse.TAG);
        // The win line is logged before the loss, so index 0 holds it and index 1 the lower_price
        // loss.
        assertEquals("win 7000 price=169", bidding.get(0));
        assertTrue(bidding.get(1), bidding.get(1).startsWith("loss 7000 reason=lower_price {") && bidding.get(1).contains("adn=GDT"));
    }

    @Test
    public void baiduFeedWithAnEmptySlotTracksTheFailureAndFails() {
        BaiduFeedAd feed = new BaiduFeedAd(activity, new AdSource("Baidu"), slot("Baidu", "", false), listener, params, "103");
        feed.loadAd();
        idle();
        assertEquals(Collections.singletonList("failed"), listener.calls);
        assertEquals(1, trackedFailures());
    }

    @Test
    public void pangleFullScreenVideoLoadsAndPlaysThrough() {
        TtFullScreenVideoAdSource video = new TtFullScreenVideoAdSource(activity, new AdSource("CSJ"), slot("CSJ", "948", false), listener, null, "102");
        // The bidding token is available before any load and is checked as fixed text.
        assertEquals("948:true:8", video.getBiddingToken());
        video.loadAd();
        idle();
        // The position given to the constructor is forwarded as media_extra in the load options.
        assertEquals("102", video.mediaExtraInfo.get("media_extra"));
        video.doShow(activity);
        idle();
        // One show, then a drain, drives the whole playback sequence in this order, ending with
        // closed.
        assertEquals(Arrays.asList("loaded", "showed", "videoFinish", "rewardFinish", "closed"), listener.calls);
    }

    @Test
    public void pangleWithAnEmptySlotTracksTheFailureAndFails() {
        TtFullScreenVideoAdSource video = new TtFullScreenVideoAdSource(activity, new AdSource("CSJ"), slot("CSJ", "", false), listener, null, "102");
        video.loadAd();
        idle();
        assertEquals(Collections.singletonList("failed"), listener.calls);
        assertEquals(1, trackedFailures());
    }

    @Test
    public void kuaishouSplashAnswersReachTheRequestsListener() {
        // One run with a valid id and one with an empty id; after a single drain the shared
        // listener hears loaded, then failed, in run order.
        new SplashAdLoader(new SplashRequestParams("5000", listener)).run();
        new SplashAdLoader(new SplashRequestParams("", listener)).run();
        idle();
        assertEquals(Arrays.asList("loaded", "failed"), listener.calls);
    }

    @Test
    public void theAdLaunchPageLoadsTheSplashThenOpensHome() {
        // Setting up the launch page is enough for it to start HomeActivity and finish itself,
        // with no further looper drain.
        CleanerADStartActivity page = Robolectric.buildActivity(CleanerADStartActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void adWorkerShowsTheHighestBidOfABiddingPositionAndTellsWinnerAndLoser() {
        // Position 105 is a bidding position with two networks; load asks both, and show must
        // place the higher bidder's view.
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("105"), params, listener);
        worker.load();
        idle();
        worker.show(activity);
        // GDT's slot bids 972, Baidu's (asked first) 757
        assertTrue(container.getChildAt(0) instanceof UnifiedBannerView);
        assertEquals(Arrays.asList("loaded", "showed"), listener.calls);
        // Only the winner logs under the banner tag, at its own price, and the single loss line
        // under the NativeResponse tag carries the winning price as ecpm in double form.
        assertEquals(Collections.singletonList("win 3012000105 price=972"), logs(UnifiedBannerView.TAG));
        assertEquals(1, logs(NativeResponse.TAG).size());
        String loss = logs(NativeResponse.TAG).get(0);
        assertTrue(loss, loss.startsWith("loss 7000105 reason=lower_price") && loss.contains("ecpm=972.0"));
    }

    @Test
    public void adWorkerLoadsAndShowsAKnownPosition() {
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("101"), params, listener);
        worker.load();
        idle();
        worker.show(activity);
        assertTrue(container.getChildAt(0) instanceof UnifiedBannerView);
        assertEquals(Arrays.asList("loaded", "showed"), listener.calls);
    }

    @Test
    public void adWorkerFallsThroughToTheNextNetworkOfAPosition() {
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("104"), params, listener);
        worker.load();
        idle();
        // Position 104 falls through after one tracked failure to a network whose view is a plain
        // TextView; the exact class comparison rules out subclasses.
        worker.showAd(activity, 14, null);
        assertEquals(Arrays.asList("loaded", "showed"), listener.calls);
        assertTrue(container.getChildAt(0).getClass() == android.widget.TextView.class);
        assertEquals(1, trackedFailures());
    }

    @Test
    public void adWorkerFailsAnUnknownPositionAndShowsNothing() {
        // Unknown position 999 fails on load with no looper drain, and the later show reports
        // showFailed instead of adding a view.
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("999"), params, listener);
        worker.load();
        worker.show(activity);
        assertEquals(Arrays.asList("failed", "showFailed"), listener.calls);
    }
}
