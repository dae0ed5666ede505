/*
 * Covers the Ohm's-law and Joule's-law screens (rows 4 and 5 of the first tab) through one helper,
 * calc. calc selects a spinner mode, opens the input dialog with a button, types values into the
 * dialog's fields, presses the positive button and returns the result text. The cases with invalid
 * input check that the result keeps the text of the previous calculation and that a toast appears.
 */
package com.zalnorel.eleass.cal;

import static com.zalnorel.eleass.TestSupport.idle;
import static com.zalnorel.eleass.TestSupport.latestDialog;
import static com.zalnorel.eleass.TestSupport.latestToast;
import static com.zalnorel.eleass.TestSupport.openFromMain;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalnorel.eleass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ohm's and Joule's law: pick a mode, enter the known values in the dialog, read the result. */
@RunWith(RobolectricTestRunner.class)
public class DialogCalcTest {

    /** Selects {@code mode}, opens the input dialog with {@code button}, fills it and presses 计算. */
    private static String calc(Activity a, int spinner, int button, int result, int mode,
                               int[] fields, String... values) {
        ((Spinner) a.findViewById(spinner)).setSelection(mode);
        // Lets the spinner's selection callback run on the main looper before the button that
        // opens the dialog is pressed.
        idle();
        a.findViewById(button).performClick();
        // The fields are looked up in the dialog the button has just shown, not in the activity.
        AlertDialog dialog = latestDialog();
        // values.length sets how many fields are filled, so fields must hold at least that many
        // ids.
        for (int i = 0; i < values.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(values[i]);
        }
        // The idle that follows lets the click handling finish before the result view is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return ((TextView) a.findViewById(result)).getText().toString();
    }

    /**
     * Mode 0 takes U = 12 and I = 2 and gives R = 6 and P = 12 × 2 = 24. Mode 1 takes U = 12 and R
     * = 4, giving I = 3 and P = 36. Mode 2 takes I = 2 and R = 5, giving U = 10 and P = 20.
     */
    @Test
    public void ohmSolvesEachModeAndEmptyOrNonNumericFieldOnlyToasts() {
        Cal_Ohm a = openFromMain(0, 4, Cal_Ohm.class);
        int[] f = {R.id.e_1, R.id.e_2};
        assertEquals("R的值为：6.0Ω\nR的功率为：24.0W", calc(a, R.id.mode, R.id.b_delete, R.id.result, 0, f, "12", "2"));
        assertEquals("I的值为：3.0A\nR的功率为：36.0W", calc(a, R.id.mode, R.id.b_delete, R.id.result, 1, f, "12", "4"));
        assertEquals("U的值为：10.0V\nR的功率为：20.0W", calc(a, R.id.mode, R.id.b_delete, R.id.result, 2, f, "2", "5"));
        // The second field is empty, so the result still shows the mode 2 answer from the line
        // above.
        assertEquals("U的值为：10.0V\nR的功率为：20.0W", calc(a, R.id.mode, R.id.b_delete, R.id.result, 0, f, "12", ""));
        assertEquals("输入数值后进行计算", latestToast());
        // Clears the toast so the next check cannot pass on the earlier toast.
        ShadowToast.reset();
        assertEquals("U的值为：10.0V\nR的功率为：20.0W", calc(a, R.id.mode, R.id.b_delete, R.id.result, 0, f, "12", "."));
        assertEquals("输入数值后进行计算", latestToast());
    }

    /**
     * Each of the three calculators has its own spinner, button and result view, but all share one
     * dialog with the same field ids. The cases fit Q = UIt (2 × 3 × 4 = 24), Q = I²Rt (2² × 10 ×
     * 5 = 200) and Q = U²t/R (10² × 2 / 5 = 40), and each later mode solves one of these for a
     * different unknown.
     */
    @Test
    public void jouleSolvesFourModesInEachCalculatorAndEmptyOrNonNumericFieldOnlyToasts() {
        Cal_Joule a = openFromMain(0, 5, Cal_Joule.class);
        int[] f = {R.id.editText01, R.id.editText02, R.id.editText03};
        int[][] views = {{R.id.type1, R.id.main_btn_1, R.id.result_text},
                {R.id.type2, R.id.main_btn_2, R.id.result_text2}, {R.id.type3, R.id.main_btn_3, R.id.result_text3}};
        String[][][] cases = { // per calculator and mode: the three inputs, then the result
                {{"2", "3", "4", "Q的值为：24.0J"}, {"2", "24", "4", "I的值为：3.0A"},
                        {"24", "3", "4", "U的值为：2.0V"}, {"2", "3", "24", "t的值为：4.0s"}},
                {{"2", "10", "5", "Q的值为：200.0J"}, {"200", "10", "5", "I的值为：2.0A"},
                        {"200", "2", "5", "R的值为：10.0Ω"}, {"200", "2", "10", "t的值为：5.0s"}},
                {{"10", "5", "2", "Q的值为：40.0J"}, {"40", "5", "2", "U的值为：10.0V"},
                        {"40", "10", "2", "R的值为：5.0Ω"}, {"40", "10", "5", "t的值为：2.0s"}}};
        for (int c = 0; c < 3; c++) {
            int[] v = views[c];
            for (int mode = 0; mode < 4; mode++) {
                String[] in = cases[c][mode];
                assertEquals("calculator " + c + " mode " + mode, in[3],
                        calc(a, v[0], v[1], v[2], mode, f, in[0], in[1], in[2]));
            }
            // After the loop the result shows mode 3's answer, cases[c][3][3], and it must stay
            // there when the middle field is empty or holds "-".
            ShadowToast.reset();
            assertEquals(cases[c][3][3], calc(a, v[0], v[1], v[2], 0, f, "1", "", "1"));
            assertEquals("输入数值后进行计算", latestToast());
            ShadowToast.reset();
            assertEquals(cases[c][3][3], calc(a, v[0], v[1], v[2], 0, f, "1", "-", "1"));
            assertEquals("输入数值后进行计算", latestToast());
        }
    }
}
