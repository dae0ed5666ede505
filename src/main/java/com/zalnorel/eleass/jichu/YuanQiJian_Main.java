/*
 * Lists electronic components by name, read from Field_2 of the 元器件 table, and opens
 * YuanQiJian_Show for the tapped one. The tapped position travels as the string extra str, along
 * with the name as title. YuanQiJian_Show uses that position both as a Field_1 key and to number
 * the image, so the table's row order must line up with those keys.
 */
package com.zalnorel.eleass.jichu;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.FileTools;
import com.zalnorel.eleass.tools.ListAdapter;

public class YuanQiJian_Main extends AppCompatActivity {
    RecyclerView recyclerView;
    ListAdapter adapter;
    /**
     * Filled from the database in onCreate. It stays null if the table has no rows, and then the
     * list is empty or fails depending on how ListAdapter treats null.
     */
    String[] names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainpage);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("常用电子元器件");
        }

        FileTools fileTools = new FileTools(this);
        SQLiteDatabase db = fileTools.openDatabaseyn(this);
        // No ordering is requested, so list positions follow the table's own row order.
        Cursor cursor = db.query("元器件", new String[]{"Field_2"}, null, null, null, null, null);
        StringBuffer stringBuffer = new StringBuffer();
        while(cursor.moveToNext()) {
            int num = cursor.getColumnIndex("Field_2");
            String str = cursor.getString(num);
            stringBuffer.append(str + ",");
        }
        cursor.close();
        db.close();
        // Joining with commas and splitting again gives one entry per row. A name containing a
        // comma would become two entries and shift every later position.
        for(int i=0; i<stringBuffer.length(); i++) {
            names = stringBuffer.toString().split(",");
        }

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(names);
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sent as text because YuanQiJian_Show reads it with getStringExtra and compares
                // it with Field_1.
                String ipos = String.valueOf(position);
                Intent intent = new Intent(YuanQiJian_Main.this, YuanQiJian_Show.class);
                intent.putExtra("str", ipos);
                intent.putExtra("title", names[position]);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {}
        });
        recyclerView.setAdapter(adapter);

    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                YuanQiJian_Main.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
