/*
 * Interstitial ad callbacks. Load results carry the ad index, shown, clicked and closed events
 * carry that event's AdLogInfo, and onADTimeout carries nothing.
 */
package com.qq.e.o.ads.v2.ads.interstitial;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

/**
 * 插屏广告回调
 */
public interface InterstitialADListener {
    void onFailed(int adIndex, AdError adError);

    void onSuccess(int adIndex);

    void onADClicked(AdLogInfo adLogInfo);

    void onADPresent(AdLogInfo adLogInfo);

    void onADClosed(AdLogInfo adLogInfo);

    void onADTimeout();
}
