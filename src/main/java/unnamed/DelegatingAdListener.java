/*
 * Ad listener that passes each callback it implements, with its argument, straight to a wrapped
 * listener, and does nothing when that listener is null. Code can therefore hand in a null
 * listener without checking.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.IAdListener;

/**
 * Hands each answer of a loader on to a listener, which may be null.
 */
public class DelegatingAdListener implements IAdListener {

    /**
     * Can be null. Each callback tests it before forwarding, so a null delegate silently drops
     * every event.
     */
    public final IAdListener delegate;

    /** The loader whose answers these are, when known. */
    public AdLoader loader;

    public DelegatingAdListener(IAdListener delegate, AdLoader loader) {
        this.delegate = delegate;
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        // The null test is repeated in every callback rather than replacing a null delegate with a
        // do-nothing listener once.
        if (delegate != null) {
            delegate.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String msg) {
        if (delegate != null) {
            delegate.onAdFailed(msg);
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShowed() {
        if (delegate != null) {
            delegate.onAdShowed();
        }
    }

    @Override
    public void onAdShowFailed() {
        if (delegate != null) {
            delegate.onAdShowFailed();
        }
    }

    @Override
    public void onAdClosed() {
        if (delegate != null) {
            delegate.onAdClosed();
        }
    }

    @Override
    public void onRewardFinish() {
        if (delegate != null) {
            delegate.onRewardFinish();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (delegate != null) {
            delegate.onSkippedVideo();
        }
    }

    @Override
    public void onStimulateSuccess() {
        if (delegate != null) {
            delegate.onStimulateSuccess();
        }
    }

    @Override
    public void onVideoFinish() {
        if (delegate != null) {
            delegate.onVideoFinish();
        }
    }
}
