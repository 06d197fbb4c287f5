/*
 * Base for fullscreen video delegates. It keeps the ad index, the extra info as the order ID, and
 * the listener, and leaves preloading, loading, showing, shown state and expiry time to
 * subclasses. handleAdReqError logs the failed request, then reports onFailed with ERROR_AD_REQ
 * and this delegate's index.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

/**
 * 全屏视频广告委托
 */
public abstract class BaseFullscreenVideoADDelegate extends BaseADDelegate {
    protected int mAdIndex;
    protected String mOrderId;
    protected FullscreenVideoADListener mADListener;

    public BaseFullscreenVideoADDelegate(Activity activity, String appPosId, AdInfo adInfo, int adIndex,
                                         String extraInfo, FullscreenVideoADListener listener, int adTimeout) {
        super(appPosId, activity);
        mAdIndex = adIndex;
        mOrderId = extraInfo;
        mADListener = listener;
    }

    public abstract void preloadAD();

    public abstract void loadAD();

    public abstract boolean hasShown();

    public abstract void showAD(Activity activity);

    public abstract long getExpireTimestamp();

    protected void handleAdReqError() {
        ILog.e("fullscreen video ad request error, appPosId: " + mAppPosId);
        // With a null listener the failure reaches only the log.
        if (null != mADListener) {
            mADListener.onFailed(mAdIndex, new AdError(AdError.ERROR_AD_REQ, "ad request error"));
        }
    }
}
