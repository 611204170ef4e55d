/*
 * Gives the IAdListener callbacks empty bodies, so that a listener such as CloseDialogAdListener
 * or DoubleAdListener overrides only the callbacks it reacts to and inherits no-ops for the rest.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

/**
 * An ad listener that ignores every answer; subclasses override the ones they need.
 */
public class AdListenerBase implements IAdListener {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onRewardFinish() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onStimulateSuccess() {
    }

    @Override
    public void onVideoFinish() {
    }
}
