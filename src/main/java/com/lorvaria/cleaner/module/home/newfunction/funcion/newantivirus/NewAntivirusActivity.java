package com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus;

import android.app.Activity;

/**
 * The antivirus scan.
 */
public class NewAntivirusActivity extends Activity {
}
