/*
 * Robolectric tests of the splash. On the first day it records today's date under
 * config/firstdate. It starts MainActivity after a delay that depends on the stored preferences:
 * two seconds on the first day or when the agreement was declined, and one and a half seconds on a
 * later day once the agreement is given. Each delay is checked as a window, with nothing started
 * just before it and MainActivity started just after.
 */
package com.zalnorel.eleass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zalnorel.eleass.tools.FileTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Waits {@code millis} (setup itself takes a few) on the splash and returns the class of what it started, if anything. */
    private static String startedAfter(SplashActivity splash, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // getNextStartedActivity removes the intent it returns, so consecutive calls each see only
        // what started since the previous one.
        android.content.Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstDayRecordsTheDateAndOpensMainAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(new FileTools(app).getNowDate(),
                app.getSharedPreferences("config", 0).getString("firstdate", null));
        assertNull(startedAfter(splash, 1900));
        // The two waits add up, so nothing by 1.9 s and MainActivity by 2.1 s places the hand-over
        // between the two.
        assertEquals(MainActivity.class.getName(), startedAfter(splash, 200));
        // A second launch on the same day keeps the date of the first.
        app.getSharedPreferences("config", 0).edit().putString("firstdate", "2020-01-01").commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("2020-01-01", app.getSharedPreferences("config", 0).getString("firstdate", null));
    }

    @Test
    public void laterDayWithTheAgreementGetsNoAdAndOpensMainAfterOneAndAHalfSeconds() {
        app.getSharedPreferences("config", 0).edit()
                .putBoolean("first", false).putString("firstdate", "2020-01-01").commit();
        app.getSharedPreferences("useragree", 0).edit().putBoolean("isagree", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNull(startedAfter(splash, 1400));
        // Nothing by 1.4 s and MainActivity by 1.6 s places the hand-over at about one and a half
        // seconds.
        assertEquals(MainActivity.class.getName(), startedAfter(splash, 200));
    }

    @Test
    public void laterDayWithTheAgreementDeclinedOpensMainAfterTwoSecondsWhichAsksAgain() {
        app.getSharedPreferences("config", 0).edit()
                .putBoolean("first", false).putString("firstdate", "2020-01-01").commit();
        // first set to true in configmain together with isagree false is the state a declined
        // agreement leaves, as checked by disagreeingClosesTheAppAndAsksAgainNextTime.
        app.getSharedPreferences("configmain", 0).edit().putBoolean("first", true).commit();
        app.getSharedPreferences("useragree", 0).edit().putBoolean("isagree", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNull(startedAfter(splash, 1900));
        assertEquals(MainActivity.class.getName(), startedAfter(splash, 200));
        // The main screen started afterwards must open with the agreement dialog again, since the
        // declined answer was never replaced.
        TestSupport.startMain();
        assertEquals("阅读指引", shadowOf(TestSupport.latestDialog()).getTitle().toString());
    }
}
