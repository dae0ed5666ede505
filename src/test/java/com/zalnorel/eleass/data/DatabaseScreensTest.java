/*
 * Opens the screens that look up bundled data: the SMD resistor code spinner, the dictionary, the
 * component list and its detail page, the circuit symbol grid, and a diagram category with its
 * viewer. For screens that load images, offlineImages replaces Glide's loader for web addresses
 * with one that records each address and loads nothing. awaitUrl then polls until an address is
 * recorded and requires exactly the expected one. pick selects a spinner entry by its text and
 * reads the view it updates.
 */
package com.zalnorel.eleass.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.zalnorel.eleass.R;
import com.zalnorel.eleass.TestSupport;
import com.zalnorel.eleass.cal.Cal_Tpdz;
import com.zalnorel.eleass.imgshow.ImgList;
import com.zalnorel.eleass.imgshow.ImgShow;
import com.zalnorel.eleass.jichu.Bk_CircuitSign;
import com.zalnorel.eleass.jichu.Bk_Main;
import com.zalnorel.eleass.jichu.CiDian;
import com.zalnorel.eleass.jichu.YuanQiJian_Main;
import com.zalnorel.eleass.jichu.YuanQiJian_Show;
import com.zalnorel.eleass.tools.Appdata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The screens that read superele.dat, each opened from its row on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseScreensTest {

    @Test
    public void smdCodeShowsItsResistance() {
        Cal_Tpdz screen = TestSupport.openFromMain(0, 3, Cal_Tpdz.class);
        Spinner codes = screen.findViewById(R.id.tpdz_code);
        // The 11 letter codes checked below plus 96 other entries.
        assertEquals(96 + 11, codes.getCount());
        assertEquals("阻值为：499", pick(codes, "68", screen.findViewById(R.id.tv)));
        assertEquals("阻值为：10", pick(codes, "C", screen.findViewById(R.id.tv)));
        // Picking a numeric code leaves the exponent view empty.
        assertEquals("", pick(codes, "01", screen.findViewById(R.id.tvc)));
    }

    @Test
    public void letterCodesShowTheirExponent() {
        Cal_Tpdz screen = TestSupport.openFromMain(0, 3, Cal_Tpdz.class);
        Spinner codes = screen.findViewById(R.id.tpdz_code);
        // exponents[i] belongs to the letter at index i of the string below: A to H give 0 to 7,
        // and X, Y, Z give -1, -2, -3.
        String[] exponents = {"0", "1", "2", "3", "4", "5", "6", "7", "-1", "-2", "-3"};
        for (int i = 0; i < exponents.length; i++) {
            String letter = "ABCDEFGHXYZ".substring(i, i + 1);
            assertEquals(letter, exponents[i], pick(codes, letter, screen.findViewById(R.id.tvc)));
        }
    }

    /**
     * An English word gives one matching line, and a Chinese word can match several entries. Each
     * line is marked with ● and ends in a newline.
     */
    @Test
    public void dictionaryFindsBothLanguagesAndWarns() {
        CiDian screen = TestSupport.openFromMain(1, 11, CiDian.class);
        EditText input = screen.findViewById(R.id.input);
        TextView result = screen.findViewById(R.id.result);
        input.setText("resistor");
        screen.findViewById(R.id.button).performClick();
        assertEquals("●resistor电阻器\n", result.getText().toString());
        input.setText("电容");
        screen.findViewById(R.id.button).performClick();
        assertEquals("●capacitor电容器\n●capacitance电容\n●electrolytic capacitor电解电容器\n",
                result.getText().toString());
        input.setText("");
        screen.findViewById(R.id.button).performClick();
        assertEquals("请输入要查询的词", TestSupport.latestToast());
        input.setText("zzz");
        screen.findViewById(R.id.button).performClick();
        assertEquals("无查询结果", TestSupport.latestToast());
        // A lookup with no match only toasts and leaves the previous result on screen.
        assertTrue(result.getText().toString().startsWith("●capacitor"));
    }

    @Test
    public void componentShowsItsNameAndDescription() {
        YuanQiJian_Main list = TestSupport.openFromMain(1, 1, YuanQiJian_Main.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals(12, rows.getAdapter().getItemCount());
        // The loader must be in place before the detail screen starts, or its image request would
        // not be recorded.
        List<String> urls = offlineImages();
        YuanQiJian_Show show = TestSupport.launch(YuanQiJian_Show.class, TestSupport.tap(list, rows, 3));
        assertEquals("二极管", show.getSupportActionBar().getTitle());
        assertTrue(((TextView) show.findViewById(R.id.yqj_description)).getText().toString()
                .startsWith("二极管由一个PN结"));
        // Row 3 (zero-based) requests the image numbered 4, and no other address.
        awaitUrl(urls, "https://files.example/eleass/yuanqijian/yuanqijian4.jpg");
    }

    @Test
    public void circuitSignsPairLabelsWithSymbols() {
        Bk_Main main = TestSupport.openFromMain(1, 0, Bk_Main.class);
        // Row 15 is the last row of the basics menu and starts the symbol grid.
        Intent started = TestSupport.tap(main, main.findViewById(R.id.recyclerview), 15);
        Bk_CircuitSign signs = TestSupport.launch(Bk_CircuitSign.class, started);
        RecyclerView grid = signs.findViewById(R.id.recyclerview);
        assertEquals(89, grid.getAdapter().getItemCount());
        // Scrolling and then idling lays out row 88, since findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        grid.scrollToPosition(88);
        TestSupport.idle();
        View cell = grid.findViewHolderForAdapterPosition(88).itemView;
        assertEquals("电抗器", ((TextView) cell.findViewById(R.id.sign_tv)).getText().toString());
        ImageView symbol = cell.findViewById(R.id.sign_img);
        // Cell 88 shows the symbol resource numbered 89, so the resources are numbered from one.
        assertEquals(R.mipmap.dianlufuhao89, shadowOf(symbol.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void diagramCategoryListsAndOpensItsDiagrams() {
        // Row 4 of the third tab is the motor category, with five diagrams.
        ImgList list = TestSupport.openFromMain(2, 4, ImgList.class);
        assertEquals("电动机", list.getSupportActionBar().getTitle());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(5, rows.getAdapter().getItemCount());
        Intent started = TestSupport.tap(list, rows, 2);
        assertEquals(ImgShow.class.getName(), started.getComponent().getClassName());
        // The category is passed on to the viewer as the short name in the "name" extra.
        assertEquals("ddj", started.getStringExtra("name"));
        List<String> urls = offlineImages();
        ImgShow show = TestSupport.launch(ImgShow.class, started);
        assertEquals("电动机星三角降压启动控制电路", show.getSupportActionBar().getTitle());
        // Row 2 requests the diagram numbered 3, under the category's folder below Appdata.URL.
        awaitUrl(urls, Appdata.URL + "dianlutu/ddj/ddj3.jpg");
    }

    /**
     * Matches entries with equals, so the adapter's items must be Strings. The loop does not stop
     * at a match, so with duplicates the last one wins; with no match the selection is unchanged
     * and the view's current text is returned.
     */
    private static String pick(Spinner codes, String code, TextView shown) {
        for (int i = 0; i < codes.getCount(); i++) {
            if (code.equals(codes.getItemAtPosition(i))) {
                codes.setSelection(i);
                TestSupport.idle();
            }
        }
        return shown.getText().toString();
    }

    /** Glide asks this loader for every web address instead of going to the network. */
    private static List<String> offlineImages() {
        // Glide calls buildLoadData on its own worker threads while the test thread reads the
        // list, so the list must be safe to share across threads.
        List<String> urls = new CopyOnWriteArrayList<>();
        // Replaces the loaders registered for GlideUrl to InputStream in the application's Glide
        // instance with this single factory.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class,
                InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory f) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl url, int w, int h,
                                    Options options) {
                                // Records the full address before anything is loaded.
                                urls.add(url.toStringUrl());
                                // No load data is returned, so no image is fetched.
                                return null;
                            }

                            @Override
                            public boolean handles(GlideUrl url) {
                                // Claims every address, so none falls through to another loader.
                                return true;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
        return urls;
    }

    private static void awaitUrl(List<String> urls, String url) {
        // Tries up to 100 times, 50 ms apart (about five seconds), and stops as soon as any
        // address is recorded; the check then demands exactly one address, equal to url.
        for (int i = 0; i < 100 && urls.isEmpty(); i++) {
            sleep();
            TestSupport.idle();
        }
        assertEquals(List.of(url), urls);
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // An interrupted wait is reported as a test failure.
            throw new AssertionError(e);
        }
    }
}
