/*
 * Feeds a grid one cell per colour, inflating item_color_grid and filling its image and text from
 * the two arrays at the same position. The count comes from names alone, so imageIds must be at
 * least as long, or getView throws for the extra positions.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnorel.eleass.R;

/** One cell per colour: its swatch image above its name. names and imageIds run in parallel. */
public class ColorGridAdapter extends BaseAdapter {
    private final Context context;
    private final String[] names;
    private final int[] imageIds;

    public ColorGridAdapter(Context context, String[] names, int[] imageIds) {
        this.context = context;
        this.names = names;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled cell is reused as it is and both of its views are overwritten, so nothing from
     * its previous position stays on screen.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_color_grid, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.color_image)).setImageResource(imageIds[position]);
        ((TextView) convertView.findViewById(R.id.color_name)).setText(names[position]);
        return convertView;
    }
}
