/*
 * Looks up electrical English vocabulary in the 电子英语 table. When the button is pressed with
 * non-empty input, the text is wrapped in % wildcards and matched with LIKE against both Field_1
 * and Field_2. Every matching row becomes one bullet line, and the lines replace the result text.
 * An empty input, or a search with no match, shows a toast and leaves any earlier result on
 * screen. The database is opened and closed anew for each search.
 */
package com.zalnorel.eleass.jichu;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import com.zalnorel.eleass.tools.FileTools;
import com.gc.materialdesign.views.Button;

import util.ToastHelper;

public class CiDian extends AppCompatActivity {
    EditText queryInput;
    Button searchButton;
    TextView resultView;
    /**
     * These hold only the row most recently read. The displayed text is built up in the loop.
     */
    String englishWord;
    String chineseMeaning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cidian);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("电学英语词汇查询");
        }

        queryInput = findViewById(R.id.input);
        searchButton = findViewById(R.id.button);
        resultView = findViewById(R.id.result);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a truly empty field is rejected. Input made only of spaces still runs a
                // search.
                if (queryInput.getText().toString().equals("")) {
                    ToastHelper.show(CiDian.this, "请输入要查询的词", Toast.LENGTH_SHORT, 3);
                } else {
                    // Wildcards on both sides make this a substring match, and SQLite's LIKE
                    // ignores case for ASCII letters. For example, "volt" matches "Voltage" in
                    // either column. The same argument fills both placeholders.
                    String input = "%" + queryInput.getText().toString() + "%";
                    String[] findWord = new String[] {input, input};
                    StringBuffer stringBuffer = new StringBuffer();
                    FileTools fileTools = new FileTools(CiDian.this);
                    SQLiteDatabase db = fileTools.openDatabaseyn(CiDian.this);
                    Cursor cursor = db.query("电子英语", new String[]{"Field_1", "Field_2"},
                            "Field_1 like ? or Field_2 like ?", findWord, null, null, null);
                    while(cursor.moveToNext()) {
                        int index1 = cursor.getColumnIndex("Field_1");
                        englishWord = cursor.getString(index1);
                        int index2 = cursor.getColumnIndex("Field_2");
                        chineseMeaning = cursor.getString(index2);
                        // The word and its meaning are joined with no separator, one entry per
                        // line.
                        stringBuffer.append("●" + englishWord + chineseMeaning + "\n");
                    }
                    cursor.close();
                    db.close();
                    // An empty buffer means no row matched.
                    if ("".equals(stringBuffer.toString())) {
                        ToastHelper.show(CiDian.this, "无查询结果", Toast.LENGTH_SHORT, 4);
                    } else {
                        resultView.setText(stringBuffer);
                    }

                }
            }
        });
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                CiDian.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
