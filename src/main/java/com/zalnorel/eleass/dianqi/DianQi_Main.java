package com.zalnorel.eleass.dianqi;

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

public class DianQi_Main extends AppCompatActivity {
    /**
     * Entry n opens screens[n]; each entry is that screen's own title.
     */
    String[] titles = {"高压电器", "低压电器", "继电器"};
    Class[] screens = {GaoYaDianQi.class, DiYaDianQi.class, JiDianQi.class};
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
            actionBar.setTitle("电器");
        }

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(titles);
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(DianQi_Main.this, screens[position]));
            }
            @Override
            public void onItemLongClick(View view, int position) {}
        });
        recyclerView.setAdapter(adapter);

    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                DianQi_Main.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
