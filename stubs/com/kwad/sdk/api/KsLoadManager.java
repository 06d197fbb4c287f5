// Stand-in for the Kuaishou ad SDK load manager (com.kwad.sdk.api.KsLoadManager, not served): every load answers on the main thread with one plain ad.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings (system properties): ks.stub.loadMs = how long a load takes before it answers (default 0);
 * ks.stub.noFill = true answers every load with "no fill" (onError).
 */
public class KsLoadManager {
    static final int ERROR_NO_FILL = 40003;

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    KsLoadManager() {
    }

    /**
     * Loads here never read the scene's position id and always hand back the same plain ad, unlike
     * the real manager, which requests ads for that position.
     */
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(() -> {
            if (noFill()) {
                listener.onError(ERROR_NO_FILL, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(() -> {
            if (noFill()) {
                listener.onError(ERROR_NO_FILL, "no ad");
                return;
            }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) {
                ads.add(new KsRewardVideoAd());
            }
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(() -> {
            if (noFill()) {
                listener.onError(ERROR_NO_FILL, "no ad");
                return;
            }
            List<KsFullScreenVideoAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) {
                ads.add(new KsFullScreenVideoAd());
            }
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(() -> {
            if (noFill()) {
                listener.onError(ERROR_NO_FILL, "no ad");
                return;
            }
            List<KsInterstitialAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) {
                ads.add(new KsInterstitialAd());
            }
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(() -> {
            if (noFill()) {
                listener.onError(ERROR_NO_FILL, "no ad");
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) {
                ads.add(new KsFeedAd());
            }
            listener.onFeedAdLoad(ads);
        });
    }

    private static boolean noFill() {
        return Boolean.getBoolean("ks.stub.noFill");
    }

    private static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, Long.getLong("ks.stub.loadMs", 0L));
    }
}
