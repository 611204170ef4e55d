/*
 * Robolectric tests for the third-party statistics uploaders and the scene page-change listener. A
 * RequestQueue event listener is attached to the NetWorker queue before each test and removed
 * after it, so each request the uploaders put on that queue lands in queued for inspection. A fake
 * IModuleSceneAdService registered through ModuleService sets the header the uploaders read and
 * counts how often they ask whether the SDK is in test mode. The last test drives a two-page
 * ViewPager to see which listener callbacks a page change triggers.
 */
package com.xm.ark.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.net.NetWorker;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.statistics.support.IScenePageOnChangeListener;
import com.xm.ark.statistics.third_party.BaseThirdPartyStatistics;
import com.xm.ark.statistics.third_party.CysgStatistics;
import com.xm.ark.statistics.third_party.QwncStatistics;
import com.xm.ark.statistics.third_party.QzxStatistics;
import com.xm.ark.statistics.third_party.WyddzStatistics;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageAd;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Holds only requests reported with REQUEST_QUEUED, so a request is counted once even if the
     * queue later reports other events for it.
     */
    private final List<Request<?>> queued = new ArrayList<>();

    private final RequestQueue.RequestEventListener recorder = (request, event) -> {
        if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
            queued.add(request);
        }
    };

    @Before
    public void setUp() {
        NetWorker.getRequestQueue(app).addRequestEventListener(recorder);
    }

    @After
    public void tearDown() {
        // The queue is shared, so the listener is removed here to keep later tests from adding to
        // the list of a finished test instance.
        NetWorker.getRequestQueue(app).removeRequestEventListener(recorder);
    }

    @Test
    public void eachUploadPostsOneJsonRequestThroughTheQueue() throws Exception {
        // All four uploaders are checked against the same expectations, and queued is cleared at
        // the start of each pass so the size check of 1 covers one upload only.
        for (BaseThirdPartyStatistics statistics : new BaseThirdPartyStatistics[] {
                new CysgStatistics(), new QwncStatistics(), new QzxStatistics(), new WyddzStatistics()}) {
            queued.clear();
            JSONObject params = new JSONObject();
            statistics.execUpload(app, "app_start", params);
            assertEquals(1, queued.size());
            Request<?> request = queued.get(0);
            assertEquals(Request.Method.POST, request.getMethod());
            // getUrl is called reflectively on the concrete class, so the posted URL is compared
            // with whatever that subclass returns at that moment.
            assertEquals(statistics.getClass().getMethod("getUrl").invoke(statistics), request.getUrl());
            // The body is decoded as UTF-8 and compared with a fixed JSON text, independent of
            // what params holds afterwards.
            assertEquals("{\"\":0}", new String(request.getBody(), "UTF-8"));
            // JSONObject.get throws when the key is absent, so this line also proves execUpload
            // wrote into the caller's params object.
            assertEquals("", params.get(""));
        }
    }

    /**
     * Registers a fake scene service that returns the given header and a fixed product id and
     * always answers true to isTest. The one-element array is returned as a counter the anonymous
     * class can increment, since a captured local int could not be changed.
     */
    private int[] register(JSONObject header) {
        int[] testAsked = {0};
        ModuleService.register(IModuleSceneAdService.class, new IModuleSceneAdService() {
            @Override
            public JSONObject getRequestHeader() {
                return header;
            }

            @Override
            public String getPrdId() {
                return "1";
            }

            @Override
            public boolean isTest() {
                testAsked[0]++;
                return true;
            }
        });
        return testAsked;
    }

    @Test
    public void withoutAHeaderTheParametersEntryStaysTrue() {
        register(null);
        JSONObject params = new JSONObject();
        new QzxStatistics().execUpload(app, "app_start", params);
        // With register(null) the uploader gets no header, and the params entry is then expected
        // to hold Boolean true.
        assertEquals(true, params.opt(""));
    }

    @Test
    public void getUrlAsksWhetherTheSdkIsInTest() {
        int[] testAsked = register(new JSONObject());
        new CysgStatistics().getUrl();
        new WyddzStatistics().getUrl();
        // One isTest query per getUrl call is expected, so two calls on two uploaders must give
        // exactly 2.
        assertEquals(2, testAsked[0]);
    }

    @Test
    public void aPageChangeReadsThePagesAdAndPath() {
        // The pager is placed in a set-up Activity so it has a context and a parent to lay its
        // pages out in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        // Two-page adapter whose items are plain Views added straight to the container;
        // isViewFromObject compares identity because instantiateItem returns the view itself.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        // Records the listener callbacks: the position asked for by getPageAd and a marker string
        // for each getSceneAdPath call.
        List<Object> read = new ArrayList<>();
        PageAd ad = new PageAd();
        pager.addOnPageChangeListener(new IScenePageOnChangeListener() {
            @Override
            public PageAd getPageAd(int position) {
                read.add(position);
                return ad;
            }

            @Override
            public SceneAdPath getSceneAdPath() {
                read.add("path");
                return null;
            }
        });
        // Jumps to page 1 without smooth scrolling, then drains the main looper so any posted
        // page-change callbacks run before the asserts.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly two reads are expected: getPageAd once, for position 1, and getSceneAdPath once.
        // assertSame on the boxed 1 holds because autoboxing goes through Integer.valueOf, which
        // caches small values and so gives the same object.
        assertEquals(2, read.size());
        assertSame(1, read.get(0));
        assertTrue(read.contains("path"));
    }
}
