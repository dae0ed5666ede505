/*
 * Turns each line from TreeParser.rows into a TreeNode: field 0 gives the id and title code, field
 * 1 the parent, field 2 the level and field 3 the folder flag.
 */
package tree;

import com.zalnorel.eleass.synchronousgenerator.TreeNode;

import treeview.TreeParser;

import java.util.ArrayList;
import java.util.List;

/** Same asset format as treeview.TreeParser (id,parentId,level,hasChild a line), read into TreeNodes. */
public class NodeParser {
    public static List<TreeNode> parse(String text) {
        List<TreeNode> nodes = new ArrayList<TreeNode>();
        for (String[] f : TreeParser.rows(text)) {
            TreeNode node = new TreeNode();
            node.setNodeId(f[0]);
            node.setTitleByCode(f[0]);
            node.setHasParent(!TreeParser.ROOT_PARENT.equals(f[1]));
            node.setParentId(f[1]);
            // Only the exact text "1" makes a folder; any other value gives a leaf.
            node.setHasChild("1".equals(f[3]));
            // A level that is not a whole number makes parseInt throw NumberFormatException.
            node.setLevel(Integer.parseInt(f[2]));
            nodes.add(node);
        }
        return nodes;
    }
}
