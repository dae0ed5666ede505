/*
 * Drives the four-band resistor, five-band resistor and inductor colour-code screens, opened from
 * the first three rows of the first main tab, by clicking grid cells and reading back the result
 * text and the resource each preview image was built from. Each test first checks the value shown
 * before any pick, then sets digits, multiplier and tolerance, and finally walks every multiplier
 * position to check how the value is scaled and which unit is chosen. The helpers hold no state,
 * and each test opens its own screen through the usage gate.
 */
package com.zalnorel.eleass.cal;

import static com.zalnorel.eleass.TestSupport.idle;
import static com.zalnorel.eleass.TestSupport.openFromMain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnorel.eleass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The colour band calculators: pick bands in the grids, read the previews and the value. */
@RunWith(RobolectricTestRunner.class)
public class ColorBandCalcTest {

    /**
     * getChildAt counts only laid-out children, so the view passed matches position only while the
     * grid shows its first cell at the top. The position is also passed as the item id.
     */
    private static void pick(Activity a, int grid, int position) {
        GridView g = a.findViewById(grid);
        g.performItemClick(g.getChildAt(position), position, position);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Compares the drawable's source resource id as recorded by the Robolectric shadow, so
     * previews are checked by resource rather than by pixels.
     */
    private static int shown(Activity a, int image) {
        return shadowOf(((ImageView) a.findViewById(image)).getDrawable()).getCreatedFromResId();
    }

    /** Picks each multiplier position in turn (digits already set) and checks the text each shows. */
    private static void assertMultipliers(Activity a, int grid, int result, String... expected) {
        // expected[i] belongs to multiplier position i. Each pick replaces the last one, so after
        // the loop the multiplier is the last position listed.
        for (int i = 0; i < expected.length; i++) {
            pick(a, grid, i);
            assertEquals("multiplier " + i, expected[i], text(a, result));
        }
    }

    /**
     * With digits 4 and 7, multiplier position 2 gives 47 × 100 = 4700, shown as 4.7 KΩ. Positions
     * 0 to 9 multiply by successive powers of ten and switch to KΩ and MΩ as the value grows,
     * while positions 10 and 11 divide by 10 and 100.
     */
    @Test
    public void fourBandsGiveValueAndEveryMultiplierItsUnit() {
        Cal_FourColoe a = openFromMain(0, 0, Cal_FourColoe.class);
        idle();
        // The value the screen shows before any band is picked.
        assertEquals("12 Ω ± 5%", text(a, R.id.four_result));
        pick(a, R.id.four_grid1, 4); // 黄
        pick(a, R.id.four_grid2, 7); // 紫
        pick(a, R.id.four_grid_multiplier, 2); // 红
        pick(a, R.id.four_grid_tolerance, 1); // 银
        assertEquals("4.7 KΩ ± 10%", text(a, R.id.four_result));
        assertEquals(R.mipmap.res_s_yellow, shown(a, R.id.four_image1));
        assertEquals(R.mipmap.res_s_violet, shown(a, R.id.four_image2));
        assertEquals(R.mipmap.res_s_red, shown(a, R.id.four_image_multiplier));
        assertEquals(R.mipmap.res_s_silver, shown(a, R.id.four_image_tolerance));
        assertMultipliers(a, R.id.four_grid_multiplier, R.id.four_result, "47 Ω ± 10%", "470 Ω ± 10%",
                "4.7 KΩ ± 10%", "47 KΩ ± 10%", "470 KΩ ± 10%", "4.7 MΩ ± 10%", "47 MΩ ± 10%",
                "470 MΩ ± 10%", "4700 MΩ ± 10%", "47000 MΩ ± 10%", "4.7 Ω ± 10%", "0.47 Ω ± 10%");
        // The multiplier loop ends on position 11, whose preview is the silver image, the same
        // image as the silver tolerance.
        assertEquals(R.mipmap.res_s_silver, shown(a, R.id.four_image_multiplier));
    }

    /**
     * Three digits 4, 7 and 3 make 473, and multiplier position 10 divides by ten to give 47.3 Ω.
     * The first digit's preview is the res_b image while the others are res_s.
     */
    @Test
    public void fiveBandsGiveValueAndEveryMultiplierItsUnit() {
        Cal_FiveColor a = openFromMain(0, 1, Cal_FiveColor.class);
        idle();
        assertEquals("112 Ω ± 5%", text(a, R.id.five_result));
        pick(a, R.id.five_grid1, 4); // 黄
        pick(a, R.id.five_grid2, 7); // 紫
        pick(a, R.id.five_grid3, 3); // 橙
        pick(a, R.id.five_grid_multiplier, 10); // 金
        pick(a, R.id.five_grid_tolerance, 1); // 银
        assertEquals("47.3 Ω ± 10%", text(a, R.id.five_result));
        assertEquals(R.mipmap.res_b_yellow, shown(a, R.id.five_image1));
        assertEquals(R.mipmap.res_s_violet, shown(a, R.id.five_image2));
        assertEquals(R.mipmap.res_s_orange, shown(a, R.id.five_image3));
        assertEquals(R.mipmap.res_s_gold, shown(a, R.id.five_image_multiplier));
        assertEquals(R.mipmap.res_s_silver, shown(a, R.id.five_image_tolerance));
        assertMultipliers(a, R.id.five_grid_multiplier, R.id.five_result, "473 Ω ± 10%", "4730 Ω ± 10%",
                "47.3 KΩ ± 10%", "473 KΩ ± 10%", "4730 KΩ ± 10%", "47.3 MΩ ± 10%", "473 MΩ ± 10%",
                "4730 MΩ ± 10%", "47300 MΩ ± 10%", "473000 MΩ ± 10%", "47.3 Ω ± 10%", "4.73 Ω ± 10%");
    }

    /**
     * Digits 4 and 7 give 47 μH. Positions 0 to 4 scale it up by powers of ten (470 μH, 4.7 mH and
     * so on), position 5 divides by ten to give 4.7 μH, and position 6 divides by a hundred, shown
     * as 470 nH rather than 0.47 μH.
     */
    @Test
    public void inductorBandsGiveValueInMicroMilliOrNanoHenry() {
        Cal_Diangan a = openFromMain(0, 2, Cal_Diangan.class);
        idle();
        assertEquals("23 μH ± 20%", text(a, R.id.valueText));
        pick(a, R.id.gridDigit1, 4); // 黄
        pick(a, R.id.gridDigit2, 7); // 紫
        // The tolerance is picked before any multiplier, so the 47 μH that follows is the same
        // value multiplier position 0 gives.
        pick(a, R.id.gridTolerance, 5); // 金
        assertEquals("47 μH ± 5%", text(a, R.id.valueText));
        assertEquals(R.mipmap.res_b_yellow, shown(a, R.id.imageDigit1));
        assertEquals(R.mipmap.res_s_violet, shown(a, R.id.imageDigit2));
        assertEquals(R.mipmap.res_b_gold, shown(a, R.id.imageTolerance));
        assertMultipliers(a, R.id.gridMultiplier, R.id.valueText, "47 μH ± 5%", "470 μH ± 5%",
                "4.7 mH ± 5%", "47 mH ± 5%", "470 mH ± 5%", "4.7 μH ± 5%", "470 nH ± 5%");
        assertEquals(R.mipmap.res_s_silver, shown(a, R.id.imageMultiplier));
    }
}
