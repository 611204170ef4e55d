package com.noah.filemanager.activity;

import android.app.Activity;

/**
 * The files of one kind.
 */
public class MimeTypesActivity extends Activity {
}
