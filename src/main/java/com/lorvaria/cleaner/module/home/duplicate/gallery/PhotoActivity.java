/*
 * Builds a screen whose whole content is one back text view; its click goes to a
 * FinishClickListener built with this activity.
 */
package com.lorvaria.cleaner.module.home.duplicate.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import unnamed.FinishClickListener;

/**
 * The duplicate photo gallery; its back view closes it.
 */
public class PhotoActivity extends Activity {

    /**
     * Set in onCreate and null before it runs.
     */
    public TextView backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backView = new TextView(this);
        backView.setText(R.string.back);
        backView.setOnClickListener(new FinishClickListener(this));
        setContentView(backView);
    }
}
