package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving;

import android.app.Activity;

/**
 * The power saving.
 */
public class NewPowerSavingActivity extends Activity {
}
