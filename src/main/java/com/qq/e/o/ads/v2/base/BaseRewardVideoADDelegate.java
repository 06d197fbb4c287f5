/*
 * Base for reward video delegates. It keeps the ad index, order ID, listener and timeout, and
 * leaves preloading, loading, showing, validity, shown state and expiry time to subclasses.
 * handleAdReqError logs the failed request and, when a listener is set, reports onFailed with
 * ERROR_AD_REQ and the stored index.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

/**
 * 激励视频广告委托；mOrderId 是这次激励的订单号，adTimeout 毫秒内没有加载结果即超时
 */
public abstract class BaseRewardVideoADDelegate extends BaseADDelegate {
    protected int mAdIndex;
    protected String mOrderId;
    protected RewardVideoADListener mADListener;
    /**
     * Kept as an int here, while the interstitial base keeps its timeout as a long.
     */
    protected int adTimeout;

    public BaseRewardVideoADDelegate(Activity activity, String appPosId, AdInfo adInfo, int adIndex, String orderId,
                                     RewardVideoADListener listener, int adTimeout, long loadTimeStamp) {
        super(appPosId, activity);
        mAdIndex = adIndex;
        mOrderId = orderId;
        mADListener = listener;
        this.adTimeout = adTimeout;
    }

    public abstract void preloadAD();

    public abstract void loadAD();

    public abstract void showAD(Activity activity);

    public abstract boolean isValid();

    public abstract boolean hasShown();

    public abstract long getExpireTimestamp();

    protected void handleAdReqError() {
        ILog.e("reward video ad request error, appPosId: " + mAppPosId);
        if (null != mADListener) {
            mADListener.onFailed(mAdIndex, new AdError(AdError.ERROR_AD_REQ, "ad request error"));
        }
    }
}
