/*
 * Writes debug-level Logcat messages under the tag "Cleaner"; logWithTag appends its own tag, so
 * "Home" logs under "CleanerHome".
 */
package com.lorvaria.base.utils;

import android.util.Log;

public class LogUtils {

    public static final String TAG = "Cleaner";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logWithTag(String tag, String message) {
        Log.d(TAG + tag, message);
    }
}
