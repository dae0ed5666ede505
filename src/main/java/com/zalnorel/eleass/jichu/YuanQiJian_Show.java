/*
 * Shows one component: an image downloaded with Glide and a description read from the 元器件 table.
 * The string extra str is the list position from YuanQiJian_Main. That position selects the row
 * whose Field_1 equals it, and one more than it numbers the image file. Glide skips memory and
 * disk caching for this load, and the caches are cleared once setup ends.
 */
package com.zalnorel.eleass.jichu;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.FileTools;
import com.zalnorel.eleass.tools.GlideCacheUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class YuanQiJian_Show extends AppCompatActivity {

    ImageView imageView;
    TextView descriptionView;

    String name;
    String description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_yuanqijian);

        descriptionView = findViewById(R.id.yqj_description);
        imageView = findViewById(R.id.yqj_image);

        Intent intent = getIntent();
        String text = intent.getStringExtra("str");
        String itext = intent.getStringExtra("title");
        // parseInt throws NumberFormatException if str is missing or not a number, so this screen
        // must be started with that extra set.
        int imagePostion = Integer.parseInt(text);
        // Image numbers start at 1 while positions start at 0, so position 0 loads image 1.
        int nID = imagePostion+1;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(itext);
        }

        String imageUrl = "https://files.example/eleass/yuanqijian/yuanqijian"+ nID + ".jpg";
        // Loading is asynchronous, and the description below is filled without waiting for the
        // image.
        Glide.with(YuanQiJian_Show.this).load(imageUrl)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(imageView);

        FileTools fileTools = new FileTools(this);
        SQLiteDatabase db = fileTools.openDatabaseyn(this);
        // Field_1 is compared with the position text, so row keys must be the zero-based positions
        // as strings, for example "0" for the first entry. If several rows match, the last one
        // wins. If none match, description stays null and the text view shows nothing.
        Cursor cursor = db.query("元器件", null,"Field_1=?",
                                 new String[]{text}, null, null, null);
        while(cursor.moveToNext()) {
            int index2 = cursor.getColumnIndex("Field_2");
            name = cursor.getString(index2);
            int index3 = cursor.getColumnIndex("Field_3");
            description = cursor.getString(index3);
        }
        cursor.close();
        db.close();
        descriptionView.setText(description);

        // Clears Glide's caches each time a component opens, so every visit downloads the image
        // again.
        GlideCacheUtil cacheUtil = new GlideCacheUtil();
        cacheUtil.clearImageAllCache(this);
        cacheUtil.clearImageDiskCache(this);
        cacheUtil.clearImageMemoryCache(this);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                YuanQiJian_Show.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
