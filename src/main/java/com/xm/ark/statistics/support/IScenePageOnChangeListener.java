/*
 * Abstract ViewPager listener for ad scenes: on each page selection it asks the subclass for that
 * page's PageAd and for the scene ad path, and builds a new SceneAdPath from that path.
 */
package com.xm.ark.statistics.support;

import androidx.viewpager.widget.ViewPager;

import com.xm.ark.base.common.ad.SceneAdPath;

import unnamed.PageAd;

public abstract class IScenePageOnChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Called from onPageSelected with the selected page index; a null result is allowed and
     * checked there.
     */
    public abstract PageAd getPageAd(int position);

    /**
     * 获取场景广告位
     */
    public abstract SceneAdPath getSceneAdPath();

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        PageAd pageAd = getPageAd(position);
        SceneAdPath sceneAdPath = getSceneAdPath();
        if (pageAd != null) {
        }
        new SceneAdPath(sceneAdPath);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
