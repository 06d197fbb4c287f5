// Stand-in for the Kuaishou full-screen video ad (com.kwad.sdk.api.KsFullScreenVideoAd, not served): plays as a plain ad page.
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * This stub ignores the play config and never skips or fails, so onSkippedVideo and
 * onVideoPlayError never fire, unlike the real ad.
 */
public class KsFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onSkippedVideo();

        void onVideoPlayError(int code, int extra);
    }

    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd() {
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        KsAdPage.show(activity,
                () -> {
                    if (null != listener) {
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
                        listener.onPageDismiss();
                    }
                });
    }
}
