// Stand-in for the Kuaishou splash ad (com.kwad.sdk.api.KsSplashScreenAd, not served): its view is the word 广告 on a coloured ground, shown for a few seconds.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class KsSplashScreenAd {
    public interface SplashScreenAdInteractionListener {
        void onAdShowError(int code, String msg);

        void onAdClicked();

        void onSkippedAd();

        void onAdShowEnd();

        void onAdShowStart();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd() {
    }

    /**
     * The ad starts when its view is on screen and ends PLAY_MS later; a tap is a click.
     */
    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        View view = KsAdPage.adView(context);
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable end = listener::onAdShowEnd;
        view.setOnClickListener(v -> listener.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowStart();
                handler.postDelayed(end, KsAdPage.PLAY_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(end);
            }
        });
        return view;
    }
}
