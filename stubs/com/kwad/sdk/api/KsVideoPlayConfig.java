// Stand-in for the Kuaishou video play config (com.kwad.sdk.api.KsVideoPlayConfig, not served).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    boolean videoSoundEnable;
    boolean showLandscape;

    public void setShowLandscape(boolean showLandscape) {
        this.showLandscape = showLandscape;
    }

    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
