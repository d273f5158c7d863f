/*
 * Draws evenly spaced vertical tick lines across the seek bar's padded track, one at each interior
 * step between zero and the maximum. Ticks are painted before the standard seek bar drawing, so
 * the track and thumb are drawn on top of them. Each tick is centred vertically and spans
 * fillRatio of the padded height.
 */
package com.brabeNex.apps.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarTicks extends AppCompatSeekBar {
    public Paint tickPaint;

    // Fraction of the height the tick fills:
    // 0 is flat and 1 means that the line will be the height of the slider.
    public float fillRatio = 0.6f;

    public SeekBarTicks(Context context, AttributeSet attrs) {
        super(context, attrs);

        int[] attrsArray = new int[] {
                android.R.attr.secondaryProgress
        };
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArray, android.R.attr.seekBarStyle, 0);

        tickPaint = new Paint();
        tickPaint.setColor(context.getResources().getColor(android.R.color.black));
        typedArray.recycle();
    }

    public final void drawTicks(Canvas canvas) {

        int progressWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float progressHeight = getHeight() - getPaddingBottom() - getPaddingTop();
        // Splits the unfilled height into equal top and bottom margins; for example, a padded
        // height of 100 with ratio 0.6 gives round(40 / 2) = 20.
        int tickMargin = Math.round((progressHeight-(fillRatio*progressHeight))/2);
        int tickStartY = getPaddingTop() + tickMargin;
        int tickStopY = getHeight() - getPaddingBottom() - tickMargin;
        // Integer division truncates, so width 305 with max 10 gives a spacing of 30. getMax()
        // must be above zero, because integer division by zero throws.
        int tickSpacing = progressWidth / getMax();

        // Starting at 1 and stopping before max leaves no ticks at the two ends of the track.
        for (int i = 1; i < getMax(); i++) {
            float tickX = (i * tickSpacing) + getPaddingLeft();
            canvas.drawLine(tickX, tickStartY, tickX, tickStopY, tickPaint);
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Ticks are drawn first so that super.onDraw paints the bar over them.
        drawTicks(canvas);
        super.onDraw(canvas);
    }
}
