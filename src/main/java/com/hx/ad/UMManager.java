/*
 * Wraps Umeng analytics. init keeps the application context and starts the SDK as a phone device
 * with the given app key and channel. onEvent sends custom events through that stored context.
 */
package com.hx.ad;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟统计：初始化和自定义事件
 */
public class UMManager {
    private static Context appContext;

    public static void init(Context context, String appKey, String chId) {
        appContext = context.getApplicationContext();
        UMConfigure.init(appContext, appKey, chId, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * 初始化之前的事件不记录
     */
    public static void onEvent(String eventId) {
        if (null != appContext) {
            MobclickAgent.onEvent(appContext, eventId);
        }
    }
}
