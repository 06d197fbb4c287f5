/*
 * Reward video callbacks. Failure and success carry the ad index, and onADLoad, onADShow and
 * onADTimeout carry nothing. The rest, onReward among them, carry their AdLogInfo.
 */
package com.qq.e.o.ads.v2.ads.video;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

/**
 * 激励视频广告回调
 */
public interface RewardVideoADListener {
    void onFailed(int adIndex, AdError adError);

    void onADLoad();

    void onSuccess(int adIndex);

    void onVideoCached(AdLogInfo adLogInfo);

    void onADClicked(AdLogInfo adLogInfo);

    void onADClosed(AdLogInfo adLogInfo);

    void onVideoComplete(AdLogInfo adLogInfo);

    void onSkippedVideo(AdLogInfo adLogInfo);

    void onReward(AdLogInfo adLogInfo);

    void onADShow();

    void onADPresent(AdLogInfo adLogInfo);

    void onADTimeout();
}
