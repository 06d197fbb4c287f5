// Stand-in for the Kuaishou interstitial ad (com.kwad.sdk.api.KsInterstitialAd, not served): shows as a plain ad page over the activity.
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * This stub ignores the play config and offers no skip or play error, so onSkippedAd and
 * onVideoPlayError never fire here.
 */
public class KsInterstitialAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onSkippedAd();
    }

    private AdInteractionListener listener;

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        KsAdPage.show(activity,
                () -> {
                    if (null != listener) {
                        listener.onAdShow();
                        listener.onVideoPlayStart();
                    }
                },
                () -> {
                    if (null != listener) {
                        listener.onVideoPlayEnd();
                    }
                },
                () -> {
                    if (null != listener) {
                        listener.onAdClicked();
                    }
                },
                () -> {
                    if (null != listener) {
                        listener.onAdClosed();
                        listener.onPageDismiss();
                    }
                });
    }
}
