/*
 * An activity that lists relay series as expandable groups, each opening to a list of data-table
 * topics, and opens the matching web page when a topic is tapped. The groupNames and childNames
 * arrays are parallel: row i of childNames holds the topics for group i. An adapter built in
 * onCreate reads both arrays by position. The child click listener turns the (group, child) index
 * pair into a page address and hands it, with the topic text as the heading, to openWebPage.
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

public class JiDianQi extends AppCompatActivity {

    /**
     * Starts WebView_S with the page address and heading as the "url" and "title" extras; only the
     * child click listener below calls it.
     */
    public void openWebPage(String url, String title) {
        Intent intent = new Intent(this, WebView_S.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Group headers, one per list group, 20 in all; entry i must line up with row i of childNames,
     * since getGroupCount uses this length while the child methods index childNames with the same
     * position.
     */
    private String groupNames[] = {"JL14系列交直流电流继电器",
            "JL15系列交直流电流继电器",
            "JT17系列电磁继电器",
            "JT18系列直流电磁通继电器",
            "JZ11系列中间继电器",
            "JZ14系列中间继电器",
            "JZ15系列中间继电器",
            "JRX-4小型直流电磁继电器",
            "JTX系列小型通用继电器",
            "JQX-10F小型中间继电器",
            "HH5系列小型控制继电器",
            "JS7-A、JS7-B、JSK1、JJSK2系列空气式时间继电器",
            "JS17系列电动式时间继电器",
            "JS20系列晶体管时间继电器",
            "ST系列超级时间继电器",
            "JR0、9、9-A、14、15、16等系列热继电器",
            "LR1-D系列热继电器",
            "JDM1系列计数器和JDM2(JJDM2)系列计数继电器",
            "JDM5、6、7系列电磁式继电器",
            "JAG系列干簧继电器",
    };
    /**
     * Child topics per group, with row lengths from 1 to 7. The same text is shown in the list and
     * sent as the page heading, and the index pair picks the page, so reordering entries changes
     * which page each title opens.
     */
    private String[][] childNames = {
            {"JL14系列交直流电流继电器规格、型号、技术数据",
                    "JL14系列交直流电流继电器接点电寿命"},
            {"JL15系列交直流电流继电器规格、型号、技术数据",
                    "JL15系列交直流电流继电器接点电寿命"},
            {"JT17系列电磁继电器规格、型号、技术数据",
                    "JT17系列电磁继电器接点的最大接通和分断能力"},
            {"JT18系列直流电磁通用继电器规格、型号、技术数据",
            },
            {"JZ11系列中间继电器规格、型号、技术数据",
                    "JZ11系列中间继电器接点电寿命"},
            {"JZ14系列中间继电器规格、型号、技术数据",
                    "JZ14系列中间继电器接点电寿命"},
            {"JZ15系列中间继电器规格、型号、技术数据",
                    "JZ15系列中间继电器接点电寿命"},
            {"JRX-4小型直流电磁继电器规格代号、技术数据"},
            {"JTX系列小型通用继电器规格、型号、技术数据",
                    "JTX系列小型通用继电器接点分断容量"},
            {"JQX-10F小型中间继电器线圈电阻"},
            {"HH5系列小型控制继电器主要规格",
                    "HH5系列小型控制继电器线圈参数"},
            {"JS7-A等系列空气式时间继电器型号、规格、技术数据"},
            {"JS17系列电动式时间继电器型号、规格、技术数据"},
            {"JS20系列晶体管时间继电器型号、规格、技术数据"},
            {"ST系列超级时间继电器型号、规格、技术数据",
            "4挡式时间继电器延时范围及延时范围代号"},
            {"JR0、JR14、JR16系列热继电器型号、规格、技术数据",
                    "JR15系列热继电器型号、规格、技术数据",
                    "JR9、JR9-A系列热继电器型号、规格、技术数据",
                    "一般型不带断相保护的热继电器动作特性",
                    "带断相保护的热继电器动作特性",
            "JR9-300型限流热继电器的过负荷及短路保护特性",
            "热继电器接点接通与分断能力"
            },
            {
              "LR1-D系列热继电器技术规格",
              "LR1-D系列热继电器技术数据"
            },
            {"JDM1系列计数器和JDM2(JJDM2)系列计数继电器型号、规格、技术数据"},
            {"JDM5、6、7系列电磁式继电器型号及型号对照表",
                    "JDM5电磁式累加计数器技术数据",
                    "JDM6电磁式加法预选计数继电器技术数据",
                    "JDM7电磁式减法预选计数继电器技术数据"
            },
            {"JAG系列干簧继电器型号、规格、技术数据"}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the ExpandableListView with id expendlistView that is looked up
        // below.
        setContentView(R.layout.activity_chi_cun);
        //得到ActionBar对象，开启"home as up"特性
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // arrow are set only when one exists.
        if (actionBar != null) {
            //允许“home”键可用
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("继电器");
        }
        // Every group and child view is built from scratch and convertView is ignored, so rows are
        // not recycled.
        BaseExpandableListAdapter mAdapter = new BaseExpandableListAdapter() {

            // Shared text view used for both row kinds: full width, wrapped height, text size 18
            // and black; each caller then changes the size.
            public TextView createTextView() {
                //布局参数AbsListView.LayoutParams
                AbsListView.LayoutParams lyp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(JiDianQi.this);
                textView.setLayoutParams(lyp);

                //设置垂直居中
                textView.setGravity(Gravity.CENTER_VERTICAL);
                //设置文本偏移
                textView.setPadding(30, 10, 10, 10);
                //设置文本大小
                textView.setTextSize(18);
                //设置字体颜色
                textView.setTextColor(Color.BLACK);
                return textView;
            }

            //获取指定索引的组中，指定索引的子条目数据
            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return childNames[groupPosition][childPosition];
            }

            //获取每个子条目的id
            @Override
            public long getChildId(int groupPosition, int childPosition) {
                // Child ids are just the child index, so they are unique only within one group.
                return childPosition;
            }


            //在子条目TextView中显示数据
            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                     ViewGroup parent) {
                //线性布局
                LinearLayout linearLayout = new LinearLayout(JiDianQi.this);
                //设置布局：纵向
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // Children use 120 left padding against 100 for groups, so topics sit indented
                // under their header.
                linearLayout.setBackgroundResource(R.drawable.ui_bg);
                TextView text = createTextView();
                text.setText(getChild(groupPosition, childPosition).toString());
                text.setTextSize(16);
                //设置布局偏移
                linearLayout.setPadding(120, 20, 20, 20);
                linearLayout.addView(text);
                return linearLayout;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // Row length decides how many topics a group shows; the JT18 row has one entry
                // despite its trailing comma.
                return childNames[groupPosition].length;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return groupNames[groupPosition];
            }

            //获取组的个数
            @Override
            public int getGroupCount() {
                return groupNames.length;
            }

            //获取每个条目的id
            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            //显示父条目数据
            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                LinearLayout linearLayout = new LinearLayout(JiDianQi.this);
                //设置布局：横向
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundResource(R.drawable.ui_bg);
                TextView text = createTextView();
                // Same black as createTextView already sets.
                text.setTextColor(Color.rgb(0, 0, 0));
                text.setText(getGroup(groupPosition).toString());
                text.setTextSize(20);
                linearLayout.addView(text);

                linearLayout.setPadding(100, 15, 15, 15);

                return linearLayout;
            }

            @Override
            public boolean hasStableIds() {
                // Ids are plain positions, and they stay stable because the arrays are never
                // changed while the activity runs.
                return true;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                // Returning true keeps children clickable, which the click listener needs in order
                // to be called.
                return true;
            }
        };
        ExpandableListView mExpandableListView = findViewById(R.id.expendlistView);
        mExpandableListView.setAdapter(mAdapter);
        //为ExpandableList设置监听事件
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The file name comes only from the indexes: group 2, child 1 (the JT17 contact
                // capacity topic) gives jdq2_1.html in the relay folder.
                String path = "https://content.example/eleass/dianqi/jidianqi/jdq"+groupPosition+"_"+childPosition+".html";
                openWebPage(path,childNames[groupPosition][childPosition]);
                // Returning false leaves the click unconsumed, so the list still applies its
                // default handling.
                return false;
            }
        });

    }


    //onOptionsItemSelected()方法监听ActionBar的按钮事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home, and finish closes this
        // screen; any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                //“返回”时关闭Activity
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
