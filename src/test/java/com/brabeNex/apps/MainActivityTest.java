/*
 * Robolectric tests that launch MainActivity and check its screen. They check that the app context
 * is the App instance, that the tick seek bar has a max of 10, that the list shows the asset's
 * three countries in order, and that tapping a row stores its position through Utils.
 */
package com.brabeNex.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeNex.apps.views.SeekBarTicks;

import e.b.b.b.c.o.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Starts the app on its launcher screen and prints what the screen shows.
     */
    @Test
    public void showsCountriesAndSeekBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // App.onCreate runs before the activity is built, so the static context is already set
        // here.
        assertEquals(RuntimeEnvironment.getApplication(), App.getContext());

        SeekBarTicks ticks = activity.findViewById(R.id.ticks);
        System.out.println("seek bar: max " + ticks.getMax());
        assertEquals(10, ticks.getMax());

        RecyclerView list = activity.findViewById(R.id.list);
        String[] titles = {"France", "Germany", "Italy"};
        // getChildCount counts attached row views only, so this needs all three rows laid out
        // after setup().
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.text);
            System.out.println("row " + i + ": " + title.getText());
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void rowClickSavesPosition() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);

        // A click on the third row hands position 2 to the adapter's clickListener, which
        // MainActivity routes to setCurrentServerPosition.
        list.getChildAt(2).performClick();

        assertEquals(2, Utils.getCurrentServerPosition());
    }
}
