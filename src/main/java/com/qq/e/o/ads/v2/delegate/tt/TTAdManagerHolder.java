/*
 * Keeps one process-wide TT ad manager and the configuration used to start the SDK. getInstance
 * initialises under the class lock. initSdk either starts the SDK with a config from
 * buildAdConfig, which adds channel, mediation and download-network settings, or, if the SDK is
 * already ready, pushes only a custom controller. The manager the SDK returns is then cached. The
 * static flag, cached manager and local mediation config are shared by all callers, so
 * setLocalConfig matters only before the first initialisation that starts the SDK.
 * setPersonalizedState pushes a personalised-ads data entry into the live config whenever the SDK
 * classes are present.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * TT广告管理器, 单例实现
 */

public final class TTAdManagerHolder {

    //AdManager
    private static TTAdManager adManager;
    /**
     * Set after the first initSdk, whether the SDK was started here or was already ready, and
     * never reset; start failures only log, so initialisation is not retried.
     */
    private static boolean initialized;
    /**
     * Read only by buildAdConfig, and only when mediation is enabled.
     */
    private static JSONObject localConfig;

    /**
     * 初始化 TT SDK；SDK 已就绪时只更新自定义控制配置
     */
    private static void initSdk(Context context, String sdkAppId) {
        if (!initialized) {
            // Channel id fetched with Utils.getString under a fixed key and passed to the
            // mediation segment info.
            final String name = Utils.getAPPRealName(context.getApplicationContext());
            final String chId = Utils.getString(context.getApplicationContext(), "YV92X2No");
            ILog.w("isSdkReady: " + TTAdSdk.isSdkReady() + ", chId: " + chId);
            // Full initialisation happens only when the SDK is not yet ready; the start result
            // arrives asynchronously in the callback and is only logged.
            if (!TTAdSdk.isSdkReady()) {
                TTAdSdk.init(context, buildAdConfig(sdkAppId, name, chId));
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        ILog.i("TT SDK init success");
                    }

                    @Override
                    public void fail(int code, String msg) {
                        ILog.e("TT SDK init failed：" + " code=" + code + ", msg=" + msg);
                    }
                });
            } else {
                // The SDK is already running, so updateAdConfig receives a config carrying only
                // the custom controller, with no app id, name or mediation settings.
                TTAdConfig adConfig = new TTAdConfig.Builder()
                        .customController(new TTCustomController() {
                            @Override
                            public boolean isCanUseAndroidId() {
                                return false;
                            }

                            @Override
                            public String getAndroidId() {
                                // The Android id is cached in HXADConfig; when it is empty, the
                                // default controller value is fetched once and stored for later
                                // calls.
                                String androidId = HXADConfig.getAndroidId();
                                if (TextUtils.isEmpty(androidId)) {
                                    androidId = super.getAndroidId();
                                    HXADConfig.setAndroidId(androidId);
                                }
                                return androidId;
                            }

                            @Override
                            public boolean alist() {
                                return false;
                            }

                            @Override
                            public String getDevOaid() {
                                return HXADConfig.getOaId();
                            }

                            @Override
                            public Map<String, Object> userPrivacyConfig() {
                                Map<String, Object> map = new HashMap<>();
                                map.put("mcod", "0");
                                return map;
                            }
                        })
                        .build();
                TTAdSdk.updateAdConfig(adConfig);
            }
            initialized = true;
        }
    }

    public static TTAdManager getInstance(Context context, String appId) {
        // The check runs outside the lock, so two threads can both enter; initSdk's own flag means
        // the second one only fetches the manager again, and a null manager makes later calls
        // repeat that fetch.
        if (!initialized || null == adManager) {
            synchronized (TTAdManagerHolder.class) {
                initSdk(context, appId);
                adManager = TTAdSdk.getAdManager();
            }
        }
        return adManager;
    }

    public static boolean hasSdk() {
        try {
            // The SDK is detected by loading its manager class; a ClassNotFoundException gives
            // false.
            Class.forName("com.bytedance.sdk.openadsdk.TTAdManager");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 设置 mediation 的本地配置, json结构
     */
    public static void setLocalConfig(JSONObject localConfig) {
        // Read only when buildAdConfig runs, so it has no effect on an SDK that is already
        // initialised.
        TTAdManagerHolder.localConfig = localConfig;
    }

    /**
     * 个性化标识控制
     */
    public static void setPersonalizedState(String state) {
        // Without the SDK on the classpath the state is ignored.
        if (hasSdk()) {
            TTAdConfig adConfig = new TTAdConfig.Builder()
                    .data(buildPersonalizedData(state))
                    .build();
            TTAdSdk.updateAdConfig(adConfig);
        }
    }

    private static TTAdConfig buildAdConfig(String sdkAppId, String name, String chId) {
        MediationConfigUserInfoForSegment infoForSegment = new MediationConfigUserInfoForSegment();
        infoForSegment.setChannel(chId);
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(sdkAppId)
                .appName(name)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(HXADConfig.isLogger())
                .supportMultiProcess(HXADConfig.isSupportMultiProcess())
                .useMediation(HXADConfig.isMediation())
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(infoForSegment)
                        .build())
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        String androidId = HXADConfig.getAndroidId();
                        if (TextUtils.isEmpty(androidId)) {
                            androidId = super.getAndroidId();
                            HXADConfig.setAndroidId(androidId);
                        }
                        return androidId;
                    }

                    @Override
                    public boolean alist() {
                        return false;
                    }

                    @Override
                    public String getDevOaid() {
                        return HXADConfig.getOaId();
                    }

                    @Override
                    public Map<String, Object> userPrivacyConfig() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("mcod", "0");
                        return map;
                    }
                });
        // With mediation on and a local config set, a second MediationConfig holding only that
        // local config is passed to the builder after the one carrying the channel segment.
        if (HXADConfig.isMediation()) {
            if (null != localConfig)
                builder.setMediationConfig(new MediationConfig.Builder().setCustomLocalConfig(localConfig).build());
        }
        TTAdConfig adConfig = builder.build();
        // Download network types are set on the built config before it reaches TTAdSdk.init.
        applyDownloadConfig(adConfig);
        return adConfig;
    }

    /**
     * For example, state "1" yields [{"name":"personal_ads_type","value":"1"}]; any JSON exception
     * yields an empty string.
     */
    private static String buildPersonalizedData(String state) {
        try {
            JSONArray dataArray = new JSONArray();
            JSONObject data = new JSONObject();
            data.put("name", "personal_ads_type");
            data.put("value", state);
            dataArray.put(data);
            return dataArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static void applyDownloadConfig(TTAdConfig ttAdConfig) { //根据下载确认开关，配置直接下载apk的网络类型
        // With confirmation on, no network types are passed; with it off, the types 4 and 1 are
        // passed.
        if (HXADConfig.isDownloadConfirm()) {
            ttAdConfig.setDirectDownloadNetworkType();
        } else {
            ttAdConfig.setDirectDownloadNetworkType(4, 1);
        }

    }
}
