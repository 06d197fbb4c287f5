/*
 * Sends error, info and warning messages to the Android log under the single tag HXAD,
 * unconditionally.
 */
package com.qq.e.o.utils;

import android.util.Log;

/**
 * 广告 SDK 日志
 */
public class ILog {
    private static final String TAG = "HXAD";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
