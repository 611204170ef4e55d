package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean;

import android.app.Activity;

/**
 * The junk clean.
 */
public class NewJunkCleanActivity extends Activity {
}
