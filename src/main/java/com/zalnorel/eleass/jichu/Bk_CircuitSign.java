/*
 * Shows a four-column grid of circuit symbols, each cell an image with a label under it. onCreate
 * reads every Field_1 value from the 电路符号 table of the database that FileTools opens, joins the
 * values with commas, and splits the result back into titles. It then hands titles and the fixed
 * imageIds array to CircuitSignAdapter, which pairs the label and image at the same index. Because
 * of that pairing, the table's row order must match the order of imageIds. The action-bar Up
 * button closes the activity.
 */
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
     * Labels read from the database in onCreate. This stays null until then, and its length sets
     * how many cells the grid has.
     */
    public String[] titles;
    // drawable resource ids of the circuit symbols, in the order of the database rows
    public int[] imageIds = new int[] {
            R.mipmap.dianlufuhao1, R.mipmap.dianlufuhao2, R.mipmap.dianlufuhao3, R.mipmap.dianlufuhao4,
            R.mipmap.dianlufuhao5, R.mipmap.dianlufuhao6, R.mipmap.dianlufuhao7, R.mipmap.dianlufuhao8,
            R.mipmap.dianlufuhao9, R.mipmap.dianlufuhao10, R.mipmap.dianlufuhao11, R.mipmap.dianlufuhao12,
            R.mipmap.dianlufuhao13, R.mipmap.dianlufuhao14, R.mipmap.dianlufuhao15, R.mipmap.dianlufuhao16,
            R.mipmap.dianlufuhao17, R.mipmap.dianlufuhao18, R.mipmap.dianlufuhao19, R.mipmap.dianlufuhao20,
            R.mipmap.dianlufuhao21, R.mipmap.dianlufuhao22, R.mipmap.dianlufuhao23, R.mipmap.dianlufuhao24,
            R.mipmap.dianlufuhao25, R.mipmap.dianlufuhao26, R.mipmap.dianlufuhao27, R.mipmap.dianlufuhao28,
            R.mipmap.dianlufuhao29, R.mipmap.dianlufuhao30, R.mipmap.dianlufuhao31, R.mipmap.dianlufuhao32,
            R.mipmap.dianlufuhao33, R.mipmap.dianlufuhao34, R.mipmap.dianlufuhao35, R.mipmap.dianlufuhao36,
            R.mipmap.dianlufuhao37, R.mipmap.dianlufuhao38, R.mipmap.dianlufuhao39, R.mipmap.dianlufuhao40,
            R.mipmap.dianlufuhao41, R.mipmap.dianlufuhao42, R.mipmap.dianlufuhao43, R.mipmap.dianlufuhao44,
            R.mipmap.dianlufuhao45, R.mipmap.dianlufuhao46, R.mipmap.dianlufuhao47, R.mipmap.dianlufuhao48,
            R.mipmap.dianlufuhao49, R.mipmap.dianlufuhao50, R.mipmap.dianlufuhao51, R.mipmap.dianlufuhao52,
            R.mipmap.dianlufuhao53, R.mipmap.dianlufuhao54, R.mipmap.dianlufuhao55, R.mipmap.dianlufuhao56,
            R.mipmap.dianlufuhao57, R.mipmap.dianlufuhao58, R.mipmap.dianlufuhao59, R.mipmap.dianlufuhao60,
            R.mipmap.dianlufuhao61, R.mipmap.dianlufuhao62, R.mipmap.dianlufuhao63, R.mipmap.dianlufuhao64,
            R.mipmap.dianlufuhao65, R.mipmap.dianlufuhao66, R.mipmap.dianlufuhao67, R.mipmap.dianlufuhao68,
            R.mipmap.dianlufuhao69, R.mipmap.dianlufuhao70, R.mipmap.dianlufuhao71, R.mipmap.dianlufuhao72,
            R.mipmap.dianlufuhao73, R.mipmap.dianlufuhao74, R.mipmap.dianlufuhao75, R.mipmap.dianlufuhao76,
            R.mipmap.dianlufuhao77, R.mipmap.dianlufuhao78, R.mipmap.dianlufuhao79, R.mipmap.dianlufuhao80,
            R.mipmap.dianlufuhao81, R.mipmap.dianlufuhao82, R.mipmap.dianlufuhao83, R.mipmap.dianlufuhao84,
            R.mipmap.dianlufuhao85, R.mipmap.dianlufuhao86, R.mipmap.dianlufuhao87, R.mipmap.dianlufuhao88,
            R.mipmap.dianlufuhao89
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
        // Only Field_1 is read, with no selection and no ordering, so rows arrive in the table's
        // own order. That order is what pairs each label with an entry of imageIds by index.
        Cursor cursor = db.query("电路符号", new String[]{"Field_1"}, null, null, null, null, null);
        StringBuffer stringBuffer = new StringBuffer();
        while(cursor.moveToNext()) {
            int num = cursor.getColumnIndex("Field_1");
            String str = cursor.getString(num);
            // Each value is followed by a comma, so rows A, B, C give "A,B,C,", and split drops
            // the trailing empty piece, leaving three labels. A label must not contain a comma,
            // since a comma inside one would split it into two entries and shift every later
            // label.
            stringBuffer.append(str + ",");
        }
        // The values are already in the buffer, so the cursor and database can be released before
        // the grid is built.
        cursor.close();
        db.close();
        // Each pass computes the same array. With no rows the buffer is empty, the body never
        // runs, and titles stays null, which getItemCount turns into an empty grid.
        for(int i=0; i<stringBuffer.length(); i++) {
            titles = stringBuffer.toString().split(",");
        }

        // Spacing values for the grid cells, keyed by side and handed to MarginItemDecoration.
        HashMap params = new HashMap<>();
        params.put("bottom_decoration", 25);
        params.put("left_decoration", 10);
        params.put("right_decoration", 10);
        recyclerView = findViewById(R.id.recyclerview);
        // Four cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new MarginItemDecoration(params));
        adapter = new CircuitSignAdapter(titles, imageIds);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The Up button (android.R.id.home) finishes this activity and returns to whatever started it.
     * Any other item falls through to the default handling.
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
     * Binds labels[i] and imageIds[i] to cell i. The arrays are indexed together, so imageIds must
     * be at least as long as labels, or binding a later position throws
     * ArrayIndexOutOfBoundsException.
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
            // A null label array counts as zero items, so the grid shows empty rather than
            // failing.
            return labels == null ? 0 : labels.length;
        }

        @Override
        public SignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false gives the item layout the parent's layout
            // params while leaving attachment to RecyclerView.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sign, parent, false);
            return new SignViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates SignViewHolder.
            SignViewHolder signViewHolder = (SignViewHolder) holder;
            bindItem(signViewHolder, position);
        }

        public void bindItem(SignViewHolder signViewHolder, final int position) {
            signViewHolder.label.setText(labels[position]);
            signViewHolder.icon.setImageResource(imageIds[position]);
            // Listeners are set again on every bind, replacing those left on a recycled view.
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

        /**
         * Holds the label and image views of one item_sign cell, so a bind does not repeat the
         * findViewById lookups.
         */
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
