/*
 * Works out an inductor's value from four colour bands picked on screen and shows it as text with
 * a unit and a tolerance. Each of the four MyGridView pickers is filled through ColorGridAdapter
 * with colour names and swatches. A tap stores the chosen digit, multiplier position or tolerance
 * in a field, swaps the matching band picture and calls updateValueText, which rebuilds the whole
 * string from the current fields. onCreate must find the band ImageViews and valueText before the
 * grids are wired and before the first updateValueText call, since both write to them.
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

public class Cal_Diangan extends AppCompatActivity {

    MyGridView gridDigit1, gridDigit2, gridMultiplier, gridTolerance;
    ImageView imageDigit1, imageDigit2, imageMultiplier, imageTolerance;
    TextView valueText;
    /**
     * Holds the last result of updateValueText: intValue for whole-number results, doubleValue for
     * the cases shown with one decimal place.
     */
    double doubleValue;
    int intValue;
    /**
     * First-band pictures indexed by digit 0–9, in the same colour order as colorNames, so a grid
     * position maps straight to a picture.
     */
    int[] digit1Images = new int[] {
            R.mipmap.res_b_black,
            R.mipmap.res_b_brown,
            R.mipmap.res_b_red,
            R.mipmap.res_b_orange,
            R.mipmap.res_b_yellow,
            R.mipmap.res_b_green,
            R.mipmap.res_b_blue,
            R.mipmap.res_b_violet,
            R.mipmap.res_b_grey,
            R.mipmap.res_b_white
    };
    int[] digit2Images = new int[] {
            R.mipmap.res_s_black,
            R.mipmap.res_s_brown,
            R.mipmap.res_s_red,
            R.mipmap.res_s_orange,
            R.mipmap.res_s_yellow,
            R.mipmap.res_s_green,
            R.mipmap.res_s_blue,
            R.mipmap.res_s_violet,
            R.mipmap.res_s_grey,
            R.mipmap.res_s_white
    };
    /**
     * Multiplier pictures in the order of multiplierNames: black to yellow, then gold and silver;
     * the grid position is also the multiplierIndex.
     */
    int[] multiplierImagesA = new int[] {
            R.mipmap.res_s_black,
            R.mipmap.res_s_brown,
            R.mipmap.res_s_red,
            R.mipmap.res_s_orange,
            R.mipmap.res_s_yellow,
            R.mipmap.res_s_gold,
            R.mipmap.res_s_silver

    };
    /**
     * Tolerance pictures, indexed by the same seven positions as multiplierNames and
     * toleranceValues.
     */
    int[] toleranceImages = new int[] {
            R.mipmap.res_b_black,
            R.mipmap.res_b_brown,
            R.mipmap.res_b_red,
            R.mipmap.res_b_orange,
            R.mipmap.res_b_yellow,
            R.mipmap.res_b_gold,
            R.mipmap.res_b_silver
    };
    public String[] colorNames = new String[]{"黑", "棕", "红","橙","黄", "绿", "蓝", "紫", "灰", "白"};
    public int[] colorImages = new int[]{
            R.mipmap.res_cl_black,
            R.mipmap.res_cl_brown,
            R.mipmap.res_cl_red,
            R.mipmap.res_cl_orange,
            R.mipmap.res_cl_yellow,
            R.mipmap.res_cl_green,
            R.mipmap.res_cl_blue,
            R.mipmap.res_cl_violet,
            R.mipmap.res_cl_grey,
            R.mipmap.res_cl_white
    };
    /**
     * These seven colours back both the multiplier and the tolerance grid, so both pickers share
     * positions.
     */
    public String[] multiplierNames = new String[]{"黑", "棕", "红","橙","黄", "金","银"};
    public int[] multiplierImages = new int[]{
            R.mipmap.res_cl_black,
            R.mipmap.res_cl_brown,
            R.mipmap.res_cl_red,
            R.mipmap.res_cl_orange,
            R.mipmap.res_cl_yellow,
            R.mipmap.res_cl_gold,
            R.mipmap.res_cl_silver
    };

    /**
     * Defaults match the pictures set in onCreate (digit pictures 2 and 3, position 0 for
     * multiplier and tolerance), so the screen starts at 23 μH ± 20%.
     */
    int digit1 = 2;
    int digit2= 3;
    int tolerance = 20;
    int multiplierIndex = 0;

    int[] digit1Values = {0,1,2,3,4,5,6,7,8,9};
    /**
     * Tolerance percent per position: black 20, brown 1, red 2, orange 3, yellow 4, gold 5, silver
     * 10.
     */
    int[] toleranceValues = {20, 1, 2, 3, 4, 5,10};
    /**
     * A tap sets digit1 from the tapped position, swaps the band picture and refreshes the text;
     * imageDigit1 must already be assigned.
     */
    private void setupDigit1Grid() {
        // 1. 获取 GridView 实例
        gridDigit1 = findViewById(R.id.gridDigit1);

        // 2. 创建适配器实例
        ColorGridAdapter adapter = new ColorGridAdapter(this, colorNames, colorImages);

        // 3. 设置适配器
        gridDigit1.setAdapter(adapter);

        // 1. 设置选中颜色
        gridDigit1.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridDigit1.setAdapter(adapter);

        // 4.点击响应
        gridDigit1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                imageDigit1.setImageResource(digit1Images[position]);
                digit1 = digit1Values[position];
                updateValueText();
            }
        });
    }
    /**
     * Works like the first-digit grid for the second band, reading digit1Values because both bands
     * map positions to 0–9 the same way.
     */
    private void setupDigit2Grid() {
        // 1. 获取 GridView 实例
        gridDigit2 = findViewById(R.id.gridDigit2);

        // 2. 创建适配器实例
        ColorGridAdapter adapter = new ColorGridAdapter(this, colorNames, colorImages);

        // 3. 设置适配器
        gridDigit2.setAdapter(adapter);

        // 1. 设置选中颜色
        gridDigit2.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridDigit2.setAdapter(adapter);
        // 4.点击响应
        gridDigit2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                imageDigit2.setImageResource(digit2Images[position]);
                digit2 = digit1Values[position];
                updateValueText();
            }
        });
    }
    /**
     * Stores the raw position rather than a factor; updateValueText turns that position into a
     * scale and a unit.
     */
    private void setupMultiplierGrid() {
        // 1. 获取 GridView 实例
        gridMultiplier = findViewById(R.id.gridMultiplier);

        // 2. 创建适配器实例
        ColorGridAdapter adapter = new ColorGridAdapter(this, multiplierNames, multiplierImages);

        // 3. 设置适配器
        gridMultiplier.setAdapter(adapter);

        // 1. 设置选中颜色
        gridMultiplier.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridMultiplier.setAdapter(adapter);

        // 4.点击响应
        gridMultiplier.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                imageMultiplier.setImageResource(multiplierImagesA[position]);
                multiplierIndex = position;
                updateValueText();
            }
        });
    }
    /**
     * Uses the multiplier colour set, so the tapped position indexes toleranceValues and
     * toleranceImages, both seven long.
     */
    private void setupToleranceGrid() {
        // 1. 获取 GridView 实例
        gridTolerance = findViewById(R.id.gridTolerance);

        // 2. 创建适配器实例
        ColorGridAdapter adapter = new ColorGridAdapter(this, multiplierNames, multiplierImages);

        // 3. 设置适配器
        gridTolerance.setAdapter(adapter);

        // 1. 设置选中颜色
        gridTolerance.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridTolerance.setAdapter(adapter);

        // 4.点击响应
        gridTolerance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                imageTolerance.setImageResource(toleranceImages[position]);
                tolerance = toleranceValues[position];
                updateValueText();
            }
        });
    }
    /**
     * Forms the base d1*10+d2 and scales it by the multiplier position, choosing μH, mH or nH to
     * keep the number short. Positions 0 and 1 give base and base×10 μH, and 5 (gold) gives
     * base×0.1 μH. Position 2 gives base×100 μH, shown as base×0.1 mH, while 3 and 4 give base and
     * base×10 mH. Position 6 (silver) gives base×0.01 μH, shown as base×10 nH.
     */
    void updateValueText() {
        // 确保数值正确更新显示
        switch (multiplierIndex) {
            case 0: // 乘数为1倍
            case 1: // 乘数为10倍
            case 5: // 乘数为10^-1倍
                switch (multiplierIndex) {
                    case 0:
                        intValue = (digit1 * 10 + digit2);
                        valueText.setText(intValue + " μH ± " + tolerance + "%");
                        break;
                    case 1:
                        intValue = (digit1 * 10 + digit2) * 10;
                        valueText.setText(intValue + " μH ± " + tolerance + "%");
                        break;
                    case 5:
                        // For red, orange, gold: 23 × 0.1 gives 2.3000000000000003, which "0.#"
                        // shows as 2.3; a base of 20 shows 2 rather than 2.0.
                        doubleValue = (digit1 * 10 + digit2) * 0.1;
                        DecimalFormat df = new DecimalFormat("0.#");  // 保留一位小数
                        valueText.setText(df.format(doubleValue) + " μH ± " + tolerance + "%");
                        break;
                }
                break;
            case 2: // 乘数为100倍
            case 3: // 乘数为1000倍
            case 4: // 乘数为10000倍
                switch (multiplierIndex) {
                    case 2:
                        // Red, orange, red is 2300 μH, shown here as 2.3 mH.
                        doubleValue =  (digit1 * 10 + digit2) * 0.1;
                        DecimalFormat df = new DecimalFormat("0.#");  // 保留一位小数
                        valueText.setText(df.format(doubleValue) + " mH ± " + tolerance + "%");
                        break;
                    case 3:
                        intValue = (digit1 * 10 + digit2);
                        valueText.setText(intValue + " mH ± " + tolerance + "%");
                        break;
                    case 4:
                        intValue = (digit1 * 10 + digit2) * 10;
                        valueText.setText(intValue + " mH ± " + tolerance + "%");
                        break;
                }
                break;
            case 6: // 乘数为10^(-2)倍
                if(multiplierIndex == 6){
                    // Since ×0.01 μH equals ×10 nH, a base of 23 shows as 230 nH and stays an
                    // integer.
                    intValue = (digit1 * 10 + digit2) * 10 ;
                    valueText.setText(intValue + " nH ± " + tolerance + "%");
                    }
                break;
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal_diangan);
        // 设置 ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true); //设置导航图标是否可点击。
            actionBar.setDisplayHomeAsUpEnabled(true); //设置ActionBar左边向上的图标是否显示。
            actionBar.setTitle("电感色环(码)计算器"); // 设置标题
        }
        // These views must be found before the grids are wired and before updateValueText runs,
        // because both write to them.
        imageDigit1 = findViewById(R.id.imageDigit1);
        imageDigit2 = findViewById(R.id.imageDigit2);
        imageMultiplier = findViewById(R.id.imageMultiplier);
        imageTolerance = findViewById(R.id.imageTolerance);
        valueText = findViewById(R.id.valueText);

        imageDigit1.setImageResource(digit1Images[2]);
        imageDigit2.setImageResource(digit2Images[3]);
        imageMultiplier.setImageResource(multiplierImagesA[0]);
        imageTolerance.setImageResource(toleranceImages[0]);


        setupDigit1Grid();
        setupDigit2Grid();
        setupMultiplierGrid();
        setupToleranceGrid();

        // 初始显示电感值
        updateValueText();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 点击导航图标返回到上一级菜单
        if (item.getItemId() == android.R.id.home) {
            // The up icon closes this screen; any other item falls through to the default
            // handling.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
