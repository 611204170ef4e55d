package com.lorvaria.cleaner.home;

import android.app.Activity;

/**
 * The home page.
 */
public class HomeActivity extends Activity {
}
