/*
 * Reads the app's display label and stores strings in one private SharedPreferences file that
 * every caller shares. A missing key reads back as an empty string, so callers cannot tell an
 * unset key from one stored empty.
 */
package com.qq.e.o.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用名称，以及广告 SDK 自己保存的字符串（键名按原样使用）
 */
public class Utils {
    private static final String SP_NAME = "hx_ad";

    public static String getAPPRealName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply makes the new value visible to the next getString at once and writes the file to
        // disk in the background.
        sp(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
