/*
 * Tests the expanding list in tbfdj_TreeViewActivity. ids reads the visible node ids in adapter
 * order, and tap clicks a row the way a user would, idling the looper before and after. The tests
 * check that a folder inserts its children right below itself and that closing it hides every
 * descendant. They also check that a leaf starts a page activity with url and title extras, and
 * that walking the whole tree opens 72 distinct pages.
 */
package com.zalnorel.eleass.synchronousgenerator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TbfdjTreeViewTest {
    private static final String ROOTS = "A B C D E F G H I";

    private static String ids(ListView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            s.append(((TreeNode) list.getAdapter().getItem(i)).getNodeId()).append(' ');
        }
        return s.toString().trim();
    }

    /** Taps row {@code position} of the tree as the user would; returns the row's view. */
    public static View tap(ListView list, int position) {
        // Idles first so the adapter reflects the last tap, and again afterwards so the started
        // activity and the refreshed list are in place.
        TestSupport.idle();
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        TestSupport.idle();
        return row;
    }

    private static void tap(ListView list, String id) {
        // The id must be visible; otherwise indexOf gives -1 as the position.
        tap(list, Arrays.asList(ids(list).split(" ")).indexOf(id));
    }

    /** Opens every folder and taps every leaf from the top down; returns the pages opened. */
    public static Set<String> openEveryLeaf(Activity activity, ListView list) {
        Set<String> urls = new HashSet<String>();
        // getCount is read on every pass, so children inserted below a folder just tapped are
        // visited later in the same loop.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            tap(list, i);
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Folder taps start nothing; the set keeps each url once, so the 72 below counts
            // distinct pages.
            if (started != null) {
                urls.add(started.getStringExtra("url"));
            }
        }
        return urls;
    }

    @Test
    public void foldersOpenAndCloseAndALeafOpensItsPage() {
        tbfdj_TreeViewActivity activity = TestSupport.openFromMain(1, 6, tbfdj_TreeViewActivity.class);
        ListView list = activity.findViewById(R.id.cjtd_tv);
        assertEquals(ROOTS, ids(list));
        tap(list, "F");
        assertEquals("A B C D E F F21 F22 F23 G H I", ids(list));
        tap(list, "F22");
        tap(list, "F2232");
        tap(list, "F223241");
        tap(list, "F22324151");
        TestSupport.assertOpensPage(shadowOf(activity).getNextStartedActivity(),
                "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_2_2_1_1.html", "电抗移相式复励励磁系统图(1)");
        // Row 7 is F22 (A B C D E F F21 F22 …), which is open here, so its icon is tree_open.
        ImageView icon = list.getAdapter().getView(7, null, list).findViewById(R.id.tree_icon);
        assertEquals(R.mipmap.tree_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
        tap(list, "F");
        assertEquals(ROOTS, ids(list));
        // Reopening F shows only F21 F22 F23, and tapping F22 then shows just its direct children.
        // The earlier open state of F22 and F2232 is not restored.
        tap(list, "F");
        tap(list, "F22");
        assertEquals("A B C D E F F21 F22 F2231 F2232 F23 G H I", ids(list));
    }

    @Test
    public void everyLeafOfTheAssetOpensAPage() {
        tbfdj_TreeViewActivity activity = TestSupport.openFromMain(1, 6, tbfdj_TreeViewActivity.class);
        assertEquals(72, openEveryLeaf(activity, (ListView) activity.findViewById(R.id.cjtd_tv)).size());
    }
}
