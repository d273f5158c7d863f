/*
 * Lays out the SeekBarTicks from MainActivity's screen and draws it into a recording Canvas. The
 * test checks that nine black inner tick lines, evenly spaced across the content width, come
 * before the save that opens the bar's own drawing.
 */
package com.brabeNex.apps.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View.MeasureSpec;

import com.brabeNex.apps.MainActivity;
import com.brabeNex.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeekBarTicksTest {

    @Test
    public void drawsInnerTicksBeforeTheBar() {
        SeekBarTicks bar = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.ticks);
        assertNotNull(bar.getProgressDrawable());

        // Content 305 x 100: a spacing of 305 / 10 = 30, and a gap of 20 above and below each tick.
        bar.setPadding(10, 20, 30, 40);
        bar.measure(MeasureSpec.makeMeasureSpec(345, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(160, MeasureSpec.EXACTLY));
        bar.layout(0, 0, 345, 160);

        List<String> calls = new ArrayList<>();
        // Calling onDraw directly records the order of drawing calls without rendering anything to
        // a window.
        bar.onDraw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                calls.add(startX + "," + startY + " " + stopX + "," + stopY + " " + (paint.getColor() == Color.BLACK));
            }

            @Override
            public int save() {
                // The bar's drawables are drawn inside a save and restore.
                calls.add("bar");
                return super.save();
            }
        });

        List<String> expected = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            // Tick i sits at the left padding plus i spacings: i=1 gives 10+30=40 and i=9 gives
            // 280. The ends of the content width, ticks 0 and 10, are not drawn. The y span runs
            // from top padding 20 plus gap 20, which is 40, down to 20+100-20, which is 100.
            float x = 10 + i * 30;
            expected.add(x + ",40.0 " + x + ",100.0 true");
        }
        expected.add("bar");
        // Only the leading calls are compared, so anything drawn after the bar's save does not
        // affect the result.
        assertEquals(expected, calls.subList(0, expected.size()));
    }
}
