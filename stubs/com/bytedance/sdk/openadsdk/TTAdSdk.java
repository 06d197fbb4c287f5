// Stand-in for the Pangle ad SDK entry point (com.bytedance.sdk.openadsdk.TTAdSdk, not served): init and start succeed and hand out the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager AD_MANAGER = new TTAdManager() {
    };

    public static boolean isSdkReady() {
        return ready;
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /**
     * Start needs init first; then the SDK is ready.
     */
    public static void start(Callback callback) {
        if (null == config) {
            callback.fail(4000, "init has not been called");
            return;
        }
        ready = true;
        callback.success();
    }

    /**
     * The stand-in shows no Pangle ads, so a config update changes nothing it does; it is kept.
     */
    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return ready ? AD_MANAGER : null;
    }
}
