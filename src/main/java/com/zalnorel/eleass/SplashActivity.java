/*
 * Shows a full-screen splash, then opens MainActivity. The path depends on two stored values: the
 * "isagree" flag in "useragree", and "firstdate", which is written on the very first run. If the
 * user has not agreed, or if getNowDate returns the same string as firstdate, it waits 2000 ms and
 * moves on. Otherwise it starts GDTAdSdk and shows a SplashAD in the layout container, with this
 * activity as the listener. When no ad is served it leaves after 1500 ms; a dismissal goes through
 * tryEnterMain, which shares the adFinished flag with onPause and onResume.
 */
package com.zalnorel.eleass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.eleass.tools.BiddingC2SUtils;
import com.zalnorel.eleass.tools.FileTools;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class SplashActivity extends AppCompatActivity implements SplashADListener {
    private SplashAD splashAd;
    private ViewGroup adContainer;
    public boolean adFinished = false;
    private TextView infoText;
    private ImageView splashImage;

    private Handler handler = new Handler(Looper.getMainLooper());
    private long adStartTime = 0;

    /**
     * "first" defaults to true, so firstdate is written only on the run that finds no flag.
     * "first" is then set false on every run, which keeps that date fixed.
     */
    private void recordFirstLaunch() {
        SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        boolean first = sp.getBoolean("first", true);
        if (first) {
            FileTools fileTools = new FileTools(SplashActivity.this);
            sp.edit().putString("firstdate", fileTools.getNowDate()).commit();
        }
        sp.edit().putBoolean("first", false).commit();
    }

    private void showSplashAd(Activity activity, ViewGroup adContainer, String posId,
                              SplashADListener listener, int fetchDelay) {
        adStartTime = System.currentTimeMillis();
        splashAd = new SplashAD(activity, posId, listener, fetchDelay);
        splashAd.showAd(adContainer);
    }

    private void tryEnterMain() {
        // adFinished is true once the first of two events, a resume or a dismissal, has happened,
        // and the second one enters MainActivity. If the user leaves through an ad click, onPause
        // clears the flag and the dismissal only sets it. The next onResume then calls back here
        // and enters.
        if (adFinished) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }else {
            adFinished = true;
        }
    }

    private void reportBidding(SplashAD splashAD) { BiddingC2SUtils.reportBiddingWinLoss(splashAD); }

    /*填充布局广告容器*/
    private void initAndShowAd() {
        adContainer = this.findViewById(R.id.splash_container);
        infoText = this.findViewById(R.id.info_text);
        splashImage=this.findViewById(R.id.img_background);
        showSplashAd(this, adContainer, "YOUR_SPLASH_POS_ID", this, 0);
    }

    @Override
    public void onADClicked() {
        FileTools tools=new FileTools(SplashActivity.this);
        tools.saveFile("date",tools.getNowDate());


    }

    @Override
    public void onADDismissed() {
        tryEnterMain();
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        reportBidding(splashAd);
    }

    @Override
    public void onADPresent() {
        splashImage.setVisibility(View.INVISIBLE);


    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onNoAD(AdError error) {
        // A failed ad leaves after 1500 ms without waiting for a dismissal, bypassing adFinished.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1. 隐藏ActionBar
       getSupportActionBar().hide();
        // 2. 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        //记录第一次启动的日期
        recordFirstLaunch();

        SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        String firstdate = sp.getString("firstdate", "Null");

        FileTools tools=new FileTools(SplashActivity.this);

        SharedPreferences sharedPreferences = SplashActivity.this.getSharedPreferences("useragree", Context.MODE_PRIVATE); //私有数据

        boolean agree = sharedPreferences.getBoolean("isagree", false);//读取用户协议是否同意
        if(agree){
            if (!firstdate.equals(tools.getNowDate())) {
                GDTAdSdk.initWithoutStart(SplashActivity.this, "YOUR_GDT_APP_ID");//预加载
                // The start result is not awaited and both callbacks are empty. initAndShowAd
                // below runs in this same onCreate call either way.
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                    @Override
                    public void onStartSuccess() {
                    }

                    @Override
                    public void onStartFailed(Exception e) {

                    }
                });


            }

        }

        // On the first-launch day, or without the agreement, no ad is shown and the SDK is not
        // started. Main, which asks for the agreement, opens after 2000 ms.
        if (firstdate.equals(tools.getNowDate()) || !agree) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    Log.d("DDDDDD","为何？");
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
        } else {
            if (agree){
                // Reached only when agree holds and firstdate differs from today, which is the
                // same case in which the SDK was started above.
                initAndShowAd();
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending Runnable, so the 2000 ms and 1500 ms starts cannot
        // open MainActivity after this activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                // Returning true consumes the key, so Back does not finish the splash before one
                // of the paths to MainActivity does.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that a dismissal arriving while the app is in the background only sets the
        // flag instead of opening MainActivity.
        adFinished = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adFinished) {
            tryEnterMain();
        }
        adFinished = true;
    }



}
