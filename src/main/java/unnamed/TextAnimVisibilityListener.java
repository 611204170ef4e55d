/*
 * Shows the result view of a BoostResultTextAnimView as soon as an attached animation starts, so
 * the text is visible while it animates. The end and repeat callbacks leave visibility unchanged.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.lorvaria.cleaner.module.home.boost.view.BoostResultTextAnimView;

public class TextAnimVisibilityListener implements Animation.AnimationListener {

    public final BoostResultTextAnimView view;

    public TextAnimVisibilityListener(BoostResultTextAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.resultView.setVisibility(View.VISIBLE);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
