package com.zalnorel.eleass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalnorel.eleass.tools.FileTools;
import com.zalnorel.eleass.tools.WebView_S;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: the way in past the usage gate, taps on the main screen's rows. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * The state in which the app lets a user in: the media permissions granted, the first launch
     * today and the agreement dialog already answered.
     */
    public static void letUserIn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        app.getSharedPreferences("config", 0).edit()
                .putString("firstdate", new FileTools(app).getNowDate()).commit();
        app.getSharedPreferences("configmain", 0).edit().putBoolean("first", false).commit();
        app.getSharedPreferences("useragree", 0).edit().putBoolean("isagree", true).commit();
    }

    public static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row {@code row} of tab {@code page} (0 计算及试题, 1 电工资料, 2 电路图); returns what it started. */
    public static Intent tapRow(MainActivity main, int page, int row) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(page, false);
        idle();
        return tap(main, findList(main.fragmentList.get(page).getView()), row);
    }

    /** Taps row {@code row} of {@code list} on {@code screen}; returns what it started. */
    public static Intent tap(Activity screen, RecyclerView list, int row) {
        list.scrollToPosition(row);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        assertNotNull("row " + row + " is not laid out", holder);
        holder.itemView.performClick();
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The first RecyclerView in {@code view}. */
    public static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Creates, starts and resumes {@code screen} as the intent asks. */
    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the user in, taps the row on the main screen and opens the screen it starts. */
    public static <T extends Activity> T openFromMain(int page, int row, Class<T> screen) {
        letUserIn();
        Intent started = tapRow(startMain(), page, row);
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return launch(screen, started);
    }

    /** Asserts that {@code started} opens WebView_S on {@code url} with {@code title}. */
    public static void assertOpensPage(Intent started, String url, String title) {
        assertNotNull(started);
        assertEquals(WebView_S.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
        assertEquals(title, started.getStringExtra("title"));
    }

    public static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
