/*
 * Runs a Joule's-law calculator screen with three independent sections, one each for Q=UIt, Q=I²Rt
 * and Q=U²t/R. Each section pairs a four-item spinner, whose listener stores the chosen case in
 * that section's own index field, with a button that inflates a fresh three-field input dialog,
 * relabels its fields for that case and shows it. When the dialog's calculate button is pressed,
 * the callback reads and parses the three texts, solves the chosen equation for the unknown, and
 * writes the result into that section's result view. The six input and label fields are shared by
 * all three sections and are reassigned on every button click, before the dialog opens.
 */
package com.zalnorel.eleass.cal;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.materialdesign.views.Button;

import util.ToastHelper;

/**
 * 功能：焦耳定律计算界面
*/


public class Cal_Joule extends AppCompatActivity {

    // 焦耳定律 Q=UIt 计算模块成员
    TextView introText;           //定律简介标签
    TextView formulaLabel;        //定律公式标签
    TextView resultView;          //结果显示区域
    Button calcButton;            //计算按钮
    Spinner typeSpinner;          //计算类型Spinner
    /**
     * Spinner position 0 to 3 for the Q=UIt section; it decides both the labels put on the dialog
     * fields and which of the four equations the callback solves.
     */
    int typeIndex;                //选定计算类型
    /**
     * These six input and label fields are shared by all three sections: each calculate button
     * points them at the views of the dialog it has just inflated, and the positive callback reads
     * them back, so they refer to the most recently opened dialog.
     */
    EditText valueInput1;         //输入框1
    TextView input1Label;         //输入框1标签
    EditText valueInput2;         //输入框2
    TextView input2Label;         //输入框2标签
    EditText valueInput3;         //输入框3
    TextView input3Label;         //输入框3标签

    // 焦耳定律 Q=I²Rt 计算模块成员
    TextView formulaLabel2;            //定律公式2标签
    /**
     * Result area of the Q=I²Rt section; it is written only by that section's dialog callback.
     */
    TextView resultView2;          //结果2显示区域
    Button calcButton2;            //计算按钮2
    Spinner typeSpinner2;          //计算类型Spinner2
    /**
     * Spinner position 0 to 3 for the Q=I²Rt section, read when its button is clicked and again
     * when its dialog's calculate button is pressed.
     */
    int typeIndex2;                //选定计算类型2

    // 焦耳定律 Q=U²t/R 计算模块成员
    TextView resultView3;          //结果3显示区域
    Button calcButton3;            //计算按钮3
    Spinner typeSpinner3;          //计算类型Spinner3
    /**
     * Spinner position 0 to 3 for the Q=U²t/R section, used the same way as the other two index
     * fields.
     */
    int typeIndex3;                //选定计算类型3


