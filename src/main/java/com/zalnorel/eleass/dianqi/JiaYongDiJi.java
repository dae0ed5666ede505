/*
 * Shows a two-level expandable list of household-appliance motor topics, with headings from
 * groupNames and entries from the matching row of childTitles, both served by an anonymous adapter
 * built in onCreate. Tapping an entry builds a page address from its group and child positions and
 * passes it, with the entry's title, to openWebPage, which starts WebView_S. The action bar's up
 * button closes the activity. The two arrays must keep the same length and order, because the
 * adapter indexes childTitles by group position.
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

public class JiaYongDiJi extends AppCompatActivity {
    /**
     * Group headings; heading i pairs with row i of childTitles, and both arrays currently hold 6
     * items.
     */
    private String[] groupNames = {"空调器风扇电动机", "电冰箱压缩机组用电动机", "吸尘器用电动机", "洗衣机用电动机", "电动工具用电动机", "其它家电"};
    /**
     * One row per group, with lengths 19, 7, 4, 4, 9 and 4. getChildrenCount reads each row's
     * length, so adding a title adds a list entry and shifts which page later positions map to.
     */
    private String[][] childTitles = {
            {"两速电动机接线图", "三速电动机接线图", "空调用风扇电动机性能参数", "YYKF-120-4型电动机铁心数据", "YYKF-120-4型220V电动机绕组数据", "YYKF-120-4型380V电动机绕组数据", "国外几种空调风扇电机产品的技术数据", "YYFP-10/15/25-60型电动机外形和安装尺寸", "YYK-30-6Z型电动机外形和安装尺寸", "YYFP-40-4D型电动机外形和安装尺寸", "YYK-60-4D型电动机外形和安装尺寸", "YYK-80-4型电动机外形和安装尺寸", "YYK-100-4D型电动机外形和安装尺寸", "YYK-100-6D型电动机外形和安装尺寸", "YYK-100-6GD型电动机外形和安装尺寸", "YYK-120-4型电动机外形和安装尺寸","YYKF-120-4型电动机外形和安装尺寸","YYK-250-4型电动机外形和安装尺寸","交流电扇电动机的常见故障和处理方法"},
            {"耐氟电动机绝缘结构", "耐氟电动机的类型", "部分进口压缩机组的电动机技术数据", "绕线模板尺寸", "二级电动机绕组跨槽布线图", "四级电动机绕组跨槽布线图", "电动机绕组绕制模板尺寸"},
            {"吸尘器用单相串励电动机及电动风机数据", "吸尘器用电动机的绕组数据（220V，50Hz）", "400W电动机电枢绕组展开图", "800W电动机电枢绕组展开图"},
            {"洗衣机用电动机技术参数", "洗衣机用电动机的铁心及绕组数据", "XDL、XDS型洗衣机用电动机技术参数", "XDL、XDS型洗衣机电动机的外形和安装尺寸"},
            {"电动工具用单相串励电动机参数", "直流两用电动机故障检查程序", "交直流两用电动机的修理方法", "交直流两用电动机的定子外径Φ56、Φ62电枢绕组接线图", "交直流两用电动机的定子外径Φ71、Φ80电枢绕组接线图", "交直流两用电动机的定子外径Φ90电枢绕组接线图", "电动工具用三相异步电动机故障检查程序", "电动工具用三相异步电动机的常见故障和处理方法", "电动工具用三相异步电动机的技术参数"},
            {"家用食物拌碎器用单相串励电动机数据", "电唱盘用电动机", "盒式录音机用电动机性能数据", "录像机用电动机的特点和类型"}
    };

    /**
     * Sends the address and title as the "url" and "title" extras, so these keys must match what
     * WebView_S reads.
     */
    public void openWebPage(String url, String pageTitle) {
        Intent intent = new Intent(this, WebView_S.class);
        intent.putExtra("url", url);
        intent.putExtra("title", pageTitle);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expandablelistview);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("家用电器用电动机");
        }
        // Holds no data of its own; every call reads groupNames and childTitles directly.
        BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {
            // Base style shared by group and child rows; each caller then overrides the text size,
            // and groups also reset the colour.
            public TextView createTextView() {
                // 创建TextView
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//定义组件布局
                TextView textView = new TextView(JiaYongDiJi.this);//定义组件对象
                textView.setLayoutParams(lp); // 设置布局参数
                textView.setGravity(Gravity.CENTER_VERTICAL);// 设置文本框中的文字对齐方式
                textView.setPadding(30, 10, 10, 10);// 设置组件的内距距离
                textView.setTextSize(18);// 设置文本框中文字字体大小
                textView.setTextColor(Color.BLACK);// 设置文本框中文本颜色
                return textView;
            }

            @Override
            public int getGroupCount() {
                return groupNames.length;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                return childTitles[groupPosition].length;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return groupNames[groupPosition];
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return childTitles[groupPosition][childPosition];
            }

            @Override
            public long getGroupId(int groupPosition) {
                // Ids are plain positions. Group ids are unique, but child ids repeat across
                // groups, since every group has a child 0.
                return groupPosition;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            @Override
            public boolean hasStableIds() {
                // Reporting stable ids holds only because the shown code never reassigns or edits
                // either array after construction.
                return true;
            }

            // Builds a new layout and TextView on each call, without reusing convertView.
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                LinearLayout layout = new LinearLayout(JiaYongDiJi.this);//定义线性布局
                layout.setOrientation(LinearLayout.HORIZONTAL);// 设置线性布局的显示方向
                // 设置线性布局的背景
                layout.setBackgroundResource(R.drawable.diji);
                TextView textView = createTextView();// 创建Textview
                textView.setTextColor(Color.rgb(0, 0, 0));//定义文本颜色
                // getGroup returns the heading string itself, so toString yields the text
                // unchanged.
                textView.setText(getGroup(groupPosition).toString());//定义文本框信息
                textView.setTextSize(20);//设置文本框字体大小
                layout.addView(textView);// 向线性布局中添加组件
                layout.setPadding(100, 15, 15, 15);// 设置线性布局的内距距离
                return layout;
            }

            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                LinearLayout layout = new LinearLayout(JiaYongDiJi.this);
                layout.setOrientation(LinearLayout.VERTICAL);
                // 设置线性布局的背景
                layout.setBackgroundResource(R.drawable.diji);
                TextView textView = createTextView();
                textView.setText(getChild(groupPosition, childPosition).toString());// 获取子节点的数据
                textView.setTextSize(16);// 设置文本框字体大小
                // The left padding of 120 exceeds the group's 100, so entries sit indented under
                // their heading.
                layout.setPadding(120, 20, 20, 20);// 设置线性布局的内距距离
                layout.addView(textView);
                return layout;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                // Returning false would disable the entries, and the click listener below would
                // then never run.
                return true;
            }

        };
        // 获取列表视图对象
        ExpandableListView mExpandableListView = findViewById(R.id.elv_list);
        mExpandableListView.setAdapter(mAdapter);

        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Positions are zero-based. For example, the third entry of the second group
                // (groupPosition 1, childPosition 2) gives a page ending in "jddj1_2.html", so
                // page names must follow array order.
                String url = "https://docs.example/eleass/dianqi/jiayongdianji/jddj" + groupPosition + "_" + childPosition + ".html";
                openWebPage(url, childTitles[groupPosition][childPosition]);
                // Returns false, so the click counts as not consumed, even though the page has
                // already been started.
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the up arrow enabled by setDisplayHomeAsUpEnabled in onCreate; finish closes the
        // list.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
