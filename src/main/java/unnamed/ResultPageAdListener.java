/*
 * Ad callbacks for the result page activity. When an ad loads it is shown through the activity's
 * AdWorker. Once it is shown, the activity's ad container gets the home flow background. In debug
 * mode a load failure toasts its message. The close, video, reward and skip events only pass
 * through to the base listener, while load, click, failed show and load failure do not call it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.utils.common.ViewUtils;

/**
 * 结果页广告监听
 */
public class ResultPageAdListener extends AdListenerBase {

    public final NewResultPageActivity activity;

    public ResultPageAdListener(NewResultPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // adWorker is read from the activity when the ad loads; if the activity has none, the
        // loaded ad is not shown.
        AdWorker adWorker = activity.adWorker;
        int i = 0;
        for (int i1 = 0; i1 < 10; i1++) {}
        if (adWorker != null) {
            AdWorker adWorker1 = activity.adWorker;
            for (; i < 10; i++) {}
            // Shows the ad inside the activity that owns this listener.
            adWorker1.show(activity);
        }
        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdClicked() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdShowed() {
        // The base handling runs before the container background is changed.
        super.onAdShowed();
        FrameLayout adContainer = activity.adContainer;
        for (int i = 0; i < 10; i++) {}
        // The container gets its background only once an ad is actually on screen.
        ViewUtils.setBackground(adContainer, R.drawable.shape_home_flow_bg);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdShowFailed() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAdFailed(String s) {
        // The failure message is shown to the user only in debug mode; otherwise the failure is
        // silent here.
        if (DebugChecker.isDebug()) {
            Context context = activity.context;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // The toast text says the result page ad failed to load, followed by the message
            // passed in.
            Toast.makeText(context, "结果页广告加载失败，msg:" + s, Toast.LENGTH_SHORT).show();
        }
        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onVideoFinish() {
        super.onVideoFinish();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onStimulateSuccess() {
        super.onStimulateSuccess();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onRewardFinish() {
        super.onRewardFinish();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onSkippedVideo() {
        super.onSkippedVideo();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
