/*
 * Inflates the stop-hint layout and gives its close, cancel and guide views click listeners, each
 * built with this dialog. As an AnimationDialog, a plain dismiss fades the dialog out.
 */
package com.lorvaria.cleaner.module.home.speed;

import android.content.Context;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.view.dialog.AnimationDialog;

import unnamed.DismissDialogClickListener;
import unnamed.CancelClickListener;
import unnamed.SpeedStopHintClickListener;

/**
 * Tells the user that the boost was stopped, with a guide to keep it running.
 */
public class SpeedStopHintDialog extends AnimationDialog {

    public SpeedStopHintDialog(Context context) {
        super(context);
        // The content must be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.dialog_speed_stop_hint);
        findViewById(R.id.iv_close).setOnClickListener(new DismissDialogClickListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.tv_guide).setOnClickListener(new SpeedStopHintClickListener(this));
    }
}
