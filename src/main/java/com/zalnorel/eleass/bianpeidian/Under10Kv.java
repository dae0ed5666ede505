/*
 * Shows an expandable list of three groups of installation topics for distribution work at 10 kV
 * and below, and opens a web page for the child entry the user taps. onCreate sets the layout and
 * action bar title, then binds an anonymous adapter. The adapter reads groupTitles and childItems
 * by index for the headers and rows. The child-click listener builds a page name from the group
 * and child indices and hands it to openWebPage, which starts WebView_S. The up arrow finishes the
 * activity.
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

public class Under10Kv extends AppCompatActivity {
    /**
     * Three group headers; the length of this array alone sets the group count, and entry i pairs
     * with row i of childItems.
     */
    private String[] groupTitles = { "安装程序",
            "接地系统安装",
            "继电保护及控制电路" };

    /**
     * Needs a row for every groupTitles entry, or getChildrenCount throws for the group with no
     * row. An entry's index inside its row decides which page it opens, so moving entries changes
     * which page each one links to.
     */
    private String[][] childItems = {
            {
                    "安装程序",
                    "施工准备",
                    "设备检查"
            },
            {
                    "变压器安装",
                    "盘、柜的安装",
                    "少油断路器的安装",
                    "隔离开关、负荷开关、熔断器的安装",
                    "隔离开关和负荷开关的拉开角度或拉开距离表",
                    "电容器的安装",
                    "母线、穿墙套管、穿墙隔板安装",
                    "母线的弯曲半径表",
                    "室内配电装置最小安全净距表(mm)",
                    "母线的涂漆颜色和排列次序表",
                    "穿墙套管安装的最小距离(mm)",
                    "二次回路安装"
            },
            {
                    "继电器保护的基本要求"
            }
    };

    /**
     * Passes the address and title to WebView_S as extras keyed "url" and "title".
     */
    public void openWebPage(String webUrl,String webTitle){
        //打开网页
        Intent intent = new Intent(this,WebView_S.class);
        intent.putExtra("url",webUrl);
        intent.putExtra("title",webTitle);
        startActivity(intent);
    }



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand_list);
        // The action bar is configured only if the theme provides one; otherwise the activity runs
        // without a title or up arrow.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("10Kv以下配电工程安装");
        }
        BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {
            //获得某个父项的某个子项
            public Object getChild(int groupPosition, int childPosition) {
                return childItems[groupPosition][childPosition];
            }

            //获得子项的ID
            public long getChildId(int groupPosition, int childPosition) {
                // Child IDs repeat across groups because each one is only the index within its
                // group.
                return childPosition;
            }

            //获得子项显示的视图
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                     View convertView, ViewGroup parent) {
                // A new row layout is built on every call rather than reusing convertView.
                LinearLayout layout = new LinearLayout(Under10Kv.this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundResource(R.drawable.border_1);
                TextView text = createTextView();
                text.setText(getChild(groupPosition, childPosition).toString());
                // Child text is 16, smaller than the 18 default from createTextView and the 20
                // used for group headers.
                text.setTextSize(16);
                // The larger left padding (120 versus 100 for groups) indents children beneath
                // their header.
                layout.setPadding(120, 20, 20, 20);
                layout.addView(text);
                return layout;
            }

            //获得某个父项的子项数目
            public int getChildrenCount(int groupPosition) {
                return childItems[groupPosition].length;
            }

            //获得某个父项
            public Object getGroup(int groupPosition) {
                return groupTitles[groupPosition];
            }

            //获得父项数目
            public int getGroupCount() {
                return groupTitles.length;
            }

            //获得父项ID
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            //获得父项显示的视图
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                     ViewGroup parent) {
                LinearLayout layout = new LinearLayout(Under10Kv.this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setBackgroundResource(R.drawable.border_1);
                TextView text = createTextView();
                text.setTextColor(Color.rgb(0,0,0));
                text.setText(getGroup(groupPosition).toString());
                text.setTextSize(20);
                layout.addView(text);
                layout.setPadding(100,15,15,15);
                return layout;
            }

            //设置子项是否可以选择
            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }

            //父项和子项的ID是稳定的
            public boolean hasStableIds() {
                return true;
            }

            // Gives both row kinds a full-width, vertically centred TextView with black size-18
            // text, which each caller resizes.
            public TextView createTextView() {
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                TextView textView = new TextView(Under10Kv.this);
                textView.setLayoutParams(lp);
                // 文本垂直居中
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(30, 10, 10, 10);
                textView.setTextSize(18);
                textView.setTextColor(Color.BLACK);
                return textView;
            }
        };
        // 绑定列表视图的内容适配器
        ExpandableListView list = this.findViewById(R.id.list);
        list.setAdapter(mAdapter);
        list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The page name is "syx" + group index + "_" + child index + ".html". For example,
                // tapping "室内配电装置最小安全净距表(mm)" (group 1, child 8) gives "syx1_8.html".
                String link = "https://docs.example/eleass/bianpeidian/under10kv/syx"+groupPosition+"_"+childPosition+".html";
                // The title shown on the web page is the tapped entry's text.
                openWebPage(link,childItems[groupPosition][childPosition]);
                // Returning false leaves the click marked as not consumed.
                return false;
            }
        });
    }

    //用户点击标题栏的返回按钮
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
