/*
 * Loads and shows one rewarded video through the KsAdSDK library. The constructor checks the ad
 * info and starts the request, so preloadAD and loadAD do nothing. requestAd sends the request
 * report and posts to the main thread. There it starts a CountDownTimer of adTimeout ms, prepares
 * the SDK, and issues the load with an orientation read from the activity's current configuration.
 * The SDK answers through onRewardVideoAdLoad or onError, and each cancels the timer first; if the
 * timer finishes first, the listener is told of a timeout and the delegate destroys itself. A
 * loaded ad gets an interaction listener that maps playback, click, close and reward events onto
 * adLogInfo actions, listener calls and reports, and showAD plays it with the stored play config.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;
import java.util.Map;

public class KSRewardVideoADDelegate extends BaseRewardVideoADDelegate
        implements KsLoadManager.RewardVideoAdListener {

    private final int sdkType;
    /**
     * Holds the first loaded ad; set in onRewardVideoAdLoad and cleared by destroy.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Built with sound off in onRewardVideoAdLoad, so it is null until a load arrives; showAD may
     * switch it to landscape.
     */
    private KsVideoPlayConfig playConfig;
    /**
     * Created inside the posted runnable in requestAd, so it is null until that runnable has run.
     */
    private CountDownTimer loadTimer;
    /**
     * Captured from the activity configuration when the load is issued; showAD reuses it so
     * playback matches the orientation the ad was requested for.
     */
    private int orientation;

    public KSRewardVideoADDelegate(AdInfo adInfo,
                                   String appPosId,
                                   int adType,
                                   int adIndex,
                                   String orderId,
                                   Activity activity,
                                   RewardVideoADListener mAdListener,
                                   int adTimeout,
                                   long loadTimeStamp,
                                   long userData) {
        super(activity, appPosId, adInfo, adIndex, orderId, mAdListener, adTimeout, loadTimeStamp);
        sdkType = adInfo.getSdt();
        // userData is kept in the log record; the native delegate passes 0 in this position.
        adLogInfo = new AdLogInfo(sdkType, adType, appPosId, orderId, userData);
        // Validation and the request start here, after adLogInfo exists, so the callbacks can use
        // it.
        handleAdInfo(adInfo, adType);
    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void loadAD() {

    }

    @Override
    public void showAD(Activity activity) {
        if (!isAdDestroy && mActivity != null && rewardVideoAd != null) {
            // Landscape is only ever switched on for the shared playConfig, never switched back
            // off.
            if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                playConfig.setShowLandscape(true);
            }
            // Plays in the activity passed here, which may differ from the mActivity checked
            // above.
            rewardVideoAd.showRewardVideoAd(activity, playConfig);
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public long getExpireTimestamp() {
        // Computed at call time as now plus 1000 × 60 × 30 = 1,800,000 ms (30 minutes) on the
        // elapsedRealtime clock, so each call returns a later value.
        return SystemClock.elapsedRealtime() + 1000 * 60 * 30;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancelling keeps the timeout from firing after destroy; the check covers destroy running
        // before the posted runnable has created the timer.
        if (loadTimer != null) {
            loadTimer.cancel();
        }
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
    }

    @Override
    public void onError(int code, String message) {
        // Cancelled before the destroyed check, so a late error still stops the timeout.
        loadTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (null != this.mADListener) {
            this.mADListener.onFailed(mAdIndex, new AdError(code, message));
        }
        // Reports the failure with the SDK code as text and mOrderId from the base class.
        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId, "" + code);
    }

    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> list) {

    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        // Cancelled first so a load answer, even a late one, stops the timeout.
        loadTimer.cancel();
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // A null or empty list ends as a request error; otherwise only the first ad is used.
        if (adList != null && adList.size() != 0) {
            rewardVideoAd = adList.get(0);
            // The eCPM is logged at load and logged again in onVideoPlayStart.
            ILog.e("ks load ecpm: " + rewardVideoAd.getECPM());
            playConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(false).build(); // 视频播放静音
            // An ad that is not enabled ends here as a request error. The timer has already been
            // cancelled.
            if (rewardVideoAd == null || !rewardVideoAd.isAdEnable()) {
                handleAdReqError();
                return;
            }
            // The listener hears onADLoad and onSuccess, then the cached event with action 5,
            // followed by the cached report.
            if (null != mADListener) {
                mADListener.onADLoad();
                mADListener.onSuccess(mAdIndex);
            }
            if (null != mADListener) {
                adLogInfo.setAction(5);
                mADListener.onVideoCached(adLogInfo);
            }
            adVideoCached(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
            // Attached only after success has been announced; each handler below returns once the
            // delegate is destroyed or holds no activity.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (null != mADListener) {
                        adLogInfo.setAction(3);
                        mADListener.onADClicked(adLogInfo);
                    }
                    adClick(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
                }

                @Override
                public void onPageDismiss() {
                    // Closing the playback page reports action 9 to the listener but sends no
                    // server report.
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (null != mADListener) {
                        adLogInfo.setAction(9);
                        mADListener.onADClosed(adLogInfo);
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (null != mADListener) {
                        // The play error's first value becomes the AdError code and the second its
                        // message text; only the first is sent in the error report.
                        mADListener.onFailed(mAdIndex, new AdError(i, "" + i1));
                    }
                    adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId, "" + i);
                }

                @Override
                public void onVideoPlayEnd() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (null != mADListener) {
                        // Completion goes to the listener with action 6, then to the completion
                        // report.
                        adLogInfo.setAction(6);
                        mADListener.onVideoComplete(adLogInfo);
                    }
                    adVideoComplete(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (null != mADListener) {
                        // A skip reaches the listener with action 10 but sends no server report.
                        adLogInfo.setAction(10);
                        mADListener.onSkippedVideo(adLogInfo);
                    }
                }

                @Override
                public void onRewardVerify() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (null != mADListener) {
                        // Reward goes to the listener with action 7 and then to the reward report.
                        adLogInfo.setAction(7);
                        mADListener.onReward(adLogInfo);
                    }
                    adVideoReward(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
                }

                @Override
                public void onVideoPlayStart() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    ILog.e("ks show ecpm: " + rewardVideoAd.getECPM());
                    if (null != mADListener) {
                        adLogInfo.setAction(2);
                        // Play start fires both onADShow and onADPresent, with action 2, before
                        // the show report.
                        mADListener.onADShow();
                        mADListener.onADPresent(adLogInfo);
                    }
                    adShow(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
                }

                @Override
                public void onRewardVerify(Map<String, Object> map) {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (null != mADListener) {
                        adLogInfo.setAction(7);
                        mADListener.onReward(adLogInfo);
                    }
                    adVideoReward(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
                }

                @Override
                public void onExtraRewardVerify(int i) {

                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                }
            });

        } else {
            handleAdReqError();
        }
    }

    private void handleAdInfo(AdInfo adInfo, int adType) {
        if (sdkType != 16) {
            handleAdReqError();
            return;
        }
        if (adType != 5) {
            handleAdReqError();
            return;
        }

        ILog.i("handleAdInfo KS reward video AdInfo : " + adInfo);
        requestAd(adInfo);
    }

    private void requestAd(AdInfo adInfo) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        String appId = adInfo.getAi();
        String adPosId = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adPosId)) {
            handleAdReqError();
            return;
        }

        adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId);
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Counts down adTimeout ms in 1000 ms ticks with an empty onTick; e.g. adTimeout
                // 5000 runs onFinish about 5 s after start unless a load callback cancels it
                // first.
                loadTimer = new CountDownTimer(adTimeout, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // mADListener is cleared before destroy, so later callbacks skip the
                        // listener; the timeout error is reported even if the listener was already
                        // null.
                        if (null != mADListener) {
                            ILog.e("KS reward video timeout");
                            mADListener.onADTimeout();
                            mADListener = null;
                            destroy();
                        }
                        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 5, mOrderId, "load timeout");
                    }
                };
                loadTimer.start();

                KSADManager.getInstance(mActivity, appId);
                // Orientation is read when the load is issued: landscape passes 2, portrait passes
                // 1, and any other value, such as undefined, passes 0 to the scene.
                Configuration configuration = mActivity.getResources().getConfiguration();
                orientation = configuration.orientation;
                if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                    loadRewardVideoAd(adPosId, 2);
                } else if (Configuration.ORIENTATION_PORTRAIT == orientation) {
                    loadRewardVideoAd(adPosId, 1);
                } else {
                    loadRewardVideoAd(adPosId, 0);
                }
            }
        });

    }

    private void loadRewardVideoAd(String adPosId, int screenOrientation) {
        // parseLong throws for a non-numeric position id, and by then the timer has already been
        // started.
        KsScene scene = new KsScene.Builder(Long.parseLong(adPosId))
                .screenOrientation(screenOrientation)
                .build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager no callback cancels the timer, so the request ends through the
        // timeout path.
        if (loadManager != null) {
            loadManager.loadRewardVideoAd(scene, this);
        }
    }

}
