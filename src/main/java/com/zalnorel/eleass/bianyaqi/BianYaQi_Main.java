/*
 * Shows a two-level list of transformer and reactor reference tables and opens the chosen table as
 * a web page. groupNames supplies the group headings, and childNames, indexed by the same group
 * position, supplies each group's table titles. The anonymous adapter built in onCreate reads both
 * arrays. The child click listener turns the clicked group and child positions into a page address
 * and hands it, with the child title, to openWebPage, which starts WebView_S. The action bar's up
 * icon closes the activity through onOptionsItemSelected.
 */
package com.zalnorel.eleass.bianyaqi;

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

public class BianYaQi_Main extends AppCompatActivity {

    /**
     * Group headings, one per top-level row; the position in this array is the group index used by
     * the adapter and by the page address built on click.
     */
    private String[] groupNames = {"35kV及以下节能变压器", "电炉变压器", "整流变压器", "矿用变压器","试验变压器系列参数", "电抗器", "局部照明变压器"};

    /**
     * Row i holds the child titles of groupNames[i], so both arrays must keep the same length
     * (seven) and the same order. Reordering titles changes which page a click opens, because the
     * page name is built from positions, not from the title text.
     */
    private String[][] childNames = {
            {"S9B系列箔式线圈低损耗电力变压器的主要技术数据",

                    "全密封式低损耗电力变压器的主要技术数据(1)",
                    "全密封式低损耗电力变压器的主要技术数据(2)",
                    " 薄绝缘树脂浇注干式变压器的主要技术数据",
                    " S8-M系列密封式电力变压器的主要技术数据"},

            {"电炉变压器基本型号排列顺序表",

                    "电炉变压器额定性能数据允许偏差",
                    "电弧炉变压器的额定性能数据允许偏差",
                    "矿热炉变压器额定性能数据允许偏差",
                    "盐浴炉变压器额定性能数据允许偏差",

                    "三相电弧炼钢炉变压器的主要技术数据",
                    "三相矿热炉变压器主要技术数据",
                    "单相电弧炉变压器主要技术数据",
                    "三相工频感应炉变压器主要技术数据",
                    "盐浴电阻炉变压器主要技术数据",
                    "电阻炉自耦变压器的主要技术数据"},

            {"整流变压器基本型号排列顺序表",

                    "整流变压器网侧额定电压(kV)"},

            {"矿用变压器的容量等级和额定性能参数",

                    "矿用变压器的额定电压及分接范围",
                    "矿用变压器额定性能参数允许偏差",
                    "矿用变压器的主要技术数据"},

            {"试验变压器系列参数"},
            {"串联电抗器额定端电压及其相关参数",
                    "电抗器噪声限值", "额定电抗率和并联电容器组容量时的串联电抗器额定容量(kvar)",
                    "三相油浸自冷铁心式并联电抗器主要技术数据"},
            {"BJZ系列照明变压器主要技术数据",

                    "JMB系列机床照明变压器主要技术数据",
                    "DJMB2系列局部照明变压器主要技术数据",
            },


    };

    /**
     * Starts WebView_S with the page address and title carried as the string extras "url" and
     * "title"; this activity is not finished, so going back returns to the list.
     */
    public void openWebPage(String url,String title) {
        Intent intent = new Intent(this, WebView_S.class);
        intent.putExtra("url", url);  // 传递 URI 到 WebView_S
        intent.putExtra("title", title);  // 传递标题到 WebView_S
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bianyaqi_main);
        // 设置 ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setHomeButtonEnabled(true); //设置导航图标是否可点击。
            actionBar.setDisplayHomeAsUpEnabled(true); //设置ActionBar左边向上的图标是否显示。
            actionBar.setTitle("变压器"); // 设置标题
        }


        // Counts and items come straight from groupNames and childNames, ids are the plain
        // positions, and each row view is built from createLabel wrapped in a LinearLayout.
        BaseExpandableListAdapter adapter=new BaseExpandableListAdapter() {

            // Shared label factory giving a full-width, wrap-height black 18sp text view; the
            // group and child views then change the size to 20 and 16.
            public TextView createLabel(){
                AbsListView.LayoutParams params=new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView=new TextView(BianYaQi_Main.this);
                textView.setLayoutParams(params);      //新建一个控件，文本框，将文本进行设置
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(30,10, 10, 10);
                textView.setTextSize(18);
                textView.setTextColor(Color.BLACK);
                return textView;
            }

            @Override
            public int getGroupCount() {
                return groupNames.length;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // Indexes childNames by group position, so a heading without a matching row in
                // childNames would throw ArrayIndexOutOfBoundsException.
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
                // Child ids restart at 0 in every group, so the id alone does not tell children of
                // different groups apart; the click listener uses the positions instead.
                return childPosition;
            }

            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                LinearLayout linearLayout=new LinearLayout(BianYaQi_Main.this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundResource(R.drawable.list_item_background);
                TextView textView=createLabel();
                textView.setTextColor(Color.rgb(0,0,0));
                textView.setText(getGroup(groupPosition).toString());
                textView.setTextSize(20);
                linearLayout.addView(textView);
                // Padding is in pixels, not dp, so the indent varies with screen density; child
                // rows use 120 so they sit further right than headings.
                linearLayout.setPadding(100, 15, 15, 15);
                return linearLayout;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                LinearLayout linearLayout=new LinearLayout(BianYaQi_Main.this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundResource(R.drawable.list_item_background);
                TextView textView=createLabel();
                textView.setText(getChild(groupPosition, childPosition).toString());
                textView.setTextSize(16);
                linearLayout.setPadding(120, 20, 20, 20);
                linearLayout.addView(textView);
                return  linearLayout;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }
        };

        ExpandableListView mExpandableListView = findViewById(R.id.expandableListView);
        mExpandableListView.setAdapter(adapter);
        // Each child click builds the page name from the zero-based group and child positions and
        // opens it under the child's title.
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // For example, group 1, child 3 gives "byq1_3.html".
                String url="https://docs.example/eleass/bianyaqi/byq" + groupPosition+"_"+childPosition+ ".html";

                openWebPage(url,childNames[groupPosition][childPosition]);

                                // Returning false leaves the click unconsumed, so the list's own
                                // child-click handling still runs.
                                return false;
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 点击导航图标返回到上一级菜单
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
