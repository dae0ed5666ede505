/*
 * Draws each row of a tree list from item_tree: the title, a left padding that grows with the
 * level, and an icon shown only for folders, in its open form when the item's isFold is true. Rows
 * are read straight from the caller's list, so a caller that changes the list must then call
 * notifyDataSetChanged, as sxybddj_TreeView does.
 */
package treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.electricmotor.CatalogItem;
import com.zalnorel.eleass.synchronousgenerator.TreeNode;

import java.util.List;

/**
 * The rows of a tree view: TreeNode or CatalogItem items, each shown with its title, indented by
 * its level, and a folder with the open or closed icon. The list is the caller's, read as it is.
 */
public class TreeAdapter extends BaseAdapter {
    private final Context context;
    private final List items;

    public TreeAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tree, parent, false);
        }
        Object item = items.get(position);
        String title;
        int level;
        boolean folder;
        boolean open;
        if (item instanceof TreeNode) {
            TreeNode node = (TreeNode) item;
            title = node.getTitle();
            level = node.getLevel();
            folder = node.isHasChild();
            open = node.isFold();
        } else {
            CatalogItem catalogItem = (CatalogItem) item;
            title = catalogItem.getTitle();
            level = catalogItem.getLevel();
            folder = catalogItem.hasChild();
            open = catalogItem.isFold();
        }
        // Uses 20 dp per level, converted to pixels: a level 2 row on a 3.0-density screen gets
        // 120 px. The padding is set on every call, so a recycled view drops its old indent.
        int indent = (int) (20 * level * context.getResources().getDisplayMetrics().density);
        convertView.setPadding(indent, 0, 0, 0);
        ImageView icon = convertView.findViewById(R.id.tree_icon);
        icon.setImageResource(open ? R.mipmap.tree_open : R.mipmap.tree_close);
        // INVISIBLE keeps the icon's space for leaves, so titles at the same level line up.
        icon.setVisibility(folder ? View.VISIBLE : View.INVISIBLE);
        ((TextView) convertView.findViewById(R.id.tree_title)).setText(title);
        return convertView;
    }
}
