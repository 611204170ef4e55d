package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A sliding tab bar; its tabs are coloured by a ColorProvider.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ColorProvider {

        int getStartColor(int position);

        int getEndColor(int position);
    }
}
