/*
 * Robolectric tests for the GeneralWinningDialog2 activity, which reads its settings from a JSON
 * string in an intent extra and shows a reward with optional ad, close, double and more buttons.
 * Each test builds a bean with bean(), adds the fields under test and launches the activity
 * through open(). It then clicks views, posts EventBus events or advances the main looper, and
 * checks visibility, text, toasts, started activities and whether the activity is finishing. setUp
 * resets the shared Utils application and clears DoubleRequestSaver so a saved double request
 * cannot carry over between tests, and tearDown shuts down whichever controller open() stored
 * last.
 */
package com.xm.ark.support.functions.WinningDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.module.web.WebPageActivity;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.xm.ark.base.common.ad.DoubleRequestSaver;
import com.xm.ark.base.common.events.ThirdPartyDataEvent;
import com.xm.ark.base.common.events.WheelEvent;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.UserServiceImpl;
import com.xm.ark.support.functions.signInDialog.event.SignInShowAdEvent;
import com.xm.ark.support.views.CommonRewardGiftView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;


@RunWith(RobolectricTestRunner.class)
public class GeneralWinningDialog2Test {

    /**
     * Holds the most recently opened dialog so tearDown can take it through pause, stop and
     * destroy; tests that open more than one destroy the earlier ones themselves.
     */
    private ActivityController<GeneralWinningDialog2> controller;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // With no saved request, the double button takes its default path unless a test saves one
        // explicitly.
        DoubleRequestSaver.save(null);
    }

    @After
    public void tearDown() {
        // Null when no dialog was opened, or when a test already destroyed the dialog and cleared
        // the field, as the jump-type loop does.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Takes the next queued start from the application's shadow, which consumes that intent; if
     * nothing was started, next is null and the call on it throws.
     */
    private static void assertWebPageOpened() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Minimal bean: reward 100, multiple given as the string 2, and a random coinDetailId so every
     * dialog gets its own id.
     */
    private static JSONObject bean() throws JSONException {
        return new JSONObject().put("reward", 100).put("multiple", "2").put("coinDetailId", UUID.randomUUID().toString());
    }

    /**
     * The bean travels as JSON text under the extra key used here; with null no extra is set,
     * which is the case where the dialog finishes.
     */
    private GeneralWinningDialog2 open(JSONObject bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralWinningDialog2.class);
        if (bean != null) {
            intent.putExtra("", bean.toString());
        }
        // setup takes the activity through create, start and resume, and the idle that follows
        // runs anything the dialog posted to the main looper while starting.
        controller = Robolectric.buildActivity(GeneralWinningDialog2.class, intent).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutABeanTheScreenFinishes() {
        assertTrue(open(null).isFinishing());
    }

    @Test
    public void aBeanShowsRewardUnitTipsAdAndCountsDownToTheCloseButton() throws Exception {
        // closeType 1 is expected to hide the close button behind a countdown text, tips is HTML
        // so only the text Lucky shows, and isShowAd 1 with flowPosition 101 puts a banner view
        // into adContainer.
        GeneralWinningDialog2 dialog = open(bean().put("closeType", 1).put("showMultiple", true).put("tips", "<b>Lucky</b>")
                .put("isShowAd", 1).put("flowPosition", "101"));
        assertEquals("100", dialog.rewardTicker.getText().toString());
        // The bean has no rewardUnit, so the unit label is expected to read coins.
        assertEquals("coins", ((android.widget.TextView) dialog.findViewById(com.xm.ark.support.R.id.general_winning_unit1)).getText().toString());
        assertEquals("Lucky", dialog.tipsText.getText().toString());
        assertEquals(View.VISIBLE, dialog.adContainer.getVisibility());
        assertTrue(dialog.adContainer.getChildAt(0) instanceof UnifiedBannerView);
        assertEquals(View.GONE, dialog.closeButton.getVisibility());
        assertEquals(View.VISIBLE, dialog.countDownCloseText.getVisibility());

        // The close button only returns after a real sleep, so the countdown runs on wall-clock
        // time; the extra 300 ms gives a margin before the looper is drained.
        Thread.sleep(3300);
        idle();
        assertEquals(View.VISIBLE, dialog.closeButton.getVisibility());
        assertEquals(View.GONE, dialog.countDownCloseText.getVisibility());
    }

    @Test
    public void aBeanWithoutAnAdHidesTheAdContainerAndShowsItsUnit() throws Exception {
        GeneralWinningDialog2 dialog = open(bean().put("rewardUnit", "gems"));
        // Without isShowAd the ad container is hidden, and without closeType the close button is
        // visible from the start.
        assertEquals(View.GONE, dialog.adContainer.getVisibility());
        assertEquals("gems", ((android.widget.TextView) dialog.findViewById(com.xm.ark.support.R.id.general_winning_unit1)).getText().toString());
        assertEquals(View.VISIBLE, dialog.closeButton.getVisibility());
    }

    @Test
    public void theDoubleRewardPlaysTheVideoAndShowsTheDoubledReward() throws Exception {
        GeneralWinningDialog2 dialog = open(bean().put("isShowDoubleBtn", 1).put("position", "102").put("showMultiple", true));
        assertEquals(View.VISIBLE, dialog.doubleButton.getVisibility());
        assertEquals(View.VISIBLE, dialog.doubleTagText.getVisibility());
        // Worked case: reward 100 with multiple 2 gives 200 once the video result is handled. Two
        // idle passes are used because the doubled reward is set by work posted from work the
        // first pass ran.
        dialog.doubleButton.performClick();
        idle();
        idle();
        assertEquals(View.GONE, dialog.doubleButton.getVisibility());
        assertEquals("200", dialog.rewardTicker.getText().toString());
    }

    @Test
    public void theDoubleRewardGoesThroughTheSavedRequestWhenThereIsOne() throws Exception {
        // The saved request answers 350 at once and takes precedence over the multiple, so the
        // ticker shows 350 rather than 100 times 2.
        DoubleRequestSaver.save(listener -> listener.onSuccess(350));
        GeneralWinningDialog2 dialog = open(bean().put("isShowDoubleBtn", 1).put("position", "102"));
        dialog.doubleButton.performClick();
        idle();
        assertEquals("350", dialog.rewardTicker.getText().toString());
    }

    @Test
    public void theDoubleButtonWithoutALoadedAdToastsTheNoAdTip() throws Exception {
        // Position 999 has no loaded ad, so the click only toasts the no-ad string and leaves the
        // dialog open.
        GeneralWinningDialog2 dialog = open(bean().put("isShowDoubleBtn", 1).put("position", "999"));
        dialog.doubleButton.performClick();
        assertEquals(dialog.getString(com.xm.ark.support.R.string.sceneadsdk_winning_dialog_no_ad_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());
    }

    /**
     * Shared step for the more button: it must be visible with the given text, then it is clicked
     * and the looper drained, and the caller checks what the jump type did.
     */
    private GeneralWinningDialog2 clickMore(int jumpType, JSONObject bean) throws JSONException {
        GeneralWinningDialog2 dialog = open(bean.put("isShowMoreBtn", 1).put("moreBtnText", "Later").put("moreBtnJumpType", jumpType));
        assertEquals(View.VISIBLE, dialog.moreButton.getVisibility());
        assertEquals("Later", dialog.moreButton.getText().toString());
        dialog.moreButton.performClick();
        idle();
        return dialog;
    }

    @Test
    public void theMoreButtonClosesForJumpTypesMinusOneZeroAndTwo() throws Exception {
        // Jump types -1, 0 and 2 must each just close. Each dialog is destroyed and the field
        // cleared before the next pass, so tearDown does not destroy it a second time.
        for (int jumpType : new int[] {-1, 0, 2}) {
            assertTrue(clickMore(jumpType, bean()).isFinishing());
            controller.destroy();
            controller = null;
        }
    }

    @Test
    public void theMoreButtonShowsTheLoadedCloseAdWithItsTip() throws Exception {
        // Jump type 1 with close position 102 toasts closeAdTip, shows the close ad and finishes.
        GeneralWinningDialog2 dialog = clickMore(1, bean().put("closeDialogPosition", "102").put("closeAdTip", "Watch to the end"));
        assertEquals("Watch to the end", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theMoreButtonWithoutACloseAdCloses() throws Exception {
        // Jump type 1 without closeDialogPosition has no ad to show and closes straight away.
        assertTrue(clickMore(1, bean()).isFinishing());
    }

    @Test
    public void theMoreButtonShowsOnlyOnceItsDelayIsOver() throws Exception {
        // delayDisplayMoreBtnTime counts milliseconds: advancing the looper by exactly 2000 ms is
        // enough to reveal the button.
        GeneralWinningDialog2 dialog = open(bean().put("isShowMoreBtn", 1).put("delayDisplayMoreBtnTime", 2000));
        assertEquals(View.GONE, dialog.moreButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, dialog.moreButton.getVisibility());
    }

    @Test
    public void theMoreButtonOpensTheGiftThenTheCloseAdOnASimulatedClick() throws Exception {
        // With currentCount 5, afterHowMannyTimes 2 and everyNumTimes 0, the simulated click is
        // expected to fire. Jump type 3 then shows the gift view over a hidden content layout, and
        // a second later the close-ad path finishes the dialog.
        JSONObject simulate = new JSONObject().put("currentCount", 5).put("afterHowMannyTimes", 2).put("everyNumTimes", 0);
        GeneralWinningDialog2 dialog = clickMore(3, bean().put("closeDialogPosition", "102").put("simulateClick", simulate));
        assertNotNull(dialog.giftView);
        assertEquals(View.INVISIBLE, dialog.contentLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theMoreButtonOpensThePageForJumpTypeFour() throws Exception {
        // Jump type 4 must both finish the dialog and start WebPageActivity.
        assertTrue(clickMore(4, bean()).isFinishing());
        assertWebPageOpened();
    }

    @Test
    public void theCloseButtonShowsTheCloseAdWhenOneIsLoaded() throws Exception {
        // Close position 101 has a loaded ad, so the content is hidden instead of the dialog
        // finishing, and the web page is started as well.
        GeneralWinningDialog2 dialog = open(bean().put("closeDialogPosition", "101"));
        dialog.closeButton.performClick();
        assertEquals(View.INVISIBLE, dialog.contentLayout.getVisibility());
        assertFalse(dialog.isFinishing());
        assertWebPageOpened();
    }

    @Test
    public void theCloseButtonFinishesWithoutACloseAdAndOpensTheWebPage() throws Exception {
        // Without a close ad the close button finishes the dialog, and the web page is still
        // started.
        GeneralWinningDialog2 dialog = open(bean());
        dialog.closeButton.performClick();
        assertTrue(dialog.isFinishing());
        assertWebPageOpened();
    }

    @Test
    public void signInEventsShowTheCloseAdOrClose() throws Exception {
        GeneralWinningDialog2 dialog = open(bean().put("closeDialogPosition", "101"));
        // ShowAdData 1 takes the same path as a loaded close ad, and a following ShowAdData 0
        // closes the dialog.
        EventBus.getDefault().post(new SignInShowAdEvent(1, new SignInShowAdEvent.ShowAdData(1)));
        assertEquals(View.INVISIBLE, dialog.contentLayout.getVisibility());
        assertFalse(dialog.isFinishing());
        EventBus.getDefault().post(new SignInShowAdEvent(1, new SignInShowAdEvent.ShowAdData(0)));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void wheelAndThirdPartyEventsShowTheDoubledRewardOrClose() throws Exception {
        GeneralWinningDialog2 dialog = open(bean().put("multiple", "3"));
        // WheelEvent 11 leaves the reward at 100, while 12 applies the multiple: 100 times 3 gives
        // 300.
        EventBus.getDefault().post(new WheelEvent(11));
        assertEquals("100", dialog.rewardTicker.getText().toString());
        EventBus.getDefault().post(new WheelEvent(12));
        assertEquals("300", dialog.rewardTicker.getText().toString());
        // The first dialog is destroyed before reopening; the new controller replaces it for
        // tearDown.
        controller.destroy();

        // On the third-party path the shown amount is the thirdParthDoubleAfter text as given, so
        // 1.20 keeps its trailing zero; event 1 shows it and event 2 closes.
        dialog = open(bean().put("thirdParthDoubleAfter", "1.20"));
        EventBus.getDefault().post(new ThirdPartyDataEvent(1));
        assertEquals("1.20", dialog.rewardTicker.getText().toString());
        EventBus.getDefault().post(new ThirdPartyDataEvent(2));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theCoinsLineIsAskedOfTheUserServiceAndBackIsSwallowed() throws Exception {
        List<Object> asked = new ArrayList<>();
        // The fake IUserService records every listener it gets and forwards it to the real
        // UserServiceImpl, so the test can count requests while the coin line is still filled.
        ModuleService.register(IUserService.class, listener -> {
            asked.add(listener);
            new UserServiceImpl().getUserInfoFromNet(listener);
        });
        GeneralWinningDialog2 dialog = open(bean());
        assertEquals(1, asked.size());
        assertNotNull(dialog.userCoinText.getText());
        // onKeyDown returning true means back was consumed, and the dialog must stay open.
        assertTrue(dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(dialog.isFinishing());
    }
}
