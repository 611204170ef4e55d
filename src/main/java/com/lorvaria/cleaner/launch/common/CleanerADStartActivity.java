package com.lorvaria.cleaner.launch.common;

import android.app.Activity;

/**
 * The launch page with its ad.
 */
public class CleanerADStartActivity extends Activity {
}
