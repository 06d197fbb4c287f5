/*
 * Base for splash delegates; it stores the container and listener. It takes
 * com.qq.e.o.domain.model.AdInfo directly rather than the d.m subclass. On a request error, the
 * failure goes through onNoAD, because the splash listener has no indexed onFailed.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.domain.model.AdInfo;
import com.qq.e.o.utils.ILog;

/**
 * 开屏广告委托：广告视图放进 mAdContainer
 */
public abstract class BaseSplashADDelegate extends BaseADDelegate {
    protected ViewGroup mAdContainer;
    protected SplashADListener mADListener;

    public BaseSplashADDelegate(AdInfo adInfo, String appPosId, Activity activity, ViewGroup adContainer,
                                SplashADListener listener, int timeOut) {
        super(appPosId, activity);
        mAdContainer = adContainer;
        mADListener = listener;
    }

    /**
     * 广告位信息不对，请求没有发出：告诉调用方没有广告
     */
    protected void handleAdReqError() {
        ILog.e("splash ad request error, appPosId: " + mAppPosId);
        // With a null listener the error only reaches the log.
        if (null != mADListener) {
            mADListener.onNoAD(new AdError(AdError.ERROR_AD_REQ, "ad request error"));
        }
    }
}
