/*
 * Lists electrical-basics topics vertically and opens the chosen one. Each tap goes through the
 * ListAdapter click listener. The entry at position 15 starts Bk_CircuitSign. Every other position
 * opens WebView_S on a page numbered by that position, titled with the matching entry of titles.
 * The Up button closes the activity.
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

import app.category.MarginItemDecoration;

import java.util.HashMap;

public class Bk_Main extends AppCompatActivity {
    /**
     * Order matters because the click handler uses the index both to number the page and to detect
     * the circuit-symbol entry at 15. Inserting or moving an entry shifts both.
     */
    String[] titles = {"电路与电路模型", "电路的基本物理量及相互关系", "电路元件特性", "基尔霍夫定律",
            "支路电流法、结点电位法", "等效变换法", "叠加原理", "戴维宁定理", "欧姆定律",
            "单项交流电路", "三项交流电路", "交流电路功率计算公式",
            "电学物理常数一览表", "常用绝缘材料性能", "线截面积与载流量的计算",
            "常用电路图符号"
    };
    RecyclerView recyclerView;
    ListAdapter adapter;

    /**
     * Passes the page address and heading to WebView_S through the url and title extras.
     */
    private void openWebPage(String url, String webTitle) {
        Intent intent = new Intent(Bk_Main.this, WebView_S.class);
        intent.putExtra("title", webTitle);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainpage);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("电学基础知识");
        }

        HashMap params = new HashMap<>();
        // Only bottom spacing is set, one unit between rows.
        params.put("bottom_decoration", 1);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MarginItemDecoration(params));
        adapter = new ListAdapter(titles);
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Index 15 is the last title. It opens the local symbol grid instead of a web
                // page.
                if (position == 15) {
                    Intent intent = new Intent(Bk_Main.this, Bk_CircuitSign.class);
                    startActivity(intent);
                } else {
                    // The zero-based position itself goes into the page name, so the first topic
                    // maps to dl0 and the eighth to dl7.
                    String url = "http://pages.example/eleass/jichu/dl"+position+".html";
                    openWebPage(url, titles[position]);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {}
        });
        recyclerView.setAdapter(adapter);

    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                Bk_Main.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
