/*
 * Base for native ad delegates. It keeps the ad index, the container and the listener, while
 * subclasses load, render and expose the ad view. handleAdReqError logs and, when a listener is
 * set, reports onFailed with ERROR_AD_REQ for this index.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

/**
 * 信息流广告委托：广告视图放进 mAdContainer
 */
public abstract class BaseNativeADDelegate extends BaseADDelegate {
    protected int mAdIndex;
    protected ViewGroup mAdContainer;
    protected NativeADListener mADListener;

    public BaseNativeADDelegate(AdInfo adInfo, String appPosId, int adIndex, Activity activity, ViewGroup adContainer,
                                NativeADListener listener, int adTimeout) {
        super(appPosId, activity);
        mAdIndex = adIndex;
        mAdContainer = adContainer;
        mADListener = listener;
    }

    public abstract void preloadAD();

    public abstract void loadAD();

    /**
     * Takes its own container at show time, which may differ from the one stored at construction.
     */
    public abstract void showAD(Activity activity, ViewGroup adContainer);

    public abstract View getAdView();

    public abstract void render();

    protected void handleAdReqError() {
        ILog.e("native ad request error, appPosId: " + mAppPosId);
        if (null != mADListener) {
            mADListener.onFailed(mAdIndex, new AdError(AdError.ERROR_AD_REQ, "ad request error"));
        }
    }
}
