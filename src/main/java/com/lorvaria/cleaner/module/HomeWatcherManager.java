/*
 * Keeps a context and a filter for the close-system-dialogs broadcast. Its inner receiver sets the
 * homePressed flag when that broadcast's reason extra is "homekey".
 */
package com.lorvaria.cleaner.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the home key: its receiver sets homePressed when the system dialogs close for it.
 */
public class HomeWatcherManager {

    public static HomeWatcherManager instance;

    public Context context;

    public IntentFilter intentFilter;

    public HomeReceiver homeReceiver;

    public boolean homePressed;

    public HomeWatcherManager(Context context) {
        this.context = context;
        this.intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    /**
     * As a non-static inner class, each receiver is created from a manager instance and writes
     * that manager's flag.
     */
    public class HomeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                    && "homekey".equals(intent.getStringExtra("reason"))) {
                // Other reasons leave the flag as it is, and nothing in this class clears it once
                // set.
                homePressed = true;
            }
        }
    }
}
