/*
 * Robolectric tests for AppServiceImpl, which hands out the app's page classes, routes push
 * intents, manages the resident notification, checks push schedules, opens files and triggers
 * update checks through UpdateChecker. setUp initialises Utils and the service with the test
 * application and resets PushFlags and PushScheduler, whose static state would otherwise carry
 * over from earlier tests. tearDown resets the RxJava and RxAndroid plugin hooks so a test that
 * swaps schedulers leaves none behind. Time-based behaviour is driven either by advancing the
 * paused main looper or by a TestScheduler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.application.base.BaseApplication;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.launch.common.CleanerADStartActivity;
import com.lorvaria.cleaner.launch.vip.VipTicketLaunchActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.NewAntivirusActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.widget.notification.NewNotificationManager;
import com.noah.filemanager.activity.FileAnalysisActivity;
import com.noah.filemanager.activity.MimeTypesActivity;
import com.noah.filemanager.activity.RecentFilesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AppServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private final AppServiceImpl service = new AppServiceImpl();

    @Before
    public void setUp() {
        Utils.init(app);
        service.init(app);
        // isRequested is cleared before every test, so routeIntent starts from the state where no
        // push has been requested yet.
        PushFlags.isRequested = false;
        PushScheduler.onNoPushData();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Consumes the next started intent and names it by component class, or by action for an
     * implicit intent; null means nothing was started.
     */
    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void theServiceHandsOutTheAppsPages() {
        assertEquals(HomeActivity.class, service.getHomeActivityClass());
        assertEquals(HomeActivity.class, service.getMainActivityClass());
        assertEquals(FileAnalysisActivity.class, service.getFileAnalysisActivityClass());
        assertEquals(FileAnalysisActivity.class, service.getFileManagerActivityClass());
        assertEquals(RecentFilesActivity.class, service.getRecentFilesActivityClass());
        assertEquals(MimeTypesActivity.class, service.getMimeTypesActivityClass());
        assertEquals(NewAntivirusActivity.class, service.getAntivirusActivityClass());
        assertEquals(NewPowerSavingActivity.class, service.getPowerSavingActivityClass());
        assertEquals(NewQuickenActivity.class, service.getQuickenActivityClass());
        assertEquals(NewJunkCleanActivity.class, service.getJunkCleanActivityClass());
        assertEquals(VipTicketLaunchActivity.class, service.getVipTicketLaunchActivityClass());
        assertEquals(CleanerADStartActivity.class, service.getAdStartActivityClass());
        // Setting up HomeActivity must not throw; the intents it starts are not inspected here.
        Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @Test
    public void isForegroundFollowsWhetherAnActivityIsStarted() throws Exception {
        // blankj's lifecycle tracker counts the started activities of earlier tests too
        Object tracker = ReflectionHelpers.getStaticField(Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE");
        // With the counter at zero, foreground depends only on the activity built here: started
        // gives true, stopped gives false, restarted gives true again.
        ReflectionHelpers.setField(tracker, "mForegroundCount", 0);
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(service.isForeground());
        activity.pause().stop();
        assertFalse(service.isForeground());
        activity.restart().resume();
        assertTrue(service.isForeground());
    }

    @Test
    public void routeIntentDoesNothingOnHonor() {
        // On brand HONOR, routeIntent must start nothing even after 500 ms and must leave
        // isRequested false.
        ShadowBuild.setBrand("HONOR");
        service.routeIntent(new Intent(app, NewQuickenActivity.class));
        idle(500);
        assertNull(nextStarted());
        assertFalse(PushFlags.isRequested);
    }

    @Test
    public void theFirstPushOpensHomeAndRoutesLaterAndLaterPushesRouteAtOnce() {
        // Worked timing: the first push starts HomeActivity at once and the target page exactly
        // 300 ms later, so at 299 ms nothing more has started. A later push then starts its page
        // immediately, without HomeActivity.
        service.routeIntent(new Intent(app, NewQuickenActivity.class));
        assertEquals(HomeActivity.class.getName(), nextStarted());
        idle(299);
        assertNull(nextStarted());
        idle(1);
        assertEquals(NewQuickenActivity.class.getName(), nextStarted());
        service.routeIntent(new Intent(app, NewJunkCleanActivity.class));
        assertEquals(NewJunkCleanActivity.class.getName(), nextStarted());
    }

    @Test
    public void aPushThatCannotBeRoutedOpensHomeAndFallsBackToIt() {
        PushFlags.isRequested = true;
        // checkActivities(true) makes a start fail when no activity resolves the intent, so the
        // unknown action cannot be routed. After 300 ms the fallback is HomeActivity again,
        // carrying the original push_id extra.
        shadowOf(app).checkActivities(true);
        service.routeIntent(new Intent("unknown.PUSH").putExtra("push_id", "7"));
        assertEquals(HomeActivity.class.getName(), nextStarted());
        idle(300);
        Intent fallback = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), fallback.getComponent().getClassName());
        assertEquals("7", fallback.getStringExtra("push_id"));
    }

    private Notification resident() {
        // Looks up the resident notification by NotifyManager.NOTIFICATION_ID; null when it is not
        // posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(NotifyManager.NOTIFICATION_ID);
    }

    @Test
    public void theResidentNotificationIsSetUpAndReleasedWithItsClicks() {
        // A null context or a null handler must post nothing, even after the looper runs.
        service.setupNotification(null, new Handler(Looper.getMainLooper()), true, true, true, true);
        service.setupNotification(app, null, true, true, true, true);
        idle(0);
        assertNull(resident());

        // With both present the notification is built through the handler, so idle(0) is needed
        // before it can be read; it has four actions, and the second one's saved intent carries
        // click type 1.
        service.setupNotification(app, new Handler(Looper.getMainLooper()), true, true, true, true);
        idle(0);
        Notification notification = resident();
        assertNotNull(notification);
        assertEquals(4, notification.actions.length);
        assertEquals(1, shadowOf(notification.actions[1].actionIntent).getSavedIntent().getIntExtra(NotifyManager.KEY_CLICK_TYPE, -1));

        // A null intent or one without a click type starts nothing, while click type 1 opens
        // NewQuickenActivity.
        service.handleNotificationClick(null);
        service.handleNotificationClick(new Intent());
        assertNull(nextStarted());
        service.handleNotificationClick(new Intent().putExtra(NotifyManager.KEY_CLICK_TYPE, 1));
        assertEquals(NewQuickenActivity.class.getName(), nextStarted());

        // releaseNotification(null) still cancels the notification and clears the view held by
        // NewNotificationManager.
        service.releaseNotification(null);
        assertNull(resident());
        assertNull(NewNotificationManager.getInstance().getNotificationView());
    }

    @Test
    public void aNotificationButtonOpeningHomeOpensItsPage() {
        // The second action's intent is used to start HomeActivity itself, which must then forward
        // to NewQuickenActivity.
        service.setupNotification(app, new Handler(Looper.getMainLooper()), false, false, false, true);
        idle(0);
        Intent boost = shadowOf(resident().actions[1].actionIntent).getSavedIntent();
        Robolectric.buildActivity(HomeActivity.class, boost).setup();
        assertEquals(NewQuickenActivity.class.getName(), nextStarted());
    }

    /**
     * Writes push definitions under the preference key used here; commit writes synchronously, so
     * the next checkPush reads the new value.
     */
    private void savePushes(String json) {
        AppPreferences.getInstance().preferences().edit().putString("", json).commit();
    }

    private List<Notification> shownPushes() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void checkPushShowsTheSecondStagePushWithinItsLimit() {
        // A first call with nothing saved, then one with an empty array: neither sets a first push
        // nor posts anything.
        service.checkPush();
        savePushes("[]");
        service.checkPush();
        assertNull(PushScheduler.firstPushBean);
        assertTrue(shownPushes().isEmpty());

        // Two pushes open all day with a limit of 1 each: the first becomes firstPushBean and the
        // second is the one shown. Another checkPush must not add a second notification.
        savePushes("[{\"id\":\"a\",\"title\":\"Morning\",\"startTime\":\"00:00\",\"endTime\":\"23:59\",\"showLimit\":1},"
                + "{\"id\":\"b\",\"title\":\"Clean now\",\"startTime\":\"00:00\",\"endTime\":\"23:59\",\"showLimit\":1}]");
        service.checkPush();
        assertEquals("a", PushScheduler.firstPushBean.id);
        assertEquals("b", PushScheduler.secondPushBean.id);
        assertEquals(1, shownPushes().size());
        assertEquals("Clean now", shownPushes().get(0).extras.getString(Notification.EXTRA_TITLE));
        service.checkPush();
        assertEquals(1, shownPushes().size());
    }

    @Test
    public void theSmallQueriesAnswerFromTheApp() {
        // setLaunchType writes BaseApplication.launchType directly, so the test puts it back to 1
        // for later tests.
        service.setLaunchType(5);
        assertEquals(5, BaseApplication.launchType);
        BaseApplication.launchType = 1;
        // isShowVipTicket follows the IS_SHOW_VIP_TICKET preference and is false while that is
        // unset.
        assertFalse(service.isShowVipTicket());
        AppPreferences.getInstance().preferences().edit().putBoolean("IS_SHOW_VIP_TICKET", true).commit();
        assertTrue(service.isShowVipTicket());
        assertEquals(app.getString(com.lorvaria.cleaner.R.string.app_name), service.getAppName());
    }

    @Test
    public void openFileViewsTheFileOnTheTopActivity() throws Exception {
        // The created activity is the top one, so the service starts the viewer from it and the
        // start is recorded on its shadow with request code 12.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        File report = new File(Environment.getExternalStorageDirectory(), "report.pdf");
        // Four bytes are written, the size the content provider must then report.
        Files.write(report.toPath(), "%PDF".getBytes());
        service.openFile(report.getPath(), false);
        ShadowActivity.IntentForResult view = shadowOf(top).getNextStartedActivityForResult();
        assertEquals(12, view.requestCode);
        assertEquals(Intent.ACTION_VIEW, view.intent.getAction());
        // The file is exposed through a content URI whose query gives the display name and size,
        // and the MIME type follows the pdf extension.
        assertEquals("content", view.intent.getData().getScheme());
        try (Cursor file = app.getContentResolver().query(view.intent.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("report.pdf", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(4, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertEquals("application/pdf", view.intent.getType());
    }

    private static boolean updateChecked() {
        return AppPreferences.getInstance().preferences().contains("last_update_check");
    }

    @Test
    public void theUpdateCheckIsSkippedForAnOpenChannelOrAnEnabledConfig() {
        // The check is skipped when the nature channel is saved as true, when CONFIG_ENABLED is
        // true, or when the context is null; only the last call, with none of these, stores
        // last_update_check.
        ChannelStore.saveNatureChannel(true);
        UpdateChecker.INSTANCE.checkUpdate(app);
        assertFalse(updateChecked());
        ChannelStore.saveNatureChannel(false);
        AppPreferences.getInstance().preferences().edit().putBoolean("CONFIG_ENABLED", true).commit();
        UpdateChecker.INSTANCE.checkUpdate(app);
        assertFalse(updateChecked());
        AppPreferences.getInstance().preferences().edit().putBoolean("CONFIG_ENABLED", false).commit();
        UpdateChecker.INSTANCE.checkUpdate(null);
        assertFalse(updateChecked());
        UpdateChecker.INSTANCE.checkUpdate(app);
        assertTrue(updateChecked());
    }

    @Test
    public void thePeriodicCheckTicksHourlyAndReplacesAnEarlierOne() {
        // Computation time becomes virtual while io and main run inline, so the interval tick and
        // the check it triggers both finish inside advanceTimeBy.
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        UpdateChecker.INSTANCE.startPeriodicCheck(app);
        Disposable first = UpdateChecker.INSTANCE.getDisposable();
        // Worked timing: 59 minutes produce no check and the 60th minute produces the first, so
        // the first tick comes after an hour, not at start.
        time.advanceTimeBy(59, TimeUnit.MINUTES);
        assertFalse(updateChecked());
        time.advanceTimeBy(1, TimeUnit.MINUTES);
        assertTrue(updateChecked());

        // Starting again must dispose the earlier subscription and hold a new live one.
        UpdateChecker.INSTANCE.startPeriodicCheck(app);
        assertTrue(first.isDisposed());
        assertFalse(UpdateChecker.INSTANCE.getDisposable().isDisposed());
    }
}
