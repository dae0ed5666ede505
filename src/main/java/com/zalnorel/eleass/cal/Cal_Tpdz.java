/*
 * Chip-resistor code lookup screen backed by table tpdz, in a database opened through FileTools.
 * onCreate reads every Field_1 value into the spinner, and each selection queries Field_2 for that
 * code and shows it. Codes A to H and X to Z skip the stored value: the screen shows a fixed 10 in
 * tv and a separate number in tvc. Each query opens and closes its own database connection. The
 * selected code and its value are kept in fields shared with the listener.
 */
package com.zalnorel.eleass.cal;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.FileTools;

public class Cal_Tpdz extends AppCompatActivity {
    Spinner spinner;
    TextView tvc, tv;
    /**
     * codearr holds the spinner entries in cursor order, and selection positions index it
     * directly. codarr2 keeps the last Field_2 read and is not reset between selections, so a code
     * with no matching row shows the previous value.
     */
    String[] codearr;
    String codearr1;
    String codarr2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal_tpdz);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("贴片电阻(代码)阻值");
        }
        //数据库操作代码
        SQLiteDatabase db;
        FileTools tools = new FileTools(this);
        db = tools.openDatabaseyn(this);
        Cursor cursor = db.query("tpdz", new String[]{"Field_1"},
                null, null, null, null, null);
        // Values are joined with commas and split back into codearr below. A value that itself
        // contains a comma becomes several spinner entries, and String.split drops the empty piece
        // after the trailing comma.
        StringBuffer code = new StringBuffer();
        while (cursor.moveToNext()) {
            String arr1 = cursor.getString(cursor.getColumnIndex("Field_1"));
            code.append(arr1 + ",");
        }
        cursor.close();
        db.close();
        // Every pass computes the same split, so codearr ends up holding the Field_1 values; with
        // no rows the loop never runs and codearr stays null.
        for (int i = 0; i < code.length(); i++) {
            codearr = code.toString().split(",");
        }
        spinner = findViewById(R.id.tpdz_code);
        tvc = findViewById(R.id.tvc);
        tv = findViewById(R.id.tv);
        ArrayAdapter<String> buf = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, codearr);
        buf.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(buf);
        spinner.setPrompt("贴片电阻代码选择");
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes codearr because the adapter was built from that same array.
                codearr1 = codearr[i];
                SQLiteDatabase db;
                FileTools tools = new FileTools(Cal_Tpdz.this);
                db = tools.openDatabaseyn(Cal_Tpdz.this);
                Cursor cursor = db.query("tpdz", new String[]{"Field_2"},
                        "Field_1=?", new String[]{codearr1}, null, null, null);
                // If several rows share the selected code, the value from the last row read is the
                // one shown.
                while (cursor.moveToNext()) {
                    codarr2 = cursor.getString(cursor.getColumnIndex("Field_2"));
                }
                cursor.close();
                db.close();
                // The letters map to tvc values A→0 through H→7 and X→-1, Y→-2, Z→-3, with tv
                // fixed at 10. Any other code shows its Field_2 text and clears tvc.
                if ("A".equals(codearr1)) {
                    tv.setText("阻值为：" + 10);
                    tvc.setText(0 + "");
                } else if ("B".equals(codearr1)) {
                    tv.setText("阻值为：" + 10);
                    tvc.setText(1 + "");
                } else if ("C".equals(codearr1)) {
                    tv.setText("阻值为：" + 10);
                    tvc.setText(2 + "");
                } else if ("D".equals(codearr1)) {
                    tv.setText("阻值为：" + 10);
                    tvc.setText(3 + "");
                } else if ("E".equals(codearr1)) {
                    tv.setText("阻值为：" + 10);
                    tvc.setText(4 + "");
                } else if ("F".equals(codearr1)) {
                    tv.setText("阻值为：" + 10);
                    tvc.setText(5 + "");
                } else if ("G".equals(codearr1)) {
                    tv.setText("阻值为：" + 10);
                    tvc.setText(6 + "");
                } else if ("H".equals(codearr1)) {
                    tv.setText("阻值为：" + 10);
                    tvc.setText(7 + "");
                } else if ("X".equals(codearr1)) {
                    tv.setText("阻值为：" + 10);
                    tvc.setText(-1 + "");
                } else if ("Y".equals(codearr1)) {
                    tv.setText("阻值为：" + 10);
                    tvc.setText(-2 + "");
                } else if ("Z".equals(codearr1)) {
                    tv.setText("阻值为：" + 10);
                    tvc.setText(-3 + "");
                } else {
                    tv.setText("阻值为：" + codarr2);
                    tvc.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen, and other items fall through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }//返回键退出Activity
}
