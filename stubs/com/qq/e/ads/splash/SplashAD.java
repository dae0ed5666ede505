/*
 * Stand-in for the GDT ad SDK (com.qq.e.*), which is not served here. See README.md.
 * It never loads an ad: splash and banner report onNoAD, the reward video reports onError,
 * isValid() is false and nothing calls onReward.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        listener.onNoAD(AdError.noAd());
    }

    public int getECPM() {
        return 0;
    }

    public void sendWinNotification(int price) {
    }
}
