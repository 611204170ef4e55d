/*
 * Draws seven coloured rectangles side by side from the left edge, each as wide as its public
 * width field and as tall as the view. The widths are pixels set by the caller, who must
 * invalidate the view for a change to show. totalWidth holds the laid-out width and is null before
 * the first layout.
 */
package com.noah.filemanager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar of seven segments, one for the space that each kind of document takes.
 */
public class SpaceView extends View {

    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFFE53935, 0xFF8E24AA, 0xFF00897B, 0xFF6D4C41};

    private final Paint paint = new Paint();

    /** The bar's width, known once it is laid out. */
    public Integer totalWidth;

    public float firstSegmentWidth;

    public float secondSegmentWidth;

    public float thirdSegmentWidth;

    public float fourthSegmentWidth;

    public float fifthSegmentWidth;

    public float sixthSegmentWidth;

    public float seventhSegmentWidth;

    public SpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        totalWidth = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With widths 100, 50 and 0 for the first three, the segments cover 0 to 100 and 100 to
        // 150, and the zero-width one draws nothing.
        float[] widths = {firstSegmentWidth, secondSegmentWidth, thirdSegmentWidth, fourthSegmentWidth,
                fifthSegmentWidth, sixthSegmentWidth, seventhSegmentWidth};
        float left = 0;
        for (int i = 0; i < widths.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(left, 0, left + widths[i], getHeight(), paint);
            left += widths[i];
        }
    }
}
