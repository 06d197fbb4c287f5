/*
 * Initializes the GDT ad SDK at most once per completed setup and forwards a personalization
 * setting to it. The GlobalSetting flags are set before initWithoutStart and start, so they are in
 * place when the SDK starts. The result of start is only logged, and callers are not told about
 * it. The static instance field serves as the done marker: once it is set, later init calls skip
 * all setup. hasSdk does not depend on init and runs again on every setPersonalizedState call.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.o.utils.ILog;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 优量汇广告SDK初始化管理类（该类是单例模式）
 */
public final class GDTManager {
    private static GDTManager instance;

    private GDTManager() {
    }

    /**
     * Probes for the SDK by loading its splash class by name. A ClassNotFoundException leaves the
     * result false.
     */
    public static boolean hasSdk() {
        boolean hasSdk = false;

        try {
            Class.forName("com.qq.e.ads.splash.SplashAD");
            hasSdk = true;
        } catch (Exception e) {
        }

        return hasSdk;
    }

    /**
     * 优量汇广告SDK初始化
     *
     * @param context 上下文
     * @param appId   优量汇平台 appId
     */
    public static void init(final Context context, String appId) {
        // instance is assigned only at the end of this block, after start has been requested, so a
        // call that comes after a finished init does nothing.
        if (null == instance) {
            synchronized (GDTManager.class) {
                GlobalSetting.setEnableCollectAppInstallStatus(false); //不读取应用安装列表

                //优化转换api 中关键信息的返回
                Map<String, Boolean> map = new HashMap<>();
                map.put("hieib", false);
                GlobalSetting.setConvOptimizeInfo(map);

                //隐私信息配置
                Map<String, Boolean> map2 = new HashMap<>();
                // Three privacy-info reads are switched off through this map before the SDK is
                // initialized.
                map2.put("ssid", false);
                map2.put("bssid", false);
                map2.put("mipaddr", false);
                GlobalSetting.setAgreeReadPrivacyInfo(map2);

                GDTAdSdk.initWithoutStart(context, appId);
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                    @Override
                    public void onStartSuccess() {
                        ILog.i("GDT SDK init success");
                    }

                    @Override
                    public void onStartFailed(Exception e) {
                        ILog.e("GDT SDK init failed： " + e.toString());
                    }
                });

                instance = new GDTManager();
            }
        }
    }

    /**
     * The state value is passed through unchanged. When the SDK classes are absent this is a
     * no-op, so callers need not check hasSdk first.
     */
    public static void setPersonalizedState(int state) {
        if (hasSdk()) {
            GlobalSetting.setPersonalizedState(state);
        }
    }

}
