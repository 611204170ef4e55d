/*
 * Stacks a text view above a result view that starts gone. showResult sets the text and runs a 500
 * ms fade from transparent to opaque, passing the animation events to a TextAnimVisibilityListener
 * built with this view.
 */
package com.lorvaria.cleaner.module.home.boost.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.TextAnimVisibilityListener;

/**
 * The boost result: its text fades in, and the result view shows as the animation starts.
 */
public class BoostResultTextAnimView extends LinearLayout {

    public final TextView textView;

    public final View resultView;

    public BoostResultTextAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        resultView = new TextView(context);
        // GONE rather than INVISIBLE, so the result view takes no space until it is shown.
        resultView.setVisibility(GONE);
        addView(textView);
        addView(resultView);
    }

    public void showResult(CharSequence text) {
        textView.setText(text);
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(500);
        fadeIn.setAnimationListener(new TextAnimVisibilityListener(this));
        textView.startAnimation(fadeIn);
    }
}
