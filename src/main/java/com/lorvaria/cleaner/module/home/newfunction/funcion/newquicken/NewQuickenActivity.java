package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken;

import android.app.Activity;

/**
 * The boost screen.
 */
public class NewQuickenActivity extends Activity {
}
