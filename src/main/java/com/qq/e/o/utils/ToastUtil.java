/*
 * Shows msg as a short toast; call it from a thread with a looper, usually the main one.
 */
package com.qq.e.o.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
