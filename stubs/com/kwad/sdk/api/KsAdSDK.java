// Stand-in for the Kuaishou ad SDK entry point (com.kwad.sdk.api.KsAdSDK, not served): init and start succeed, then the load manager answers loads with plain ads.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;
    private static KsLoadManager loadManager;
    private static boolean personalRecommend = true;
    private static boolean programmaticRecommend = true;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    /**
     * The load manager exists once init has been given a config.
     */
    public static void start() {
        if (null != config && null == loadManager) {
            loadManager = new KsLoadManager();
        }
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enable) {
        personalRecommend = enable;
    }

    public static void setProgrammaticRecommend(boolean enable) {
        programmaticRecommend = enable;
    }
}
