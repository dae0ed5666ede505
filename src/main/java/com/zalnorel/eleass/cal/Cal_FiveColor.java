/*
 * Lets the user build a five-band resistor by tapping colours in five grids, then shows the
 * resulting value with its tolerance. Each grid's click listener does three things: it swaps the
 * matching band picture, stores the chosen digit, multiplier index or tolerance in a field, and
 * calls updateResult. updateResult rebuilds the whole text from those shared fields. onCreate
 * binds the views, draws the default bands, wires the grids and shows the default result once. The
 * name, image and value arrays are parallel: one grid position indexes all of them, so their
 * lengths and colour order must stay matched.
 */
package com.zalnorel.eleass.cal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.MyGridView;
import com.zalnorel.eleass.R;

import adapter.ColorGridAdapter;

import java.text.DecimalFormat;

/**
 * 5色环电阻阻值计算器
 */

public class Cal_FiveColor extends AppCompatActivity {

    /**
     * Preview pictures of the five bands, assigned in onCreate before the grids are wired; every
     * click listener writes to one of them.
     */
    ImageView firstBandImage, secondBandImage, thirdBandImage, multiplierImage, toleranceImage; //结果演示图片
    TextView resultText;

    /**
     * Band pictures for digits 0 to 9, indexed by grid position, used for the second and third
     * bands; the first band draws from firstBandImageIds instead.
     */
    int digitImageIds[] = {
            R.mipmap.res_s_black, //黑
            R.mipmap.res_s_brown, //棕
            R.mipmap.res_s_red, //红
            R.mipmap.res_s_orange, //橙
            R.mipmap.res_s_yellow, //黄
            R.mipmap.res_s_green, //绿
            R.mipmap.res_s_blue, //蓝
            R.mipmap.res_s_violet, //紫
            R.mipmap.res_s_grey, //灰
            R.mipmap.res_s_white, //白
    };

    /**
     * Positions 0 to 9 follow the digit colours, then 10 is gold and 11 is silver, matching
     * multiplierIndex and the cases in updateResult.
     */
    int multiplierImageIds[] = {
            R.mipmap.res_s_black,
            R.mipmap.res_s_brown,
            R.mipmap.res_s_red,
            R.mipmap.res_s_orange,
            R.mipmap.res_s_yellow,
            R.mipmap.res_s_green,
            R.mipmap.res_s_blue,
            R.mipmap.res_s_violet,
            R.mipmap.res_s_grey,
            R.mipmap.res_s_white,
            R.mipmap.res_s_gold,    //金
            R.mipmap.res_s_silver,   //银
    };

    /**
     * Only two tolerance choices; position 0 pairs with 5 and position 1 with 10 in
     * toleranceValues.
     */
    int toleranceImageIds[] = {
            R.mipmap.res_s_gold,     //金
            R.mipmap.res_s_silver,    //银
    };

    /**
     * A separate picture set for the first band, in the same colour order as digitImageIds so one
     * position picks the same colour in both.
     */
    int firstBandImageIds[] = {
            R.mipmap.res_b_black, //黑
            R.mipmap.res_b_brown, //棕
            R.mipmap.res_b_red, //红
            R.mipmap.res_b_orange, //橙
            R.mipmap.res_b_yellow, //黄
            R.mipmap.res_b_green, //绿
            R.mipmap.res_b_blue, //蓝
            R.mipmap.res_b_violet, //紫
            R.mipmap.res_b_grey, //灰
            R.mipmap.res_b_white, //白
    };

    /**
     * Labels and swatches shared by the first and second grids; the adapter's item count comes
     * from these ten entries, which bounds the positions the listeners receive.
     */
    public String[] digitColorNames = { //颜色数组
            "黑", "棕", "红", "橙", "黄", "绿", "蓝", "紫", "灰", "白" };

    public int[] digitColorImageIds = {
            R.mipmap.res_cl_black,
            R.mipmap.res_cl_brown,
            R.mipmap.res_cl_red,
            R.mipmap.res_cl_orange,
            R.mipmap.res_cl_yellow,
            R.mipmap.res_cl_green,
            R.mipmap.res_cl_blue,
            R.mipmap.res_cl_violet,
            R.mipmap.res_cl_grey,
            R.mipmap.res_cl_white,
    };
    /**
     * The same ten colours as digitColorNames, kept as a separate pair for the third grid.
     */
    public String[] thirdBandColorNames = { //颜色数组
            "黑", "棕", "红", "橙", "黄", "绿", "蓝", "紫", "灰", "白" };

    public int[] thirdBandColorImageIds = {
            R.mipmap.res_cl_black,
            R.mipmap.res_cl_brown,
            R.mipmap.res_cl_red,
            R.mipmap.res_cl_orange,
            R.mipmap.res_cl_yellow,
            R.mipmap.res_cl_green,
            R.mipmap.res_cl_blue,
            R.mipmap.res_cl_violet,
            R.mipmap.res_cl_grey,
            R.mipmap.res_cl_white,
    };

