/*
 * Starts one of four feature pages for a notification button's click type, using the type as an
 * index into a fixed array of activity classes.
 */
package com.lorvaria.cleaner.widget.notification;

import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.NewAntivirusActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;

/**
 * The buttons of the resident notification: each click type opens its page.
 */
public class NotificationView {

    /** The pages of the click types 0 to 3. */
    public static final Class<?>[] PAGES = {NewJunkCleanActivity.class, NewQuickenActivity.class,
            NewAntivirusActivity.class, NewPowerSavingActivity.class};

    private final Context context;

    public NotificationView(Context context) {
        this.context = context;
    }

    /**
     * Type 1, for example, opens NewQuickenActivity; a type below 0 or above 3 does nothing.
     */
    public void handleClick(int type) {
        if (type >= 0 && type < PAGES.length) {
            // NEW_TASK is needed because the stored context may not be an Activity, and starting a
            // page from a non-Activity context requires it.
            context.startActivity(new Intent(context, PAGES[type]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
