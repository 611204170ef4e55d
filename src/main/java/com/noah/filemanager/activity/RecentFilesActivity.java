package com.noah.filemanager.activity;

import android.app.Activity;

/**
 * The recent files.
 */
public class RecentFilesActivity extends Activity {
}
