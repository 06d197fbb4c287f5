/*
 * Loads and shows a KS full-screen video ad for one ad position, relaying SDK events to a
 * FullscreenVideoADListener and to the reporting calls. The constructor checks the AdInfo (sdk
 * type 16, position type 7). On the main thread it then initializes the SDK, reads the screen
 * orientation and requests the ad, with this object as the load listener. onFullScreenVideoAdLoad
 * keeps the first ad, signals load and cache success, and attaches an interaction listener that
 * maps SDK events to action codes on the shared adLogInfo. preloadAD and loadAD do nothing, so
 * showAD has an effect only after the load callback.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.base.BaseFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

/**
 * @Description 快手全屏视频广告委托，处理全屏视频广告加载、展示、关闭、点击、曝光等事件
 */
public class KSFullscreenVideoADDelegate extends BaseFullscreenVideoADDelegate implements KsLoadManager.FullScreenVideoAdListener {
    /**
     * sdkType and adLogInfo are assigned before handleAdInfo because the request path and every
     * callback read them.
     */
    public KSFullscreenVideoADDelegate(AdInfo adInfo, String appPosId, int adPosType, int adIndex, String extraInfo, Activity activity, FullscreenVideoADListener adListener, int adTimeout) {
        super(activity, appPosId, adInfo, adIndex, extraInfo, adListener, adTimeout);
        sdkType = adInfo.getSdt();
        adLogInfo = new AdLogInfo(sdkType, adPosType, appPosId, extraInfo, 0L);
        handleAdInfo(adInfo, adPosType);
    }
    /**
     * Copied from adInfo.getSdt(). handleAdInfo proceeds only when it is 16.
     */
    private final int sdkType;
    private KsFullScreenVideoAd fullScreenAd;
    private KsVideoPlayConfig playConfig;
    /**
     * The Configuration orientation captured in requestAd. A value of 2 (landscape) makes showAD
     * switch the play config to landscape.
     */
    private int orientation;

