/*
 * Records a fixed name for each AdListenerBase callback in calls, in the order the callbacks
 * arrive, so a test can compare the whole sequence at once; onAdFailed records "failed" and drops
 * its message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Test helper: records the name of each ad answer, in order. */
public class RecordingAdListener extends AdListenerBase {

    public final List<String> calls = new ArrayList<>();

    @Override
    public void onAdLoaded() {
        calls.add("loaded");
    }

    @Override
    public void onAdFailed(String msg) {
        calls.add("failed");
    }

    @Override
    public void onAdClicked() {
        calls.add("clicked");
    }

    @Override
    public void onAdShowed() {
        calls.add("showed");
    }

    @Override
    public void onAdShowFailed() {
        calls.add("showFailed");
    }

    @Override
    public void onAdClosed() {
        calls.add("closed");
    }

    @Override
    public void onRewardFinish() {
        calls.add("rewardFinish");
    }

    @Override
    public void onVideoFinish() {
        calls.add("videoFinish");
    }
}
