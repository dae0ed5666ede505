/*
 * Shows the app's current signing SHA-1 fingerprint, fetched once in onCreate and written both to
 * a text view and to an editable field.
 */
package com.zalnorel.eleass.signing;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.Appsigning;

public class SigningShow extends AppCompatActivity {

    TextView sha1View;
    EditText sha1Input;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signing_show);

        sha1View = findViewById(R.id.tw_sha1);
        sha1Input = findViewById(R.id.et_sha1);

        // The layout must be inflated first; otherwise both findViewById calls would return null
        // and setText would throw.
        String currSHA1 = Appsigning.getSha1(this);
        sha1View.setText(currSHA1);
        sha1Input.setText(currSHA1);
    }

}