    /**
     * Only installs views, adapters and listeners; no calculation runs here, so each result view
     * keeps its layout content until the first calculation in that section.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_cal_joule);


        // getSupportActionBar returns null when the theme has no action bar, hence the check; the
        // up arrow enabled here is handled in onOptionsItemSelected.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("焦耳定律计算");
        }



        // 实例化功能
        // 焦耳定律 Q=UIt 的功能实现
        resultView = findViewById(R.id.result_text);         // 结果显示区域

        typeSpinner = findViewById(R.id.type1);               // spinner实例
        calcButton = findViewById(R.id.main_btn_1);            // 计算按钮实例

        // Starts at 0 to match the spinner's first item, so a button click before any selection
        // handling still solves for Q.
        typeIndex = 0;                                                  // 初始化索引值，默认为0

        // 添加spinner选项
        final String[] items = {
                "已知U、I、t，计算Q", "已知U、t、Q，计算I", "已知I、t、Q，计算U","已知U、I、Q，计算t"};
        // The order of the items array defines the meaning of each index: position i here must
        // match case i in both switches of the button handler.
        ArrayAdapter<String> _adapter = new ArrayAdapter<String>(Cal_Joule.this, android.R.layout.simple_spinner_item, items);

        _adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(_adapter);
        typeSpinner.setPrompt("计算类型选择");

        // Copies the selected position into typeIndex; with four items the position is always 0 to
        // 3, and any other value would leave the previous index in place.
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        typeIndex = 0;
                        break;
                    case 1:
                        typeIndex = 1;
                        break;
                    case 2:
                        typeIndex = 2;
                        break;
                    case 3:
                        typeIndex = 3;
                        break;
                }
            }

            // Leaving this empty keeps the last chosen index when the selection is cleared.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Each click rebuilds the input dialog for the currently selected case.
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(Cal_Joule.this);
                // Inflated anew on every click with no parent, so every dialog has empty fields of
                // its own and no text carries over from an earlier calculation.
                View input_v = inflater.inflate(R.layout.dialog_view, null);

                valueInput1 = input_v.findViewById(R.id.editText01);
                valueInput2 = input_v.findViewById(R.id.editText02);
                valueInput3 = input_v.findViewById(R.id.editText03);
                input1Label = input_v.findViewById(R.id.input1Text);
                input2Label = input_v.findViewById(R.id.input2Text);
                input3Label = input_v.findViewById(R.id.input3Text);

                // Field order per case is case 0 U, I, t; case 1 U, Q, t; case 2 Q, I, t; case 3
                // U, I, Q. The formulas in the callback index the values by this order, so
                // relabeling a field means changing its formula too.
                switch(typeIndex){
                    case 0:
                        valueInput1.setHint("单位V");
                        valueInput2.setHint("单位A");
                        valueInput3.setHint("单位s");
                        input1Label.setText("输入电压U的数值");
                        input2Label.setText("输入电流I的数值");
                        input3Label.setText("输入时间t的数值");
                        break;
                    case 1:
                        valueInput1.setHint("单位V");
                        valueInput2.setHint("单位J");
                        valueInput3.setHint("单位s");
                        input1Label.setText("输入电压U的数值");
                        input2Label.setText("输入热量Q的数值");
                        input3Label.setText("输入时间t的数值");
                        break;
                    case 2:
                        valueInput1.setHint("单位J");
                        valueInput2.setHint("单位A");
                        valueInput3.setHint("单位s");
                        input1Label.setText("输入热量Q的数值");
                        input2Label.setText("输入电流I的数值");
                        input3Label.setText("输入时间t的数值");
                        break;
                    case 3:
                        valueInput1.setHint("单位V");
                        valueInput2.setHint("单位A");
                        valueInput3.setHint("单位J");
                        input1Label.setText("输入电压U的数值");
                        input2Label.setText("输入电流I的数值");
                        input3Label.setText("输入热量Q的数值");
                        break;
                }

                // Only a calculate button is given; canceledOnTouchOutside(false) keeps a tap
                // outside the dialog from closing it before the values are entered.
                new MaterialDialog.Builder(Cal_Joule.this)
                        .title("焦耳定律计算")
                        .positiveText("计算")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Reads the shared fields, which still point at this dialog's
                                // views because they were assigned just before it was shown.
                                String inputV1 = valueInput1.getText().toString();
                                String inputV2 = valueInput2.getText().toString();
                                String inputV3 = valueInput3.getText().toString();
                                // Only exactly empty text is caught here; text of spaces alone
                                // passes this check, then fails parsing below and gets the same
                                // toast.
                                if (!inputV1.equals("") && !inputV2.equals("") && !inputV3.equals("")) {
                                    float v1, v2, v3;
                                    try {
                                        // Float.valueOf trims surrounding whitespace and also
                                        // accepts forms such as "1e3", "NaN" or "Infinity";
                                        // anything else that is not a number throws before any
                                        // result is written.
                                        v1 = Float.valueOf(inputV1);
                                        v2 = Float.valueOf(inputV2);
                                        v3 = Float.valueOf(inputV3);
                                    } catch (NumberFormatException e) {
                                        // Text that is not a number, such as a lone "." or "-".
                                        ToastHelper.show(Cal_Joule.this, "输入数值后进行计算", Toast.LENGTH_SHORT, 3);
                                        return;
                                    }
                                    // Float arithmetic does not throw on a zero divisor; it yields
                                    // Infinity or NaN, which is then printed as is. Example for
                                    // case 0: U=12, I=2, t=10 gives 12*2*10=240.0, shown as
                                    // "Q的值为：240.0J".
                                    switch (typeIndex) {
                                        case 0:
                                            resultView.setText("Q的值为：" + v1 * v2 * v3 + "J");
                                            break;
                                        case 1:
                                            // Here v1 is U, v2 is Q and v3 is t, so I=Q/(Ut); for
                                            // example 240/(12*10)=2.0.
                                            resultView.setText("I的值为：" + v2 / (v1 * v3) + "A");
                                            break;
                                        case 2:
                                            resultView.setText("U的值为：" + v1 / (v3 * v2) + "V");
                                            break;
                                        case 3:
                                            resultView.setText("t的值为：" + v3 / (v1 * v2) + "s");
                                            break;
                                    }
                                } else {
                                    // Shown when any of the three fields is empty; no result is
                                    // written, so the previous result stays visible.
                                    ToastHelper.show(Cal_Joule.this, "输入数值后进行计算", Toast.LENGTH_SHORT, 3);
                                }
                            }
                        })
                        .positiveColorRes(R.color.jzss_010)
                        .neutralColorRes(R.color.jzss_010)
                        .negativeColorRes(R.color.jzss_010)
                        .titleColorRes(R.color.jzss_010)
                        .canceledOnTouchOutside(false)
                        .customView(input_v, true)
                        .show();
            }

        });
        // This label shows the Q=I²Rt formula text.
        formulaLabel = findViewById(R.id.jdg_formula);
        //设置公式上标
        String str_q = "根据公式 Q=I2Rt 进行计算";
        SpannableString spannabelString = new SpannableString(str_q);
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        // Offsets count from 0: the four leading characters, the space, "Q", "=" and "I" take 0 to
        // 7, so span 8 to 9 covers only the digit 2 and raises it; changing the prefix text shifts
        // this offset.
        spannabelString.setSpan(superscriptSpan, 8, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        formulaLabel.setText(spannabelString);









        // 焦耳定律 Q=I²Rt 的功能实现
        resultView2 = findViewById(R.id.result_text2);         // 结果显示区域

        typeSpinner2 = findViewById(R.id.type2);               // spinner实例
        calcButton2 = findViewById(R.id.main_btn_2);            // 计算按钮实例

        // Defaults to the first item, so solving for Q is used until a selection is handled.
        typeIndex2 = 0;                                                  // 初始化索引值，默认为0

        // 添加spinner选项
        final String[] items2 = {
                "已知I、R、t，计算Q", "已知Q、R、t，计算I", "已知Q、I、t，计算R","已知Q、I、R，计算t"};
        // Items are ordered I,R,t; Q,R,t; Q,I,t; Q,I,R, matching cases 0 to 3 of the switches
        // below.
        ArrayAdapter<String> _adapter2 = new ArrayAdapter<String>(Cal_Joule.this, android.R.layout.simple_spinner_item, items2);
        _adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner2.setAdapter(_adapter2);

        // Same pattern as the first spinner: the position is copied into typeIndex2.
        typeSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        typeIndex2 = 0;
                        break;
                    case 1:
                        typeIndex2 = 1;
                        break;
                    case 2:
                        typeIndex2 = 2;
                        break;
                    case 3:
                        typeIndex2 = 3;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Rebuilds the shared input dialog for the Q=I²Rt section.
        calcButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(Cal_Joule.this);
                View input_v = inflater.inflate(R.layout.dialog_view, null);

                valueInput1 = input_v.findViewById(R.id.editText01);
                valueInput2 = input_v.findViewById(R.id.editText02);
                valueInput3 = input_v.findViewById(R.id.editText03);
                input1Label = input_v.findViewById(R.id.input1Text);
                input2Label = input_v.findViewById(R.id.input2Text);
                input3Label = input_v.findViewById(R.id.input3Text);

                // Field order per case is case 0 I, R, t; case 1 Q, R, t; case 2 Q, I, t; case 3
                // Q, I, R.
                switch(typeIndex2){
                    case 0:
                        valueInput1.setHint("单位A");
                        valueInput2.setHint("单位Ω");
                        valueInput3.setHint("单位s");
                        input1Label.setText("输入电流I的数值");
                        input2Label.setText("输入电阻R的数值");
                        input3Label.setText("输入时间t的数值");
                        break;
                    case 1:
                        valueInput1.setHint("单位J");
                        valueInput2.setHint("单位Ω");
                        valueInput3.setHint("单位s");
                        input1Label.setText("输入热量Q的数值");
                        input2Label.setText("输入电阻R的数值");
                        input3Label.setText("输入时间t的数值");
                        break;
                    case 2:
                        valueInput1.setHint("单位J");
                        valueInput2.setHint("单位A");
                        valueInput3.setHint("单位s");
                        input1Label.setText("输入热量Q的数值");
                        input2Label.setText("输入电流I的数值");
                        input3Label.setText("输入时间t的数值");
                        break;
                    case 3:
                        valueInput1.setHint("单位J");
                        valueInput2.setHint("单位A");
                        valueInput3.setHint("单位Ω");
                        input1Label.setText("输入热量Q的数值");
                        input2Label.setText("输入电流I的数值");
                        input3Label.setText("输入电阻R的数值");
                        break;
                }

                new MaterialDialog.Builder(Cal_Joule.this)
                        .title("焦耳定律计算")
                        .positiveText("计算")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                String inputV1 = valueInput1.getText().toString();
                                String inputV2 = valueInput2.getText().toString();
                                String inputV3 = valueInput3.getText().toString();
                                if (!inputV1.equals("") && !inputV2.equals("") && !inputV3.equals("")) {
                                    // Declared double but parsed with Float.valueOf, so each value
                                    // carries float precision before widening; for example "0.1"
                                    // becomes 0.10000000149011612, and such digits can show up in
                                    // the printed result.
                                    double v1, v2, v3;
                                    try {
                                        v1 = Float.valueOf(inputV1);

                                        v2 = Float.valueOf(inputV2);
                                        v3 = Float.valueOf(inputV3);
                                    } catch (NumberFormatException e) {
                                        ToastHelper.show(Cal_Joule.this, "输入数值后进行计算", Toast.LENGTH_SHORT, 3);
                                        return;
                                    }
                                    switch (typeIndex2) {
                                        case 0:
                                            // Q=I²Rt with v1 as I, v2 as R and v3 as t; for
                                            // example I=2, R=5, t=10 gives 2*2*5*10=200.0.
                                            resultView2.setText("Q的值为：" + v1 * v1 * v2 * v3 + "J");
                                            break;
                                        case 1:
                                            // I=√(Q/(Rt)); for example Q=200, R=5, t=10 gives
                                            // √4=2.0. A negative ratio makes Math.sqrt return NaN.
                                            double i = Math.sqrt(v1/(v2*v3));
                                            resultView2.setText("I的值为：" + i + "A");
                                            break;
                                        case 2:
                                            // Here v3 is t, so this is R=Q/(I²t); for example
                                            // 200/(10*2*2)=5.0.
                                            resultView2.setText("R的值为：" + v1 / (v3 * v2 * v2) + "Ω");
                                            break;
                                        case 3:
                                            // The same expression as case 2, but here v3 is R, so
                                            // it gives t=Q/(I²R); for example 200/(5*2*2)=10.0.
                                            resultView2.setText("t的值为：" + v1 / (v3 * v2 * v2) + "s");
                                            break;
                                    }
                                } else {
                                    ToastHelper.show(Cal_Joule.this, "输入数值后进行计算", Toast.LENGTH_SHORT, 3);
                                }
                            }
                        })
                        .positiveColorRes(R.color.jzss_010)
                        .neutralColorRes(R.color.jzss_010)
                        .negativeColorRes(R.color.jzss_010)
                        .titleColorRes(R.color.jzss_010)
                        .canceledOnTouchOutside(false)
                        .customView(input_v, true)
                        .show();
            }

        });
        // This label shows the Q=U²t/R formula text.
        formulaLabel2 = findViewById(R.id.jdg_formula2);
        //设置公式上标
        String str_q2 = "根据公式 Q=U2t/R 进行计算";
        SpannableString spannabelString2 = new SpannableString(str_q2);
        SuperscriptSpan superscriptSpan2 = new SuperscriptSpan();
        // As above, offset 8 is the digit 2 right after "U", so only that character is raised.
        spannabelString2.setSpan(superscriptSpan2, 8, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        formulaLabel2.setText(spannabelString2);

        // 焦耳定律 Q=U²t/R 的功能实现
        resultView3 = findViewById(R.id.result_text3);         // 结果显示区域

        typeSpinner3 = findViewById(R.id.type3);               // spinner实例
        calcButton3 = findViewById(R.id.main_btn_3);            // 计算按钮实例

        // Defaults to the first item, solving for Q.
        typeIndex3 = 0;                                                  // 初始化索引值，默认为0

        // 添加spinner选项
        final String[] items3 = {
                "已知U、R、t，计算Q", "已知Q、R、t，计算U", "已知Q、U、t，计算R","已知Q、U、R，计算t"};
        // Items are ordered U,R,t; Q,R,t; Q,U,t; Q,U,R, matching cases 0 to 3 below.
        ArrayAdapter<String> _adapter3 = new ArrayAdapter<String>(Cal_Joule.this, android.R.layout.simple_spinner_item, items3);
        _adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner3.setAdapter(_adapter3);
        // Copies the spinner position into typeIndex3.
        typeSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        typeIndex3 = 0;
                        break;
                    case 1:
                        typeIndex3 = 1;
                        break;
                    case 2:
                        typeIndex3 = 2;
                        break;
                    case 3:
                        typeIndex3 = 3;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Rebuilds the shared input dialog for the Q=U²t/R section.
        calcButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(Cal_Joule.this);
                View input_v = inflater.inflate(R.layout.dialog_view, null);

                valueInput1 = input_v.findViewById(R.id.editText01);
                valueInput2 = input_v.findViewById(R.id.editText02);
                valueInput3 = input_v.findViewById(R.id.editText03);
                input1Label = input_v.findViewById(R.id.input1Text);
                input2Label = input_v.findViewById(R.id.input2Text);
                input3Label = input_v.findViewById(R.id.input3Text);

                // Field order per case is case 0 U, R, t; case 1 Q, R, t; case 2 Q, U, t; case 3
                // Q, U, R.
                switch(typeIndex3){
                    case 0:
                        valueInput1.setHint("单位V");
                        valueInput2.setHint("单位Ω");
                        valueInput3.setHint("单位s");
                        input1Label.setText("输入电压U的数值");
                        input2Label.setText("输入电阻R的数值");
                        input3Label.setText("输入时间t的数值");
                        break;
                    case 1:
                        valueInput1.setHint("单位J");
                        valueInput2.setHint("单位Ω");
                        valueInput3.setHint("单位s");
                        input1Label.setText("输入热量Q的数值");
                        input2Label.setText("输入电阻R的数值");
                        input3Label.setText("输入时间t的数值");
                        break;
                    case 2:
                        valueInput1.setHint("单位J");
                        valueInput2.setHint("单位V");
                        valueInput3.setHint("单位s");
                        input1Label.setText("输入热量Q的数值");
                        input2Label.setText("输入电压U的数值");
                        input3Label.setText("输入时间t的数值");
                        break;
                    case 3:
                        valueInput1.setHint("单位J");
                        valueInput2.setHint("单位V");
                        valueInput3.setHint("单位Ω");
                        input1Label.setText("输入热量Q的数值");
                        input2Label.setText("输入电压U的数值");
                        input3Label.setText("输入电阻R的数值");
                        break;
                }

                new MaterialDialog.Builder(Cal_Joule.this)
                        .title("焦耳定律计算")
                        .positiveText("计算")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                String inputV1 = valueInput1.getText().toString();
                                String inputV2 = valueInput2.getText().toString();
                                String inputV3 = valueInput3.getText().toString();
                                if (!inputV1.equals("") && !inputV2.equals("") && !inputV3.equals("")) {
                                    // As in the second section, the values are parsed as float and
                                    // then widened to double.
                                    double v1, v2, v3;
                                    try {
                                        v1 = Float.valueOf(inputV1);
                                        v2 = Float.valueOf(inputV2);
                                        v3 = Float.valueOf(inputV3);
                                    } catch (NumberFormatException e) {
                                        ToastHelper.show(Cal_Joule.this, "输入数值后进行计算", Toast.LENGTH_SHORT, 3);
                                        return;
                                    }
                                    switch (typeIndex3) {
                                        case 0:
                                            // Q=U²t/R with v1 as U, v2 as R and v3 as t; for
                                            // example U=10, R=5, t=2 gives 10*10*2/5=40.0.
                                            resultView3.setText("Q的值为：" + v1 * v1 * v3 / v2 + "J");
                                            break;
                                        case 1:
                                            // U=√(QR/t); for example Q=40, R=5, t=2 gives
                                            // √100=10.0, and a negative product gives NaN.
                                            double u = Math.sqrt(v1*v2/v3);
                                            resultView3.setText("U的值为：" +u  + "V");
                                            break;
                                        case 2:
                                            // R=U²t/Q with v1 as Q, v2 as U and v3 as t; for
                                            // example 10*10*2/40=5.0.
                                            resultView3.setText("R的值为：" + v2 * v2 * v3 / v1 + "Ω");
                                            break;
                                        case 3:
                                            // t=QR/U² with v3 as R; for example 40*5/(10*10)=2.0.
                                            resultView3.setText("t的值为：" + v1 * v3 / (v2 * v2) + "s");
                                            break;
                                    }
                                } else {
                                    ToastHelper.show(Cal_Joule.this, "输入数值后进行计算", Toast.LENGTH_SHORT, 3);
                                }
                            }
                        })
                        .positiveColorRes(R.color.jzss_010)
                        .neutralColorRes(R.color.jzss_010)
                        .negativeColorRes(R.color.jzss_010)
                        .titleColorRes(R.color.jzss_010)
                        .canceledOnTouchOutside(false)
                        .customView(input_v, true)
                        .show();
            }

        });





        //定律简介
        introText = findViewById(R.id.intro_text);
        // Fixed text; the leading tab pairs indent each paragraph and the blank line between the
        // two strings separates them.
        introText.setText("\t\t焦耳定律也称焦耳-楞次定律，它是确定电流通过导体时产生热量的定律。焦耳(James Prescott Joule,1818~1889年,美国人)根据实验，于1840年发现电流所发出的热量与电流的平方和电阻成正比。国际单位制和我国的法定计量单位制中的热量单位均采用焦耳表示，代替过去的热量单位卡。焦耳与其他能量单位之间的换算关系为1kWh=3.6MJ。\n\n" +
                "\t\t电流通过金属导体时，由于金属内部自由电子在定向移动过程中，不断与原子发生碰撞而发热，即电能就不断地转变为热能，这种现象称为电流的热效应。");
    }


    /**
     * Handles the up arrow enabled in onCreate by finishing this activity; every other item falls
     * through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                this.finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }



}
