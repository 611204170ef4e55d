package com.xm.ark.adcore.ad.data.result;

import android.view.ViewGroup;

import com.xm.ark.adcore.core.IAdListener;

/**
 * A loaded native ad, rendered into a container by its loader.
 */
public abstract class NativeAd {

    protected IAdListener adListener;

    protected NativeAd(IAdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    public abstract void render(ViewGroup container);
}
