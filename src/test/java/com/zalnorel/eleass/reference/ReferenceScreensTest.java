/*
 * Tests the reference screens of the second main tab: the basics and tools menus, four expandable
 * lists opened straight from main rows, two menus that lead to further expandable lists, and the
 * page viewer. TREES is looked up by activity class and gives each expandable screen's action-bar
 * title and the address prefix of its pages. checkTree expands every group and clicks every child,
 * expecting prefix + group + "_" + child + ".html", counted from zero, with the child's text as
 * the page title. The row, tap and text helpers work on any RecyclerView with the id recyclerview.
 */
package com.zalnorel.eleass.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.TestSupport;
import com.zalnorel.eleass.bianpeidian.BianPeiDian_Main;
import com.zalnorel.eleass.bianpeidian.DianLanFuShe;
import com.zalnorel.eleass.bianpeidian.HuNeiPeiXian;
import com.zalnorel.eleass.bianpeidian.JiaKongXianLu;
import com.zalnorel.eleass.bianpeidian.Under10Kv;
import com.zalnorel.eleass.bianyaqi.BianYaQi_Main;
import com.zalnorel.eleass.dianqi.DiYaDianQi;
import com.zalnorel.eleass.dianqi.DianQi_Main;
import com.zalnorel.eleass.dianqi.GaoYaDianQi;
import com.zalnorel.eleass.dianqi.JiDianQi;
import com.zalnorel.eleass.dianqi.JiaYongDiJi;
import com.zalnorel.eleass.dianqi.WeiTeDianJi;
import com.zalnorel.eleass.dianqi.ZhiLiuDianJi;
import com.zalnorel.eleass.jichu.Bk_CircuitSign;
import com.zalnorel.eleass.jichu.Bk_Main;
import com.zalnorel.eleass.jichu.GongJu_Main;
import com.zalnorel.eleass.tools.WebView_S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reference screens of the 电工资料 tab: menus, expandable lists and the page viewer. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceScreensTest {
    /** Each expandable list: its screen, action-bar title and the address its pages start with. */
    private static final Object[][] TREES = {
            {BianYaQi_Main.class, "变压器", "https://docs.example/eleass/bianyaqi/byq"},
            {Under10Kv.class, "10Kv以下配电工程安装", "https://docs.example/eleass/bianpeidian/under10kv/syx"},
            {JiaKongXianLu.class, "架空线路", "https://docs.example/eleass/bianpeidian/jiakongxianlu/jkxl"},
            {DianLanFuShe.class, "电缆的敷设", "https://content.example/eleass/bianpeidian/dianlanfushe/dlfs"},
            {HuNeiPeiXian.class, "户内配线工程", "https://content.example/eleass/bianpeidian/huneipeixian/hnpx"},
            {GaoYaDianQi.class, "高压电器", "https://docs.example/eleass/dianqi/gaoyadianqi/gydq"},
            {DiYaDianQi.class, "低压电器", "https://docs.example/eleass/dianqi/diyadianqi/dydq"},
            {JiDianQi.class, "继电器", "https://content.example/eleass/dianqi/jidianqi/jdq"},
            {ZhiLiuDianJi.class, "直流电机", "https://site.example/eleass/zldj/zlddj"},
            {JiaYongDiJi.class, "家用电器用电动机", "https://docs.example/eleass/dianqi/jiayongdianji/jddj"},
            {WeiTeDianJi.class, "微特电机", "https://docs.example/eleass/dianqi/weitedianji/wtdj"},
    };

    /**
     * Rows 0 to 14 open pages numbered like the row, from zero, titled with the row's text; row 15
     * opens the symbol grid instead of a page.
     */
    @Test
    public void basicsTopicsOpenTheirPagesAndTheLastOneTheSymbols() {
        Bk_Main screen = TestSupport.openFromMain(1, 0, Bk_Main.class);
        assertEquals("电学基础知识", screen.getSupportActionBar().getTitle().toString());
        assertEquals(16, list(screen).getAdapter().getItemCount());
        for (int row = 0; row < 15; row++) {
            View item = row(screen, row);
            TestSupport.assertOpensPage(tap(screen, item),
                    "http://pages.example/eleass/jichu/dl" + row + ".html", text(item));
        }
        assertEquals(Bk_CircuitSign.class.getName(),
                tap(screen, row(screen, 15)).getComponent().getClassName());
    }

    /**
     * Unlike the basics menu, page numbers start at one: row 0 opens page 1.
     */
    @Test
    public void toolsOpenTheirPagesNumberedFromOne() {
        GongJu_Main screen = TestSupport.openFromMain(1, 2, GongJu_Main.class);
        assertEquals(16, list(screen).getAdapter().getItemCount());
        for (int row = 0; row < 16; row++) {
            View item = row(screen, row);
            TestSupport.assertOpensPage(tap(screen, item),
                    "https://files.example/eleass/gongju/gongju" + (row + 1) + ".html", text(item));
        }
    }

    @Test
    public void mainRowsOpenListsWhoseGroupsExpandAndChildrenOpenTheirPages() {
        // rows[i] on the second tab opens screens[i].
        int[] rows = {3, 8, 9, 10};
        Class<?>[] screens = {BianYaQi_Main.class, ZhiLiuDianJi.class, JiaYongDiJi.class, WeiTeDianJi.class};
        for (int i = 0; i < rows.length; i++) {
            // asSubclass supplies the Activity-bounded class that openFromMain requires.
            checkTree(TestSupport.openFromMain(1, rows[i], screens[i].asSubclass(Activity.class)));
        }
    }

    @Test
    public void substationMenuOpensItsFourScreens() {
        checkMenu(4, BianPeiDian_Main.class, "变配电及低压电路安装",
                Under10Kv.class, JiaKongXianLu.class, DianLanFuShe.class, HuNeiPeiXian.class);
    }

    @Test
    public void apparatusMenuOpensItsThreeScreens() {
        checkMenu(5, DianQi_Main.class, "电器", GaoYaDianQi.class, DiYaDianQi.class, JiDianQi.class);
    }

    @Test
    public void pageViewerLoadsTheAddressShowsTheTitleAndUpClosesIt() {
        String url = "https://docs.example/eleass/bianyaqi/byq1_3.html";
        String title = "矿热炉变压器额定性能数据允许偏差";
        WebView_S viewer = TestSupport.launch(WebView_S.class,
                new Intent().putExtra("url", url).putExtra("title", title));
        assertEquals(title, viewer.getSupportActionBar().getTitle().toString());
        assertEquals(url, shadowOf((WebView) content(viewer)).getLastLoadedUrl());
        shadowOf(viewer).clickMenuItem(android.R.id.home);
        assertTrue(viewer.isFinishing());
    }

    /** Row i of the menu is screens[i]'s own title and opens it; the up arrow closes the menu. */
    private static void checkMenu(int mainRow, Class<? extends AppCompatActivity> menuClass, String title,
            Class<?>... screens) {
        // The menu is reached through the usage gate and main row mainRow.
        AppCompatActivity menu = TestSupport.openFromMain(1, mainRow, menuClass);
        assertEquals(title, menu.getSupportActionBar().getTitle().toString());
        assertEquals(screens.length, list(menu).getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            View item = row(menu, i);
            // Each menu row must show the title TREES gives its screen, so every screen listed
            // must have an entry there.
            assertEquals(tree(screens[i])[1], text(item));
            Intent started = tap(menu, item);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Each screen is launched from the intent the menu row actually sent, then checked in
            // full.
            checkTree(TestSupport.launch(screens[i].asSubclass(Activity.class), started));
        }
        // Pressing up must finish the menu.
        shadowOf(menu).clickMenuItem(android.R.id.home);
        assertTrue(menu.isFinishing());
    }

    /** A tap on each group expands it; a tap on each child opens <prefix><group>_<child>.html. */
    private static void checkTree(Activity screen) {
        // tree throws an AssertionError for a class that is missing from TREES.
        Object[] tree = tree(screen.getClass());
        assertEquals(tree[1], ((AppCompatActivity) screen).getSupportActionBar().getTitle().toString());
        // The list must be the first child of the content frame.
        ExpandableListView list = (ExpandableListView) content(screen);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertTrue(adapter.getGroupCount() > 0);
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // A click at a group's flat position expands it. getFlatListPosition accounts for the
            // rows added by groups already expanded; for example, group 1 comes after group 0's
            // children.
            list.performItemClick(null, list.getFlatListPosition(
                    ExpandableListView.getPackedPositionForGroup(g)), g);
            TestSupport.idle();
            assertTrue(list.isGroupExpanded(g));
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Builds a fresh child view from the adapter, with no view to reuse; it is passed
                // to the click and supplies the expected title.
                View child = adapter.getChildView(g, c, false, null, list);
                list.performItemClick(child, list.getFlatListPosition(
                        ExpandableListView.getPackedPositionForChild(g, c)), c);
                TestSupport.idle();
                TestSupport.assertOpensPage(shadowOf(screen).getNextStartedActivity(),
                        (String) tree[2] + g + "_" + c + ".html", text(child));
            }
        }
    }

    private static Object[] tree(Class<?> screen) {
        for (Object[] tree : TREES) {
            // Matches classes by identity, so a subclass of a listed screen would not be found.
            if (tree[0] == screen) {
                return tree;
            }
        }
        throw new AssertionError(screen);
    }

    private static View content(Activity screen) {
        // The first child of the content frame is the root of the screen's layout.
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    private static View row(Activity screen, int row) {
        list(screen).scrollToPosition(row);
        TestSupport.idle();
        // Scroll and idle come first because a row that is not laid out has no view holder.
        return list(screen).findViewHolderForAdapterPosition(row).itemView;
    }

    private static Intent tap(Activity screen, View item) {
        item.performClick();
        TestSupport.idle();
        // Returns the next intent the screen started, or null if none was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The text a row shows: its first TextView. */
    private static String text(View row) {
        // Follows first children down until it reaches a TextView, so every level on that path
        // must be a ViewGroup.
        while (!(row instanceof TextView)) {
            row = ((ViewGroup) row).getChildAt(0);
        }
        return ((TextView) row).getText().toString();
    }
}
