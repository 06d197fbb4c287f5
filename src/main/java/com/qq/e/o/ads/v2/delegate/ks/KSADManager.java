/*
 * Starts the KS ad SDK and exposes its personalization switches behind a class-presence check.
 * getInstance builds an SdkConfig from the given app id and the app's display name, then calls
 * init and then start. It caches an instance so that later calls return it without initializing
 * again. Debug mode in the config follows HXADConfig.isLogger().
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.utils.Utils;

public final class KSADManager {
    private static KSADManager instance;

    private static SdkConfig buildSdkConfig(String appId,String appName) {
        return new SdkConfig.Builder()
                .appId(appId)
                .appName(appName)
                .appKey("YOUR_KS_APP_KEY")
                .appWebKey("YOUR_KS_APP_WEB_KEY")
                .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                .showNotification(true)
                .debug(HXADConfig.isLogger())
                .build();
    }

    /**
     * Only the first completed call initializes the SDK. The appId and context of later calls are
     * ignored, and the cached instance is returned.
     */
    public static KSADManager getInstance(final Context context,String appId) {
        if (instance == null) {
            synchronized (KSADManager.class) {
                String appName = Utils.getAPPRealName(context.getApplicationContext());
                KsAdSDK.init(context, buildSdkConfig(appId,appName));
                KsAdSDK.start();
                instance = new KSADManager();
            }
        }

        return instance;
    }

    /**
     * Uses the same probe as the other SDK managers. The result is false when KsAdSDK cannot be
     * loaded by name.
     */
    public static boolean hasSdk() {
        boolean hasSdk = false;

        try {
            Class.forName("com.kwad.sdk.api.KsAdSDK");
            hasSdk = true;
        } catch (Exception ignored) {
        }

        return hasSdk;
    }

    /**
     * Does nothing without the SDK, so callers can use it unconditionally.
     */
    public static void setPersonalizedState(boolean canPersonal) {
        if (hasSdk()) {
            KsAdSDK.setPersonalRecommend(canPersonal) ;
        }
    }

    public static void setProgrammaticRecommend(boolean canRecommend) {
        if (hasSdk()) {
            KsAdSDK.setProgrammaticRecommend(canRecommend) ;
        }
    }
}
