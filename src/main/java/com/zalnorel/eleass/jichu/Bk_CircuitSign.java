package com.zalnorel.eleass.jichu;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.MarginItemDecoration;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.FileTools;

import java.util.HashMap;

public class Bk_CircuitSign extends AppCompatActivity {
    RecyclerView recyclerView;
    CircuitSignAdapter adapter;
    /**
     * Filled in onCreate from the database rows. It stays null when the table has no rows, and the
     * adapter then shows zero items.
     */
    public String[] titles;
    // drawable resource ids of the circuit symbols, in the order of the database rows
    public int[] imageIds = new int[] {
            2131558403, 2131558414, 2131558425, 2131558436, 2131558447, 2131558458, 2131558469, 2131558480,
            2131558491, 2131558404, 2131558405, 2131558406, 2131558407, 2131558408, 2131558409, 2131558410,
            2131558411, 2131558412, 2131558413, 2131558415, 2131558416, 2131558417, 2131558418, 2131558419,
            2131558420, 2131558421, 2131558422, 2131558423, 2131558424, 2131558426, 2131558427, 2131558428,
            2131558429, 2131558430, 2131558431, 2131558432, 2131558433, 2131558434, 2131558435, 2131558437,
            2131558438, 2131558439, 2131558440, 2131558441, 2131558442, 2131558443, 2131558444, 2131558445,
            2131558446, 2131558448, 2131558449, 2131558450, 2131558451, 2131558452, 2131558453, 2131558454,
            2131558455, 2131558456, 2131558457, 2131558459, 2131558460, 2131558461, 2131558462, 2131558463,
            2131558464, 2131558465, 2131558466, 2131558467, 2131558468, 2131558470, 2131558471, 2131558472,
            2131558473, 2131558474, 2131558475, 2131558476, 2131558477, 2131558478, 2131558479, 2131558481,
            2131558482, 2131558483, 2131558484, 2131558485, 2131558486, 2131558487, 2131558488, 2131558489,
            2131558490
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainpage);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("常用电路图符号");
        }

        FileTools fileTools = new FileTools(this);
        SQLiteDatabase db = fileTools.openDatabaseyn(this);
        // No ORDER BY is given, so labels come in the order SQLite returns the rows. imageIds is
        // paired with that order by index.
        Cursor cursor = db.query("电路符号", new String[]{"Field_1"}, null, null, null, null, null);
        StringBuffer stringBuffer = new StringBuffer();
        while(cursor.moveToNext()) {
            int num = cursor.getColumnIndex("Field_1");
            String str = cursor.getString(num);
            // Each label is joined with a trailing comma and split again below. A value containing
            // a comma becomes two labels and shifts every later label against its image. A null
            // field is appended as the text "null".
            stringBuffer.append(str + ",");
        }
        // The cursor is closed before the database it reads from.
        cursor.close();
        db.close();
        // The body runs only if at least one row was read. split drops the empty piece after the
        // final comma, so three rows give "a,b,c," and three titles.
        for(int i=0; i<stringBuffer.length(); i++) {
            titles = stringBuffer.toString().split(",");
        }

        HashMap params = new HashMap<>();
        params.put("bottom_decoration", 25);
        params.put("left_decoration", 10);
        params.put("right_decoration", 10);
        recyclerView = findViewById(R.id.recyclerview);
        // Four symbols per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new MarginItemDecoration(params));
        // bindItem indexes imageIds by label position, so imageIds must hold at least as many
        // entries as titles (currently 89).
        adapter = new CircuitSignAdapter(titles, imageIds);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Home returns by finishing this screen rather than navigating to a parent.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                Bk_CircuitSign.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Shows one label and one image per cell. The label array decides the item count, and the
     * image array must be at least as long.
     */
    public static class CircuitSignAdapter extends RecyclerView.Adapter {
        private String[] labels;
        private int[] imageIds;

        public CircuitSignAdapter(String[] labels, int[] imageIds) {
            this.labels = labels;
            this.imageIds = imageIds;
        }

        @Override
        public int getItemCount() {
            // A null label array, from an empty table, gives an empty grid instead of a crash.
            return labels == null ? 0 : labels.length;
        }

        @Override
        public SignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sign, parent, false);
            return new SignViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SignViewHolder signViewHolder = (SignViewHolder) holder;
            bindItem(signViewHolder, position);
        }

        /**
         * position indexes both arrays, so an imageIds shorter than labels throws
         * ArrayIndexOutOfBoundsException here.
         */
        public void bindItem(SignViewHolder signViewHolder, final int position) {
            signViewHolder.label.setText(labels[position]);
            signViewHolder.icon.setImageResource(imageIds[position]);
            signViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // no click callback is attached
                }
            });
            signViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // no long-click callback is attached; the event is consumed
                    return true;
                }
            });
        }

        public class SignViewHolder extends RecyclerView.ViewHolder {
            TextView label;
            ImageView icon;

            public SignViewHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.sign_tv);
                icon = itemView.findViewById(R.id.sign_img);
            }
        }

        public interface ClickCallback {
        }
    }
}
