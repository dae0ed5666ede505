/*
 * Shows a two-level expandable list of low-voltage electrical topics, built from a parallel pair
 * of arrays: one group title per row of child items. The anonymous adapter reads both arrays by
 * position to count rows and build a fresh bordered view for each group and child. Tapping a child
 * turns its group and child indices into a page URL and opens it, with the child's title, in the
 * WebView_S activity. The up arrow closes the screen.
 */
package com.zalnorel.eleass.dianqi;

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

public class DiYaDianQi extends AppCompatActivity {

    /**
     * Index i here must match row i of childItems. The adapter uses this array's length as the
     * group count and then indexes childItems with the same position.
     */
    private String[] groupTitles = {"低压电器产品的型号编制方法", "低压电器常见故障和修理", "常见低压电器线圈数据"};

    /**
     * Needs exactly one row per group title, or getChildrenCount throws
     * ArrayIndexOutOfBoundsException. Moving an item also changes the page URL it opens, because
     * the URL is built from its indices.
     */
    private String[][] childItems = {
            // 第一项下的子项
            {"产品型号类组代号", "产品型号派生代号"},
            // 第二项下的子项
            {"安装、日常维护保养", "触头的修理", "接触器的故障和排除", "自耦减压启动器的故障和排除"
                    , "手控电器的故障和排除", "空气断路器故障和排除"},
            // 第三项下的子项
            {"CJ12系列交流接触器线圈参数", "CJ20系列交流接触器线圈参数"
                    , "CZ0系列直流接触器线圈参数","CZ22-63系列直流接触器线圈参数"
                    , "CM1-S系列灭磁接触器线圈数据", "BP1系列频敏变阻器线圈数据"
                    , "MQ1系列牵引电磁铁线圈数据", "MZD1系列制动电磁铁线圈数据"}
    };

    // 跳转网页
    public void openWebPage(String url, String title) {
        // WebView_S reads the page address from the "url" extra and the screen title from the
        // "title" extra, so these key names must match what that activity reads.
        Intent intent = new Intent(this, WebView_S.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.explistview);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("低压电器");
        }

        // 创建BaseExpandableListAdapter对象
        BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {

            // 定义方法，该方法返回TextView组件
            public TextView createTextView() {
                // FILL_PARENT has the same value as MATCH_PARENT, so each row spans the full list
                // width.
                AbsListView.LayoutParams lp = new AbsListView
                        .LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                TextView textView = new TextView(DiYaDianQi.this);
                textView.setLayoutParams(lp);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // 设置文本内容左边留出30个像素，上、右、下各留出10个像素
                textView.setPadding(30, 10, 10, 10);
                // Sets the size in sp. Both view builders below change it afterwards, to 16 for
                // children and 20 for groups.
                textView.setTextSize(18);
                textView.setTextColor(Color.rgb(0x00, 0x00, 0x00));
                return textView;
            }

            // 获取指定组位置、指定子列表项处的子列表项数据
            public Object getChild(int groupPosition, int childPosition) {
                // No bounds check: positions come from the list, which only asks for indices below
                // the counts returned by getGroupCount and getChildrenCount.
                return childItems[groupPosition][childPosition];
            }

            @Override
            public View getChildView(int groupPosition, int childPosition
                    , boolean isLastChild, View convertView, ViewGroup parent) {
                // Builds a new layout on every call and ignores convertView, so rows scrolled off
                // screen are not reused.
                LinearLayout layout = new LinearLayout(DiYaDianQi.this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundResource(R.drawable.et_border);
                TextView textView = createTextView();
                textView.setText(getChild(groupPosition, childPosition).toString());
                textView.setTextSize(16);
                layout.setPadding(120, 20, 20, 20);
                layout.addView(textView);
                return layout;
            }

            // 获取指定组位置处的子列表项数量
            public int getChildrenCount(int groupPosition) {
                return childItems[groupPosition].length;
            }

            // 获取指定组位置处的组节点数据
            public Object getGroup(int groupPosition) {
                return groupTitles[groupPosition];
            }

            @Override
            public int getGroupCount() {
                return groupTitles.length;
            }

            // 获取显示指定组的View对象
            @Override
            public View getGroupView(int groupPosition, boolean isExpanded
                    , View convertView, ViewGroup parent) {
                LinearLayout layout = new LinearLayout(DiYaDianQi.this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setBackgroundResource(R.drawable.et_border);
                TextView textView = createTextView();
                // 设置组内容的字体颜色
                textView.setTextColor(Color.rgb(0, 0, 0));
                textView.setText(getGroup(groupPosition).toString());
                textView.setTextSize(20);
                layout.addView(textView);
                layout.setPadding(100, 15, 15, 15);
                return layout;
            }

            // Child ids repeat across groups. The combined id of a row still differs, because
            // ExpandableListView combines this id with the group id.
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            @Override
            public boolean hasStableIds() {
                return true;
            }

            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }
        };

        ExpandableListView expandList = findViewById(R.id.expandlist);
        expandList.setAdapter(mAdapter);

        // 为列表项的单击事件绑定事件监听器
        expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Built from the tapped indices. For example, group 1, child 2 ("接触器的故障和排除") opens
                // dydq1_2.html under the diyadianqi folder.
                String URL = "https://docs.example/eleass/dianqi/diyadianqi/dydq" + groupPosition + "_" + childPosition + ".html";
                openWebPage(URL, childItems[groupPosition][childPosition]);
                // Returning false leaves the click unconsumed, so the list still runs its default
                // child-click handling after the page has been opened.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Handles the home id from the up arrow enabled in onCreate. Any other menu item falls
        // through to the superclass.
        if (id == android.R.id.home) {
            //返回键
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
