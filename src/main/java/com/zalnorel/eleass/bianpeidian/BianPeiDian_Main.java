/*
 * Shows a menu screen: a list of titles in a RecyclerView, where tapping row n starts the activity
 * screens[n], and the action-bar up arrow closes the screen. The fields are read only in onCreate,
 * which runs after construction, so a subclass that sets them in its constructor, as DianQi_Main
 * does, gets its own title and entries.
 */
package com.zalnorel.eleass.bianpeidian;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.ListAdapter;

public class BianPeiDian_Main extends AppCompatActivity {
    /**
     * Entry n opens screens[n]; each entry is that screen's own title. dianqi.DianQi_Main is the
     * same menu with its own title and entries.
     */
    protected String menuTitle = "变配电及低压电路安装";
    protected String[] titles = {"10Kv以下配电工程安装", "架空线路", "电缆的敷设", "户内配线工程"};
    /**
     * Needs an entry for every title, because a tapped row past the end of this array throws.
     */
    protected Class[] screens = {Under10Kv.class, JiaKongXianLu.class, DianLanFuShe.class, HuNeiPeiXian.class};
    RecyclerView recyclerView;
    ListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainpage);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(menuTitle);
        }

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(titles);
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is the row's index in titles, so it picks the screen at the same index.
                startActivity(new Intent(BianPeiDian_Main.this, screens[position]));
            }
            @Override
            public void onItemLongClick(View view, int position) {}
        });
        recyclerView.setAdapter(adapter);

    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The up arrow only finishes this screen, which returns to whatever started it.
                BianPeiDian_Main.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
