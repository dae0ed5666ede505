/*
 * Main screen: it builds three swipeable tabs, then either shows the agreement dialog on first run
 * (preference "first" in "configmain") or, on later runs, handles permissions and, when the stored
 * "firstdate" differs from today's date from FileTools, starts the ad and statistics SDKs and
 * loads a banner. The agreement dialog only writes preferences, so the later-run work starts on
 * the next onCreate, not in the session where the user agrees. Permission results return through
 * onRequestPermissionsResult under request code 1024. The activity is its own banner listener, and
 * a banner click stores today's date in the "date" file.
 */
package com.zalnorel.eleass;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnorel.eleass.tools.CheckPermission;
import com.zalnorel.eleass.tools.FileTools;
import com.zalnorel.eleass.tools.WebView_S;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.baidu.mobstat.StatService;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.viewpagerindicator.TabPageIndicator;

import app.category.HomeFragment;
import app.category.MainCategoryFragment;
import app.category.ImageCategoryFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements UnifiedBannerADListener {
    Fragment firstFragment;
    Fragment secondFragment;
    Fragment thirdFragment;
    ArrayList<Fragment> fragmentList;
    /**
     * Titles are looked up by page position, so their order has to match the order fragments are
     * added to fragmentList in setupTabs.
     */
    private static final String[] tabTitles = {"计算及试题","电工资料","电路图"};

    /**
     * Pages come straight from the list passed in, so the page count and order are whatever
     * setupTabs built.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // The modulo keeps the index inside the title array even if more pages than titles
            // were added; with three pages, page 2 maps to the third title.
            return tabTitles[i % tabTitles.length];
        }
    }

    /**
     * Fetches the download link as a plain text body and opens it with ACTION_VIEW.
     */
    private void openDownloadPage() {
        String downurl = "http://update-server.example/eleass/update/eleassdown.php";
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, downurl, new Response.Listener<String>() {
            public void onResponse(String response) {
                handleDownloadUrl(response);
            }

            public void handleDownloadUrl(String downUrlString) {
                Intent downOpenIntent  = new Intent();
                downOpenIntent .setAction(Intent.ACTION_VIEW);
                // The whole response body is parsed as the URI, so the server must return only the
                // link text.
                downOpenIntent .setData(Uri.parse(downUrlString));
                startActivity(downOpenIntent );
            }
        }, new Response.ErrorListener() {
            // Network or HTTP errors land here and are ignored, so a failed fetch shows the user
            // nothing.
            public void onErrorResponse(VolleyError volleyError) {
            }
        }));
    }
    /**
     * 处理第一次启动和非第一次启动
     */
    private void checkFirstLaunch() {
        // "first" defaults to true, so a fresh install, or one whose preferences were cleared,
        // takes the agreement-dialog branch.
        final SharedPreferences sharedPreferences = getSharedPreferences("configmain", Context.MODE_PRIVATE);
        boolean isFirstLaunch = sharedPreferences.getBoolean("first", true);
        if (isFirstLaunch) {
            String agreementTwo = getString(R.string.agrement_two);
            String agreementThree = getString(R.string.agreement_three);
            String agreementPrivacyClickable = getString(R.string.agreement_privacy_clickable);
            String agreementFour = getString(R.string.agreement_four);
            String agreementFive = getString(R.string.agreement_five);
            String agreementSix = getString(R.string.agreement_six);
            SpannableString privacySpannableString = new SpannableString(agreementFour);
            // The span covers the whole of agreementFour, so every character of that text opens
            // the privacy page.
            privacySpannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    openWebPage("https://site.example/eleass/privacy-policy-eleass.html", "隐私政策");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Link color comes from colorPrimary, and the shadow is cleared so the link
                    // text is drawn flat.
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                    ds.clearShadowLayer();
                }
            }, 0, agreementFour.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString agreementSpannableString = new SpannableString(agreementSix);
            agreementSpannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    openWebPage("https://site.example/eleass/privacy-agreement-eleass.html", "用户协议");
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    //设置文件颜色
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                    //去掉阴影
                    ds.clearShadowLayer();
                }
            }, 0, agreementSix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The dialog text is built in a fixed order: agreementTwo, the privacy link,
            // agreementThree, the agreement link, agreementFive, then agreementPrivacyClickable.
            View setView = LayoutInflater.from(this).inflate(R.layout.view_set_process, null);
            TextView textViewProcess = setView.findViewById(R.id.tv_process);
            textViewProcess.setText(agreementTwo);
            textViewProcess.append(privacySpannableString);
            textViewProcess.append(agreementThree);
            textViewProcess.append(agreementSpannableString);
            textViewProcess.append(agreementFive);
            textViewProcess.append(agreementPrivacyClickable);
            // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
            // taps.
            textViewProcess.setMovementMethod(LinkMovementMethod.getInstance());
            // Neither back nor an outside touch can close the dialog, so the user must pick one of
            // the two buttons.
            new MaterialDialog.Builder(this)
                    .customView(setView, false)
                    .title("阅读指引")
                    .positiveText("同意")
                    .negativeText("不同意并退出")
                    .positiveColorRes(R.color.colorPrimary)
                    .negativeColorRes(R.color.colorAccent)
                    .canceledOnTouchOutside(false).cancelable(false).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    SharedPreferences agreePreferences = getSharedPreferences("useragree", Context.MODE_PRIVATE);//useragree.xml
                    // commit writes synchronously, so both flags are on disk before the dialog
                    // closes; agreement is kept in the separate "useragree" file.
                    agreePreferences.edit().putBoolean("isagree", true).commit();//协议同意false=未同意（或未阅读），true=已同意
                    sharedPreferences.edit().putBoolean("first", false).commit();
                }
            }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    // "first" stays true, so the dialog appears again on the next launch.
                    sharedPreferences.edit().putBoolean("first", true).commit();
                    MainActivity.this.finish();
                }
            }).show();
        }else {
            // Runs first so the "date" file may be written before the date comparison below.
            saveFirstDateIfPermitted();
            SharedPreferences config = MainActivity.this.getSharedPreferences("config", 0);
            // "Null" is the fallback when "firstdate" was never stored; any value other than
            // today's date, including that fallback, enters the block.
            String firstDate = config.getString("firstdate", "Null");
            FileTools fileTools = new FileTools(this);
            if(!firstDate.equals(fileTools.getNowDate())){
                showPermissionDialog();
                GDTAdSdk.initWithoutStart(this, "YOUR_GDT_APP_ID");
                // Both start callbacks are empty, so nothing here depends on whether the SDK
                // started.
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                    @Override
                    public void onStartFailed(Exception e) {
                    }
                    @Override
                    public void onStartSuccess() {

                    }
                });
                StatService.init(this, "YOUR_STAT_APP_KEY", "xiaomi");
                StatService.setAuthorizedState(this, true);
                StatService.start(this);
            }
            // Same condition as above; the banner is requested right after start() returns,
            // without waiting for onStartSuccess.
            if(!firstDate.equals(fileTools.getNowDate())){
                loadBannerAd();
            }
        }
    }
    /**
     * 弹出权限申请框
     */
    private void showPermissionDialog() {
        CheckPermission checkPermission = new CheckPermission(this);
        // The returned list holds the permission names still to request; an empty list means no
        // dialog is shown at all.
        final List<String> lackedPermissions = checkPermission.isPermiss2();
        if(lackedPermissions.size() != 0){
            new MaterialDialog.Builder(this)
                    .title("权限申请提示")
                    .positiveText("确定")
                    .content("为了更好的为您推荐和优化服务，电工专家将请求以下权限")
                    .positiveColorRes(R.color.colorPrimary)
                    .canceledOnTouchOutside(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            String[] permissions = new String[lackedPermissions.size()];
                            lackedPermissions.toArray(permissions);
                            // The results come back to onRequestPermissionsResult, which only
                            // treats code 1024 as this request.
                            MainActivity.this.requestPermissions(permissions,1024);
                        }
                    })
                    .show();
        }
    }
    /**
     * 读取和保存第一次安装日期
     */
    private void saveFirstDateIfPermitted() {
        CheckPermission checkPermission = new CheckPermission(this);
        // Continues only when isPermiss() returns an empty list; this is a different check from
        // the isPermiss2() list used in showPermissionDialog.
        List<String> listPermissize = checkPermission.isPermiss();
        if(listPermissize.isEmpty()){
            SharedPreferences config = MainActivity.this.getSharedPreferences("config",0);
            String firstDate = config.getString("firstdate","Null");
            FileTools fileTools = new FileTools(this);
            // Write-once: an existing "date" file is never overwritten here, so the first stored
            // value is kept.
            if(!fileTools.isFileExist("date")){
                fileTools.saveFile("date",firstDate);
            }
        }
    }
    /**
     * 退出提示
     */
    private void showExitDialog() {
        new MaterialDialog.Builder(this)
                .title("退出提示")
                .positiveText("确定")
                .negativeText("取消")
                .content("确定退出电工专家吗")
                .positiveColorRes(R.color.colorPrimary)
                .negativeColorRes(R.color.colorPrimary)
                .canceledOnTouchOutside(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Only the confirm button deletes "superele" and finishes the activity;
                        // cancel just closes the dialog.
                        FileTools fileTools = new FileTools(MainActivity.this);
                        fileTools.deleteSdfile("superele");
                        MainActivity.this.finish();
                    }
                })
                .show();
    }
    /**
     * 获取当前版本号
     */
    public static int getVersionCode(Context context)
    {
        // Stays 0 if the package lookup throws, so any server version of 1 or more counts as newer
        // in update().
        int versionCode = 0;
        try {
            versionCode = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    private FrameLayout.LayoutParams createBannerLayoutParams() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int widthParams = point.x;
        // Keeps a fixed 6.4:1 width-to-height ratio across the full screen width, e.g. 1080 px
        // wide gives 1080 / 6.4 = 168.75, rounded to 169 px high.
        int height = Math.round(widthParams / 6.4f);
        return new FrameLayout.LayoutParams(widthParams, height);
    }
    /**
     * 判断权限授予状况
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            // -1 is PackageManager.PERMISSION_DENIED; a single denial fails the whole set, e.g.
            // {0, -1} gives false.
            if (result == -1) {
                return false;
            }
        }
        // An empty result array gives false, which can happen when the request is interrupted.
        return grantResults.length > 0;
    }
    private void setupTabs() {
        // A fresh list and fresh fragments are created on every onCreate; page index 0, 1 and 2
        // follow the add order below.
        fragmentList = new ArrayList<Fragment>();
        firstFragment = new HomeFragment();
        secondFragment = new MainCategoryFragment();
        thirdFragment = new ImageCategoryFragment();
        //最关键的一步，要不然无法显示Item
        fragmentList.add(firstFragment);
        fragmentList.add(secondFragment);
        fragmentList.add(thirdFragment);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.fragmentList);
        final ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        TabPageIndicator tpiIndicator = findViewById(R.id.indicator);
        // The indicator reads its tab titles from the adapter's getPageTitle, so it must be bound
        // after the adapter is set.
        tpiIndicator.setViewPager(viewPager);
        viewPager.setCurrentItem(0);    //设置默认启动时选中的页
    }
    private void update() {
        // Compares the server's version number with the installed versionCode and offers a
        // download when the server's is higher.
        String versionUrl = "http://update-server.example/eleass/update/eleass25.php";
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, versionUrl, new Response.Listener<String>() {
            public void onResponse(String response) {
                handleVersion(response);
            }

            public void handleVersion(String version) {
                // The body must be a bare decimal integer, otherwise parseInt throws; e.g. a body
                // of "26" with a local versionCode of 25 shows the dialog, while "25" shows
                // nothing.
                if (Integer.parseInt(version) > MainActivity.getVersionCode(MainActivity.this.getApplicationContext())) {
                    //比较旧版本较新——当有版本更新时运行
                    new MaterialDialog.Builder(MainActivity.this)
                            .title("更新提示")
                            .positiveText("下载更新")
                            .content("电工专家新版本已发布，请尽快升级到新版本")
                            .positiveColorRes(R.color.colorPrimary)
                            .canceledOnTouchOutside(false)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // The download link comes from a second request, so the update
                                    // notice and the link come from separate endpoints.
                                    MainActivity.this.openDownloadPage();
                                }
                            })
                            .show();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {
            }
        }));
    }
    private void loadBannerAd() {
        ViewGroup bannerContainer = this.findViewById(R.id.bannerContainerm);
        // Passing this as the listener routes the banner events to the onAD* and onNoAD methods at
        // the end of this class.
        UnifiedBannerView bannerView = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", this);
        int intervalTime = 30;  //设置广告轮播时间
        bannerView.setRefresh(intervalTime);
        // The container is looked up in activity_main, so this only works after setContentView in
        // onCreate.
        bannerContainer.addView(bannerView, this.createBannerLayoutParams());
        // 发送广告请求
        bannerView.loadAD();
    }
    public void openWebPage(String webUrl, String webTitleShow) {
        Intent webIntent = new Intent(MainActivity.this, WebView_S.class);
        webIntent.putExtra("url", webUrl);
        webIntent.putExtra("title", webTitleShow);
        MainActivity.this.startActivity(webIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because both setupTabs and the banner path look up views
        // by id.
        setContentView(R.layout.activity_main);
        setupTabs();
        checkFirstLaunch();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requiring a repeat count of 0 means holding back opens only one dialog; every key, back
        // included, returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_info) {
            String versionName = "";
            try {
                // ---get the package info---
                PackageManager pm = getPackageManager();
                // If the lookup fails, versionName stays empty and the title ends right after the
                // "V".
                PackageInfo pi = pm.getPackageInfo("com.zalnorel.eleass", 0);
                versionName = pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            new MaterialDialog.Builder(MainActivity.this)
                    .title("电工专家V" + versionName)
                    .positiveText("确定")
                    .content("备案号：\n" +
                            "冀ICP备12345678号-1\n\n" +
                            "更多帮助与咨询请关注公众号\n微信搜索名称：电工手册示例\n微信搜索账号：demo_account\n\n" +
                            "服务邮箱:service@mail.example")
                    .positiveColorRes(R.color.colorPrimary)
                    .canceledOnTouchOutside(false)
                    .show();
        }else if(id == R.id.action_clause_privacy){
            MainActivity.this.openWebPage("https://site.example/eleass/privacy-policy-eleass.html", "隐私政策");
        } else if (id == R.id.action_clause_user) {
            MainActivity.this.openWebPage("https://site.example/eleass/privacy-agreement-eleass.html", "用户协议");
        }

        // Called for every item, including the three handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only 1024, the code used in showPermissionDialog, can count as granted; any other code
        // falls to the warning dialog.
        if(requestCode == 1024){
            granted = allPermissionsGranted(grantResults);
        }else{
            granted = false;
        }
        if (granted){
            SharedPreferences config = MainActivity.this.getSharedPreferences("config",0);
            String firstDate = config.getString("firstdate","Null");
            FileTools fileTools = new FileTools(this);
            // Same write-once rule as saveFirstDateIfPermitted, so an existing "date" file keeps
            // its first value.
            if(!fileTools.isFileExist("date")){
                fileTools.saveFile("date",firstDate);
            }
        }else {
            new MaterialDialog.Builder(this)
                    .title("重要提示")
                    .positiveText("确定")
                    .content("抱歉！电工专家部分功能缺少运行必要的权限无法运行，请到“设置-权限管理”中打开电工专家运行必要的权限后重新启动")
                    .positiveColorRes(R.color.colorPrimary)
                    .canceledOnTouchOutside(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onADReceive() {
    }

    @Override
    public void onNoAD(AdError error) {
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {
        //保存当前日期
        FileTools fileTools = new FileTools(this);
        // Unlike the write-once paths, this overwrites "date" with today's date on every click.
        fileTools.saveFile("date", fileTools.getNowDate());
    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADLeftApplication() {

    }
}
