package com.lorvaria.cleaner.launch.vip;

import android.app.Activity;

/**
 * The VIP ticket page shown at launch.
 */
public class VipTicketLaunchActivity extends Activity {
}
