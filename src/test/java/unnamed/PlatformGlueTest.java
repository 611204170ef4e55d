/*
 * Robolectric tests for the app's glue to platform services: crash handling, crash reporter setup,
 * network error events, device activation, launch interception, JS completion, Huawei connection,
 * WeChat sign-in and mini program sharing. Each test drives one class and records what it observes
 * in the shared heard list, which is filled by callbacks, the event subscriber and the swapped
 * default uncaught handler. The WeChat factory is shadowed, so a share is read back from
 * ShadowWXApi.sent rather than sent anywhere. Before each test, setUp initialises the utilcode
 * Utils with the app and clears the captured log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.huawei.hms.api.HuaweiApiClient;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;
import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.xmiles.tool.router.service.IStatisticsService;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Registering the shadow replaces WXAPIFactory.createWXAPI for the whole class, so every IWXAPI
 * the code under test builds is the recording proxy below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlatformGlueTest.ShadowWXApi.class)
public class PlatformGlueTest {

    /** Test helper: the WeChat API keeps the request that it is asked to send. */
    @Implements(WXAPIFactory.class)
    public static class ShadowWXApi {

        /**
         * Holds the last request given to sendReq by any proxy. It is static and never reset, so a
         * test must run a share before reading it.
         */
        static BaseReq sent;

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            // The proxy answers sendReq by storing its first argument and returning true. Every
            // other method gets null, which suits only void or object return types; a method
            // returning a primitive would make the proxy throw NullPointerException.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("sendReq")) {
                            sent = (BaseReq) args[0];
                            return true;
                        }
                        return null;
                    });
        }
    }

    /**
     * The Robolectric application of the current test; it is used as the Context everywhere and
     * for resource strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Collects everything observed, in arrival order. JUnit 4 builds a new instance for each test
     * method, so each test starts with an empty list.
     */
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(app);
        // Cleared so the activation test's log search sees only lines written during that test.
        ShadowLog.clear();
    }

    /**
     * Registers a bare package with Robolectric's package manager, so later lookups of that
     * package name succeed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Installs a recording default handler before the host is built, so the error the host passes
     * on lands in heard. The finally block restores the runner's handler even when an assertion
     * fails.
     */
    private void crash(Bundle bundle) {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> heard.add(e));
        try {
            CrashHandlerHost host = new CrashHandlerHost(app);
            // A null bundle selects the default crash tip; the tests below show that an int under
            // the key "" picks another string resource.
            host.bundle = bundle;
            RuntimeException error = new RuntimeException("boom");
            host.uncaughtException(Thread.currentThread(), error);
            // The same error object must be passed on exactly once.
            assertEquals(List.of(error), heard);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aCrashShowsTheCrashTipAndReachesThePreviousHandler() {
        // With no bundle the toast carries R.string.crash_tip.
        crash(null);
        assertEquals(app.getString(R.string.crash_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCrashShowsTheBundlesMessageWhenItHasOne() {
        Bundle bundle = new Bundle();
        // The int stored under the empty key is a string resource id, so the toast shows
        // R.string.back instead of the crash tip.
        bundle.putInt("", R.string.back);
        crash(bundle);
        assertEquals(app.getString(R.string.back), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCrashReporterStartsWithTheChannelAndAppIdAndNeedsTheStatisticsService() {
        new CrashReportInitializer(app).run();
        // The app id comes from the bugly_app_id resource and the channel is "official".
        assertEquals(app.getString(R.string.bugly_app_id), CrashReport.getAppID());
        assertEquals("official", CrashReport.getAppChannel());

        // With a null statistics service registered, the second run throws NullPointerException,
        // showing the initializer depends on that service.
        ModuleService.register(IStatisticsService.class, null);
        try {
            new CrashReportInitializer(app).run();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    /**
     * Registered on UserEventBus only inside the network test; it records each event as its what
     * and data joined by a space.
     */
    @Subscribe
    public void onUserEvent(UserEvent event) {
        heard.add(event.what + " " + event.data);
    }

    @Test
    public void aNetworkErrorPostsTheUserEventAndCallsBackOnTheMainThread() {
        UserEventBus.getDefault().register(this);
        try {
            VolleyError error = new VolleyError("timeout");
            new NetworkErrorListener(heard::add).onErrorResponse(error);
            // The user event is posted synchronously: "13 timeout" is in heard before the main
            // looper runs, while the callback has not fired yet.
            assertEquals(List.of("13 timeout"), heard);
            // Running the main looper delivers the callback the listener posted there, so the
            // error object arrives second.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("13 timeout", error), heard);

            // With a null callback the event is still posted and nothing is added when the looper
            // runs, which leaves three entries.
            new NetworkErrorListener(null).onErrorResponse(new VolleyError("offline"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("13 offline", heard.get(2));
            assertEquals(3, heard.size());
        } finally {
            UserEventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds a callback that records which of the two outcomes fired and opens the latch on
     * completion. Its data field is set to an empty JSONObject before it is handed over.
     */
    private DeviceActivateCallback activateCallback(CountDownLatch done) {
        DeviceActivateCallback callback = new DeviceActivateCallback() {
            @Override
            public void onChannelEmpty() {
                heard.add("empty");
            }

            @Override
            public void onActivateComplete() {
                heard.add("complete");
                done.countDown();
            }
        };
        callback.data = new JSONObject();
        return callback;
    }

    @Test
    public void anActivationSavesAndReportsTheChannelThenCompletes() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        DeviceActivateBean bean = new DeviceActivateBean();
        bean.activityChannel = "store";
        bean.isNatureChannel = true;
        new DeviceActivateHandler(activateCallback(done)).handleActivateResult(bean);
        // Completion may arrive off the calling thread, so the test waits up to 5 seconds on the
        // latch.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // A successful activation stores the channel under "activity_channel", opens ChannelStore
        // and logs a channel_activate event under SensorsDataAPI.TAG with the channel as JSON.
        assertEquals("store", AppPreferences.getInstance().preferences().getString("activity_channel", null));
        assertTrue(ChannelStore.isOpen());
        assertTrue(ShadowLog.getLogsForTag(SensorsDataAPI.TAG).stream().anyMatch(l -> l.msg.equals("channel_activate {\"channel\":\"store\"}")));

        // A bean without a channel calls onChannelEmpty synchronously and never completes, so
        // heard ends as complete followed by empty.
        new DeviceActivateHandler(activateCallback(done)).handleActivateResult(new DeviceActivateBean());
        assertEquals(List.of("complete", "empty"), heard);
    }

    @Test
    public void aLaunchGoesToTheDelegate() {
        AppLaunchInterceptor interceptor = new AppLaunchInterceptor();
        AppLaunchInterceptor.launchDelegate = null;
        // With no delegate the launch is not intercepted and false is returned.
        assertFalse(interceptor.interceptLaunch(app, "page://a"));
        AppLaunchInterceptor.launchDelegate = (context, url) -> heard.add(url);
        try {
            // With a delegate it returns true and passes the URL through unchanged.
            assertTrue(interceptor.interceptLaunch(app, "page://a"));
            assertEquals(List.of("page://a"), heard);
        } finally {
            // The delegate is static, so it is cleared again for later tests.
            AppLaunchInterceptor.launchDelegate = null;
        }
    }

    @Test
    public void theJsCompletionHandsTheJsonText() throws Exception {
        // The runnable hands the callback the JSON's compact text form rather than the object.
        new JsCompletionRunnable(heard::add, new JSONObject().put("ok", 1)).run();
        assertEquals(List.of("{\"ok\":1}"), heard);
    }

    @Test
    public void theHuaweiConnectionCallsBackWithItsResultAndClient() throws Exception {
        HuaweiApiClientHolder holder = new HuaweiApiClientHolder();
        HuaweiConnectCallback callback = (code, client) -> heard.add(List.of(code, client));
        // connect returns a thread; join waits up to 5 seconds for the callback before the client
        // is read.
        holder.connect(app, callback).join(5000);
        HuaweiApiClient first = holder.getApiClient();
        install(HuaweiApiClient.HMS_CORE_PACKAGE);
        holder.connect(app, callback).join(5000);
        // Without HMS Core the callback gets 1 and the holder's client; after the package is
        // installed a second connect gives 0 and the then-current client.
        assertEquals(List.of(List.of(1, first), List.of(0, holder.getApiClient())), heard);
    }

    @Test
    public void weixinLoginNeedsAContextAndWeixinThenHandsOnTheSignInAnswer() {
        WeixinLoginCallback callback = new WeixinLoginCallback() {
            @Override
            public void onSuccess(Map<String, String> userInfo) {
                heard.add(userInfo);
            }

            @Override
            public void onFailure(String message) {
                heard.add(message);
            }
        };
        // A null context does nothing at all: there is no toast and no callback.
        WeixinLoginHelper.getInstance().loginWithWeixin(null, callback);
        assertNull(ShadowToast.getLatestToast());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeixinLoginHelper.getInstance().loginWithWeixin(activity, callback);
        // With a context but no WeChat package, only the not-installed toast appears and the
        // callback is not called.
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(heard.isEmpty());
        install("com.tencent.mm");
        WeixinLoginHelper.getInstance().loginWithWeixin(activity, callback);
        // Once com.tencent.mm is installed, sign-in reaches the failure callback with this
        // message.
        assertEquals(List.of("sign-in with WEIXIN is not available"), heard);
    }

    @Test
    public void theMiniProgramShareSendsAReleaseOrPreviewRequest() {
        // A true flag gives a release request: miniprogramType 0, with user name, path and title
        // copied from the arguments.
        new WxMiniProgramShareTask(app, true, "gh_1", "/pages/home", "Clean up", null).run();
        SendMessageToWX.Req release = (SendMessageToWX.Req) ShadowWXApi.sent;
        WXMiniProgramObject program = (WXMiniProgramObject) release.message.mediaObject;
        assertEquals(0, program.miniprogramType);
        assertEquals("gh_1", program.userName);
        assertEquals("/pages/home", program.path);
        assertEquals("Clean up", release.message.title);

        new WxMiniProgramShareTask(app, false, "gh_1", "/pages/home", "Clean up", null).run();
        // A false flag gives type 2, the SDK's preview type.
        assertEquals(2, ((WXMiniProgramObject) ((SendMessageToWX.Req) ShadowWXApi.sent).message.mediaObject).miniprogramType);
    }
}
