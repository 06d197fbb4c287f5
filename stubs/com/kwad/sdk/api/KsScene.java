// Stand-in for the Kuaishou ad SDK request scene (com.kwad.sdk.api.KsScene, not served): the slot id and the asked size/number.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.SplashAdExtraData;

/**
 * posId is fixed at construction and adNum defaults to 1; build returns the builder's own scene,
 * not a copy.
 */
public class KsScene {
    final long posId;
    int screenOrientation;
    int width;
    int adNum = 1;
    SplashAdExtraData splashExtraData;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final KsScene scene;

        public Builder(long posId) {
            scene = new KsScene(posId);
        }

        public Builder screenOrientation(int screenOrientation) {
            scene.screenOrientation = screenOrientation;
            return this;
        }

        public Builder width(int width) {
            scene.width = width;
            return this;
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public Builder setSplashExtraData(SplashAdExtraData splashExtraData) {
            scene.splashExtraData = splashExtraData;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
