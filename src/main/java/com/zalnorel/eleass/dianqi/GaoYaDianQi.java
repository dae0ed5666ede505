/*
 * Lists high-voltage switchgear topics in an expandable list. Each group title in the first array
 * owns the row at the same index of the second array. An anonymous adapter serves counts, data and
 * freshly built bordered views straight from those arrays by position. A tap on a child derives a
 * page URL from its group and child indices and starts WebView_S with that URL and the child's
 * text as title. The action bar's up arrow ends the activity.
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

public class GaoYaDianQi extends AppCompatActivity {

    /**
     * There are seven titles, so childItems must also have seven rows, in the same order.
     * getGroupCount returns this length, and getChildrenCount indexes childItems with it.
     */
    private String[] groupTitles = {"高压断路器", "CS2型手动操动机构", "CS15型手动操动机构", "CD2型直流电磁操动机构"
            , "CD3型直流电磁操动机构", "CD10型直流电磁操动机构", "高压负荷开关与隔离开关"};

    /**
     * Row lengths may differ: getChildrenCount reports each row's own length, for example 1 for
     * the first group and 4 for the CD10 group.
     */
    private String[][] childItems = {
            // 高压断路器 下的子项
            {"35kV及以下断路器主要数据"},
            // CS2型手动操动机构 下的子项
            {"CS2型操动机构脱扣保护使用种类", "CS2型操动机构脱扣器技术数据"
                    , "CS2型手动操动机构外形及安装尺寸图"},
            // CS15型手动操动机构 下的子项
            {"CS15型操动机构型式分类表", "CS15型操动机构技术性能表"
                    , "CS15型操动机构脱扣器技术性能表"},
            // CD2型直流电磁操动机构 下的子项
            {"CD2型直流电磁操动机构技术数据", "CD2型操动机构内部接线图"
                    , "CD2型操动机构外形及安装尺寸图"},
            // CD3型直流电磁操动机构 下的子项
            {"CD3型操动机构技术数据", "CD3-XG(Ⅰ/Ⅱ）型操动机构外形及安装尺寸图"},
            // CD10型直流电磁操动机构 下的子项
            {"CD10型电磁操动机构技术数据", "分合闸电磁线圈技术数据"
                    , "CD10型电磁操动机构控制线路", "CD10型电磁操动机构外形及安装图"},
            // 高压负荷开关与隔离开关 下的子项
            {"FN型高压负荷开关数据", "高压负荷开关配用熔断器规格", "高压隔离开关主要技术数据"}
    };

    // 跳转网页
    public void openWebPage(String url, String title) {

        // The extras carry the address under "url" and the heading under "title" for WebView_S.
        // Renaming a key here breaks that activity's lookup unless both are changed together.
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
            actionBar.setTitle("高压电器");
        }

        // 创建BaseExpandableListAdapter对象
        BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {

            // 定义方法，该方法返回TextView组件
            public TextView createTextView() {
                // FILL_PARENT equals MATCH_PARENT, so each row's text view takes the whole width
                // and wraps its height to the text.
                AbsListView.LayoutParams lp = new AbsListView
                        .LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                TextView textView = new TextView(GaoYaDianQi.this);
                textView.setLayoutParams(lp);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // 设置文本内容左边留出30个像素，上、右、下各留出10个像素
                textView.setPadding(30, 10, 10, 10);
                textView.setTextSize(18);
                textView.setTextColor(Color.rgb(0x00, 0x00, 0x00));
                return textView;
            }

            // 获取指定组位置、指定子列表项处的子列表项数据
            public Object getChild(int groupPosition, int childPosition) {
                // Relies on the list passing only indices below the reported counts. An
                // out-of-range pair would throw ArrayIndexOutOfBoundsException.
                return childItems[groupPosition][childPosition];
            }

            @Override
            public View getChildView(int groupPosition, int childPosition
                    , boolean isLastChild, View convertView, ViewGroup parent) {
                // A new LinearLayout and TextView are created on every call, and convertView is
                // never reused. The 120-pixel left padding indents children past the group rows,
                // which get 100.
                LinearLayout layout = new LinearLayout(GaoYaDianQi.this);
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
                // Supplies the number of children under each group heading, read as the length of
                // the matching row.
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
                LinearLayout layout = new LinearLayout(GaoYaDianQi.this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setBackgroundResource(R.drawable.et_border);
                TextView textView = createTextView();
                // 设置组内容的字体颜色
                textView.setTextColor(Color.rgb(0, 0, 0));
                // Both view builders call the createTextView helper and then change its text size:
                // groups use 20 and children use 16 instead of the helper's 18.
                textView.setText(getGroup(groupPosition).toString());
                textView.setTextSize(20);
                layout.addView(textView);
                layout.setPadding(100, 15, 15, 15);
                return layout;
            }

            // Ids equal the positions. hasStableIds returning true is therefore correct only while
            // the arrays keep their order.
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
                // Built from the indices of the tapped row. For example, group 5, child 2
                // ("CD10型电磁操动机构控制线路") opens gydq5_2.html in the gaoyadianqi folder. Reordering
                // either array sends rows to different pages.
                String URL = "https://docs.example/eleass/dianqi/gaoyadianqi/gydq" + groupPosition + "_" + childPosition + ".html";

                openWebPage(URL, childItems[groupPosition][childPosition]);
                // Reports the click as not consumed, so the list's own child-click behaviour still
                // runs after the WebView_S activity is started.
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Handles the up-arrow id set up in onCreate by finishing the activity. Any other menu
        // item is passed to the superclass.
        if (id == android.R.id.home) {
            //返回键
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
