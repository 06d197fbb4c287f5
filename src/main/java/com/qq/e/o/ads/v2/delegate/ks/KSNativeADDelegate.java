/*
 * Wraps one feed ad from the KsAdSDK library as a native ad. The constructor checks the ad info
 * and starts the request at once, so preloadAD and loadAD do nothing. requestAd sends the request
 * report and posts SDK setup and loadFeedAd to the main thread. The SDK answers through
 * onFeedAdLoad or onError on this object. On success the first ad's view is kept in feedView,
 * passed to the listener, and later placed by showAD. Its interaction callbacks report clicks,
 * closes and impressions through adLogInfo and the base class's reporting helpers.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class KSNativeADDelegate extends BaseNativeADDelegate
        implements KsLoadManager.FeedAdListener {
    /**
     * Requested width in dp; loadFeedAd converts it to pixels and caps it at the screen width.
     */
    private final int adWidth;
    /**
     * When true, the SDK's show event calls render(); when false, the caller must call render
     * itself for the impression to be reported.
     */
    private final boolean renderOnShow;
    private final int sdkType;
    /**
     * Assigned only in onFeedAdLoad and cleared by destroy.
     */
    private KsFeedAd feedAd;
    /**
     * Null until a load succeeds, so before then showAD adds nothing and getAdView returns null.
     */
    private View feedView;
    /**
     * Assigned in requestAd, not in the constructor, so it stays null if handleAdInfo rejects the
     * ad; every report in the callbacks reads this field.
     */
    private String orderId;

    public KSNativeADDelegate(AdInfo adInfo,
                              String appPosId,
                              int adType,
                              int adIndex,
                              int adWidth,
                              int adHeight,
                              String orderId,
                              Activity activity,
                              ViewGroup mAdContainer,
                              NativeADListener mADListener,
                              boolean renderOnShow,
                              int adTimeout) {
        super(adInfo, appPosId, adIndex, activity, mAdContainer, mADListener, adTimeout);
        this.adWidth = adWidth;
        this.renderOnShow = renderOnShow;
        sdkType = adInfo.getSdt();
        // adLogInfo is created before handleAdInfo runs, because the callbacks set its action and
        // pass it to the listener.
        adLogInfo = new AdLogInfo(sdkType, adType, appPosId, orderId, 0L);
        // Starts the request from the constructor; a rejected sdk or ad type ends in
        // handleAdReqError without contacting the SDK.
        handleAdInfo(adInfo, adType, orderId);
    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void loadAD() {

    }

    @Override
    public void showAD(Activity activity, ViewGroup mAdContainer) {
        // The activity passed here replaces the one held since construction, and later callbacks
        // use it.
        this.mActivity = activity;
        if (isAdDestroy || this.mActivity == null) {
            return;
        }
        // The container is emptied first so the ad view becomes its only child.
        if (mAdContainer != null && feedView != null) {
            mAdContainer.removeAllViews();
            mAdContainer.addView(feedView);
        }
    }

    @Override
    public View getAdView() {
        return feedView;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (feedAd != null) {
            feedAd = null;
        }
        // Clears the container held since construction, not one that was passed to showAD.
        if (this.mAdContainer != null) {
            this.mAdContainer.removeAllViews();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (null != this.mADListener) {
            this.mADListener.onFailed(mAdIndex, new AdError(code, message));
        }
        // The SDK's numeric code is sent as text, e.g. code 5 becomes "5".
        adError(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, orderId, "" + code);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> adList) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only the first ad is used, since loadFeedAd asks for one; a null or empty list is
        // handled as a request error.
        if (adList != null && !adList.isEmpty()) {
            feedAd = adList.get(0);

            // Video creatives start muted; the autoplay type value 1 is passed straight to the
            // SDK.
            KsAdVideoPlayConfig config = new KsAdVideoPlayConfig
                    .Builder()
                    .videoSoundEnable(false)
                    .videoAutoPlayType(1)
                    .build();
            feedAd.setVideoPlayConfig(config);
            feedView = feedAd.getFeedView(mActivity);
            // Success is reported with the view before the interaction listener is attached.
            if (null != this.mADListener) {
                this.mADListener.onSuccess(mAdIndex, feedView);
            }
            feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {

                @Override
                public void onAdClicked() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (null != mADListener) {
                        adLogInfo.setAction(3);
                        mADListener.onADClicked(adLogInfo);
                    }
                    adClick(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, orderId);
                }

                @Override
                public void onAdShow() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }

                    if (renderOnShow) {
                        render();
                    }
                }

                @Override
                public void onDislikeClicked() {
                    // Unlike the other callbacks, this one has no destroyed or activity check, and
                    // it clears the container held since construction.
                    if (mAdContainer != null) {
                        mAdContainer.removeAllViews();
                    }
                    if (null != mADListener) {
                        adLogInfo.setAction(9);
                        mADListener.onADClosed(adLogInfo);
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });
        } else {
            handleAdReqError();
        }
    }

    @Override
    public void render() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (null != mADListener) {
            // Sets action 2 on adLogInfo for the listener, then sends the show report; each call
            // reports again.
            adLogInfo.setAction(2);
            mADListener.onADPresent(adLogInfo);
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, orderId);
    }

    private void handleAdInfo(AdInfo adInfo, int adType, String orderId) {
        // Only sdkType 16 together with adType 4 is accepted; any other pair ends in
        // handleAdReqError before orderId is stored.
        if (sdkType != 16) {
            handleAdReqError();
            return;
        }
        if (adType != 4) {
            handleAdReqError();
            return;
        }

        ILog.i("handleAdInfo KS native AdInfo : " + adInfo);
        requestAd(adInfo, orderId);
    }

    private void requestAd(AdInfo adInfo, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        this.orderId = orderId;
        String appId = adInfo.getAi();
        String adPosId = adInfo.getAdpi();
        // Both ids are required; the position id is later parsed as a long.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adPosId)) {
            handleAdReqError();
            return;
        }

        adReq(mActivity.getApplicationContext(), mAppPosId, sdkType, 4, this.orderId);
        // SDK setup and the load request are posted to the main-thread executor; the request
        // report above is sent first.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Runs before loadFeedAd; the returned instance is not kept.
                KSADManager.getInstance(mActivity, appId);
                loadFeedAd(adPosId);
            }
        });
    }

    private void loadFeedAd(String adPosId) {
        int realWidth = DisplayUtil.getScreenWidth(mActivity);
        int realAdWidth = DisplayUtil.dp2px(mActivity, adWidth);
        // Example: a 1080 px screen and adWidth 400 dp at density 3 give 1200 px, which is wider
        // than the screen, so 1080 is used; adWidth 0 gives 0 px and also falls back to the screen
        // width.
        if (realWidth < realAdWidth || realAdWidth <= 0) {
            realAdWidth = realWidth;
        }
        // Long.parseLong throws NumberFormatException for a non-numeric position id, because
        // requestAd checked only for emptiness.
        KsScene scene = new KsScene.Builder(Long.parseLong(adPosId))
                .width(realAdWidth) // 期望view宽度
                .adNum(1).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager the request is dropped, and neither onFeedAdLoad nor onError is
        // called.
        if (loadManager != null) {
            loadManager.loadConfigFeedAd(scene, this);
        }
    }
}
