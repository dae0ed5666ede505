/*
 * Checks the series voltage divider (row 6) and the parallel current divider (row 7) of the first
 * tab. In the voltage divider the spinner mode picks which of the four fields is the unknown and
 * disables it, and the calculate button fills that field from the other three. The sample values
 * keep U1/R1 = U2/R2 = 0.5, so every mode must reproduce the value that was left out.
 */
package com.zalnorel.eleass.cal;

import static com.zalnorel.eleass.TestSupport.idle;
import static com.zalnorel.eleass.TestSupport.latestToast;
import static com.zalnorel.eleass.TestSupport.openFromMain;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalnorel.eleass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Series voltage divider and parallel current divider. */
@RunWith(RobolectricTestRunner.class)
public class DividerCalcTest {

    @Test
    public void fenyaLocksTheUnknownAndFillsItFromTheOtherThreeButNotFromNonNumericText() {
        Cal_fenya a = openFromMain(0, 6, Cal_fenya.class);
        EditText[] f = {a.findViewById(R.id.hh_4_edt1), a.findViewById(R.id.hh_4_edt2),
                a.findViewById(R.id.hh_4_edt3), a.findViewById(R.id.hh_4_edt4)};
        String[] values = {"3", "6", "9", "18"}; // U1, R1, U2, R2 with U1/R1 = U2/R2
        for (int mode = 0; mode < 4; mode++) {
            ((Spinner) a.findViewById(R.id.hh_4_login_dropdown)).setSelection(mode);
            idle();
            for (int i = 0; i < 4; i++) {
                // Only the field whose index equals the mode is disabled.
                assertEquals("mode " + mode + " field " + i, i != mode, f[i].isEnabled());
                // Blanks the unknown, so a value left over from the previous mode cannot satisfy
                // the check at the end of the loop.
                f[i].setText(i == mode ? "" : values[i]);
            }
            ShadowToast.reset();
            // Puts "." in the next field, wrapping from index 3 to 0, so one known value is not a
            // number.
            f[(mode + 1) % 4].setText(".");
            a.findViewById(R.id.hh_4_login_calc_button).performClick();
            assertEquals("mode " + mode, "输入全部值后计算", latestToast());
            // With a non-numeric input, the unknown stays blank.
            assertEquals("mode " + mode, "", f[mode].getText().toString());
            f[(mode + 1) % 4].setText(values[(mode + 1) % 4]);
            a.findViewById(R.id.hh_4_login_calc_button).performClick();
            // For mode 0, for example, U1 = R1 × U2 / R2 = 6 × 9 / 18 = 3, which matches
            // values[0].
            assertEquals("mode " + mode, values[mode], f[mode].getText().toString());
        }
        // Mode 3 is still selected, so f[3] is the disabled unknown, yet it is given "5" directly;
        // blanking f[0] then leaves a known value missing.
        f[3].setText("5");
        f[0].setText("");
        a.findViewById(R.id.hh_4_login_calc_button).performClick();
        assertEquals("输入全部值后计算", latestToast());
        // The unknown keeps "5", so nothing was computed.
        assertEquals("5", f[3].getText().toString());
    }

    /**
     * A total of 1 with branch values 1 and 2 splits in inverse ratio: I1 = 1 × 2 / 3 = 0.667 and
     * I2 = 1 × 1 / 3 = 0.333, shown to three decimals.
     */
    @Test
    public void fenliuSplitsTheCurrentAndEmptyOrNonNumericFieldOnlyToasts() {
        Cal_fenliu a = openFromMain(0, 7, Cal_fenliu.class);
        EditText total = a.findViewById(R.id.e_1);
        TextView flux = a.findViewById(R.id.flux);
        total.setText("1");
        ((EditText) a.findViewById(R.id.e_2)).setText("1");
        ((EditText) a.findViewById(R.id.e_3)).setText("2");
        a.findViewById(R.id.push).performClick();
        assertEquals("I1=0.667\n\nI2=0.333", flux.getText().toString());
        total.setText("");
        a.findViewById(R.id.push).performClick();
        assertEquals("输入全部值后计算", latestToast());
        // The earlier split stays on screen when the total is empty.
        assertEquals("I1=0.667\n\nI2=0.333", flux.getText().toString());
        ShadowToast.reset();
        total.setText("-");
        a.findViewById(R.id.push).performClick();
        assertEquals("输入全部值后计算", latestToast());
        assertEquals("I1=0.667\n\nI2=0.333", flux.getText().toString());
    }
}
