/*
 * Robolectric tests drive the cleaner app's screens, dialogs and views, then check what they show,
 * log and start. Each test builds its screen through Robolectric and clicks or feeds it. It then
 * drains the main looper so posted work runs, and reads three things: analytics lines from
 * ShadowLog, started intents from the shadow application or activity, and fields of the views.
 * setUp gives the utility library the application and empties the log before every test. tearDown
 * resets the two static flags that tests set, so a VIP state or a recorded click cannot leak into
 * the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.view.TitleBar;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.cleanbox.toolpage.fragment.NewHomeToolFragment;
import com.lorvaria.cleaner.module.home.boost.view.BoostResultTextAnimView;
import com.lorvaria.cleaner.module.home.duplicate.gallery.PhotoActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.viewmodel.VipDialogViewModel;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.lorvaria.cleaner.module.home.speed.SpeedStopHintDialog;
import com.lorvaria.cleaner.module.web.QuanWebView;
import com.lorvaria.cleaner.module.web.WebPageActivity;
import com.noah.filemanager.databinding.FragmentDocumentBinding;
import com.noah.filemanager.fragment.DocumentFragment;
import com.noah.filemanager.view.SpaceView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CleanerScreensTest {

    /**
     * Robolectric provides a fresh application for each test, so permission grants and started
     * activities seen here do not carry over between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The utility library gets the application before any screen is built, and the log is
        // emptied so events() sees only this test's lines.
        Utils.init(app);
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        // These statics outlive the test instance, so without this reset a VIP test would send the
        // next test's deep-clean click down the VIP path.
        VipDialogViewModel.isVip = false;
        NewResultPageActivity.isButtonClicked = false;
    }

    private static void idle() {
        // Runs every task already queued on the paused main looper, such as work posted during
        // activity setup or a click, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> events() {
        // Analytics events are observed as log lines under the analytics SDK's tag; only the
        // message text is kept, so the tests match on its prefix and on substrings.
        return ShadowLog.getLogsForTag(SensorsDataAPI.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private NewResultPageActivity resultPage(int pageType) {
        // page_type selects the result-page variant, and with it the events and target of the
        // deep-clean click; the tests use 0, 1 and 7. boost_data is checked later as "memory" on
        // the VIP boost intent.
        Intent intent = new Intent(app, NewResultPageActivity.class).putExtra("page_type", pageType).putExtra("boost_data", "memory");
        // setup() runs the page through create, start, resume and visible; idle() then runs
        // anything the page posted while starting.
        NewResultPageActivity page = Robolectric.buildActivity(NewResultPageActivity.class, intent).setup().get();
        idle();
        return page;
    }

    private void clickDeepClean(NewResultPageActivity page) {
        // Clearing here drops the events logged while the page was built, so the assertions after
        // a click see only that click's events.
        ShadowLog.clear();
        page.findViewById(R.id.deep_clean_button).performClick();
        // Every deep-clean click must raise this static flag; tearDown lowers it again.
        assertTrue(NewResultPageActivity.isButtonClicked);
    }

    @Test
    public void deepCleanWithPermissionTracksSavesTheTimeAndOpensTheWebPage() {
        // With read permission and no VIP state, a type 1 page must log three distinct events,
        // store last_click_time and open the web page.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        clickDeepClean(resultPage(1));
        List<String> events = events();
        assertTrue(events.stream().anyMatch(e -> e.startsWith("加速结果页_立即体验 ")));
        assertTrue(events.stream().anyMatch(e -> e.startsWith("SpeedUp ") && e.contains("深度加速点击")));
        assertTrue(events.stream().anyMatch(e -> e.startsWith("page_click ") && e.contains("立即体验")));
        assertTrue(AppPreferences.getInstance().preferences().contains("last_click_time"));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        // The expected URL is the configured page prefix followed by the app_name string, so a
        // change to either breaks this check.
        assertEquals(UrlConfig.getPagePrefix() + app.getString(R.string.app_name), web.getStringExtra(WebPageActivity.EXTRA_URL));
        // Building the started activity from that intent checks that the web page can be created
        // from it without throwing.
        Robolectric.buildActivity(WebPageActivity.class, web).setup();
    }

    @Test
    public void deepCleanOpensTheBoostScreenForAVip() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // VIP state wins over the web page: the click starts the boost screen instead, and that
        // intent is read from the page's own shadow.
        VipDialogViewModel.isVip = true;
        NewResultPageActivity page = resultPage(0);
        clickDeepClean(page);
        assertTrue(events().stream().anyMatch(e -> e.startsWith("Cleaning ") && e.contains("深度清理点击")));
        Intent boost = shadowOf(page).getNextStartedActivity();
        assertEquals(NewQuickenActivity.class.getName(), boost.getComponent().getClassName());
        assertEquals("memory", boost.getStringExtra("boost_data"));
    }

    @Test
    public void deepCleanWithoutPermissionGoesToTheGuideUnlessThePageIsType7() {
        // Without read permission a type 0 page logs the guide event and starts nothing, while a
        // type 7 page logs no guide event and still opens the web page. The second page is a new
        // activity, and clickDeepClean clears the first click's events.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        clickDeepClean(resultPage(0));
        assertTrue(events().stream().anyMatch(e -> e.contains("微信专清")));
        assertNull(shadowOf(app).getNextStartedActivity());

        clickDeepClean(resultPage(7));
        assertFalse(events().stream().anyMatch(e -> e.contains("微信专清")));
        assertEquals(WebPageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theResultPageShowsItsAdOnItsBackgroundAndToastsFailuresInDebugOnly() {
        NewResultPageActivity page = resultPage(0);
        // After setup the ad container holds exactly one child and has a background.
        assertEquals(1, page.adContainer.getChildCount());
        assertNotNull(page.adContainer.getBackground());

        new ResultPageAdListener(page).onAdFailed("no fill");
        // While the app is not debuggable, a failed ad load shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The flag is set on the shared ApplicationInfo; the finally block clears it even if the
        // assertion fails, so later tests see a non-debug app.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            new ResultPageAdListener(page).onAdFailed("no fill");
            // The toast text is a fixed prefix followed by the failure message that was passed in.
            assertEquals("结果页广告加载失败，msg:no fill", ShadowToast.getTextOfLatestToast());
        } finally {
            app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        }
    }

    @Test
    public void theSpeedStopDialogClosesFromEachOfItsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One dialog is reused: each pass reopens it and closes it from a different view.
        SpeedStopHintDialog dialog = new SpeedStopHintDialog(activity);
        for (int id : new int[] {R.id.iv_close, R.id.tv_cancel, R.id.tv_guide}) {
            dialog.show();
            dialog.findViewById(id).performClick();
            // Half a second of looper time lets the delayed dismissal work finish before the
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertFalse(dialog.isShowing());
            // The decor view must be back at full opacity after each close, so the next show of
            // the same dialog is not faded.
            assertEquals(1f, dialog.getWindow().getDecorView().getAlpha(), 0);
        }
    }

    @Test
    public void backViewsFinishThePhotoPageAndCallTheTitleBarCallback() {
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        photos.backView.performClick();
        assertTrue(photos.isFinishing());

        TitleBar titleBar = new TitleBar(app, null);
        // This first click happens before any callback is set and must not throw; only the later
        // click is counted, so calls ends at 1.
        titleBar.backView.performClick();
        // A one-element array lets the lambda change the count, because captured locals must be
        // effectively final.
        int[] calls = {0};
        titleBar.clickCallback = () -> {
            calls[0]++;
            // The callback is a Kotlin function returning Unit, so the Java lambda returns
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        };
        titleBar.backView.performClick();
        assertEquals(1, calls[0]);
    }

    @Test
    public void theTabColourProviderGivesItsColoursForEveryTab() {
        // With null as the first argument, tab 4's start colour and tab 0's end colour must still
        // be the red and blue passed in.
        TabColorProvider colors = new TabColorProvider(null, Color.RED, Color.BLUE);
        assertEquals(Color.RED, colors.getStartColor(4));
        assertEquals(Color.BLUE, colors.getEndColor(0));
    }

    private <T extends Fragment> T add(T fragment) {
        // Each call builds a new host activity, and commitNow adds the fragment synchronously, so
        // its view exists when add returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void theHomeToolPageRefreshesOnAChange() {
        NewHomeToolFragment fragment = add(new NewHomeToolFragment());
        // Setting the live value must update the label at once to the platform's formatted size
        // for 2,500,000 bytes.
        fragment.cleanedSize.setValue(2_500_000L);
        assertEquals(Formatter.formatFileSize(app, 2_500_000L), fragment.cleanedSizeText.getText().toString());
    }

    private static void write(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a zero-filled file of the given length; only the size matters to the scan.
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void theDocumentListAndItsSpaceBarFollowTheScannedFiles() throws Exception {
        // The setup holds a 300-byte DOCX in a subfolder with an upper-case extension, 100-byte
        // pdf and txt files at the root, and a 900-byte png that must not count as a document.
        File storage = Environment.getExternalStorageDirectory();
        File folder = new File(storage, "docs");
        assertTrue(folder.mkdirs() || folder.isDirectory());
        write(new File(folder, "report.DOCX"), 300);
        write(new File(storage, "book.pdf"), 100);
        write(new File(storage, "notes.txt"), 100);
        write(new File(storage, "photo.png"), 900);
        DocumentFragment fragment = add(new DocumentFragment());
        SpaceView spaceView = ((FragmentDocumentBinding) fragment.binding).spaceView;
        // The scan's results arrive asynchronously, so this polls up to 100 times, 20 ms apart
        // (about two seconds), idling the looper each time so posted results reach the adapter.
        for (int i = 0; i < 100 && fragment.adapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        // Three documents means the subfolder was searched, the extension's case was ignored and
        // the png was left out.
        assertEquals(3, fragment.adapter.getItemCount());
        float width = spaceView.totalWidth;
        assertTrue(width > 0);
        // Segments are shares of the 500 document bytes: 300/500 = 0.6 of the width for the first,
        // nothing for the second, and 100/500 = 0.2 each for the fourth and fifth.
        assertEquals(0.6f * width, spaceView.firstSegmentWidth, 0.01f);
        assertEquals(0f, spaceView.secondSegmentWidth, 0.01f);
        assertEquals(0.2f * width, spaceView.fourthSegmentWidth, 0.01f);
        assertEquals(0.2f * width, spaceView.fifthSegmentWidth, 0.01f);
    }

    @Test
    public void theBoostResultShowsItsResultViewAsTheTextAnimationStarts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BoostResultTextAnimView view = new BoostResultTextAnimView(activity, null);
        activity.setContentView(view);
        view.showResult("1.2 GB");
        // A hundred milliseconds after showResult, the result view must already be visible as the
        // text animation begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, view.resultView.getVisibility());
    }

    @Test
    public void aWebDownloadIsNamedFromItsContentDisposition() {
        QuanWebView webView = new QuanWebView(app, null);
        // The file name must come from the filename= part of the content disposition, not from the
        // URL's last segment.
        shadowOf(webView).getDownloadListener().onDownloadStart("http://localhost/files/x", "agent",
                "attachment; filename=cleaner.apk", "application/vnd.android.package-archive", 10);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download is queued; its title is taken from the disposition and its URI is
        // the URL unchanged.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("cleaner.apk", shadowOf(request).getTitle().toString());
        assertEquals("http://localhost/files/x", shadowOf(request).getUri().toString());
    }

    @Test
    public void aLongClickAnswersWhatTheFunctionReturns() {
        View view = new View(app);
        new android.widget.FrameLayout(app).addView(view);
        // The listener returns whatever the function returns for the clicked view: true here
        // because it receives this very view, and false from the second function.
        view.setOnLongClickListener(new ZFileLongClickListener(arg -> arg == view));
        assertTrue(view.performLongClick());
        view.setOnLongClickListener(new ZFileLongClickListener(arg -> false));
        assertFalse(view.performLongClick());
    }
}
