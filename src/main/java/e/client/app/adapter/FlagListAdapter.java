/*
 * RecyclerView adapter that inflates one layout per row and fills it with a flag PNG from the app
 * assets and a title. When highlightQuery is set and highlighting is enabled, matching title
 * characters are coloured. Binding casts each item to FlagItem, so the list must hold FlagItem
 * instances as well as e_2. itemClickListener runs on every bind. A row click goes to
 * clickListener together with clickArgument, the item and its position.
 */
package e.client.app.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeNex.apps.R;

import e.client.app.data.model.FlagItem;

import j.a.a.c.b;
import j.a.a.c.d_2;
import j.a.a.c.e_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FlagListAdapter<T extends e_2> extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * Replaced by the constructor's list reference, so later changes to that list show here once
     * the adapter is notified.
     */
    public List<T> items = new ArrayList<>();
    public Context context;
    public int layoutId;

    public String highlightQuery;
    public boolean highlightEnabled = true;
    /**
     * Parsed by Color.parseColor on each highlighted bind, so it must be a valid #RRGGBB or
     * #AARRGGBB string.
     */
    public String highlightColor = "#FFED2E47";

    public OnItemClickListener<T> itemClickListener;
    public d_2 clickListener;
    public b clickArgument;

    public FlagListAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
        this.itemClickListener = null;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public ItemHolder(View conv) {
            super(conv);
            this.rootView = conv;
        }

        public <T extends View> T findViewById(int id) {
            return rootView.findViewById(id);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the adapter position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(layoutId, parent, false);
        ItemHolder holder = new ItemHolder(v);
        // The holder is stored as the view's tag so the view can reach it.
        v.setTag(holder);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        ItemHolder holder = (ItemHolder) h;
        T item = items.get(position);

        if (itemClickListener != null) {
            // Runs before the views are filled, so any changes it makes to the title or image can
            // be overwritten by the code below.
            itemClickListener.onItemClick(holder, item, position);
        }

        // This cast throws ClassCastException for items that are not FlagItem.
        FlagItem flagItem = (FlagItem) items.get(position);

        LinearLayout root = holder.findViewById(R.id.root);
        TextView title = holder.findViewById(R.id.text);

        Bitmap bitmap = null;
        // A flag value of "us" resolves to the asset "flag/us.png".
        String path = "flag/" + flagItem.flag + ".png";

        AssetManager manager = context.getResources().getAssets();

        InputStream stream;

        try {
            stream = manager.open(path);
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (IOException e) {
            // A missing or unreadable asset clears the image view.
            bitmap = null;
        }

        ImageView image = holder.findViewById(R.id.image);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            image.setImageDrawable(null);
        }

        if (highlightQuery != null && highlightEnabled) {
            String text = item.getTitle();
            String query = highlightQuery;
            int color = Color.parseColor(highlightColor);

            // The title and the query are both lowercased before the call, so the result is
            // compared in lower case.
            String q = j.a.a.b.a.a(
                    text.toLowerCase(),
                    query.toLowerCase());

            // Matching uses the lowercased text, but the builder holds the original text, so the
            // displayed case is unchanged.
            String lowerText = text.toLowerCase();

            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(text);

            // Colour the title characters that match q, in order
            for (int i = 0; i < lowerText.length() && q.length() > 0; i++) {
                if (lowerText.charAt(i) == q.charAt(0)) {
                    sb.setSpan(
                            new ForegroundColorSpan(color),
                            i,
                            i + 1,
                            0);
                    // Dropping the matched character makes the loop look for the next one. For
                    // example, with q = "gy" and the title "Germany", index 0 is coloured, then
                    // index 6.
                    q = q.substring(1);
                }
            }

            title.setText(sb);
        } else {
            title.setText(item.getTitle());
        }

        if (clickListener != null) {
            // The listener is attached only when clickListener is set; the lambda captures this
            // bind's item and position.
            holder.rootView.setOnClickListener(v -> {
                clickListener.a(clickArgument, item, position);
            });
        }
    }

    /**
     * Callback invoked with the holder, the item and its position each time a row is bound.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(ItemHolder holder, T item, int position);
    }
}
