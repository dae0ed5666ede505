package app.category;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Gives every item the margins named by the keys "bottom_decoration", "left_decoration" and
 * "right_decoration" (Integer values; a missing key is 0).
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int bottom;
    private final int left;
    private final int right;

    public MarginItemDecoration(HashMap params) {
        bottom = valueOf(params, "bottom_decoration");
        left = valueOf(params, "left_decoration");
        right = valueOf(params, "right_decoration");
    }

    private static int valueOf(HashMap params, String key) {
        Object value = params.get(key);
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, 0, right, bottom);
    }
}
