/*
 * Builds a FlagListAdapter over a single FlagItem and creates and binds its row holder by hand.
 * One test checks the loaded flag image, the highlight spans in the title and the bind and click
 * callbacks. The other checks that an unknown flag code leaves no image and that a disabled
 * highlight leaves the title as plain text.
 */
package e.client.app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeNex.apps.R;

import e.client.app.data.model.FlagItem;

import j.a.a.c.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlagListAdapterTest {

    private static FlagListAdapter<FlagItem> adapter(String flag, String title) {
        FlagItem item = new FlagItem();
        item.flag = flag;
        item.title = title;
        return new FlagListAdapter<>(RuntimeEnvironment.getApplication(), R.layout.row_flag, List.of(item));
    }

    private static FlagListAdapter.ItemHolder bind(FlagListAdapter<FlagItem> adapter) {
        FlagListAdapter.ItemHolder holder = (FlagListAdapter.ItemHolder)
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void rowShowsFlagAndHighlightedTitleAndHandsOnClicks() {
        FlagListAdapter<FlagItem> adapter = adapter("fr", "France");
        // The test expects spans starting at 0 and 4 of France, under its F and its c; X has no
        // match in the title.
        adapter.highlightQuery = "FXC";
        List<String> events = new ArrayList<>();
        // The expected events show this listener firing during onBindViewHolder, before the row is
        // clicked.
        adapter.itemClickListener = (holder, item, position) -> events.add("bind " + item.getTitle() + position);
        adapter.clickArgument = new b();
        // dialog is compared by identity, to show the adapter hands clickArgument on unchanged.
        adapter.clickListener = (dialog, item, position) ->
                events.add("click " + (dialog == adapter.clickArgument) + " " + item.getTitle() + position);

        FlagListAdapter.ItemHolder holder = bind(adapter);
        holder.rootView.performClick();

        ImageView image = holder.findViewById(R.id.image);
        // A bitmap width of 36 is what the test expects from the decoded flag/fr.png asset.
        assertEquals(36, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        Spanned title = (Spanned) ((TextView) holder.findViewById(R.id.text)).getText();
        assertEquals("France", title.toString());
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(0, title.getSpanStart(spans[0]));
        assertEquals(4, title.getSpanStart(spans[1]));
        assertEquals(Color.parseColor("#FFED2E47"), spans[1].getForegroundColor());
        assertEquals(List.of("bind France0", "click true France0"), events);
    }

    @Test
    public void missingFlagAndDisabledHighlightLeaveRowPlain() {
        FlagListAdapter<FlagItem> adapter = adapter("xx", "Atlantis");
        adapter.highlightQuery = "atl";
        // With highlighting off, the query atl must leave the title a plain string, even though it
        // matches Atl.
        adapter.highlightEnabled = false;

        FlagListAdapter.ItemHolder holder = bind(adapter);

        // With no flag/xx.png asset, the image view is left without a drawable.
        assertNull(((ImageView) holder.findViewById(R.id.image)).getDrawable());
        CharSequence title = ((TextView) holder.findViewById(R.id.text)).getText();
        assertEquals("Atlantis", title.toString());
        assertFalse(title instanceof Spanned);
    }
}
