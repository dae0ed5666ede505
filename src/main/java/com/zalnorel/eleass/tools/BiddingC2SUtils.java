package com.zalnorel.eleass.tools;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

/**
 * Client-to-server bidding: once an ad has loaded, the app tells the ad SDK that this ad won, at
 * the price the ad itself bid.
 */
public class BiddingC2SUtils {
    public static void reportBiddingWinLoss(SplashAD ad) {
        ad.sendWinNotification(ad.getECPM());
    }

    public static void reportBiddingWinLoss(RewardVideoAD ad) {
        ad.sendWinNotification(ad.getECPM());
    }
}
