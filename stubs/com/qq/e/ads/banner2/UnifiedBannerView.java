/*
 * Stand-in for the GDT ad SDK (com.qq.e.*), which is not served here. See README.md.
 * It never loads an ad: splash and banner report onNoAD, the reward video reports onError,
 * isValid() is false and nothing calls onReward.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        listener.onNoAD(AdError.noAd());
    }
}
