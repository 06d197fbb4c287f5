// Stand-in for the Kuaishou ad SDK init config (com.kwad.sdk.api.SdkConfig, not served).
package com.kwad.sdk.api;

/**
 * build returns the builder's one instance, so later builder calls still change it; KsAdSDK.init
 * only keeps it, and start needs it non-null.
 */
public class SdkConfig {
    String appId;
    String appName;
    String appKey;
    String appWebKey;
    String nightThemeStyleAssetsFileName;
    boolean showNotification;
    boolean debug;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder appKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder appWebKey(String appWebKey) {
            config.appWebKey = appWebKey;
            return this;
        }

        public Builder nightThemeStyleAssetsFileName(String fileName) {
            config.nightThemeStyleAssetsFileName = fileName;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            config.showNotification = showNotification;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
