package treeview;

import com.zalnorel.eleass.electricmotor.CatalogItem;

import java.util.ArrayList;
import java.util.List;

/** A tree asset has one node a line: id,parentId,level,hasChild (1 or 0); a root's parentId is "0". */
public class TreeParser {
    public static final String ROOT_PARENT = "0";

    public static List<CatalogItem> parse(String text) {
        List<CatalogItem> items = new ArrayList<CatalogItem>();
        for (String[] row : rows(text)) {
            CatalogItem item = new CatalogItem();
            item.setId(row[0]);
            item.loadTitle(row[0]);
            item.setParentId(row[1]);
            item.setHasParent(!ROOT_PARENT.equals(row[1]));
            item.setLevel(Integer.parseInt(row[2]));
            item.setHasChild("1".equals(row[3]));
            items.add(item);
        }
        return items;
    }

    /** The fields of each line, in order. */
    public static List<String[]> rows(String text) {
        List<String[]> rows = new ArrayList<String[]>();
        for (String line : text.split("\n")) {
            rows.add(line.split(","));
        }
        return rows;
    }
}