    public String[] multiplierColorNames = { //颜色数组
            "黑", "棕", "红", "橙", "黄", "绿", "蓝", "紫", "灰", "白", "金", "银" };

    public int[] multiplierColorImageIds = {
            R.mipmap.res_cl_black,
            R.mipmap.res_cl_brown,
            R.mipmap.res_cl_red,
            R.mipmap.res_cl_orange,
            R.mipmap.res_cl_yellow,
            R.mipmap.res_cl_green,
            R.mipmap.res_cl_blue,
            R.mipmap.res_cl_violet,
            R.mipmap.res_cl_grey,
            R.mipmap.res_cl_white,
            R.mipmap.res_cl_gold,
            R.mipmap.res_cl_silver,
    };

    public String[] toleranceColorNames = { //颜色数组
            "金", "银" };

    public int[] toleranceColorImageIds = {
            R.mipmap.res_cl_gold,
            R.mipmap.res_cl_silver,
    };

    MyGridView firstBandGrid, secondBandGrid, thirdBandGrid, multiplierGrid, toleranceGrid;

    /**
     * Holds the result only for multipliers whose display needs no fraction; the cases that scale
     * by 0.1 or 0.01 write decimalResistance instead.
     */
    int resistance; //电阻的数值结果
    double decimalResistance;
    /**
     * With the defaults 1, 1, 2, a black multiplier and gold tolerance, the first display reads
     * 112 Ω ± 5%.
     */
    int secondBandDigit = 1, thirdBandDigit = 2;  //2环 3环的0-9值, 默认值
    int tolerancePercent = 5; //5环的5%默认
    int firstBandDigit = 1;  //1颜色环默认值
    int multiplierIndex = 0; //0~9对应不同数字,10对应金色, 11对应银色 默认0
    /**
     * Maps grid position to digit value; the listeners read through it rather than using the
     * position directly.
     */
    int digitValues[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}; //色环的0~9数值
    int toleranceValues[] = {5, 10};  //色环的5%, 色环的10%

    /**
     * Wires the first-band grid; a tap sets firstBandDigit and refreshes the result text.
     */
    private void initFirstBandGrid() {//1环

        firstBandGrid = findViewById(R.id.five_grid1);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FiveColor.this, digitColorNames, digitColorImageIds);

        firstBandGrid.setAdapter(adapter);
        // A transparent selector means the tapped cell shows no highlight drawable.
        firstBandGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        firstBandGrid.setAdapter(adapter);

        firstBandGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() {//1环

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                // position is 0 to 9 because the adapter holds ten entries, so it can index both
                // ten-entry arrays without a bounds check.
                firstBandImage.setImageResource(firstBandImageIds[position]);
                firstBandDigit = digitValues[position];
                updateResult();
            }
        });
    }

    private void initSecondBandGrid() {//2环

        secondBandGrid = findViewById(R.id.five_grid2);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FiveColor.this, digitColorNames, digitColorImageIds);

        secondBandGrid.setAdapter(adapter);
        secondBandGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        secondBandGrid.setAdapter(adapter);

        secondBandGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() {//2环

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                // The second band uses the shared digitImageIds pictures, not the first-band set.
                secondBandImage.setImageResource(digitImageIds[position]);
                secondBandDigit = digitValues[position];
                updateResult();
            }
        });
    }

    private void initThirdBandGrid() {//3环

        thirdBandGrid = findViewById(R.id.five_grid3);
        // The third grid gets its own name and swatch arrays, which hold the same ten colours as
        // the first two grids.
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FiveColor.this, thirdBandColorNames, thirdBandColorImageIds);

        thirdBandGrid.setAdapter(adapter);
        thirdBandGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        thirdBandGrid.setAdapter(adapter);

        thirdBandGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() {//3环

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                thirdBandImage.setImageResource(digitImageIds[position]);
                thirdBandDigit = digitValues[position];
                updateResult();
            }
        });
    }

    private void initMultiplierGrid() {//乘数

        multiplierGrid = findViewById(R.id.five_grid_multiplier);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FiveColor.this, multiplierColorNames, multiplierColorImageIds);

        multiplierGrid.setAdapter(adapter);
        multiplierGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        multiplierGrid.setAdapter(adapter);

        multiplierGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() { //乘数

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                multiplierImage.setImageResource(multiplierImageIds[position]);
                // The raw position is stored, not a numeric value: updateResult switches on 0 to
                // 11 to pick both the scale and the unit.
                multiplierIndex = position;
                updateResult();
            }
        });
    }

    private void initToleranceGrid() {//误差

        toleranceGrid = findViewById(R.id.five_grid_tolerance);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FiveColor.this, toleranceColorNames, toleranceColorImageIds);

        toleranceGrid.setAdapter(adapter);
        toleranceGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        toleranceGrid.setAdapter(adapter);

        toleranceGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() {//误差

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                toleranceImage.setImageResource(toleranceImageIds[position]);//误差
                // Maps position 0 or 1 to 5 or 10 percent; the value is only shown, never used in
                // the arithmetic.
                tolerancePercent = toleranceValues[position];
                updateResult();
            }
        });
    }

    //根据所选色环计算阻值并显示
    void updateResult() {
        // The base number is first*100 + second*10 + third. Each case scales it by ten to the
        // power of the multiplier position, but writes it in Ω, KΩ or MΩ so the digits stay short.
        // For example, defaults 1, 1, 2 with red (position 2) give 112 * 0.1 = 11.2, shown as 11.2
        // KΩ, which equals 11200 Ω.
        switch (multiplierIndex) {
            case 0:
                resistance = firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit;
                resultText.setText(resistance + " Ω ± " + tolerancePercent + "%");
                break;

            case 1:
                resistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 10;
                resultText.setText(resistance + " Ω ± " + tolerancePercent + "%");
                break;

            case 2:
                decimalResistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 0.1;
                // The 0.1 product can carry binary rounding noise; the 0.# pattern keeps at most
                // one decimal and drops a zero fraction, so a base of 100 shows as 10.
                String result2 = new DecimalFormat("0.#").format(decimalResistance);
                resultText.setText(result2 + " KΩ ± " + tolerancePercent + "%");
                break;
            case 3:
                resistance = firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit;
                resultText.setText(resistance + " KΩ ± " + tolerancePercent + "%");
                break;
            case 4:
                resistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 10;
                resultText.setText(resistance + " KΩ ± " + tolerancePercent + "%");
                break;
            case 5:
                decimalResistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 0.1;
                String result5 = new DecimalFormat("0.#").format(decimalResistance);
                resultText.setText(result5 + " MΩ ± " + tolerancePercent + "%");
                break;
            case 6:
                resistance = firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit;
                resultText.setText(resistance + " MΩ ± " + tolerancePercent + "%");
                break;
            case 7:
                resistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 10;
                resultText.setText(resistance + " MΩ ± " + tolerancePercent + "%");
                break;
            case 8:
                resistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 100;
                resultText.setText(resistance + " MΩ ± " + tolerancePercent + "%");
                break;
            case 9:
                resistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 1000;
                resultText.setText(resistance + " MΩ ± " + tolerancePercent + "%");
                break;
            // Gold divides the base by ten and stays in ohms, so 112 shows as 11.2 Ω.
            case 10:
                decimalResistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 0.1;
                String result10 = new DecimalFormat("0.#").format(decimalResistance);
                resultText.setText(result10 + " Ω ± " + tolerancePercent + "%");
                break;
            case 11:
                // Silver divides by a hundred, so 0.## keeps two decimals, and 112 shows as 1.12
                // Ω.
                decimalResistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 0.01;
                String result11 = new DecimalFormat("0.##").format(decimalResistance);
                resultText.setText(result11 + " Ω ± " + tolerancePercent + "%");
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the findViewById calls below find nothing.
        setContentView(R.layout.activity_cal_fivecolor);

        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setTitle("5色环(码)电阻计算器");
        }

        firstBandImage = findViewById(R.id.five_image1);
        secondBandImage = findViewById(R.id.five_image2);
        thirdBandImage = findViewById(R.id.five_image3);
        multiplierImage = findViewById(R.id.five_image_multiplier);
        toleranceImage = findViewById(R.id.five_image_tolerance);
        resultText = findViewById(R.id.five_result);

        //初始化图片
        secondBandImage.setImageResource(digitImageIds[1]);
        // These starting pictures match the field defaults (first 1, second 1, third 2, multiplier
        // 0, tolerance 0), so a change to either the pictures or the defaults needs the other
        // changed too.
        thirdBandImage.setImageResource(digitImageIds[2]);
        multiplierImage.setImageResource(multiplierImageIds[0]);
        toleranceImage.setImageResource(toleranceImageIds[0]);
        firstBandImage.setImageResource(firstBandImageIds[1]);

        // Each init call only finds its grid and attaches an adapter and a listener; nothing is
        // computed until the updateResult call below.
        initSecondBandGrid();
        initThirdBandGrid();
        initMultiplierGrid();
        initToleranceGrid();
        initFirstBandGrid();
        // Shows the default result before any tap; resultText must already be bound at this point.
        updateResult();
    }

    //处理返回效果
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above arrives as android.R.id.home and closes this screen; any
        // other item goes to the default handling.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
