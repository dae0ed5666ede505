/*
 * Lists names read from a SQLite table for a key passed by the caller and opens an image screen
 * for the one tapped. onCreate reads the "title" and "mapstr" extras, queries Field_2 of rows
 * whose Field_1 equals mapstr, joins the values with commas and splits them back into items. That
 * array both backs the ListAdapter and supplies the title sent to ImgShow, together with the row
 * position and mapStr.
 */
package com.zalnorel.eleass.imgshow;

import android.annotation.SuppressLint;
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

public class ImgList extends AppCompatActivity {
    /**
     * title only labels the action bar; mapStr is the lookup key for the query and is forwarded to
     * ImgShow as "name".
     */
    String title, mapStr;
    /**
     * Starts empty so the adapter receives a zero-length array when the query returns no rows.
     */
    String[] items = {};
    RecyclerView recyclerView;
    ListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imglist);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        mapStr = intent.getStringExtra("mapstr");

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);

        }
        // 打开数据库
        FileTools fileTools = new FileTools(this);
        SQLiteDatabase db;
        Cursor cursor;
        db = fileTools.openDatabaseyn(this);
        String[] fields = {"Field_2"};
        String where = "Field_1=?";
        String[] whereArgs = {mapStr};
        // 输出查询结果
        cursor = db.query("电路图", fields, where, whereArgs, null,
                null, null);
        // Each value is followed by a comma, so rows "A" and "B" give "A,B,"; split drops the
        // trailing empty string and yields {"A","B"}, while a value that itself contains a comma
        // becomes two entries.
        StringBuffer buffer = new StringBuffer();
        while (cursor.moveToNext()) {
            @SuppressLint("Range") String str = cursor.getString(cursor
                    .getColumnIndex("Field_2"));
            buffer.append(str + ",");
        }
        // Values are already copied into the buffer, so the cursor and database can be closed
        // before the list is built.
        cursor.close();
        db.close();
        // Each pass performs the same split, so the result equals a single split; an empty buffer
        // skips the loop and leaves items empty.
        for (int i = 0; i < buffer.length(); ++i) {
            items = buffer.toString().split(",");
        }
        //填充列表
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(items);
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Handle item click event here
                String id = String.valueOf(position);

                final Intent intent = new Intent(ImgList.this, ImgShow.class);
                intent.putExtra("id", id);
                intent.putExtra("title", items[position]);
                intent.putExtra("name", mapStr);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }

        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this list and returns to the caller; other menu
        // items fall through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
