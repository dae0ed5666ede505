/*
 * Lists electrician tools and opens a web page about the tapped one in WebView_S, passing the page
 * address as url and the tool name as title. Unlike Bk_Main, page numbers start at one and every
 * entry opens a page. The Up button closes the activity.
 */
package com.zalnorel.eleass.jichu;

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
import com.zalnorel.eleass.tools.WebView_S;

public class GongJu_Main extends AppCompatActivity {
    /**
     * Index i of this array maps to page number i+1, so the order must follow the numbering of the
     * pages.
     */
    String[] titles = {
            "低压验电器", "高压验电器", "螺丝刀", "电工刀", "钳子", "扳手", "其他工具",
            "登高用具", "防护工具", "电钻", "角磨机", "砂轮机", "套丝机", "弯管机", "型材切割机",
            "专用工具"};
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
            actionBar.setTitle("常用电工工具");
        }

        // Unlike Bk_Main, no MarginItemDecoration is added to this list.
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(titles);
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Page numbers start at 1. Position 0, the first tool, loads page 1, and position
                // 15, the last, loads page 16.
                int index = position + 1;
                String url = "https://files.example/eleass/gongju/gongju"+index+".html";
                Intent intent = new Intent(GongJu_Main.this, WebView_S.class);
                intent.putExtra("url", url);
                intent.putExtra("title", titles[position]);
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
                GongJu_Main.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
