/*
 * Shows a two-level expandable list of small special motor topics and opens a web page for
 * whichever topic is tapped. The adapter built in onCreate reads group titles from categoryNames
 * and child titles from the row of categoryItems at the same index. A child click turns the group
 * and child positions into a page URL and hands it, with the child's title, to openWebPage, which
 * starts WebView_S. The action bar's home button closes the activity.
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

public class WeiTeDianJi extends AppCompatActivity {
    /**
     * Group titles, 11 in all. Each index must line up with the row of categoryItems at the same
     * index, because the adapter counts groups from this array but children from that one.
     */
    private String[] categoryNames = {"微特电机分类", "小功率异步电动机", "小功率同步电动机", "小功率直流电动机",
        "自整角机", "旋转变压器", "双通道旋转变压器", "伺服电动机", "测速发电机", "力矩电动机", "步进电动机"};
    //category-items
    private String[][] categoryItems = {
        {"驱动用小功率电动机"},
        {"小功率异步电动机的特殊环境代号","AO2系列三相异步电动机铁心、绕组技术数据","BO2系列三相异步电动机铁心、绕组技术数据",
            "BO2系列单相异步电动机绕组排列方法","CO2系列三相异步电动机铁心、绕组技术数据","CO2系列单相异步电动机绕组排列方法",
            "DO2系列三相异步电动机铁心、绕组技术数据","DO2系列单相异步电动机绕组排列方法","AO2、BO2、CO2、DO2系列小功率异步电动机(B3、B34)外形和安装尺寸",
            "AO2、BO2、CO2、DO2系列小功率异步电动机(B5、B14)外形和安装尺寸"},
        {"小功率同步电动机分类、结构特点与应用范围", "TZW系列转子磁滞同步电动机技术数据", "罩极式磁滞同步电动机技术数据","异步起动永磁同步电动机技术数据(国外产品)",
            "记录仪表用自起动永磁同步电动机技术数据","日用电器用自起动永磁同步电动机技术数据","TNZ型相位同步电动机性能数据","TZS双速磁滞同步电动机技术数据",
        "TYG型永磁式低速同步电动机技术数据","小功率同步电动机TY、TZZ系列外形和安装尺寸","小功率同步电动机TZ、TNZ系列外形和安装尺寸",
        "小功率同步电动机TYG系列外形和安装尺寸"},
        {"Z型并(他)励直流电动机技术数据", "QZD-08串励直流电动机技术数据", "M系列永磁直流电动机技术数据", "ZYW系列永磁直流电动机技术数据",
        "ZYT系列永磁直流电动机性能数据", "ZYT系列永磁直流电动机工作期限", "ZYR系列永磁直流电动机技术数据", "SYP系列线绕盘式电枢直流电动机技术数据",
        "ZYW系列永磁直流电动机的安装尺寸及外形(mm)", "ZYT系列永磁直流电动机凸缘的安装(IMB14)尺寸及外形(mm)",
        "ZYT系列永磁直流电动机大凸缘的安装(IMB5)尺寸及外形(mm)", "ZYT系列永磁直流电动机底座的安装(IMB3)尺寸及外形(mm)",
        "SYP系列线绕盘式电枢直流电流电动机的外形图"},
        {"自整角机的分类和作用", "自整角机系统的接线方式", "控制式和力矩式自整角机的比较和选用", "ZKC、ZCF、ZCJ自整角机精度等级",
        "ZLF/ZLJ系列力矩式自整角发送机/接收机技术数据", "ZKF/ZKB系列控制式自整角发送机/变压器技术数据","ZKC/ZCF/ZCJ系列控制式/力矩式/力矩式差动自整角发送机/发送机/接收机技术数据",
            "XH型传输解算器（静态自整角机）技术数据","36ZJZ001型直流自整角机技术数据","外形和安装尺寸"},
        {"旋转变压器的分类、特点与用途", "旋转变压器的精度等级", "XZ、XX、XL正余弦、四绕组线性、比例式旋转变压器技术数据", "XDX单绕组线性旋转变压器技术参数",
        "XJ系列锯齿波旋转变压器技术数据", "XZW型无接触式正余弦旋转变压器技术数据", "XXW型无接触式线性旋转变压器技术数据", "YG型感应移相器技术参数",
        "YW型无刷感应移相器技术参数", "XT型深弹函数旋转变压器技术参数", "XT型火炮函数旋转变压器技术参数", "20机座号旋转变压器的外形和安装尺寸",
        "28、36、45机座号旋转变压器的外形和安装尺寸", "55机座号旋转变压器的外形和安装尺寸"
        },
        {"双通道旋转变压器分类和特点", "XFS系列双通道旋变发送机技术数据", "XBS系列双通道旋变变压器技术数据", "YS系列双通道感应移相器技术数据",
        "XFSW/XBSW系列无接触双通道旋变发送机/变压器技术数据", "磁阻式多极/双通道旋转变压器技术数据", "双通道旋转变压器的外形和安装尺寸"},
        {"伺服电动机的分类、特点和用途", "SL系列交流伺服电动机的技术数据", "SL-J型齿轮减速交流伺服电动机技术数据", "SL-D型带定位装置的交流伺服电动机技术数据",
        "SY系列永磁式直流伺服电动机技术数据", "SY-J型齿轮减速永磁式直流伺服电动机技术数据","SYK系列空心杯电枢永磁直流伺服电动机技术数据",
            "SZX型永磁式直线伺服电动机技术数据","SN型印制绕组直流伺服电动机技术数据", "ZZWT型直流无刷轴流风机数据", "MF系列直流无刷轴流风机数据",
                "SL伺服电动机的外形和安装尺寸", "SY伺服电动机的外形和安装尺寸"},
        {"测速发电机分类和特点", "CY型永磁式直流测速发电机技术数据", "CYD系列永磁式低速直流测速发电机数据",
            "CW型无刷有限转角直流测速发电机技术数据", "CX型直线测速发电机技术数据", "CK系列空心杯子异步测速发电机技术数据",
            "CT型同步测速发电机技术数据", "外形和安装尺寸"},
        {"力矩电动机分类、特点与应用范围","三相力矩电动机技术数据","小功率单相力矩电动机技术参数","三相齿轮减速力矩电动机技术参数",
            "LY系列永磁式直流力矩电动机的技术数据", "LW系列无刷直流力矩电动机技术数据","动圈式有限角无刷直流力矩电动机技术数据","外形和安装尺寸"},
        {"步进电动机分类和特点", "磁阻式步进电动机技术数据", "感应子式永磁步进电动机技术数据","BY系列永磁式步进电动机的技术数据", "BD系列电磁式步进电动机的技术数据", "外形和安装尺寸"}};

    /**
     * Starts WebView_S through an explicit Intent that carries the page address and the title as
     * string extras under the keys "url" and "title".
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
        // The layout must contain a view with id expandableListView, because the code below looks
        // it up and uses it without a null check.
        setContentView(R.layout.layout_list);
        // 显示Home Button
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, for example under a theme with no action bar, so
        // the title and up button are only set when one exists.
        if(null!=actionBar){
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("微特电机");
        }

        // 创建适配器
        BaseExpandableListAdapter baseExpandableListAdapter = new BaseExpandableListAdapter() {
            // 根据类别名获取对应类别名称
            public Object getGroup(int groupPosition) {
                return categoryNames[groupPosition];
            }

            //获取一级标签内项目总数。
            public int getGroupCount() {
                // The group count comes from categoryNames alone, so adding a name without a
                // matching row in categoryItems makes getChildrenCount index past the end.
                return categoryNames.length;
            }

            //取得用于显示给定分组的视图. 这个方法仅返回分组的视图对象
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // A new row layout is built on every call and convertView is not used, so the view
                // passed back by the list is never reused.
                LinearLayout ll = new LinearLayout(WeiTeDianJi.this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setBackgroundResource(R.drawable.bk_parent);
                TextView textView = createTextView();
                textView.setTextColor(Color.rgb(0, 0, 0));
                textView.setText(getGroup(groupPosition).toString());
                // Size 20 replaces the 18 set in createTextView, so group titles are larger than
                // the size-16 child titles.
                textView.setTextSize(20);
                ll.addView(textView);
                // Padding is in pixels. The group's left inset of 100 is smaller than the child's
                // 120, so children sit indented under their group.
                ll.setPadding(100, 15, 15, 15);
                return ll;
            }

            //获取指定分组中的指定子元素数据。
            public Object getChild(int groupPosition, int childPosition) {
                // Returns the topic title shown in the child row. The click handler uses the same
                // title for the web page.
                return categoryItems[groupPosition][childPosition];
            }

            //获取指定分组中的指定子元素ID。
            public long getChildId(int groupPosition, int childPosition) {
                // The id is just the position inside the group, so children in different groups
                // share the same ids.
                return childPosition;
            }

            //获取指定分组中的子元素个数。
            public int getChildrenCount(int groupPosition) {
                // Each row's length sets how many children the group shows. For example, group 0
                // has a single child.
                return categoryItems[groupPosition].length;
            }

            //取得显示给定分组给定子位置的数据用的视图
            public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                LinearLayout ll = new LinearLayout(WeiTeDianJi.this);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundResource(R.drawable.bk_parent);
                TextView textView = createTextView();
                textView.setText(getChild(groupPosition, childPosition).toString());
                textView.setTextSize(16);
                ll.setPadding(120, 20, 20, 20);
                ll.addView(textView);
                return ll;
            }

            //获取指定分组的ID。
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            //分组和子元素的ID是否稳定
            public boolean hasStableIds() {
                return true;
            }

            //指定位置上的子节点是否可选中。
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return true;
            }

            // Shared by group and child rows. The row width fills the parent, the text is centred
            // vertically, and there is an extra 30-pixel left padding inside the row's own
            // padding.
            public TextView createTextView() {
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(WeiTeDianJi.this);
                textView.setLayoutParams(lp); //设置TextView属性，内容占满，高度不固定
                textView.setGravity(Gravity.CENTER_VERTICAL); //设置内容垂直居中
                textView.setPadding(30, 10, 10, 10);//设置TextView的内边距
                textView.setTextSize(18);//设置字体大小
                textView.setTextColor(Color.BLACK);//设置字体颜色
                return textView;
            }
        };
        //获取ExpandableListView对象
        ExpandableListView expandableListView = findViewById(R.id.expandableListView);
        // The adapter has to be attached before the click listener can report any positions.
        expandableListView.setAdapter(baseExpandableListAdapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            //点击子项查看结果
            String url = "https://docs.example/eleass/dianqi/weitedianji/wtdj"+groupPosition+"_"+childPosition+".html";
            // The URL is built from positions, not titles. For example, group 2, child 3 becomes
            // ".../wtdj2_3.html". Reordering either array therefore links the topics to different
            // pages.
            openWebPage(url, categoryItems[groupPosition][childPosition]);
            // Returning false tells the list the click was not consumed, so its default handling
            // still runs after the page is opened.
            return false;
            }
        });


    }



    // 处理返回按钮的点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up button enabled in onCreate. Finishing the activity returns
        // to the previous screen, and all other items fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            // 返回上一页
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
