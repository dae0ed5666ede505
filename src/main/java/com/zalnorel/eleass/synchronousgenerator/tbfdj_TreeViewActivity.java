/*
 * Shows a tree of reference topics and opens a matching page when a leaf is tapped. onCreate sets
 * up the action bar and parses the tree items from the data returned for the key
 * "tbfdj_treeview_elements". It hands those items to the tbfdj_TreeView, along with a callback for
 * last-level clicks. The callback compares the clicked node's title with a fixed set of strings
 * and, on the first exact match, calls openWebPage. openWebPage starts the WebView_S activity with
 * the chosen URL and the node's title. The action bar's home button closes the screen through
 * onOptionsItemSelected.
 */
package com.zalnorel.eleass.synchronousgenerator;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.WebView_S;

import tree.NodeParser;
import treeview.TreeAdapter;

import java.util.List;

/**
 * A single screen that owns the tree view and routes leaf clicks to web pages. It keeps no fields:
 * every value it needs is either a local in onCreate or a string literal in the callback.
 */
public class tbfdj_TreeViewActivity extends AppCompatActivity
{
    /**
     * Starts a new activity rather than loading the page in this screen, so this tree stays on the
     * back stack and is shown again when that activity finishes. Both arguments are passed through
     * unchanged; nothing here checks them for null or empty values.
     */
    public void openWebPage(String webUrl, String title)
    {
        // An explicit Intent naming WebView_S, so the target is fixed and no intent resolution by
        // action takes place.
        Intent intent = new Intent(this, WebView_S.class);
        // The extra keys "url" and "title" are the contract with WebView_S, which reads them by
        // these exact names; renaming either key here without changing the receiver breaks the
        // hand-off.
        intent.putExtra("url", webUrl);
        intent.putExtra("title", title);
        // Called from the click callback, which runs on the main thread, so the new activity is
        // launched directly with no thread switch.
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must contain a view with id cjtd_tv of type tbfdj_TreeView. findViewById
        // below assigns it to that type, so a different view type there fails with a
        // ClassCastException.
        setContentView(R.layout.activity_tbfdj_treeview);

        // getSupportActionBar returns null when the theme has no support action bar, so each
        // action bar call is guarded and the screen still works without one.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            // With the up affordance shown, a tap on the home icon arrives in
            // onOptionsItemSelected as android.R.id.home, which closes this screen.
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title is a fixed Chinese literal and is not taken from the tree data or from
            // resources.
            actionBar.setTitle("小型同步发电机");
        }

