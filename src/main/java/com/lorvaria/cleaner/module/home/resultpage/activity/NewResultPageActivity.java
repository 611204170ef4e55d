/*
 * Reads four extras from its intent and wires the deep-clean button to a ResultPageClickListener.
 * It then builds an AdWorker for position 103 that renders into the ad container, loads it at once
 * and releases it in onDestroy. Both listeners are built with this activity, so they can reach its
 * public fields.
 */
package com.lorvaria.cleaner.module.home.resultpage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.lorvaria.cleaner.R;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.ResultPageAdListener;
import unnamed.ResultPageClickListener;

/**
 * The result page after a clean or a boost: the deep-clean button and a feed ad.
 */
public class NewResultPageActivity extends Activity {

    /** The ad position of the result page (res/raw/ad_positions.json). */
    public static final String AD_POSITION = "103";

    /**
     * Static, so its value is shared by every instance and outlives each page; nothing here sets
     * it.
     */
    public static boolean isButtonClicked;

    public int pageType;

    public String eventProperty;

    public String businessSource;

    public String boostData;

    public AdWorker adWorker;

    public FrameLayout adContainer;

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_new_result_page);
        context = this;
        Intent intent = getIntent();
        // A missing page_type reads as 0, and each missing string extra reads as null.
        pageType = intent.getIntExtra("page_type", 0);
        eventProperty = intent.getStringExtra("event_property");
        businessSource = intent.getStringExtra("business_source");
        boostData = intent.getStringExtra("boost_data");
        findViewById(R.id.deep_clean_button).setOnClickListener(new ResultPageClickListener(this));
        adContainer = findViewById(R.id.ad_container);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(adContainer);
        adWorker = new AdWorker(this, new SceneAdRequest(AD_POSITION), params, new ResultPageAdListener(this));
        adWorker.load();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad before the activity's own teardown; adWorker is always set here because
        // onCreate creates it.
        adWorker.destroy();
        super.onDestroy();
    }
}