    /**
     * Clearing the stored ad makes showAD's null check skip any later show request.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (null != fullScreenAd) {
            fullScreenAd = null;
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

    @Override
    public boolean hasShown() {
        //暂不支持
        return false;
    }

    /**
     * The load failed. The code i is reported as a string and forwarded as AdError(i, s). Both
     * steps are skipped once the delegate is destroyed or has no activity.
     */
    @Override
    public void onError(int i, String s) {
        if (!isAdDestroy && null != mActivity) {
            adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 7, mOrderId, String.valueOf(i));

            if (null != mADListener) {
                mADListener.onFailed(mAdIndex, new AdError(i, s));
            }
        }
    }

    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
    }

    /**
     * A null or empty list, or a destroyed delegate, returns without any listener call. Otherwise
     * only the first ad is used.
     */
    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        if (isAdDestroy || null == mActivity || null == list || 0 == list.size()) {
            return;
        }

        fullScreenAd = list.get(0);
        // Playback has sound off. showAD may still turn on landscape in this same config.
        playConfig = (new KsVideoPlayConfig.Builder()).videoSoundEnable(false).build();

        // The success, cache and interaction wiring happen only when the ad reports isAdEnable.
        // Otherwise the listener hears nothing.
        if (null != fullScreenAd && fullScreenAd.isAdEnable()) {
            if (null != mADListener) {
                mADListener.onADLoad();
                mADListener.onSuccess(mAdIndex);
            }

            //添加缓存成功回调
            if (null != mADListener) {
                // The action codes set on the shared adLogInfo are: 5 cached, 3 click, 2 show, 6
                // complete, 9 close, 10 skip. Each callback sets its code just before passing the
                // same object on.
                adLogInfo.setAction(5);
                mADListener.onVideoCached(adLogInfo);
            }

            //上报视频缓存成功事件
            adVideoCached(mActivity.getApplicationContext(), mAppPosId, sdkType, 7, mOrderId);

            // These callbacks arrive after loading, possibly after destroy, so each one checks
            // isAdDestroy and mActivity again.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                public void onAdClicked() {
                    if (!isAdDestroy && null != mActivity) {

                        if (null != mADListener) {
                            adLogInfo.setAction(3);
                            mADListener.onADClicked(adLogInfo);
                        }
                        //广告点击上报
                        adClick(mActivity.getApplicationContext(), mAppPosId, sdkType, 7, mOrderId);
                    }
                }

                @Override
                public void onPageDismiss() {
                    if (!isAdDestroy && null != mActivity && null != mADListener) {
                        adLogInfo.setAction(9);
                        mADListener.onADClosed(adLogInfo);
                    }
                }

                // Playback start fires both onADShow and onADPresent, then reports the impression.
                public void onVideoPlayStart() {
                    if (!isAdDestroy && null != mActivity) {

                        if (null != mADListener) {
                            adLogInfo.setAction(2);
                            mADListener.onADShow();
                            mADListener.onADPresent(adLogInfo);
                        }
                        //上报广告展现事件
                        adShow(mActivity.getApplicationContext(), mAppPosId, sdkType, 7, mOrderId);
                    }
                }

                public void onVideoPlayEnd() {
                    if (!isAdDestroy && null != mActivity) {
                        if (null != mADListener) {
                            adLogInfo.setAction(6);
                            mADListener.onVideoComplete(adLogInfo);
                        }
                        //广告播放完成事件上报
                        adVideoComplete(mActivity.getApplicationContext(), mAppPosId, sdkType, 7, mOrderId);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (!isAdDestroy && null != mActivity && null != mADListener) {

                        adLogInfo.setAction(10);
                        mADListener.onSkippedVideo(adLogInfo);
                    }
                }

                // The listener gets errCode with extra as its message, while the report carries
                // errCode only.
                public void onVideoPlayError(int errCode, int extra) {
                    if (!isAdDestroy && null != mActivity) {
                        if (null != mADListener) {
                            mADListener.onFailed(mAdIndex, new AdError(errCode, String.valueOf(extra)));
                        }
                        //广告播放错误事件上报
                        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 7, mOrderId, String.valueOf(errCode));
                    }
                }
            });
        }
    }

    @Override
    public void showAD(Activity activity) {
        // The ad is shown on the activity passed in. mActivity must still be non-null, and the ad
        // must already have been stored by the load callback.
        if (!isAdDestroy && null != mActivity && null != fullScreenAd) {
            if (2 == orientation) {
                playConfig.setShowLandscape(true);
            }
            fullScreenAd.showFullScreenVideoAd(activity, playConfig);
        }
    }

    /**
     * A wrong sdk type or position type ends in handleAdReqError with no request or report. For
     * example, sdkType 16 with adPosType 2 fails the second check.
     */
    private void handleAdInfo(AdInfo adInfo, int adPosType) {
        if (16 != sdkType) {
            handleAdReqError();
            return;
        }

        if (adPosType != 7) {
            handleAdReqError();
            return;
        }

        ILog.i("handleAdInfo KS fullscreen video AdInfo : " + adInfo);

        requestAd(adInfo);
    }

    private void requestAd(final AdInfo adInfo) {
        if (!isAdDestroy && null != mActivity) {
            final String appId = adInfo.getAi();
            final String adPosId = adInfo.getAdpi();

            // An empty app id or position id fails before the request is reported.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adPosId)) {
                handleAdReqError();
                return;
            }

            //上报广告请求事件
            adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 7, mOrderId);

            // SDK init, the orientation read and the load request all run in this main-thread
            // task.
            RunUtil.get().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    KSADManager.getInstance(mActivity, appId);
                    Configuration configuration = mActivity.getResources().getConfiguration();
                    orientation = configuration.orientation;//检查一下屏幕方向
                    // Landscape (2) and portrait (1) pass through unchanged, and any other value,
                    // such as 0 for undefined, becomes 0 for the scene.
                    if (2 == orientation) {
                        loadFullScreenAd(adPosId, 2);
                    } else if (1 == orientation) {
                        loadFullScreenAd(adPosId, 1);
                    } else {
                        loadFullScreenAd(adPosId, 0);
                    }
                }
            });

        }
    }

    /**
     * Long.parseLong throws NumberFormatException for a non-numeric position id. A null load
     * manager means no request and no callback.
     */
    private void loadFullScreenAd(String posId, int orientation) {
        KsScene scene = new KsScene.Builder(Long.parseLong(posId))
                .screenOrientation(orientation)
                .build();

        KsLoadManager manager = KsAdSDK.getLoadManager();
        if (manager != null) {
            manager.loadFullScreenVideoAd(scene, this);
        }
    }

    /**
     * No expiry is tracked, and 0 is returned.
     */
    @Override
    public long getExpireTimestamp() {
        return 0L;
    }
}
