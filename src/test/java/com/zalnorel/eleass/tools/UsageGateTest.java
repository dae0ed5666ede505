/*
 * Tests the gate in front of the main screen's rows. It works from three inputs: the
 * READ_MEDIA_IMAGES grant, the firstdate entry in the config preferences, and the date file
 * written by FileTools. With the permission denied, the listed rows start RequestActivity, which
 * asks for it with request code 1024 and finishes. More than three days after the day counted
 * from, a row instead shows a dialog whose negative button reads 播放广告, and nothing opens. The day
 * counted from is the date file's value, or firstdate when there is no date file. Each test calls
 * TestSupport.letUserIn before starting the main screen.
 */
package com.zalnorel.eleass.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.zalnorel.eleass.MainActivity;
import com.zalnorel.eleass.TestSupport;
import com.zalnorel.eleass.jichu.GongJu_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** MyPermission's gate in front of the main screen's rows. */
@RunWith(RobolectricTestRunner.class)
public class UsageGateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The date {@code days} days before today, in the form FileTools writes. */
    private static String daysAgo(int days) {
        // The long literal keeps days times one day in long arithmetic; for example, 5 days is
        // 432,000,000 ms. The date is formatted in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    @Test
    public void missingPermissionsSendTheGuardedRowsToRequestActivity() {
        TestSupport.letUserIn();
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = TestSupport.startMain();
        // Each pair gives the two indexes passed to TestSupport.tapRow.
        int[][] guarded = {{0, 3}, {0, 8}, {1, 0}, {1, 1}, {1, 11}, {2, 0}, {2, 6}};
        for (int[] row : guarded) {
            assertEquals(Arrays.toString(row), RequestActivity.class.getName(),
                    TestSupport.tapRow(main, row[0], row[1]).getComponent().getClassName());
        }
        // The other rows still open.
        assertEquals(GongJu_Main.class.getName(), TestSupport.tapRow(main, 1, 2).getComponent().getClassName());

        RequestActivity request = TestSupport.launch(RequestActivity.class, new Intent());
        // Only the positive button of the dialog shown by RequestActivity triggers the request.
        TestSupport.latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(1024, shadowOf(request).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES),
                Arrays.asList(shadowOf(request).getLastRequestedPermission().requestedPermissions));
        assertTrue(request.isFinishing());
    }

    @Test
    public void moreThanThreeDaysAfterTheDateFileARowOffersAnAdAndStaysClosed() {
        TestSupport.letUserIn();
        // firstdate is set far back, and the date file five days back.
        app.getSharedPreferences("config", 0).edit().putString("firstdate", "2020-01-01").commit();
        new FileTools(app).saveFile("date", daysAgo(5));
        MainActivity main = TestSupport.startMain();
        for (int page = 0; page < 3; page++) {
            // tapRow gives null when the tap started no activity.
            assertNull(TestSupport.tapRow(main, page, 2));
            AlertDialog offer = TestSupport.latestDialog();
            assertEquals("播放广告", offer.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
            offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            TestSupport.idle();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // Two days after the date file the rows open again.
        new FileTools(app).saveFile("date", daysAgo(2));
        assertEquals(GongJu_Main.class.getName(), TestSupport.tapRow(main, 1, 2).getComponent().getClassName());
    }

    @Test
    public void permissionsGrantedAfterMainStartedCountTheDaysFromTheFirstLaunch() {
        TestSupport.letUserIn();
        app.getSharedPreferences("config", 0).edit().putString("firstdate", daysAgo(5)).commit();
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = TestSupport.startMain();
        // The permission was denied at start, so no date file was written.
        assertFalse(new FileTools(app).isFileExist("date"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // With no date file, firstdate five days back is what triggers the offer.
        assertNull(TestSupport.tapRow(main, 1, 2));
        assertEquals("播放广告", TestSupport.latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // With the date file gone and firstdate one day back, the row opens again, so firstdate is
        // what decides when the file is missing.
        new FileTools(app).deleteSdfile("date");
        app.getSharedPreferences("config", 0).edit().putString("firstdate", daysAgo(1)).commit();
        assertEquals(GongJu_Main.class.getName(), TestSupport.tapRow(main, 1, 2).getComponent().getClassName());
    }
}
