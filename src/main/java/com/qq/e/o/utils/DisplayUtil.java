/*
 * Converts dp to pixels and reads the screen size in pixels from the display metrics.
 */
package com.qq.e.o.utils;

import android.content.Context;

/**
 * 屏幕尺寸与 dp/px 换算
 */
public class DisplayUtil {
    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel. Example: 10.5 dp at density 2.0 gives 21, and 1 dp at
        // density 1.5 gives 2 because 1.5 rounds up.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
