package com.noah.filemanager.activity;

import android.app.Activity;

/**
 * The file analysis.
 */
public class FileAnalysisActivity extends Activity {
}
