/*
 * Shows a tree of catalog entries loaded from an asset and opens a web page for a chosen leaf.
 * onCreate sets up the action bar, parses the asset text with TreeParser and hands the resulting
 * list to the tree view through initData. It then registers a callback that the view calls only
 * for last-level items. The callback matches the clicked item's title against fixed strings and,
 * on a match, calls openWebPage, which launches WebView_S with the address and the title. The up
 * arrow closes the screen.
 */
package com.zalnorel.eleass.electricmotor;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.WebView_S;

import treeview.AssetStore;
import treeview.TreeAdapter;
import treeview.TreeParser;

import java.util.List;

public class sxybddj_TreeViewActivity extends AppCompatActivity {

    /**
     * Every matched leaf ends here; WebView_S must read the same "url" and "title" extra keys, or
     * the page opens blank or untitled.
     */
    public void openWebPage(String url, String title) {
        Intent intent_webview = new Intent(this, WebView_S.class);
        intent_webview.putExtra("url", url);
        intent_webview.putExtra("title", title);
        startActivity(intent_webview);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxybddj_treeview);

        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // arrow are only set when one exists.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("三相异步电动机");
        }

        sxybddj_TreeView treeView = findViewById(R.id.sxybddj_treeView);
        // The raw List comes from parsing the text AssetStore.load returns for the named asset;
        // the callback later casts adapter items to CatalogItem, so leaf rows built from this list
        // must be CatalogItem instances or the click throws ClassCastException.
        List listItems = TreeParser.parse(AssetStore.load("sxybddj_treeview_elements",this));

        sxybddj_TreeView.LastLevelItemClickCallBack lastLevelItemClickCallBack = new sxybddj_TreeView.LastLevelItemClickCallBack() {
            @Override
            public void onLastLevelItemClick(int position, TreeAdapter adapter) {
                // The position is the adapter's index, so the item is looked up through the
                // adapter rather than in listItems directly.
                CatalogItem item = (CatalogItem) adapter.getItem(position);
                // Titles are compared with equals, so the asset text must match each literal
                // exactly, including full-width brackets and spacing; a leaf whose title matches
                // none of the branches does nothing when clicked.
                if (item.getTitle().equals("产品型号、结构特征及用途")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj1.html", item.getTitle());
                } else if (item.getTitle().equals("主要技术性能")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj2.html", item.getTitle());
                } else if (item.getTitle().equals("起动前的准备和检查")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj3_1.html", item.getTitle());
                } else if (item.getTitle().equals("运行中的维护")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj3_2.html", item.getTitle());
                } else if (item.getTitle().equals("电动机各部位温升限值(K)")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj3_3.html", item.getTitle());
                } else if (item.getTitle().equals("三相异步电动机绕组故障检查及处理")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj4.html", item.getTitle());
                } else if (item.getTitle().equals("不同极数的定子外径与内径比值")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_1.html", item.getTitle());
                } else if (item.getTitle().equals("气隙磁通密度Bg(T)")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_2.html", item.getTitle());
                } else if (item.getTitle().equals("齿部磁通密度Bt1(T)")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_3.html", item.getTitle());
                } else if (item.getTitle().equals("压降系数KE")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_4.html", item.getTitle());
                } else if (item.getTitle().equals("单层绕组绕组系数Kdp")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_5.html", item.getTitle());
                } else if (item.getTitle().equals("双层绕组绕组系数")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_6.html", item.getTitle());
                } else if (item.getTitle().equals("分数槽绕组绕组系数")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_7.html", item.getTitle());
                } else if (item.getTitle().equals("电源380V、50Hz时每相串联导体数N估算值")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_8.html", item.getTitle());
                } else if (item.getTitle().equals("聚酯漆包圆铜线尺寸及性能")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_9.html", item.getTitle());
                } else if (item.getTitle().equals("电流密度△1取值范围")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_10.html", item.getTitle());
                } else if (item.getTitle().equals("线负荷A取值范围")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_11.html", item.getTitle());
                } else if (item.getTitle().equals("Y系列(IP23)电动机效率、功率因数限值")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_12.html", item.getTitle());
                } else if (item.getTitle().equals("Y系列(IP44)电动机效率、功率因数限值")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_1_13.html", item.getTitle());
                } else if (item.getTitle().equals("推荐槽配合")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_2_1.html", item.getTitle());
                } else if (item.getTitle().equals("轭磁通密度Bc1")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_2_2.html", item.getTitle());
                } else if (item.getTitle().equals("电动机改极经验数据")) {
                    openWebPage("https://docs.example/eleass/sxybddj/sxybddj5_2_3.html", item.getTitle());
                } else if (item.getTitle().equals("SWC型十字轴式万向联轴器相配件的连接尺寸及螺栓预紧力矩")) {
                    openWebPage("https://docs.example/eleass/lzq/lzg3_3_3.html", item.getTitle());
                } else if (item.getTitle().equals("SWC型整体叉头十字轴式万向联轴器(摘自JB/T 5513-1991)")) {
                    openWebPage("https://docs.example/eleass/lzq/lzg3_3_4.html", item.getTitle());
                } else if (item.getTitle().equals("球铰式万向联轴器(摘自JB/T 6139-1992)")) {
                    openWebPage("https://docs.example/eleass/lzq/lzg3_3_5.html", item.getTitle());
                } else if (item.getTitle().equals("球笼式同步万向联轴器(摘自GB/T 7549-1987)")) {
                    openWebPage("https://docs.example/eleass/lzq/lzg3_3_6.html", item.getTitle());
                }

            }
        };
        // The view builds its rows from the parsed list here; the callback is attached afterwards
        // and only receives clicks on leaves, while other levels are handled by the view itself.
        treeView.initData(this,listItems);
        treeView.setLastLevelItemClickCallBack(lastLevelItemClickCallBack);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to whatever
        // activity started this one, and returning true marks the event handled so super does not
        // act on it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
