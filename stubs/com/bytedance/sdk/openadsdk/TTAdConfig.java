// Stand-in for the Pangle init config (com.bytedance.sdk.openadsdk.TTAdConfig, not served).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/**
 * build hands back the one config the builder has been writing into, so builder calls made after
 * build still change it; Pangle's builder makes a new TTAdConfig at build.
 */
public class TTAdConfig {
    String appId;
    String appName;
    int titleBarTheme;
    boolean allowShowNotify;
    boolean debug;
    boolean supportMultiProcess;
    boolean useMediation;
    MediationConfig mediationConfig;
    TTCustomController customController;
    String data;
    int[] directDownloadNetworkType;

    public void setDirectDownloadNetworkType(int... types) {
        directDownloadNetworkType = types;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            config.titleBarTheme = theme;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            config.allowShowNotify = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            config.supportMultiProcess = support;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public Builder setMediationConfig(MediationConfig mediationConfig) {
            config.mediationConfig = mediationConfig;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
