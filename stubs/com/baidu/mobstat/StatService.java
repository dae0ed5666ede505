/*
 * Stand-in for Baidu's statistics SDK (com.baidu.mobstat), which is not served here. See
 * README.md. It records and sends nothing.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void init(Context context, String appKey, String channel) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void start(Context context) {
    }
}
