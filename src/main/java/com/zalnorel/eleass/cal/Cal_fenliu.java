/*
 * Current-divider calculator for two parallel branches. The button reads a total current and two
 * resistances, splits the current in inverse proportion to the resistances and shows both branch
 * currents. Results are printed with at most three decimal places.
 */
package com.zalnorel.eleass.cal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.gc.materialdesign.views.Button;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import util.ToastHelper;

public class Cal_fenliu extends AppCompatActivity {
    Button push;
    EditText et1, et2, et3;
    TextView l1, l2, l3, fluxvalue;
    /**
     * c is read from the first field and ir1, ir2 from the other two; i1 and i2 hold the latest
     * results.
     */
    double c, ir1, ir2, i1, i2;
    String[] arr = {"计算I1", "计算I2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal_fenliu);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//关闭软键盘自动弹出
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("并联电路分流计算");
        }
        push = findViewById(R.id.push);
        et1 = findViewById(R.id.e_1);
        et2 = findViewById(R.id.e_2);
        et3 = findViewById(R.id.e_3);
        l1 = findViewById(R.id.s_1);
        l2 = findViewById(R.id.s_2);
        l3 = findViewById(R.id.s_3);
        fluxvalue = findViewById(R.id.flux);

        //计算按钮监听
        push.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Any empty field, or text that is not a number such as a lone "." or "-", stops
                // the calculation with a toast.
                if (et1.getText().toString().equals("") || et2.getText().toString().equals("") || et3.getText().toString().equals("")) {
                    ToastHelper.show(Cal_fenliu.this, "输入全部值后计算", Toast.LENGTH_SHORT, 3);
                } else {
                    try {
                        c = Double.parseDouble(et1.getText().toString());
                        ir1 = Double.parseDouble(et2.getText().toString());
                        ir2 = Double.parseDouble(et3.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(Cal_fenliu.this, "输入全部值后计算", Toast.LENGTH_SHORT, 3);
                        return;
                    }
                    // Each branch gets the share set by the other branch's resistance. With 3, 1
                    // and 2, I1 = 3·2/3 = 2 and I2 = 3·1/3 = 1, and the two sum to c up to
                    // rounding. Resistances that sum to zero make both results Infinity or NaN.
                    i1 = (c * ir2) / (ir1 + ir2);
                    i2 = (c * ir1) / (ir1 + ir2);
                    // The pattern 0.### keeps up to three decimals and drops trailing zeros, so
                    // 2/3 prints as 0.667 and 2.0 prints as 2.
                    NumberFormat format = new DecimalFormat("0.###");
                    String t1, t2;
                    t1 = format.format(i1);
                    t2 = format.format(i2);
                    fluxvalue.setText("I1=" + t1 + "\n\nI2=" + t2);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen; other items go to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }//返回键退出Activity

}
