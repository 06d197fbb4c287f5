/*
 * Splash ad callbacks. onNoAD carries the error when no ad is available, and every other event
 * carries its AdLogInfo.
 */
package com.qq.e.o.ads.v2.ads.splash;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

/**
 * 开屏广告回调
 */
public interface SplashADListener {
    void onNoAD(AdError adError);

    void onADPresent(AdLogInfo adLogInfo);

    void onADClicked(AdLogInfo adLogInfo);

    void onADSkip(AdLogInfo adLogInfo);

    void onADTimeOver(AdLogInfo adLogInfo);
}
