/*
 * Computes a four-band resistor value from colours the user taps in four grids and shows it with
 * its tolerance. Each grid's listener updates that band's preview picture, stores the chosen
 * digit, multiplier index or tolerance in a field, and calls updateResult. updateResult recomputes
 * the text from all of those shared fields. onCreate binds the views, sets default pictures, wires
 * the grids and shows the default result. Name, swatch, picture and value arrays are indexed by
 * the same grid position, so they must keep equal lengths and the same colour order.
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

//4色环电阻阻值计算器
public class Cal_FourColoe extends AppCompatActivity {

    /**
     * Band preview pictures, bound in onCreate and rewritten by the click listeners.
     */
    ImageView firstBandImage, secondBandImage, multiplierImage, toleranceImage; //结果演示图片
    TextView resultText;

    /**
     * Digit pictures for 0 to 9, used by both digit bands and indexed directly by grid position.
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
     * Positions 0 to 9 follow the digit colours, 10 is gold and 11 is silver, matching the twelve
     * cases in updateResult.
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
     * Position 0 pairs with 5 percent and position 1 with 10 percent in toleranceValues.
     */
    int toleranceImageIds[] = {
            R.mipmap.res_s_gold,     //金
            R.mipmap.res_s_silver,    //银
    };

    /**
     * Ten labels and swatches for the first grid; their count bounds the positions its listener
     * receives.
     */
    public String[] firstBandColorNames = { //颜色数组
            "黑", "棕", "红", "橙", "黄", "绿", "蓝", "紫", "灰", "白" };

    public int[] firstBandColorImageIds = {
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
     * The same ten colours as the first grid, kept as a separate pair for the second grid.
     */
    public String[] secondBandColorNames = { //颜色数组
            "黑", "棕", "红", "橙", "黄", "绿", "蓝", "紫", "灰", "白" };

    public int[] secondBandColorImageIds = {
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

    /**
     * Only the fields of this activity hold the grids; each is assigned in its init method.
     */
    MyGridView firstBandGrid, secondBandGrid, multiplierGrid, toleranceGrid;

    /**
     * Holds results that need no fraction; the 0.1 and 0.01 multipliers use decimalResistance
     * instead.
     */
    int resistance; //电阻的数值结果
    double decimalResistance;
    /**
     * With these defaults, a black multiplier and gold tolerance, the first display reads 12 Ω ±
     * 5%.
     */
    int firstDigit = 1, secondDigit = 2; //两个颜色环的0-9值, 默认值
    int tolerancePercent = 5; //容差的5%默认
    int multiplierIndex = 0; //0~9对应不同数字,10对应金色, 11对应银色 默认0
    int digitValues[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}; //色环的0~9数值
    int toleranceValues[] = {5, 10};  //色环的5%, 色环的10%

    /**
     * Wires the first-band grid; a tap stores the digit in firstDigit and refreshes the text.
     */
    private void initFirstBandGrid() {

        firstBandGrid = findViewById(R.id.four_grid1);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FourColoe.this, firstBandColorNames, firstBandColorImageIds);

        firstBandGrid.setAdapter(adapter);
        // A transparent selector means a tapped cell shows no highlight drawable.
        firstBandGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        firstBandGrid.setAdapter(adapter);

        firstBandGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() {//1环

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                // position ranges 0 to 9 here, matching the ten-entry picture and value arrays.
                firstBandImage.setImageResource(digitImageIds[position]);
                firstDigit = digitValues[position];
                updateResult();
            }
        });
    }

    private void initSecondBandGrid() {//2环

        secondBandGrid = findViewById(R.id.four_grid2);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FourColoe.this, secondBandColorNames, secondBandColorImageIds);

        secondBandGrid.setAdapter(adapter);
        secondBandGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        secondBandGrid.setAdapter(adapter);

        secondBandGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() {//2环

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                // The second band shares the same digit pictures as the first band.
                secondBandImage.setImageResource(digitImageIds[position]);
                secondDigit = digitValues[position];
                updateResult();
            }
        });
    }


    private void initMultiplierGrid() {//乘数

        multiplierGrid = findViewById(R.id.four_grid_multiplier);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FourColoe.this, multiplierColorNames, multiplierColorImageIds);

        multiplierGrid.setAdapter(adapter);
        multiplierGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        multiplierGrid.setAdapter(adapter);

        multiplierGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() { //乘数

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                multiplierImage.setImageResource(multiplierImageIds[position]);
                // The position itself is kept, because updateResult switches on 0 to 11 to choose
                // both the scale and the unit.
                multiplierIndex = position;
                updateResult();
            }
        });
    }

    private void initToleranceGrid() {//误差

        toleranceGrid = findViewById(R.id.four_grid_tolerance);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FourColoe.this, toleranceColorNames, toleranceColorImageIds);

        toleranceGrid.setAdapter(adapter);
        toleranceGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        toleranceGrid.setAdapter(adapter);

        toleranceGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() {//误差

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                toleranceImage.setImageResource(toleranceImageIds[position]);//误差
                // Turns position 0 or 1 into 5 or 10 percent; the value is only displayed.
                tolerancePercent = toleranceValues[position];
                updateResult();
            }
        });
    }

    //根据所选色环计算阻值并显示
    private void updateResult() {

        // The base number is firstDigit*10 + secondDigit. Each case scales it by ten to the power
        // of the multiplier position, then expresses it in Ω, KΩ or MΩ. For example, defaults 1
        // and 2 with red (position 2) give 12 * 0.1 = 1.2 KΩ, which is 1200 Ω; orange (position 3)
        // gives 12 KΩ.
        switch (multiplierIndex) {
            case 0:
                resistance = firstDigit * 10 + secondDigit;
                resultText.setText(resistance + " Ω ± " + tolerancePercent + "%");
                break;

            case 1:
                resistance = (firstDigit * 10 + secondDigit) * 10;
                resultText.setText(resistance + " Ω ± " + tolerancePercent + "%");
                break;
            case 2:
                decimalResistance = (firstDigit * 10 + secondDigit) * 0.1;
                // The 0.1 product may carry binary rounding noise; 0.# keeps one decimal at most
                // and drops a zero fraction, so a base of 10 shows as 1.
                String result2 = new DecimalFormat("0.#").format(decimalResistance);
                resultText.setText(result2 + " KΩ ± " + tolerancePercent + "%");
                break;
            case 3:
                resistance = firstDigit * 10 + secondDigit;
                resultText.setText(resistance + " KΩ ± " + tolerancePercent + "%");
                break;
            case 4:
                resistance = (firstDigit * 10 + secondDigit) * 10;
                resultText.setText(resistance + " KΩ ± " + tolerancePercent + "%");
                break;
            case 5:
                decimalResistance = (firstDigit * 10 + secondDigit) * 0.1;
                String result5 = new DecimalFormat("0.#").format(decimalResistance);
                resultText.setText(result5 + " MΩ ± " + tolerancePercent + "%");
                break;
            case 6:
                resistance = firstDigit * 10 + secondDigit;
                resultText.setText(resistance + " MΩ ± " + tolerancePercent + "%");
                break;
            case 7:
                resistance = (firstDigit * 10 + secondDigit) * 10;
                resultText.setText(resistance + " MΩ ± " + tolerancePercent + "%");
                break;
            case 8:
                resistance = (firstDigit * 10 + secondDigit) * 100;
                resultText.setText(resistance + " MΩ ± " + tolerancePercent + "%");
                break;
            case 9:
                resistance = (firstDigit * 10 + secondDigit) * 1000;
                resultText.setText(resistance + " MΩ ± " + tolerancePercent + "%");
                break;
            // Gold divides the base by ten and stays in ohms, so 12 shows as 1.2 Ω.
            case 10:
                decimalResistance = (firstDigit * 10 + secondDigit) * 0.1;
                String result10 = new DecimalFormat("0.#").format(decimalResistance);
                resultText.setText(result10 + " Ω ± " + tolerancePercent + "%");
                break;
            case 11:
                // Silver divides by a hundred, so two decimals are kept with 0.##, and 12 shows as
                // 0.12 Ω.
                decimalResistance = (firstDigit * 10 + secondDigit) * 0.01;
                String result11 = new DecimalFormat("0.##").format(decimalResistance);
                resultText.setText(result11 + " Ω ± " + tolerancePercent + "%");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can find these views.
        setContentView(R.layout.activity_cal_fourcolor);

        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setTitle("4色环(码)电阻计算器");
        }

        firstBandImage = findViewById(R.id.four_image1);
        secondBandImage = findViewById(R.id.four_image2);
        multiplierImage = findViewById(R.id.four_image_multiplier);
        toleranceImage = findViewById(R.id.four_image_tolerance);
        resultText = findViewById(R.id.four_result);

        //初始化图片
        firstBandImage.setImageResource(digitImageIds[1]);
        // These starting pictures mirror the defaults firstDigit 1, secondDigit 2, multiplier 0
        // and tolerance 0, so a change to either the pictures or the defaults needs the other
        // changed too.
        secondBandImage.setImageResource(digitImageIds[2]);
        multiplierImage.setImageResource(multiplierImageIds[0]);
        toleranceImage.setImageResource(toleranceImageIds[0]);

        // The init calls only attach adapters and listeners; the first computed text comes from
        // the updateResult call after them.
        initFirstBandGrid();
        initSecondBandGrid();
        initMultiplierGrid();
        initToleranceGrid();
        // Fills the result before any tap; this relies on resultText being bound above.
        updateResult();
    }

    //处理返回效果
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes this screen;
        // any other item is passed to the default handling.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
