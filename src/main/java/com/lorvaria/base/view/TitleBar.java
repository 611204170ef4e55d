/*
 * Lays out a horizontal bar holding a single back text view and routes that view's clicks to a
 * TitleBarClickListener built with this bar.
 */
package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.TitleBarClickListener;

/**
 * A title bar whose back view calls clickCallback.
 */
public class TitleBar extends LinearLayout {

    /**
     * Stays null until the bar's owner assigns it after construction.
     */
    public Function0<Unit> clickCallback;

    public final TextView backView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = new TextView(context);
        backView.setText(R.string.back);
        backView.setOnClickListener(new TitleBarClickListener(this));
        addView(backView);
    }
}
