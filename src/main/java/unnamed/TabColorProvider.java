/*
 * Gives a SlidingTabLayout fixed colors: both getters ignore the tab position and return the start
 * and end colors passed to the constructor, so every tab shares one pair. The ParentHost argument
 * is not stored.
 */
package unnamed;

import com.lorvaria.base.view.SlidingTabLayout;

public class TabColorProvider implements SlidingTabLayout.ColorProvider {

    public final int startColor;
    public final int endColor;

    public TabColorProvider(ParentHost parentHost, int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public int getStartColor(int position) {
        int startColor = this.startColor;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return startColor;
    }

    @Override
    public int getEndColor(int position) {
        int endColor = this.endColor;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return endColor;
    }
}
