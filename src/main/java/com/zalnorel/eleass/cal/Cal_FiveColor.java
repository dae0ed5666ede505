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

import adapter.ColorGridAdapter;

import java.text.DecimalFormat;

/**
 * 5色环电阻阻值计算器
 */

public class Cal_FiveColor extends AppCompatActivity {

    ImageView firstBandImage, secondBandImage, thirdBandImage, multiplierImage, toleranceImage; //结果演示图片
    TextView resultText;

    /**
     * Indexed by grid position 0–9 in the order of digitColorNames. The second and third band
     * previews both use this table, so reordering it changes both.
     */
    int digitImageIds[] = {
            2131558535, //黑
            2131558537, //棕
            2131558542, //红
            2131558541, //橙
            2131558546, //黄
            2131558539, //绿
            2131558536, //蓝
            2131558544, //紫
            2131558540, //灰
            2131558545, //白
    };

    /**
     * Positions 0–9 are the digit colours, 10 is gold and 11 is silver. This order must match
     * multiplierColorNames and the case numbers in updateResult.
     */
    int multiplierImageIds[] = {
            2131558535,
            2131558537,
            2131558542,
            2131558541,
            2131558546,
            2131558539,
            2131558536,
            2131558544,
            2131558540,
            2131558545,
            2131558538,    //金
            2131558543,   //银
    };

    /**
     * Gold comes first and silver second, in step with toleranceColorNames and toleranceValues.
     */
    int toleranceImageIds[] = {
            2131558538,     //金
            2131558543,    //银
    };

    /**
     * The first band preview has its own image set, indexed the same way as digitColorNames.
     */
    int firstBandImageIds[] = {
            2131558504, //黑
            2131558506, //棕
            2131558512, //红
            2131558511, //橙
            2131558516, //黄
            2131558509, //绿
            2131558505, //蓝
            2131558514, //紫
            2131558510, //灰
            2131558515, //白
    };

    public String[] digitColorNames = { //颜色数组
            "黑", "棕", "红", "橙", "黄", "绿", "蓝", "紫", "灰", "白" };

    /**
     * These grid icons run parallel to digitColorNames. The adapter gets both arrays, so they must
     * stay the same length.
     */
    public int[] digitColorImageIds = {
            2131558517,
            2131558519,
            2131558525,
            2131558524,
            2131558529,
            2131558521,
            2131558518,
            2131558527,
            2131558522,
            2131558528,
    };
    public String[] thirdBandColorNames = { //颜色数组
            "黑", "棕", "红", "橙", "黄", "绿", "蓝", "紫", "灰", "白" };

    public int[] thirdBandColorImageIds = {
            2131558517,
            2131558519,
            2131558525,
            2131558524,
            2131558529,
            2131558521,
            2131558518,
            2131558527,
            2131558522,
            2131558528,
    };

    public String[] multiplierColorNames = { //颜色数组
            "黑", "棕", "红", "橙", "黄", "绿", "蓝", "紫", "灰", "白", "金", "银" };

    /**
     * There are 12 entries, so the grid yields multiplier positions 0–11, all handled in
     * updateResult.
     */
    public int[] multiplierColorImageIds = {
            2131558517,
            2131558519,
            2131558525,
            2131558524,
            2131558529,
            2131558521,
            2131558518,
            2131558527,
            2131558522,
            2131558528,
            2131558520,
            2131558526,
    };

    public String[] toleranceColorNames = { //颜色数组
            "金", "银" };

    public int[] toleranceColorImageIds = {
            2131558520,
            2131558526,
    };

    MyGridView firstBandGrid, secondBandGrid, thirdBandGrid, multiplierGrid, toleranceGrid;

    /**
     * Only the integer cases of updateResult write resistance, and the fractional ones write
     * decimalResistance. Either field may still hold a value from an earlier selection.
     */
    int resistance; //电阻的数值结果
    double decimalResistance;
    /**
     * With firstBandDigit = 1 and multiplierIndex = 0, these defaults show 112 Ω ± 5% at start.
     * The preview images set in onCreate must agree with them.
     */
    int secondBandDigit = 1, thirdBandDigit = 2;  //2环 3环的0-9值, 默认值
    int tolerancePercent = 5; //5环的5%默认
    int firstBandDigit = 1;  //1颜色环默认值
    int multiplierIndex = 0; //0~9对应不同数字,10对应金色, 11对应银色 默认0
    int digitValues[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}; //色环的0~9数值
    int toleranceValues[] = {5, 10};  //色环的5%, 色环的10%

    private void initFirstBandGrid() {//1环

        firstBandGrid = (MyGridView) findViewById(2131231027);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FiveColor.this, digitColorNames, digitColorImageIds);

        firstBandGrid.setAdapter(adapter);
        firstBandGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        firstBandGrid.setAdapter(adapter);

        firstBandGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() {//1环

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                // position indexes both the image table and digitValues, which holds only while
                // this grid shows exactly 10 items.
                firstBandImage.setImageResource(firstBandImageIds[position]);
                firstBandDigit = digitValues[position];
                updateResult();
            }
        });
    }

    private void initSecondBandGrid() {//2环

        secondBandGrid = (MyGridView) findViewById(2131231023);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FiveColor.this, digitColorNames, digitColorImageIds);

        secondBandGrid.setAdapter(adapter);
        secondBandGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        secondBandGrid.setAdapter(adapter);

        secondBandGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() {//2环

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                secondBandImage.setImageResource(digitImageIds[position]);
                secondBandDigit = digitValues[position];
                updateResult();
            }
        });
    }

    private void initThirdBandGrid() {//3环

        thirdBandGrid = (MyGridView) findViewById(2131231024);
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

        multiplierGrid = (MyGridView) findViewById(2131231025);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FiveColor.this, multiplierColorNames, multiplierColorImageIds);

        multiplierGrid.setAdapter(adapter);
        multiplierGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        multiplierGrid.setAdapter(adapter);

        multiplierGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() { //乘数

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                multiplierImage.setImageResource(multiplierImageIds[position]);
                // The raw position is stored, not a power of ten; updateResult maps it to a scale
                // and a unit.
                multiplierIndex = position;
                updateResult();
            }
        });
    }

    private void initToleranceGrid() {//误差

        toleranceGrid = (MyGridView) findViewById(2131231026);
        ColorGridAdapter adapter = new ColorGridAdapter(Cal_FiveColor.this, toleranceColorNames, toleranceColorImageIds);

        toleranceGrid.setAdapter(adapter);
        toleranceGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        toleranceGrid.setAdapter(adapter);

        toleranceGrid.setOnItemClickListener(new MyGridView.OnItemClickListener() {//误差

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long itemId) {
                toleranceImage.setImageResource(toleranceImageIds[position]);//误差
                // Position 0 gives 5% and position 1 gives 10%.
                tolerancePercent = toleranceValues[position];
                updateResult();
            }
        });
    }

    //根据所选色环计算阻值并显示
    void updateResult() {
        // The three digits form a value from 0 to 999, and each case rescales it to suit the unit
        // shown. For example, digits 1,1,2 with orange (3) show 112 KΩ, which is 112 000 Ω. With
        // no default case, an index outside 0–11 leaves the text unchanged.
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
                // Red means digits × 100 Ω, shown in KΩ, hence × 0.1: 112 gives 11.2 KΩ. The int
                // sum is widened to double here.
                decimalResistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 0.1;
                // "0.#" keeps at most one decimal and drops a trailing zero, so 120 × 0.1 prints
                // "12". It also hides float noise such as 11.200000000000001. The decimal
                // separator follows the default locale.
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
                // Grey is 100 times the MΩ value, at most 999 × 100 = 99 900 MΩ.
                resistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 100;
                resultText.setText(resistance + " MΩ ± " + tolerancePercent + "%");
                break;
            case 9:
                // White reaches at most 999 × 1000 = 999 000, well within int range.
                resistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 1000;
                resultText.setText(resistance + " MΩ ± " + tolerancePercent + "%");
                break;
            case 10:
                // Gold scales by 0.1 Ω, so 112 gives 11.2 Ω.
                decimalResistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 0.1;
                String result10 = new DecimalFormat("0.#").format(decimalResistance);
                resultText.setText(result10 + " Ω ± " + tolerancePercent + "%");
                break;
            case 11:
                // Silver scales by 0.01 Ω, so the format keeps two decimals: 112 gives 1.12 Ω and
                // 100 gives "1".
                decimalResistance = (firstBandDigit * 100 + secondBandDigit * 10 + thirdBandDigit) * 0.01;
                String result11 = new DecimalFormat("0.##").format(decimalResistance);
                resultText.setText(result11 + " Ω ± " + tolerancePercent + "%");
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427360);

        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setTitle("5色环(码)电阻计算器");
        }

        // The views are found before the grids are built and before updateResult, which writes to
        // resultText.
        firstBandImage = (ImageView) findViewById(2131231032);
        secondBandImage = (ImageView) findViewById(2131231028);
        thirdBandImage = (ImageView) findViewById(2131231029);
        multiplierImage = (ImageView) findViewById(2131231030);
        toleranceImage = (ImageView) findViewById(2131231031);
        resultText = (TextView) findViewById(2131231035);

        //初始化图片
        secondBandImage.setImageResource(digitImageIds[1]);
        thirdBandImage.setImageResource(digitImageIds[2]);
        multiplierImage.setImageResource(multiplierImageIds[0]);
        toleranceImage.setImageResource(toleranceImageIds[0]);
        // Index 1 matches the default firstBandDigit = 1.
        firstBandImage.setImageResource(firstBandImageIds[1]);

        initSecondBandGrid();
        initThirdBandGrid();
        initMultiplierGrid();
        initToleranceGrid();
        initFirstBandGrid();
        // This shows the default result before any band is picked.
        updateResult();
    }

    //处理返回效果
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The action bar up arrow closes this screen; returning true marks the item as handled.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
