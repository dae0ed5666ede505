/*
 * Tests the catalog tree of this motor section, opened from row 7 of the second tab, whose folders
 * open and close inside one ListView. tap and openEveryLeaf are shared with the synchronous
 * generator test, and ids joins the CatalogItem id of every adapter row in list order, so each
 * state of the tree can be compared as one string.
 */
package com.zalnorel.eleass.electricmotor;

import static com.zalnorel.eleass.synchronousgenerator.TbfdjTreeViewTest.openEveryLeaf;
import static com.zalnorel.eleass.synchronousgenerator.TbfdjTreeViewTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SxybddjTreeViewTest {
    private static String ids(ListView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            s.append(((CatalogItem) list.getAdapter().getItem(i)).getId()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void foldersOpenAndCloseAndALeafOpensItsPage() {
        sxybddj_TreeViewActivity activity = TestSupport.openFromMain(1, 7, sxybddj_TreeViewActivity.class);
        ListView list = activity.findViewById(R.id.sxybddj_treeView);
        // Only the five top-level entries are shown at first.
        assertEquals("A B C D E", ids(list));
        tap(list, 4);
        // Tapping E inserts its two children right after it.
        assertEquals("A B C D E E21 E22", ids(list));
        tap(list, 5);
        // Opening E21 puts its children at indexes 6 to 18, ahead of E22, so E21310 is at index
        // 15.
        assertEquals("E21310", ids(list).split(" ")[15]);
        tap(list, 15);
        TestSupport.assertOpensPage(shadowOf(activity).getNextStartedActivity(),
                "https://docs.example/eleass/sxybddj/sxybddj5_1_10.html", "电流密度△1取值范围");
        tap(list, 4);
        // Closing E also removes the open E21's children.
        assertEquals("A B C D E", ids(list));
        tap(list, 4);
        tap(list, 5);
        // After E and E21 are opened again there are 5 + 1 + 13 + 1 = 20 rows; E21 needed another
        // tap to open, so closing E had left it closed.
        assertEquals(20, list.getAdapter().getCount());
    }

    @Test
    public void everyLeafOfTheAssetOpensAPage() {
        sxybddj_TreeViewActivity activity = TestSupport.openFromMain(1, 7, sxybddj_TreeViewActivity.class);
        // The whole tree holds 22 leaves, and each must open a page.
        assertEquals(22, openEveryLeaf(activity, (ListView) activity.findViewById(R.id.sxybddj_treeView)).size());
    }
}
