/*
 * Stand-in for the GDT ad SDK (com.qq.e.*), which is not served here. See README.md.
 * It never loads an ad: splash and banner report onNoAD, the reward video reports onError,
 * isValid() is false and nothing calls onReward.
 */
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** What every request of this stand-in gets. */
    public static AdError noAd() {
        return new AdError(5004, "no ad: the ad SDK is a stand-in");
    }
}
