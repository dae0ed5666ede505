/*
 * Stand-in for the GDT ad SDK (com.qq.e.*), which is not served here. See README.md.
 * It never loads an ad: splash and banner report onNoAD, the reward video reports onError,
 * isValid() is false and nothing calls onReward.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
