/*
 * Shows a two-level expandable list of direct-current motor topics and opens a web page for
 * whichever topic is tapped. Two parallel arrays hold the text: groupNames gives the headings, and
 * row i of childNames gives the entries under heading i, so both must keep the same length and
 * order. onCreate sets up the action bar and builds an anonymous adapter that reads those arrays
 * by position and makes fresh rows. It then attaches the adapter to the list and routes each child
 * click through openPage to WebView_S, with a page address built from the clicked positions.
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

public class ZhiLiuDianJi extends AppCompatActivity {
    /**
     * Group headings in display order; an index here is the groupPosition that the adapter and the
     * click listener receive.
     */
    private String[] groupNames = {
            "产品分类型号及主要技术性能",
            "常见故障检查及处理",
            " Z2系列直流电机技术数据",
            " Z4系列直流电机主要技术数据",
    };

    /**
     * One row per heading, in the same order as groupNames; a heading without a row here would
     * make getChildrenCount index past the end. The rows hold 2, 3, 4 and 2 entries.
     */
    private String[][] childNames = {
            {
                    "直流电机基本系列、主要派生专用产品和型号",
                    "绝缘导线至建筑物间的距离",

            },
            {
                    "电枢绕组故障及处理",
                    "换向器故障检查及处理",
                    "其他故障检查及处理",
            },
            {
                    "Z2系列直流电机性能数据",
                    "Z2系列直流电机安装和外形尺寸",
                    "Z2系列直流电机技术数据(一)",
                    "Z2系列直流电机技术数据(二)",

            },
            {
                    "Z4系列直流电机性能数据",
                    "Z4系列直流电机安装和外形尺寸",
            },
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dq_zhiliudianji);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // Together with the next line this shows the up arrow, whose clicks reach
            // onOptionsItemSelected as android.R.id.home.
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("直流电机");
        }

        final BaseExpandableListAdapter baseEla = new BaseExpandableListAdapter() {
            @Override
            public int getGroupCount() {
                return groupNames.length;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // Reads the row length, so group 2 reports 4 children, and adding a string to a
                // row is enough to add a list entry.
                return childNames[groupPosition].length;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return groupNames[groupPosition];
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return childNames[groupPosition][childPosition];
            }

            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // A new row is built on every call rather than reusing convertView, so all styling
                // is applied here each time.
                LinearLayout img_tv = new LinearLayout(ZhiLiuDianJi.this);
                img_tv.setOrientation(LinearLayout.HORIZONTAL);
                img_tv.setBackgroundResource(R.drawable.lv_zhiliudianji);

                TextView textView = createTextView();
                textView.setTextColor(Color.rgb(0, 0, 0));
                textView.setText(getGroup(groupPosition).toString());
                // Overrides the size 18 set in createTextView; child rows use 16 instead, so
                // headings stand out.
                textView.setTextSize(20);
                img_tv.addView(textView);
                // With the text view's own left padding of 30, heading text starts 130 px in;
                // child rows use 120, so their text starts at 150 and sits indented under its
                // heading.
                img_tv.setPadding(100, 15, 15, 15);
                return img_tv;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                LinearLayout ll = new LinearLayout(ZhiLiuDianJi.this);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundResource(R.drawable.lv_zhiliudianji);

                TextView textView = createTextView();
                textView.setText(getChild(groupPosition, childPosition).toString());
                textView.setTextSize(16);
                // Left padding 120 plus the text view's 30 puts child text 20 px further right
                // than heading text.
                ll.setPadding(120, 20, 20, 20);
                ll.addView(textView);
                return ll;
            }

            public TextView createTextView() {
                // The text fills the row's width and takes its height from its content.
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(ZhiLiuDianJi.this);
                textView.setLayoutParams(lp);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(30, 10, 10, 10);
                textView.setTextSize(18);
                textView.setTextColor(Color.BLACK);
                return textView;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }
        };

        ExpandableListView lv = this.findViewById(R.id.dqzhiliudianji_exlv);
        lv.setAdapter(baseEla);
        lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The page name joins both positions, so group 1, child 2 gives a page ending in
                // zlddj1_2.html; reordering either array changes which page each title opens.
                String url = "https://site.example/eleass/zldj/zlddj" + groupPosition + "_" + childPosition + ".html";
                // The tapped child's own title is passed on as the page title.
                openPage(url, childNames[groupPosition][childPosition]);
                // Returning false reports the click as not handled by this listener.
                return false;
            }
        });
    }

    /**
     * 打开WebView_S，传入url
     * 统一处理
     *
     * @param url   页面url
     * @param title 页面标题
     */
    public void openPage(String url, String title) {
        Intent intent = new Intent(this, WebView_S.class);
        // These two key strings are the names under which WebView_S is given the address and
        // title.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen; any other item falls through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
