package com.lorvaria.cleaner.utils;

import android.app.Activity;
import android.content.Intent;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;

public final class NativeBoostUtil {

    public static final NativeBoostUtil INSTANCE = new NativeBoostUtil();

    /** Opens the boost screen with the data of the boost to run. */
    public void startBoost(Activity activity, String boostData) {
        activity.startActivity(new Intent(activity, NewQuickenActivity.class).putExtra("boost_data", boostData));
    }
}
