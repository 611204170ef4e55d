package com.xm.ark.support.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * A gift box over the page that opens with a short animation.
 */
public class CommonRewardGiftView extends View {

    public CommonRewardGiftView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(160, 255, 193, 7));
    }

    /** Plays the opening animation, then tells the listener. */
    public void openGiftAnimation(Animation.AnimationListener listener) {
        Animation open = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        open.setDuration(500);
        open.setAnimationListener(listener);
        startAnimation(open);
    }
}
