// Stand-in for the Kuaishou feed video play config (com.kwad.sdk.api.KsAdVideoPlayConfig, not served).
package com.kwad.sdk.api;

/**
 * build returns the same instance each time, and KsFeedAd only stores it.
 */
public class KsAdVideoPlayConfig {
    boolean videoSoundEnable;
    int videoAutoPlayType;

    public static class Builder {
        private final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.videoSoundEnable = enable;
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            config.videoAutoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}
