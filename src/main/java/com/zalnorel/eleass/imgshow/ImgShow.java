package com.zalnorel.eleass.imgshow;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.Appdata;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


/**
 * Shows one circuit diagram of a category. ImgList passes the list position as "id", the diagram
 * name as "title" and the category code as "name".
 */
public class ImgShow extends AppCompatActivity {

    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgshow);

        imageView = findViewById(R.id.imgshow_image);

        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String title = intent.getStringExtra("title");
        String name = intent.getStringExtra("name");
        // Images are numbered from one: position 0 of category rgd loads rgd1.jpg.
        int nID = Integer.parseInt(id) + 1;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }

        String imageUrl = Appdata.URL + "dianlutu/" + name + "/" + name + nID + ".jpg";
        Glide.with(ImgShow.this).load(imageUrl)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(imageView);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                ImgShow.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
