package com.xmiles.tool.router.service;

import android.content.Context;

import com.xmiles.tool.statistics.R;

/**
 * The statistics service: the crash reporter's app id from the app's settings.
 */
public class StatisticsServiceImpl implements IStatisticsService {

    private final Context context;

    public StatisticsServiceImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getBuglyAppId() {
        return context.getString(R.string.bugly_app_id);
    }
}
