/*
 * Loads and shows a KS interstitial ad, relaying its events to an InterstitialADListener and to
 * the reporting calls, with a load timeout. After the constructor checks sdk type 16 and position
 * type 2, requestAd stores extraInfo and reports the request. On the main thread it then starts a
 * CountDownTimer of adTimeout milliseconds, initializes the SDK and requests the ad. A load
 * result, a load error and destroy all cancel the timer. If the timer finishes first, the listener
 * gets onADTimeout, the listener is cleared and the delegate destroys itself.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

/**
 * @Description 快手插屏广告委托，处理插屏广告加载、展示、关闭、点击、曝光等事件
 */
public class KSInterstitialADDelegate extends BaseInterstitialADDelegate implements KsLoadManager.InterstitialAdListener {
    /**
     * adTimeout goes to the base class and is read later as the timer length in requestAd.
     */
    public KSInterstitialADDelegate(AdInfo adInfo, String appPosId, int adPosType, int adIndex, String extraInfo, Activity activity, InterstitialADListener adListener, int expandWidthPx, long adTimeout) {
        super(adInfo, appPosId, adIndex, activity, adListener, expandWidthPx, adTimeout);
        sdkType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(sdkType, adPosType, appPosId, extraInfo, 0L);
        handleAdInfo(adInfo, adPosType, extraInfo);
    }

    private final int sdkType;
    /**
     * Set in requestAd and passed as the fifth argument of every report call, including the
     * timeout report.
     */
    private String extraInfo;

    private KsInterstitialAd interstitialAd;
    private KsVideoPlayConfig playConfig;

    /**
     * Created inside the main-thread task in requestAd, so it is null until that task runs.
     */
    private CountDownTimer timeoutTimer;

    /**
     * Cancelling the timer stops a pending onFinish from reporting a timeout after destroy.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (null != timeoutTimer) {
            timeoutTimer.cancel();
        }
        if (null != interstitialAd) {
            interstitialAd = null;
        }
    }

    @Override
    public void preloadAD() {
        //暂不支持
    }

    @Override
    public void loadAD() {
        //暂不支持
    }

    /**
     * The timer is cancelled first so that a failed load never also produces onADTimeout.
     */
    @Override
    public void onError(int i, String s) {
        timeoutTimer.cancel();
        if (!isAdDestroy && null != mActivity
        ) {
            adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 2, extraInfo, String.valueOf(i));

            if (null != mADListener) {
                mADListener.onFailed(mAdIndex, new AdError(i, s));
            }
        }
    }

    /**
     * Only logs the fill count; it does not change any state.
     */
    @Override
    public void onRequestResult(int i) {
        ILog.e("KS 插屏广告广告填充数量："+ i);
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // A late result stops the timeout. An empty result leaves it running, so the caller
        // still gets onADTimeout.
        if (isAdDestroy || null == mActivity) {
            timeoutTimer.cancel();
            return;
        }
        if (null == list || 0 == list.size()) {
            return;
        }
        timeoutTimer.cancel();

        // Only the first ad is kept, and playback has sound off. Unlike the full-screen delegate,
        // no landscape setting is applied.
        interstitialAd = list.get(0);
        playConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(false).build();

        // onSuccess fires after the ad is read from the list. No isAdEnable check is made here.
        if (null != mADListener) {
            mADListener.onSuccess(mAdIndex);
        }

        if (null != interstitialAd) {
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (!isAdDestroy && null != mActivity) {
                        if (null != mADListener) {
                            adLogInfo.setAction(3);
                            mADListener.onADClicked(adLogInfo);
                        }

                        adClick(mActivity.getApplicationContext(), mAppPosId, sdkType, 2, extraInfo);
                    }
                }

                @Override
                public void onAdShow() {
                    if (!isAdDestroy && null != mActivity) {
                        if (null != mADListener) {
                            adLogInfo.setAction(2);
                            mADListener.onADPresent(adLogInfo);
                        }

                        adShow(mActivity.getApplicationContext(), mAppPosId, sdkType, 2, extraInfo);
                    }
                }

                // This callback and the empty ones below do nothing. A close reaches the caller
                // only through onPageDismiss, with action 9.
                @Override
                public void onAdClosed() {

                }

                @Override
                public void onPageDismiss() {
                    if (!isAdDestroy && null != mActivity && null != mADListener) {
                        adLogInfo.setAction(9);
                        mADListener.onADClosed(adLogInfo);
                    }
                }

                @Override
                public void onVideoPlayStart() {

                }

                @Override
                public void onVideoPlayEnd() {

                }

                @Override
                public void onVideoPlayError(int errCode, int extra) {
                    // The listener gets errCode with extra as its message, while the report
                    // carries errCode only.
                    if (!isAdDestroy && null != mActivity) {
                        if (null != mADListener) {
                            mADListener.onFailed(mAdIndex, new AdError(errCode, String.valueOf(extra)));
                        }

                        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 2, extraInfo, String.valueOf(errCode));

                    }
                }

                @Override
                public void onSkippedAd() {

                }
            });
        }
    }

    @Override
    public void showAD(Activity activity) {
        // Does nothing until onInterstitialAdLoad has stored an ad.
        if (!isAdDestroy && null != mActivity && null != interstitialAd) {
            interstitialAd.showInterstitialAd(activity, playConfig);
        }
    }

    /**
     * A mismatch ends in handleAdReqError before anything is reported. For example, adPosType 7
     * fails the second check.
     */
    private void handleAdInfo(AdInfo adInfo, int adPosType, String extraInfo) {
        if (16 != sdkType) {
            handleAdReqError();
            return;
        }

        if (adPosType != 2) {
            handleAdReqError();
            return;
        }

        ILog.i("handleAdInfo KS interstitial AdInfo : " + adInfo);

        requestAd(adInfo, extraInfo);
    }

    private void requestAd(final AdInfo adInfo, final String extraInfo) {
        if (!isAdDestroy && null != mActivity) {
            this.extraInfo = extraInfo;
            final String appId = adInfo.getAi();
            final String adPosId = adInfo.getAdpi();

            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adPosId)) {
                handleAdReqError();
                return;
            }

            //上报广告请求事件
            adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 2, extraInfo);

            // The timer starts before SDK init and the load call, so the time init takes counts
            // toward adTimeout. The 1000 ms tick does nothing, and only onFinish matters.
            RunUtil.get().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    timeoutTimer = new CountDownTimer(adTimeout, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            // Clearing mADListener before destroy means any SDK callback after the
                            // timeout finds no listener, and onFailed or onSuccess cannot follow
                            // onADTimeout.
                            if (null != mADListener) {
                                ILog.e("KS interstitial ad timeout");
                                mADListener.onADTimeout();
                                mADListener = null;
                                //超时后调用destroy方法
                                destroy();
                            }
                            // The "load timeout" error is reported whether or not a listener was
                            // still set.
                            adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 2, KSInterstitialADDelegate.this.extraInfo, "load timeout");

                        }
                    };
                    timeoutTimer.start();
                    KSADManager.getInstance(mActivity, appId);

                    loadInterstitialAd(adPosId);
                }
            });

        }
    }

    /**
     * The scene carries only the position id, and Long.parseLong throws on a non-numeric value. A
     * null load manager means no request is made, and only the timer can end the wait.
     */
    private void loadInterstitialAd(String posId) {
        KsScene scene = new KsScene.Builder(Long.parseLong(posId))
                .build();

        KsLoadManager manager = KsAdSDK.getLoadManager();
        if (manager != null) {
            manager.loadInterstitialAd(scene, this);
        }
    }

}
