// Stand-in for the Kuaishou reward video ad (com.kwad.sdk.api.KsRewardVideoAd, not served): plays as a plain ad page; played to the end, it verifies the reward.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardVerify(Map<String, Object> extraInfo);

        void onVideoPlayStart();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    /**
     * The stand-in sells no ad space: its price is 0.
     */
    public int getECPM() {
        return 0;
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * A video closed before its end gives no reward.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        KsAdPage.show(activity,
                () -> {
                    if (null != listener) {
                        listener.onVideoPlayStart();
                    }
                },
                () -> {
                    if (null != listener) {
                        listener.onVideoPlayEnd();
                        listener.onRewardVerify();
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
