/*
 * Lists indoor wiring reference topics under four expandable headings and opens a web page for the
 * topic that is tapped. The heading array and the topic table are read by position by the
 * anonymous adapter to build the rows. The click listener uses those same positions to form the
 * page address, then starts WebView_S through openWebPage with that address and the topic title.
 * The Up arrow closes the screen through onOptionsItemSelected.
 */
package com.zalnorel.eleass.bianpeidian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.R;
import com.zalnorel.eleass.tools.WebView_S;

public class HuNeiPeiXian extends AppCompatActivity {
    /**
     * Must have as many entries as childTitles has rows. The group count comes from here, but each
     * group's children are read from childTitles by the same index.
     */
    private String[] groupTitles = {"户内配线", "配管工程", "配线工程", "导线的连接和封端"};
    /**
     * One row per heading. The row and column of a title pick its hnpx page, so the order of
     * entries is part of the address and not just of the display.
     */
    private String[][] childTitles = {
            {"明布线的有关距离要求", "绝缘导线至建筑物间的距离", "屋内电气管线和电缆与其他管道之间的最小净距", "室内外绝缘导线间最小距离（电压1KV及以下)", "室内外绝缘导线至地面最小距离（电压1KV及以下）", "接户线的线间最小距离"},
            {"钢管直径选择参考表", "BX，BLX绝缘电线穿管管径选择表（mm)", "BV,BLV塑料电线穿管管径选择表（mm)", "管配线明敷时固定点的最大距离（m）", "管配线的施工程序", "管子跨接地线选择表（mm）", "电气配管的螺纹连接管箍尺寸表", "套接焊管箍尺寸表", "钢管中间管卡最大距离", "铁制灯头盒、接线盒、中途接线箱的型号、规格、尺寸及定货编号表", "接线盒盖板尺寸及配用接线盒表", "塑料管的加热长度与弯曲半径表", "硬塑料管中间管卡最大距离"},
            {"钢管配线", "钢索配件零件间和线间距离", "瓷夹板，鼓形绝缘子， 瓷绝缘子配线", "室内沿墙壁，顶棚支持件固定", "绑线规格选择表", "槽板配线", "护套线配线", "明配线的粘接法固定", "粘接剂配方和配比表"},
            {"导线连接的基本要求", "导线连接的规范要求", "导线连接的方法", "小截面铝连接管尺寸表", "铝连接管规格尺寸表", "铝导线钎焊料成分表（质量比）"}
    };

    /**
     * Passes the address and title as the "url" and "title" extras to WebView_S and returns
     * immediately; this list stays open underneath.
     */
    public void openWebPage(String url, String title) {
        Intent intent = new Intent(this, WebView_S.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Provides the ExpandableListView found by id expandableList further down.
        setContentView(R.layout.expandablelistview);
        // 获取ActionBar对象
        ActionBar actionBar = getSupportActionBar();
        // 如果ActionBar对象不为空
        if (actionBar != null) {
            // 设置ActionBar标题
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // This title differs from the first heading, which reads 户内配线 without 工程.
            actionBar.setTitle("户内配线工程");
        }


        // Every callback reads groupTitles and childTitles directly, so the list always reflects
        // the current field values.
        BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {
            // 获得某个父项的某个子项
            public Object getChild(int groupPosition, int childPosition) {
                return childTitles[groupPosition][childPosition];
            }

            // 获得父项的数量
            public int getGroupCount() {
                return groupTitles.length;
            }

            // 获得某个父项的子项数目
            public int getChildrenCount(int groupPosition) {
                return childTitles[groupPosition].length;
            }

            // 获得某个父项
            public Object getGroup(int groupPosition) {
                return groupTitles[groupPosition];
            }

            // 获得某个父项的id
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            // 获得某个父项的某个子项的id
            public long getChildId(int groupPosition, int childPosition) {
                // Only the child position is returned, so the same id repeats in each group.
                // Clicks are resolved by position instead.
                return childPosition;
            }

            // 按函数的名字来理解应该是是否具有稳定的id，这个方法目前一直都是返回true
            public boolean hasStableIds() {
                return true;
            }

            // 获得父项显示的view
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // A new row is built on each call instead of reusing convertView.
                LinearLayout l = new LinearLayout(HuNeiPeiXian.this);
                l.setOrientation(LinearLayout.HORIZONTAL);
                l.setBackgroundResource(R.drawable.shape_clear_rectangle);
                TextView textView = createTextView();
                textView.setTextColor(Color.rgb(0, 0, 0));
                textView.setText(getGroup(groupPosition).toString());
                // Overrides the default 18sp from createTextView. Headings use 20sp and topics
                // 16sp.
                textView.setTextSize(20);
                l.addView(textView);
                l.setPadding(100, 15, 15, 15);
                return l;
            }

            // 获得子项显示的view
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                     ViewGroup parent) {
                LinearLayout ll = new LinearLayout(HuNeiPeiXian.this);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundResource(R.drawable.shape_clear_rectangle);
                TextView textView = createTextView();
                textView.setText(getChild(groupPosition, childPosition).toString());
                textView.setTextSize(16);
                // Pixel padding: 120 on the left versus 100 for headings, which sets topics in
                // from their heading.
                ll.setPadding(120, 20, 20, 20);
                ll.addView(textView);
                return ll;
            }

            // Sets the shared row defaults (full-width, wrap-content height, centred vertically,
            // black, 18sp, 30-pixel left padding), which each caller then adjusts.
            public TextView createTextView() {
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(HuNeiPeiXian.this);
                textView.setLayoutParams(lp);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(30, 10, 10, 10);
                textView.setTextSize(18);
                textView.setTextColor(Color.BLACK);
                return textView;
            }

            // 子项是否可选中，如果需要设置子项的点击事件，需要返回true
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }
        };

        ExpandableListView expandableListView = findViewById(R.id.expandableList);
        expandableListView.setAdapter(adapter); // 设置Adapter
        // 设置子项布局的点击事件
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Builds hnpx + group + "_" + child. For example, the first topic of the second
                // heading (group 1, child 0) opens hnpx1_0.html in the huneipeixian folder.
                String url = "https://content.example/eleass/bianpeidian/huneipeixian/hnpx" + groupPosition + "_" + childPosition + ".html";
                openWebPage(url, childTitles[groupPosition][childPosition]);
                // False leaves the click unconsumed, so the list still applies its default
                // handling after the page starts.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The home id arrives from the Up arrow shown in onCreate, and finishing returns to the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
