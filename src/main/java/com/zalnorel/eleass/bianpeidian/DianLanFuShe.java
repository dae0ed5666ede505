/*
 * Shows a two-level list of cable reference topics: four section headings, each of which expands
 * into its topic titles, and tapping a topic opens a web page for it. The two title arrays are the
 * only data. The anonymous adapter reads them by position to size and label the list. The
 * child-click listener turns the same group and child positions into a page address and passes it,
 * with the topic title, to WebView_S through openWebPage. The Up arrow enabled in onCreate is
 * handled in onOptionsItemSelected, which closes this screen.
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

public class DianLanFuShe extends AppCompatActivity {
    /**
     * Section headings. Index i here must line up with row i of childTitles, because the adapter
     * takes the group count from this array but the child counts from the other one.
     */
    private String[] groupTitles = {"电缆简介", "电缆的敷设", "电缆终端头及电缆中间接头", "橡塑电缆附件"};
    /**
     * Row i holds the topics under heading i, in display order. A topic's row and column also form
     * its page file name, so inserting or moving a title changes which page every later title in
     * that row opens.
     */
    private String[][] childTitles = {
            {"电缆的种类", "电缆的型号和规格", "电缆型号字母含义"},
            {
                    "电缆各支持点间的距离",
                    "电缆支架层间最小允许垂直净距",
                    "电缆支架横档至沟顶、楼板或沟底的最小距离",
                    "电缆管支持点间的距离",
                    "电缆弯曲半径与电缆外径的比值",
                    "油浸纸绝缘电缆最大允许位差(m)",
                    "电缆最大允许牵引强度",
                    "电缆最低允许敷设温度",
                    "直埋电缆与各种设施的最小净距",
                    "电缆与电缆沟尺寸配合表"
            },
            {
                    "环氧树脂电缆头用主要材料表",
                    "耐油橡胶管内径选择表",
                    "室外WDZ256电缆终端头主要材料表",
                    "1kV以下聚丙烯冷浇壳式四芯终端头外壳",
                    "黄蜡带、黑蜡带、浸渍玻璃纤维带的机械电气",
                    "聚氯乙烯带的规格及性能",
                    "环氧树脂出厂规格表",
                    "胺系列固化剂用量表",
                    "环氧树脂混合物的配比表",
                    "电缆头表",
                    "制作电缆终端头专用工具表",
                    "电缆施工工具表",
                    "三相电力电缆泄漏电流和不平衡系数允许值表",
                    "控制电缆头套选择表"
            },
            {
                    "三芯分支首套型号规格及适用范围表",
                    "四芯分支首套适用范围选择表",
                    "防雨罩规格及适用范围选择表",
                    "塑料中间连接盒适用截面表(mm^2)",
                    "聚氯乙烯粘胶带规格表",
                    "自粘性胶带规格表",
                    "中间连接管型号规格表",
                    "双面半导体丁基胶布带规格表",
                    "抗压接线端子压坑深度参照表",
                    "10kV三芯塑料、橡皮电缆终端头材料定额表",
                    "10kV三芯塑料、橡皮电缆连接盒材料定额表",
                    "6kV三芯塑料、橡皮电缆终端头材料定额表",
                    "6kV三芯塑料、橡皮电缆连接盒材料定额表"
            }
    };

    /**
     * Starts the WebView_S screen with the address and title passed as the "url" and "title"
     * string extras. The call returns at once, and this screen stays beneath it on the back stack.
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
        // The layout must contain an ExpandableListView with id expandableList, which is looked up
        // once the adapter is built.
        setContentView(R.layout.expandablelistview);
        // 获取ActionBar对象
        ActionBar actionBar = getSupportActionBar();
        // 如果ActionBar对象不为空
        if (actionBar != null) {
            // 设置ActionBar标题
            actionBar.setHomeButtonEnabled(true);
            // Shows the Up arrow. A press on it reaches onOptionsItemSelected as
            // android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("电缆的敷设");
        }


        // The adapter keeps no copy of the titles; it reads both array fields on every call.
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
                // Ids are only positions, so child ids start again from 0 in every group. The
                // click listener below works from positions, not from this id.
                return childPosition;
            }

            // 按函数的名字来理解应该是是否具有稳定的id，这个方法目前一直都是返回true
            public boolean hasStableIds() {
                return true;
            }

            // 获得父项显示的view
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // convertView is ignored and every call builds a fresh row, so no state from an
                // earlier row carries over.
                LinearLayout l = new LinearLayout(DianLanFuShe.this);
                l.setOrientation(LinearLayout.HORIZONTAL);
                l.setBackgroundResource(R.drawable.shape_clear_rectangle);
                TextView textView = createTextView();
                textView.setTextColor(Color.rgb(0, 0, 0));
                textView.setText(getGroup(groupPosition).toString());
                // Replaces the 18 set in createTextView, so headings are larger than the 16 used
                // for topics. Text sizes are in sp, while the padding values here are raw pixels.
                textView.setTextSize(20);
                l.addView(textView);
                // A left inset of 100 pixels, against 120 for children, indents topics further
                // than their heading.
                l.setPadding(100, 15, 15, 15);
                return l;
            }

            // 获得子项显示的view
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                     ViewGroup parent) {
                LinearLayout ll = new LinearLayout(DianLanFuShe.this);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundResource(R.drawable.shape_clear_rectangle);
                TextView textView = createTextView();
                textView.setText(getChild(groupPosition, childPosition).toString());
                textView.setTextSize(16);
                ll.setPadding(120, 20, 20, 20);
                ll.addView(textView);
                return ll;
            }

            // Builds the base for both row kinds: full width, height wrapped to the text,
            // vertically centred, black 18sp text, 30-pixel left padding. Callers then change the
            // size.
            public TextView createTextView() {
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(DianLanFuShe.this);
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
                // The page name is dlfs plus group, "_" and child. For example, the fourth topic
                // under the third heading (group 2, child 3) loads dlfs2_3.html in the
                // dianlanfushe folder.
                String url = "https://content.example/eleass/bianpeidian/dianlanfushe/dlfs" + groupPosition + "_" + childPosition + ".html";
                openWebPage(url, childTitles[groupPosition][childPosition]);
                // Returning false reports the click as not consumed, so the list's own click
                // handling still runs after the page is launched.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Handles the Up arrow enabled in onCreate by finishing this activity. Any other item
        // falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
