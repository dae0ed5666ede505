/*
 * Robolectric tests of the main screen, covering four things: its three tabs and their lists, the
 * agreement dialog on first launch and what each answer stores, the options menu, and the back-key
 * exit that deletes the copied database. The state under test lives in the shared preference files
 * configmain and useragree, which Robolectric empties before each test.
 */
package com.zalnorel.eleass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalnorel.eleass.tools.FileTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PRIVACY = "https://site.example/eleass/privacy-policy-eleass.html";
    private static final String AGREEMENT = "https://site.example/eleass/privacy-agreement-eleass.html";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void threeTabsWithTheirListsAndATapOrSwipeChangesThePage() {
        TestSupport.letUserIn();
        MainActivity main = TestSupport.startMain();
        ViewPager pager = main.findViewById(R.id.view_pager);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        String[] titles = {"计算及试题", "电工资料", "电路图"};
        // The expected item count of each tab's list, by tab index.
        int[] rows = {9, 12, 7};
        // Going from the last tab down means every click after the first moves the pager away from
        // the page just shown, so each page change is really exercised.
        for (int page = 2; page >= 0; page--) {
            tabs.getChildAt(page).performClick();
            TestSupport.idle();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(titles[page], ((TextView) tabs.getChildAt(page)).getText().toString());
            assertTrue(tabs.getChildAt(page).isSelected());
            View list = main.fragmentList.get(page).getView();
            assertEquals(rows[page], TestSupport.findList(list).getAdapter().getItemCount());
        }
        // Changing the page directly must also move the selection among the tabs.
        pager.setCurrentItem(1); // what a swipe ends in
        TestSupport.idle();
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void firstLaunchAsksForTheAgreementUntilItIsAnswered() {
        // A first launch closed with the dialog unanswered asks again on the next launch.
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = TestSupport.latestDialog();
        assertEquals("阅读指引", shadowOf(dialog).getTitle().toString());
        TextView text = dialog.findViewById(R.id.tv_process);
        assertTrue(text.getText().toString().startsWith(main.getString(R.string.agrement_two)));
        // The two links in the dialog text come in order, privacy policy first and then user
        // agreement. Each click must start a page screen with the matching address and title.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(text);
        TestSupport.assertOpensPage(shadowOf(main).getNextStartedActivity(), PRIVACY, "隐私政策");
        links[1].onClick(text);
        TestSupport.assertOpensPage(shadowOf(main).getNextStartedActivity(), AGREEMENT, "用户协议");

        // Reading with a default of true passes both when the flag is absent and when it is true,
        // so this only shows that nothing set it to false before the answer.
        assertTrue(app.getSharedPreferences("configmain", 0).getBoolean("first", true));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(app.getSharedPreferences("useragree", 0).getBoolean("isagree", false));
        assertFalse(app.getSharedPreferences("configmain", 0).getBoolean("first", true));
        assertFalse(main.isFinishing());
    }

    @Test
    public void disagreeingClosesTheAppAndAsksAgainNextTime() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(main.isFinishing());
        assertFalse(app.getSharedPreferences("useragree", 0).getBoolean("isagree", false));
        // The default of false makes this check that first was written as true, not merely left
        // unset, so the next launch asks again.
        assertTrue(app.getSharedPreferences("configmain", 0).getBoolean("first", false));
    }

    @Test
    public void optionsMenuShowsAboutAndOpensThePolicies() {
        TestSupport.letUserIn();
        MainActivity main = TestSupport.startMain();
        // The about item shows a dialog titled with the app's name and version. The two clause
        // items open the same pages as the links in the agreement dialog.
        shadowOf(main).clickMenuItem(R.id.action_info);
        assertEquals("电工专家V2.1.3", shadowOf(TestSupport.latestDialog()).getTitle().toString());
        shadowOf(main).clickMenuItem(R.id.action_clause_privacy);
        TestSupport.assertOpensPage(shadowOf(main).getNextStartedActivity(), PRIVACY, "隐私政策");
        shadowOf(main).clickMenuItem(R.id.action_clause_user);
        TestSupport.assertOpensPage(shadowOf(main).getNextStartedActivity(), AGREEMENT, "用户协议");
    }

    @Test
    public void backAsksAndConfirmingDeletesTheCopiedDatabase() {
        TestSupport.letUserIn();
        MainActivity main = TestSupport.startMain();
        // Opening and closing the database through FileTools leaves a copy named superele in the
        // app's external files directory, which the confirmed exit must remove.
        new FileTools(main).openDatabaseyn(main).close();
        File copy = new File(main.getExternalFilesDir(""), "superele");
        assertTrue(copy.exists());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = TestSupport.latestDialog();
        assertEquals("确定退出电工专家吗", shadowOf(dialog).getMessage().toString());
        // Cancelling keeps the screen open; the copy is checked only after the confirmed exit.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second back press shows a new dialog, so it is fetched again rather than reusing the
        // cancelled one.
        TestSupport.latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertFalse(copy.exists());
        assertTrue(main.isFinishing());
    }
}
