/*
 * Shows a two-level expandable list of overhead-line reference topics and opens a web page for the
 * topic the user taps. onCreate sets the layout and action bar, then binds an anonymous adapter.
 * The adapter reads the arrays groupTitles and childItems by index to supply group headers and
 * child rows. A tap on a child builds a page name from its group and child indices and passes it
 * to openWebPage, with the child's text as the title. openWebPage then starts the WebView_S
 * activity, and the action bar's up arrow finishes this activity.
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

public class JiaKongXianLu extends AppCompatActivity {
    /**
     * Group headers in display order. Entry i here pairs with row i of childItems, and the length
     * of this array alone sets how many groups the list shows.
     */
    private String[] groupTitles = { "一般规定",
            "架空线路的结构",
            "架空线路的施工",
            "架空线路" };

    /**
     * Child entries, one row per group. There must be at least as many rows as groupTitles
     * entries, or getChildrenCount throws ArrayIndexOutOfBoundsException for the group with no
     * row. An entry's position also chooses its web page, so inserting or reordering entries
     * changes the page that every later entry in that group opens.
     */
    private String[][] childItems = {
            {
                    "架空线路在电杆上的布置图",
                    "架空线路导线与地面或水面的最小距离(m)",
                    "架空线路导线与建筑物、街道、行道、树间的最小距离(m)",
                    "架空线路与弱电线路交叉角",
                    "配电线路与管道和索道交叉的最小垂直距离(m)",
                    "配电线路与各种架空电力线路交叉跨越的最小垂直距离(m)"
            },
            {
                    "锥形电杆标准弯矩值",
                    "钢筋混凝土电杆各种附件的安装",
                    "低压针式绝缘子型号规格表",
                    "低压蝴蝶形绝缘子型号规格表",
                    "金具的种类及选择",
                    "楔形线夹规格数据表",
                    "UT形线夹(可调式)规格",
                    "UT形线夹(不可调式)规格",
                    "拉线用U形挂环",
                    "钢线卡子规格数据表",
                    "钢丝绳扎头",
                    "心形环(鸡心环)或称索具套环",
                    "花篮螺丝(紧线扣或称索具螺旋扣)",
                    "双拉线用联板",
                    "双眼板",
                    "GJ、LGJQ架空线路压接管规格表",
                    "钢芯铝绞线用并沟线夹",
                    "钢绞线用并沟线夹",
                    "压接型跳线线夹",
                    "拉线的种类及选择"
            },
            {
                    "一般土壤电杆埋深表(m)",
                    "坑口尺寸加大的计算公式",
                    "立杆",
                    "横担组装",
                    "横担长度选择表(mm)",
                    "横担截面选择表(mm)",
                    "多种用途导线共杆时各层横担间最小垂直距离(m)",
                    "拉线盘的选用及其埋深",
                    "LJ-16弛度表(最大风速v=25m/s)",
                    "LJ-25弛度表(最大风速v=25m/s)",
                    "LJ-35弛度表(最大风速v=25m/s)",
                    "LJ-50弛度表(最大风速v=25m/s)",
                    "LGJ-16弛度表(最大风速v=25m/s)",
                    "LGJ-25弛度表(最大风速v=25m/s)",
                    "LGJ-35弛度表(最大风速v=25m/s)",
                    "LGJ-50弛度表(最大风速v=25m/s)",
                    "G-40弛度表(最大风速v=25m/s)"
            },
            {
                    "低压架空接户线",
                    "接户线的最小截面积",
                    "接户线对地、路面的最小垂直距离",
                    "低压接户线对建筑物有关部分的最小距离",
                    "高压架空接户线"
            }
    };




    /**
     * Starts WebView_S with the address and display title as Intent extras under the keys "url"
     * and "title", so the target activity must read those same keys.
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
        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // arrow are set only when one exists.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            // Shows the up arrow, whose press reaches onOptionsItemSelected as android.R.id.home.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("架空线路");
        }
        BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {
            //获得某个父项的某个子项
            public Object getChild(int groupPosition, int childPosition) {
                // Indexes the array directly, so a position outside childItems throws; the list
                // asks only for positions within getGroupCount and getChildrenCount.
                return childItems[groupPosition][childPosition];
            }

            //获得子项的ID
            public long getChildId(int groupPosition, int childPosition) {
                // The ID is just the index within its group, so group 0 child 2 and group 1 child
                // 2 both report 2.
                return childPosition;
            }

            //获得子项显示的视图
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                     View convertView, ViewGroup parent) {
                // A fresh layout is built on every call, and convertView is not reused.
                LinearLayout layout = new LinearLayout(JiaKongXianLu.this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundResource(R.drawable.border_1);
                TextView text = createTextView();
                text.setText(getChild(groupPosition, childPosition).toString());
                // Replaces the 18 set in createTextView, so child rows are smaller than group
                // headers, which use 20.
                text.setTextSize(16);
                // A left padding of 120, against 100 for groups, indents each child under its
                // header.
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
                LinearLayout layout = new LinearLayout(JiaKongXianLu.this);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setBackgroundResource(R.drawable.border_1);
                TextView text = createTextView();
                text.setTextColor(Color.rgb(0,0,0));
                text.setText(getGroup(groupPosition).toString());
                text.setTextSize(20);
                layout.addView(text);
                // Padding is applied after the text is added; the order does not change the
                // result.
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

            // Builds the TextView used by both row kinds: full width, content height, vertically
            // centred, with black size-18 text. Each caller then changes the size for its own row
            // kind.
            public TextView createTextView() {
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                TextView textView = new TextView(JiaKongXianLu.this);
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
                // The page name is "jkxl" + group index + "_" + child index + ".html", appended to
                // a fixed base. For example, tapping "金具的种类及选择" (group 1, child 4) gives
                // "jkxl1_4.html".
                String link = "https://docs.example/eleass/bianpeidian/jiakongxianlu/jkxl"+groupPosition+"_"+childPosition+".html";
                // The tapped entry's own text becomes the page title.
                openWebPage(link,childItems[groupPosition][childPosition]);
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
    }

    //用户点击标题栏的返回按钮
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate, and finish closes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Any other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
