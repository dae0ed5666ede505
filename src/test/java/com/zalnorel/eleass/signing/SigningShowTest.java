/*
 * Checks that SigningShow shows the package's signing SHA-1 in both tw_sha1 and et_sha1, as
 * colon-separated upper-case hex pairs.
 */
package com.zalnorel.eleass.signing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.widget.TextView;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SigningShowTest {
    @Test
    public void showsTheSha1OfTheSigningCertificateInLabelAndField() {
        Application app = RuntimeEnvironment.getApplication();
        // Replaces the signatures in Robolectric's package info with one whose bytes are the ASCII
        // text abc, so the expected digest is the known SHA-1 of that text.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("abc".getBytes())};
        SigningShow screen = TestSupport.launch(SigningShow.class, new Intent());

        String sha1 = "A9:99:3E:36:47:06:81:6A:BA:3E:25:71:78:50:C2:6C:9C:D0:D8:9D"; // SHA1("abc")
        assertEquals(sha1, ((TextView) screen.findViewById(R.id.tw_sha1)).getText().toString());
        assertEquals(sha1, ((TextView) screen.findViewById(R.id.et_sha1)).getText().toString());
    }
}
