/*
 * Solves a series circuit of two resistors for one unknown value. Both resistors carry the same
 * current, so U1/R1 equals U2/R2, and any one of the four values follows from the other three. The
 * spinner picks the unknown: it disables that field, marks its label red and stores the choice in
 * mode. The button handler reads the three enabled fields, rearranges the ratio for the chosen
 * unknown and writes the result into the disabled field. The toolbar's up arrow closes the screen.
 */
package com.zalnorel.eleass.cal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;

import util.ToastHelper;

/**
 * 只有一个输出的双电阻分压计算
 */
public class Cal_fenya extends AppCompatActivity {

    /**
     * The four EditTexts are filled in order U1, R1, U2, R2 from layout ids edt1 to edt4, and each
     * TextView label sits beside the field with the same number.
     */
    Button calcButton;
    Spinner modeSpinner;
    TextView labelU1, labelR1, labelU2, labelR2;
    EditText edtU1, edtR1, edtU2, edtR2;
    /**
     * Working copies of the four quantities. Each click overwrites the three inputs it parses and
     * then the result, so values left over from an earlier click are never read.
     */
    double u1Value, r1Value, u2Value, r2Value;
    /**
     * The order must match the switch cases in the spinner listener: position 0 is U1, 1 is R1, 2
     * is U2 and 3 is R2.
     */
    String[] modeLabels = {"计算U1", "计算R1", "计算U2", "计算R2"};
    /**
     * Holds 1 to 4, which is the spinner position plus one. It stays 0 until the spinner reports a
     * selection, and while it is 0 a click matches no branch and does nothing.
     */
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_input_4);
        // Keeps the soft keyboard closed when the screen opens, so the four fields stay visible
        // until the user taps one.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("串联电路分压计算");
        }

        calcButton = findViewById(R.id.hh_4_login_calc_button);
        modeSpinner = findViewById(R.id.hh_4_login_dropdown);
        edtU1 = findViewById(R.id.hh_4_edt1);
        edtR1 = findViewById(R.id.hh_4_edt2);
        edtU2 = findViewById(R.id.hh_4_edt3);
        edtR2 = findViewById(R.id.hh_4_edt4);
        labelU1 = findViewById(R.id.hh_4_edt_text1);
        labelR1 = findViewById(R.id.hh_4_edt_text2);
        labelU2 = findViewById(R.id.hh_4_edt_text3);
        labelR2 = findViewById(R.id.hh_4_edt_text4);

        // These start values satisfy the ratio, since 3/6 equals 9/18. They are not copied into
        // the EditTexts here.
        u1Value = 3.0;
        r1Value = 6.0;
        u2Value = 9.0;
        r2Value = 18.0;

        ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                modeLabels
        );
        modeSpinner.setAdapter(modeAdapter);
        modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each case enables the three input fields and disables only the unknown one, so
                // the user cannot type into the field that the result will overwrite.
                switch (position) {
                    case 0:
                        edtU1.setEnabled(false);
                        edtR1.setEnabled(true);
                        edtU2.setEnabled(true);
                        edtR2.setEnabled(true);
                        labelU1.setTextColor(Color.RED);
                        labelR1.setTextColor(Color.GRAY);
                        labelU2.setTextColor(Color.GRAY);
                        labelR2.setTextColor(Color.GRAY);
                        // Position 0 becomes mode 1 (solve U1). The same off-by-one mapping holds
                        // for every case below.
                        mode = 1;
                        break;
                    case 1:
                        edtU1.setEnabled(true);
                        edtR1.setEnabled(false);
                        edtU2.setEnabled(true);
                        edtR2.setEnabled(true);
                        labelU1.setTextColor(Color.GRAY);
                        labelR1.setTextColor(Color.RED);
                        labelU2.setTextColor(Color.GRAY);
                        labelR2.setTextColor(Color.GRAY);
                        mode = 2;
                        break;
                    case 2:
                        edtU1.setEnabled(true);
                        edtR1.setEnabled(true);
                        edtU2.setEnabled(false);
                        edtR2.setEnabled(true);
                        labelU1.setTextColor(Color.GRAY);
                        labelR1.setTextColor(Color.GRAY);
                        labelU2.setTextColor(Color.RED);
                        labelR2.setTextColor(Color.GRAY);
                        mode = 3;
                        break;
                    case 3:
                        edtU1.setEnabled(true);
                        edtR1.setEnabled(true);
                        edtU2.setEnabled(true);
                        edtR2.setEnabled(false);
                        labelU1.setTextColor(Color.GRAY);
                        labelR1.setTextColor(Color.GRAY);
                        labelU2.setTextColor(Color.GRAY);
                        labelR2.setTextColor(Color.RED);
                        mode = 4;
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });


        // The result is written back into the disabled field. After the user switches mode, that
        // computed value is read as an ordinary input.
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prints at most three decimal places and drops trailing zeros. For example, 10/3
                // shows as 3.333 and 4.50 shows as 4.5.
                DecimalFormat decimalFormat = new DecimalFormat("0.###");
                // Every branch follows the same steps: check that the three inputs are filled,
                // parse them, compute the unknown, and show it formatted. A toast and an early
                // return stop the click at the first failed check.
                if(mode == 1){
                    // Empty fields are rejected here, and text that is not a number, such as a
                    // lone "." or "-", by the catch below.
                    if(edtR1.getText().toString().equals("") || edtU2.getText().toString().equals("") || edtR2.getText().toString().equals("")){
                        ToastHelper.show(Cal_fenya.this, "输入全部值后计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    try {
                        r1Value = Double.parseDouble(edtR1.getText().toString());
                        u2Value = Double.parseDouble(edtU2.getText().toString());
                        r2Value = Double.parseDouble(edtR2.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Cal_fenya.this, "输入全部值后计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // Derived from U1/R1 = U2/R2. With R1=6, U2=9 and R2=18, the result is U1 =
                    // 9*6/18 = 3. A zero R2 is not checked, so the double division yields infinity
                    // or NaN and that value is formatted into the field.
                    u1Value = u2Value * r1Value / r2Value;
                    String formattedResult = decimalFormat.format(u1Value);
                    edtU1.setText(formattedResult);
                } else if(mode == 2){
                    if(edtU1.getText().toString().equals("") || edtU2.getText().toString().equals("") || edtR2.getText().toString().equals("")){
                        ToastHelper.show(Cal_fenya.this, "输入全部值后计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    try {
                        u1Value = Double.parseDouble(edtU1.getText().toString());
                        u2Value = Double.parseDouble(edtU2.getText().toString());
                        r2Value = Double.parseDouble(edtR2.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Cal_fenya.this, "输入全部值后计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // Same ratio solved for R1: with U1=3, R2=18 and U2=9, the result is R1 =
                    // 3*18/9 = 6.
                    r1Value = u1Value * r2Value / u2Value;
                    String formattedResult = decimalFormat.format(r1Value);
                    edtR1.setText(formattedResult);
                } else if(mode == 3){
                    if(edtU1.getText().toString().equals("") || edtR1.getText().toString().equals("") || edtR2.getText().toString().equals("")){
                        ToastHelper.show(Cal_fenya.this, "输入全部值后计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    try {
                        u1Value = Double.parseDouble(edtU1.getText().toString());
                        r1Value = Double.parseDouble(edtR1.getText().toString());
                        r2Value = Double.parseDouble(edtR2.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Cal_fenya.this, "输入全部值后计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // Same ratio solved for U2: with U1=3, R2=18 and R1=6, the result is U2 =
                    // 3*18/6 = 9.
                    u2Value = u1Value * r2Value / r1Value;
                    String formattedResult = decimalFormat.format(u2Value);
                    edtU2.setText(formattedResult);
                } else if(mode == 4){
                    if(edtU1.getText().toString().equals("") || edtR1.getText().toString().equals("") || edtU2.getText().toString().equals("")){
                        ToastHelper.show(Cal_fenya.this, "输入全部值后计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    try {
                        u1Value = Double.parseDouble(edtU1.getText().toString());
                        r1Value = Double.parseDouble(edtR1.getText().toString());
                        u2Value = Double.parseDouble(edtU2.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Cal_fenya.this, "输入全部值后计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // Same ratio solved for R2: with R1=6, U2=9 and U1=3, the result is R2 = 6*9/3
                    // = 18.
                    r2Value = r1Value * u2Value / u1Value;
                    String formattedResult = decimalFormat.format(r2Value);
                    edtR2.setText(formattedResult);
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate arrives here as android.R.id.home. Returning true marks
        // the item as handled, and every other item goes to the superclass.
        if (id == android.R.id.home) {
            //返回键
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