        // Declared final so the anonymous callback below could capture it. The callback receives
        // the adapter as a parameter, though, and does not use tv.
        final tbfdj_TreeView tv = findViewById(R.id.cjtd_tv);
        // The text returned for this asset key goes straight into NodeParser.parse, and its
        // List<TreeNode> becomes the tree. The titles it yields must match the string literals in
        // the callback character for character, or the leaf opens nothing.
        List<TreeNode> items = NodeParser.parse(treeview.AssetStore.load("tbfdj_treeview_elements", this));
        // Opens the reference page that matches the title of the clicked leaf
        tbfdj_TreeView.ItemClickCallback callback = new tbfdj_TreeView.ItemClickCallback()
        {
            // Receives the clicked row's position together with the adapter that owns it, so the
            // node is looked up from the adapter at click time instead of from the items list
            // built above.
            @Override
            public void onLastLevelItemClick(int position, TreeAdapter adapter)
            {
                // The cast assumes the adapter's rows are TreeNode objects, and the comparisons
                // below call getTitle without a null check. Every leaf therefore needs a non-null
                // node with a non-null title.
                TreeNode item = (TreeNode) adapter.getItem(position);
                // A chain of exact String.equals tests: the first equal title wins, and each
                // branch opens a page whose path encodes the section folder and subsection number.
                // For example, a tap on the leaf titled "分类及用途" fails this first test and matches
                // the second branch. openWebPage then receives the tbfdj1 page numbered 1_2 along
                // with that same title. Case, spacing and full-width punctuation all count, so a
                // title edited in the data stops matching without any error.
                if (item.getTitle().equals("同步发电机频率、极数、转速对照表"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj1/tbfdj1_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("分类及用途"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj1/tbfdj1_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("三相同步发电机不平衡运行条件"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj2/tbfdj2_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("单相同步发电机电压调整率分类"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj2/tbfdj2_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("发电机效率保证值"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj2/tbfdj2_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("风力发电机效率保证值"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj2/tbfdj2_4.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("风力发电机起动阻转矩"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj2/tbfdj2_5.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("绕组分类"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj3/tbfdj3_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("三相绕组连接"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj3/tbfdj3_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("60°相带绕组的分布系数"))
                {
                    // The degree sign in this literal must be the same code point as in the tree
                    // data; a look-alike character in either place makes this branch unreachable.
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj3/tbfdj3_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("单相同步发电机定子绕组展开图例(1)"))
                {
                    // Numbered variants such as (1) and (2) differ only in the digit inside
                    // full-width parentheses, and each maps to its own page, here the 3_4_1 and
                    // 3_4_2 pages.
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj3/tbfdj3_4_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("单相同步发电机定子绕组展开图例(2)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj3/tbfdj3_4_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("三相同步发电机定子绕组展开图例(1)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj3/tbfdj3_4_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("三相同步发电机定子绕组展开图例(2)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj3/tbfdj3_4_4.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("三相同步发电机定子绕组展开图例(3)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj3/tbfdj3_4_5.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("绕组对称条件与并联支路数"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj3/tbfdj3_5.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("凸轮转子的磁极结构"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj4/tbfdj4_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("凸极磁极绕组的绕制(多层)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj4/tbfdj4_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("气隙磁场接近正弦分布时每极励磁绕组各线圈的匝数比例表(%)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj4/tbfdj4_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("阻尼绕组"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj4/tbfdj4_4.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("槽绝缘材料及厚度(mm)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj5/tbfdj5_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("层间绝缘与相间绝缘"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj5/tbfdj5_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("凸极发电机的磁极绝缘"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj5/tbfdj5_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("浸渍漆"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj5/tbfdj5_4.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("励磁系统主要性能要求"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("采用直流励磁机带炭阻式自动电压调整器的励磁系统"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_2_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("电抗移相式复励励磁系统图(1)"))
                {
                    // Deeper subsections add more index parts to the file name. This leaf maps to
                    // 6_2_2_1_1, and the two that follow it map to 6_2_2_1_2 and 6_2_2_1_3 in the
                    // same folder.
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_2_2_1_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("电抗移相式复励励磁系统图(2)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_2_2_1_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("电抗移相式复励励磁系统图(3)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_2_2_1_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("谐振式相复励励磁系统"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_2_2_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("双绕组电抗分流式相复励励磁系统"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_2_2_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("机端直励的晶闸管励磁系统"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_2_2_4.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("无刷励磁系统"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_2_2_5.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("三次谐波励磁系统"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_2_2_6.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("原动机的调速特性"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_3_1_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("发电机励磁调节的影响"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_3_1_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("同型号、同容量发电机的并联运行原理(按直流均压线)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_3_2_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("同型号、同容量发电机的并联运行原理(按交流均压线)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_3_2_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("带可控励磁系统的发电机并联运行措施"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj6/tbfdj6_3_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("整定电阻计算表"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj7/tbfdj7_1_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("额定励磁电流计算"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj7/tbfdj7_1_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("等值折算计算(额定电压时)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj7/tbfdj7_1_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("电压与电流的整流比"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj7/tbfdj7_1_4.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("小型同步发电机所用电磁负荷值"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj7/tbfdj7_2_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("发电机常见故障及处理方法"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj8/tbfdj8_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("同步发电机系列型谱"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_1_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("同步发电机安装尺寸"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_1_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("T2系列小型三相同步发电机技术数据表(1)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_1_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("T2系列小型三相同步发电机技术数据表(2)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_1_4.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("T2系列小型三相同步发电机技术数据表(3)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_1_5.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("T2系列小型三相同步发电机技术数据表(4)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_1_6.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("T2系列小型三相同步发电机技术数据表(5)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_1_7.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("T2系列小型三相同步发电机技术数据表(6)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_1_8.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("该发电机用谐波绕组的无刷励磁系统"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_2_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("该发电机用可控相复励的无刷励磁系统"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_2_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("该发电机用可控复励的无刷励磁系统"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_2_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("该发电机用晶闸管的无刷励磁系统"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_2_4.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("IFC5352-IFC5636励磁系统原理接线图"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_3_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("a1的值"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_4_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("a2的值"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_4_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("a3的值"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_4_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("该同步发电机(400V50Hz)技术数据VDE0530,cos\u03c6=0.8,40℃,1500r/min"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_5_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("DKBH系列励磁系统原理图"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_5_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("TFE系列三相同步发电机技术数据"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_6_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("TFE系列三相同步发电机励磁系统图"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_6_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("双绕组电抗分流式励磁系统原理图"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_7_1.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("TSWN、TSN系列小容量水轮发电机系列型谱"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_7_2.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("TSWN、TSN系列小容量水轮发电机(12～75kW)技术数据表(1)"))
                {
                    // The range in this title uses a full-width tilde; with an ASCII "~" in its
                    // place, the equals test fails.
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_7_3.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("TSWN、TSN系列小容量水轮发电机(12～75kW)技术数据表(2)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_7_4.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("TSWN、TSN系列小容量水轮发电机(12～75kW)技术数据表(3)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_7_5.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("TSWN、TSN系列小容量水轮发电机(125～630kW)技术数据表(1)"))
                {
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_7_6.html";
                    openWebPage(webUrl, item.getTitle());
                }
                else if (item.getTitle().equals("TSWN、TSN系列小容量水轮发电机(125～630kW)技术数据表(2)"))
                {
                    // This is the last branch and there is no final else: a leaf whose title
                    // matches none of the literals is ignored, with no page opened and no message
                    // shown.
                    String webUrl = "https://content.example/eleass/tbfdj/tbfdj9/tbfdj9_7_7.html";
                    openWebPage(webUrl, item.getTitle());
                }
            }
        };
        // The parsed items are bound with this activity as context. The click handler is attached
        // separately on the next line.
        tv.setItems(this, items);
        // Only last-level clicks reach the callback; the tree view handles taps on nodes that have
        // children itself.
        tv.setLastLevelItemClickCallBack(callback);
    }

    /**
     * Handles the up button enabled in onCreate; other menu items fall through to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId()){
            // android.R.id.home is the id the framework gives the action bar's home or up button.
            case android.R.id.home:
                // finish() returns to whatever screen started this one, instead of navigating to a
                // declared parent activity.
                finish();
                // Returning true marks the event as consumed, so the superclass does not handle
                // the same tap a second time.
                return true;

            default:
                // Any other item goes to the superclass, which returns false when nothing handles
                // it.
                return super.onOptionsItemSelected(item);
        }
    }
}
