/*
 * Ohm's-law calculator screen: a spinner picks whether to solve for resistance, current or
 * voltage, stored as mode 0, 1 or 2. The button opens a dialog with two number fields whose labels
 * and hints follow that mode. The dialog's positive action parses both fields, applies the formula
 * for the current mode and writes the value and the power into the result view. The mode field and
 * the two EditText fields are shared between the listeners, so a dialog reads the selected mode
 * and the fields of the most recently inflated dialog.
 */
package com.zalnorel.eleass.cal;

import android.annotation.SuppressLint;
import android.os.Bundle;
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

public class Cal_Ohm extends AppCompatActivity {
    Spinner spinner;
    /**
     * et1 and et2 are reassigned to the new dialog's fields on every button press, and the
     * positive callback reads them through these fields rather than through locals.
     */
    EditText et1;
    EditText et2;
    TextView tv;
    TextView tvshow;
    Button calcButton;
    /**
     * mode holds a spinner position from 0 to 2 and selects both the dialog labels and the
     * formula; it starts at 0, matching the first spinner entry.
     */
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal_ohm);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("欧姆定律计算");
        }
        tvshow = findViewById(R.id.result);
        tv = findViewById(R.id.tips);
        spinner = findViewById(R.id.mode);
        calcButton = findViewById(R.id.b_delete);
        tvshow.setText("\n");
        tv.setText("    欧姆定律是G.S欧姆(Georg Simon ohm,1787~1854年，德国物理学家)于1827年在实验中发现的定律。" +
                "欧姆定律是电工学中最基本的计算公式，为研究和解决电学问题奠定了理论基础。" +
                "欧姆定律在交直流电路中都适用。");
        mode = 0;

        // Spinner positions follow this array's order, so the entries must stay aligned with the
        // mode values 0, 1 and 2 used by both switches below.
        String[] type = new String[]{"已知U、I，计算R", "已知U、R，计算I", "已知I、R，计算U"};
        ArrayAdapter<String> buf = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, type);
        buf.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(buf);
        spinner.setPrompt("计算类型选择");
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each position maps to the same mode number, and a position outside 0 to 2 leaves
                // mode unchanged.
                switch (i) {
                    case 0:
                        mode = 0;
                        break;
                    case 1:
                        mode = 1;
                        break;
                    case 2:
                        mode = 2;
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //按钮监听
        calcButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // A fresh dialog layout is inflated on each press, so values typed into an earlier
                // dialog are not carried over.
                View viewInputall = LayoutInflater.from(Cal_Ohm.this).inflate(R.layout.dialog_cal_ohm, null);
                et1 = viewInputall.findViewById(R.id.e_1);
                et2 = viewInputall.findViewById(R.id.e_2);
                TextView txt1, txt2;
                txt1 = viewInputall.findViewById(R.id.txt_1);
                txt2 = viewInputall.findViewById(R.id.txt_2);

                // The first field is voltage in modes 0 and 1 and current in mode 2, while the
                // second field is current in mode 0 and resistance otherwise; the formulas below
                // rely on this order.
                switch (mode) {
                    case 0:
                        et1.setHint("单位V");
                        et2.setHint("单位A");
                        txt1.setText("输入电压U的数值");
                        txt2.setText("输入电流I的数值");
                        break;
                    case 1:
                        et1.setHint("单位V");
                        et2.setHint("单位Ω");
                        txt1.setText("输入电压U的数值");
                        txt2.setText("输入电阻R的数值");
                        break;
                    case 2:
                        et1.setHint("单位A");
                        et2.setHint("单位Ω");
                        txt1.setText("输入电流I的数值");
                        txt2.setText("输入电阻R的数值");
                        break;
                }

                new MaterialDialog.Builder(Cal_Ohm.this)
                        .title("欧姆定律计算")
                        .positiveText("计算")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                float i, u;
                                String num_a = et1.getText().toString();
                                String num_b = et2.getText().toString();
                                if (num_a.equals("") || num_b.equals("")) {
                                    ToastHelper.show(Cal_Ohm.this, "输入数值后进行计算", Toast.LENGTH_SHORT, 3);
                                } else {
                                    // u and i hold the first and second field whatever the mode,
                                    // so in mode 2 u is the current and i the resistance. Text
                                    // that is not a number, such as a lone "." or "-", gets the
                                    // same toast as an empty field.
                                    try {
                                        u = Float.valueOf(num_a);
                                        i = Float.valueOf(num_b);
                                    } catch (NumberFormatException e) {
                                        ToastHelper.show(Cal_Ohm.this, "输入数值后进行计算", Toast.LENGTH_SHORT, 3);
                                        return;
                                    }
                                    // With 12 and 2 in mode 0 this shows R 6.0 and power 24.0. In
                                    // mode 1, 12 V and 6 Ω give I 2.0 and power U²/R 24.0. In mode
                                    // 2, 2 A and 6 Ω give U 12.0 and power I²R 24.0. A zero second
                                    // field makes the float division yield Infinity or NaN rather
                                    // than throw.
                                    switch (mode) {
                                        case 0:
                                            tvshow.setText("R的值为：" + u / i + "Ω" + "\n" + "R的功率为：" + u * i + "W");
                                            break;
                                        case 1:
                                            tvshow.setText("I的值为：" + u / i + "A" + "\n" + "R的功率为：" + u * u / i + "W");
                                            break;
                                        case 2:
                                            tvshow.setText("U的值为：" + u * i + "V" + "\n" + "R的功率为：" + u * u * i + "W");
                                            break;
                                    }
                                }
                            }
                        })
                        .positiveColorRes(R.color.colorPrimary)
                        .neutralColorRes(R.color.colorPrimary)
                        .negativeColorRes(R.color.colorPrimary)
                        .titleColorRes(R.color.colorPrimary)
                        .canceledOnTouchOutside(false)
                        .customView(viewInputall, false)
                        .show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen, and any other item goes to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }//返回键退出Activity


}
