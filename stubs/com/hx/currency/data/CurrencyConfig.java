// Stand-in for the HX backend SDK (not served): the app's settings handed to HXCurrencySDK.initialize.
package com.hx.currency.data;

import com.hx.currency.utils.HXImageLoader;

/**
 * Only stores what its Builder sets; with no getters, nothing reads the values back.
 */
public class CurrencyConfig {
    private String appCode;
    private String chId;
    private String cpId;
    private int chType;
    private String redListId;
    private String installList;
    private String runningList;
    private HXImageLoader imageLoader;

    public static class Builder {
        private final CurrencyConfig config = new CurrencyConfig();

        public Builder appCode(String appCode) {
            config.appCode = appCode;
            return this;
        }

        public Builder chId(String chId) {
            config.chId = chId;
            return this;
        }

        public Builder cpId(String cpId) {
            config.cpId = cpId;
            return this;
        }

        public Builder chType(int chType) {
            config.chType = chType;
            return this;
        }

        public Builder redListId(String redListId) {
            config.redListId = redListId;
            return this;
        }

        public Builder installList(String installList) {
            config.installList = installList;
            return this;
        }

        public Builder runningList(String runningList) {
            config.runningList = runningList;
            return this;
        }

        public Builder imageLoader(HXImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        /**
         * Returns the same instance each time, so later setter calls change it.
         */
        public CurrencyConfig build() {
            return config;
        }
    }
}
