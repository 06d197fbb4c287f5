/*
 * Base for interstitial delegates. It stores the ad index, listener and timeout for subclasses,
 * which implement preload, load and show. handleAdReqError logs the failed request and, if a
 * listener is set, calls onFailed with ERROR_AD_REQ and the stored index.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

/**
 * 插屏广告委托；adTimeout 毫秒内没有加载结果即超时
 */
public abstract class BaseInterstitialADDelegate extends BaseADDelegate {
    protected int mAdIndex;
    protected InterstitialADListener mADListener;
    protected long adTimeout;

    public BaseInterstitialADDelegate(AdInfo adInfo, String appPosId, int adIndex, Activity activity,
                                      InterstitialADListener listener, int expandWidthPx, long adTimeout) {
        super(appPosId, activity);
        mAdIndex = adIndex;
        mADListener = listener;
        this.adTimeout = adTimeout;
    }

    public abstract void preloadAD();

    public abstract void loadAD();

    public abstract void showAD(Activity activity);

    protected void handleAdReqError() {
        ILog.e("interstitial ad request error, appPosId: " + mAppPosId);
        // Without a listener the failure reaches only the log.
        if (null != mADListener) {
            mADListener.onFailed(mAdIndex, new AdError(AdError.ERROR_AD_REQ, "ad request error"));
        }
    }
}
