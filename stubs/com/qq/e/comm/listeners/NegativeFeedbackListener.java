/*
 * Stand-in for the GDT ad SDK (com.qq.e.*), which is not served here. See README.md.
 * It never loads an ad: splash and banner report onNoAD, the reward video reports onError,
 * isValid() is false and nothing calls onReward.
 */
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
