/*
 * Shows text and, unless told not to, slides it up into place from one view height below over 300
 * ms.
 */
package com.xm.ark.support.views.ticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/**
 * A number that scrolls into place when it changes.
 */
public class TickerView extends TextView {

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        // The one-argument form always animates.
        setText(text, true);
    }

    public void setText(String text, boolean animate) {
        // The text is set before the animation starts, so the new value is what slides in.
        super.setText(text);
        if (animate) {
            Animation scroll = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            scroll.setDuration(300);
            startAnimation(scroll);
        }
    }
}
