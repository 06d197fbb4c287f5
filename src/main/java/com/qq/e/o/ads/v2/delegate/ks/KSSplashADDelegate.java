/*
 * Loads a Kuaishou splash ad for one position and shows it in the supplied container, reporting
 * each stage to the listener and to the ad-report helpers. The constructor checks the source type
 * and load type. If both pass, requestAd stores the request id, reports the request, and on the
 * main thread gets the KS manager with the app id and starts the load with this object as the
 * callback. Load results arrive in onError or onSplashScreenAdLoad. onSplashScreenAdLoad builds
 * the view with an interaction listener that forwards show, click, skip, end and error events.
 * Every callback returns early once the delegate is destroyed or the activity is gone.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.domain.model.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class KSSplashADDelegate extends BaseSplashADDelegate implements KsLoadManager.SplashScreenAdListener {
    /**
     * Source type taken from the ad info; checkAdInfo accepts only 16, and the same value tags
     * every report call.
     */
    private final int sourceType;
    /**
     * Holds the token passed in as the request id and is sent with every request, show, click and
     * error report; it stays null if requestAd returns before assigning it.
     */
    private String reqId;

    public KSSplashADDelegate(AdInfo info, String appPosId,
                              int adLoadType, String token,
                              Activity context, ViewGroup adContainer,
                              SplashADListener listener, int timeOut) {
        super(info, appPosId, context, adContainer, listener, timeOut);
        sourceType = info.getSdt();
        // Built before checkAdInfo starts the request, because the load and interaction callbacks
        // set its action and pass this same instance to the listener.
        adLogInfo = new AdLogInfo(sourceType, adLoadType, appPosId, token, 0L);
        checkAdInfo(info, adLoadType, token);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * 代码位填充广告个数
     */
    @Override
    public void onRequestResult(int adNumber) {
        // Only logs the fill count; success and failure are handled by the other callbacks.
        ILog.e("KS 开屏广告广告填充数量：" + adNumber);
    }

    /**
     * 开屏广告请求失败回调
     */
    @Override
    public void onError(int code, String msg) {
        // A destroyed delegate or a released activity drops the error without notifying the
        // listener or reporting it.
        if (isAdDestroy || null == mActivity) {
            return;
        }
        if (null != mADListener) {
            mADListener.onNoAD(new AdError(code, msg));
        }
        // The SDK code is reported as a string, so code 5 becomes "5", together with load type 3
        // and the stored request id.
        adError(mActivity.getApplicationContext(), mAppPosId, sourceType,
                3, reqId, code + "");
    }



    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
        // A null ad returns without calling onNoAD, so the listener gets neither a present event
        // nor a failure event.
        if (null == splashScreenAd) {
            return;
        }
        if (isAdDestroy || null == mActivity) {
            return;
        }
        if (null != mADListener) {
            // onADPresent fires as soon as the ad loads, before its view is created or attached;
            // the impression report waits for onAdShowStart.
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }
        View splashView = splashScreenAd.getView(mActivity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            /**
             * 开屏广告显示出错回调
             * @param i 错误码
             * @param s 错误信息
             */
            @Override
            public void onAdShowError(int i, String s) {
                if (isAdDestroy || null == mActivity) {
                    return;
                }
                if (null != mADListener) {
                    mADListener.onNoAD(new AdError(i, s));
                }
                // Display failures take the same onNoAD path and error report as load failures in
                // onError.
                adError(mActivity.getApplicationContext(), mAppPosId, sourceType,
                        3, reqId, i + "");
            }

            /**
             * 开屏广告点击回调
             */
            @Override
            public void onAdClicked() {
                if (isAdDestroy || null == mActivity) {
                    return;
                }
                if (null != mADListener) {
                    // Each event overwrites the action on the shared adLogInfo before handing it
                    // over, so a listener that keeps the object sees the latest action.
                    adLogInfo.setAction(3);
                    mADListener.onADClicked(adLogInfo);
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, sourceType,
                        3, reqId);
            }

            /**
             * 开屏广告跳过回调
             */
            @Override
            public void onSkippedAd() {
                // Skip and end only notify the listener; no report call is made for them.
                if (isAdDestroy || null == mActivity) {
                    return;
                }
                if (null != mADListener) {
                    adLogInfo.setAction(10);
                    mADListener.onADSkip(adLogInfo);
                }
            }

            /**
             * 播放结束回调
             */
            @Override
            public void onAdShowEnd() {
                if (isAdDestroy || null == mActivity) {
                    return;
                }
                if (null != mADListener) {
                    adLogInfo.setAction(9);
                    mADListener.onADTimeOver(adLogInfo);
                }
            }

            /**
             * 开屏广告开始展示回调
             */
            @Override
            public void onAdShowStart() {
                if (isAdDestroy || null == mActivity) {
                    return;
                }
                // The impression is reported here rather than at load time, and the listener is
                // not notified.
                adShow(mActivity.getApplicationContext(), mAppPosId, sourceType,
                        3, reqId);
            }

            // Download dialog events are neither forwarded nor reported.
            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }
        });
        // If the activity is finishing, the view is discarded even though onADPresent has already
        // been sent.
        if (!mActivity.isFinishing()) {
            //保证每次都为新的ad容器
            mAdContainer.removeAllViews();
            mAdContainer.addView(splashView);
        }
    }

    private void checkAdInfo(AdInfo adInfo, int adLoadType, String id) {
        // 只处理快手(16)的开屏(3)请求
        if (sourceType != 16) {
            // Any other source or load type ends through handleAdReqError without a request being
            // made.
            handleAdReqError();
            return;
        }
        if (adLoadType != 3) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo KS splash AdInfo : " + adInfo);
        requestAd(adInfo, id);
    }

    private void requestAd(AdInfo adInfo, String reqId) {
        if (isAdDestroy || null == mActivity) {
            return;
        }
        this.reqId = reqId;
        final String adId = adInfo.getAi();
        final String adPosId = adInfo.getAdpi();
        // Both the app id and the position id are required; if either is empty the request fails
        // before adReq is reported.
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(adPosId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, sourceType,
                3, reqId);
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                KSADManager.getInstance(mActivity, adId);
                loadSplashAd(adPosId);
            }
        });
    }

    /**
     * 加载开屏广告
     *
     * @param codeId 代码位ID
     */
    private void loadSplashAd(String codeId) {
        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        // Long.parseLong throws NumberFormatException for a non-numeric code id such as "abc", and
        // the exception surfaces inside the main-thread runnable.
        KsScene scene = new KsScene.Builder(Long.parseLong(codeId))
                .setSplashExtraData(splashAdExtraData)
                .build();
        KsLoadManager manager = KsAdSDK.getLoadManager();
        // With no load manager the request is dropped, and neither onError nor
        // onSplashScreenAdLoad is called.
        if (null != manager) {
            manager.loadSplashScreenAd(scene, this);
        }
    }
}
