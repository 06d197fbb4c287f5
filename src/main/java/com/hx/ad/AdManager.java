/*
 * Wraps a set of ad delegates behind one singleton: placement settings come from a JSON file in
 * assets, read once and cached, and each load or show looks up the AdInfo for a named position
 * before building a delegate for it. Interstitial slots and the single reward video slot each keep
 * a delegate, a ready flag and a listener; a load replaces the slot's delegate, a successful load
 * sets the flag, and a show either consumes the flag or starts a load that shows on success.
 * Splash adds its own timeout on top of the delegate's callbacks.
 */
package com.hx.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTManager;
import com.qq.e.o.ads.v2.delegate.ks.KSInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTAdManagerHolder;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.utils.Utils;

import java.io.InputStream;
import java.util.UUID;

/**
 * 广告管理：按广告位配置创建广告委托（开屏两个位、插屏 1-4、激励视频），把广告事件转给调用方。
 * 是否给 VIP 展示广告由调用方判断。
 */
public class AdManager {
    /**
     * 广告位配置，即广告服务下发的内容（广告开关、优量汇和穿山甲的应用 ID、各广告位的 AdInfo）；
     * 服务不在本地，配置放在 assets 中
     */
    private static final String AD_CONFIG_FILE = "hx_ad_config.json";
    /**
     * Position keys in the config's ads object; interstitial keys are built by appending the slot
     * number, so slot 2 reads interstitial2.
     */
    private static final String POS_SPLASH = "splash";
    private static final String POS_SPLASH2 = "splash2";
    private static final String POS_INTERSTITIAL = "interstitial";
    private static final String POS_REWARD_VIDEO = "rewardVideo";

    /**
     * Created eagerly; all slot state lives in its fields, so every caller shares the same
     * delegates and ready flags.
     */
    private static final AdManager INSTANCE = new AdManager();

    /**
     * Null until getAdConfig first runs, and not reassigned afterwards, even when the file could
     * not be read.
     */
    private JSONObject adConfig;
    /**
     * 插屏 1-4 的委托，以及是否已加载好待展示
     */
    private final BaseInterstitialADDelegate[] interstitialADs = new BaseInterstitialADDelegate[5];
    /**
     * Indexed like interstitialADs; set by a delegate's onSuccess and cleared when the slot is
     * shown or reloaded, so a stale flag cannot survive a reload.
     */
    private final boolean[] interstitialReady = new boolean[5];
    /**
     * Kept so that showing a slot that is not ready can reload it with the listener from its last
     * load; loadInterstitialAD, AD3 and AD4 store null here.
     */
    private final OnInterstitialADListener[] interstitialListeners = new OnInterstitialADListener[5];
    /**
     * Unlike the interstitials, the reward video delegate's callbacks read rewardVideoListener at
     * call time, so a later showRewardVideoAD can route a preloaded ad's events to a new listener.
     */
    private BaseRewardVideoADDelegate rewardVideoAD;
    private boolean rewardVideoReady;
    private OnRewardVideoADListener rewardVideoListener;

    public interface OnBaiduSplashADListener {
        void onJump();
    }

    public interface OnInterstitialADListener {
        void onShow(double ecpm);

        void onClosed();

        void onFailed();
    }

    /**
     * onClosed receives the order id generated for the load that produced the closed ad.
     */
    public interface OnRewardVideoADListener {
        void onReward();

        void onFailed(int code, AdError error);

        void onClosed(String orderId);

        void onShow(double ecpm);

        void onTimeout();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化：读取广告位配置，广告打开时初始化优量汇和穿山甲（快手在第一次请求广告时初始化）
     */
    public void initSDK(Activity activity, String hxAppId, String chId, String cpId, int chType,
                        boolean isLogger, boolean isMediation, boolean isSupportMultiProcess) {
        ILog.i("initSDK hxAppId: " + hxAppId + ", chId: " + chId + ", cpId: " + cpId + ", chType: " + chType);
        HXADConfig.setLogger(isLogger);
        HXADConfig.setMediation(isMediation);
        HXADConfig.setSupportMultiProcess(isSupportMultiProcess);
        // Stored values and SDK init use the application context, not the activity passed in.
        Context context = activity.getApplicationContext();
        // 渠道号，穿山甲初始化时按这个键读取
        Utils.putString(context, "YV92X2No", chId);
        // This first config read is what sets HXADConfig.isAdOpen, so the check below sees the
        // file's adOpen value; a missing or unreadable file leaves ads off and skips both SDK
        // inits.
        JSONObject config = getAdConfig(context);
        if (HXADConfig.isAdOpen()) {
            GDTManager.init(context, config.getString("gdtAppId"));
            TTAdManagerHolder.getInstance(context, config.getString("ttAppId"));
        }
    }

    public void showSplashAD(Activity activity, ViewGroup adContainer, SplashADListener listener) {
        showSplash(activity, adContainer, POS_SPLASH, listener);
    }

    /**
     * 第二个开屏位：广告结束、跳过或没有广告时 onJump
     */
    public void showBaiduSplashAD(Activity activity, ViewGroup adContainer, final OnBaiduSplashADListener listener) {
        // Present and click events are dropped, so the caller only learns when to move on; if the
        // position has no AdInfo, onJump runs synchronously inside this call.
        showSplash(activity, adContainer, POS_SPLASH2, new SplashADListener() {
            @Override
            public void onNoAD(AdError adError) {
                listener.onJump();
            }

            @Override
            public void onADPresent(AdLogInfo adLogInfo) {
            }

            @Override
            public void onADClicked(AdLogInfo adLogInfo) {
            }

            @Override
            public void onADSkip(AdLogInfo adLogInfo) {
                listener.onJump();
            }

            @Override
            public void onADTimeOver(AdLogInfo adLogInfo) {
                listener.onJump();
            }
        });
    }

    public void loadInterstitialAD(Activity activity, boolean isPreload) {
        loadInterstitial(1, activity, isPreload, null);
    }

    /**
     * Slot 2 is the only interstitial that takes a caller listener; the other loaders pass null,
     * so their show, close and failure events reach no caller.
     */
    public void loadInterstitialAD2(Activity activity, boolean isPreload, OnInterstitialADListener listener) {
        loadInterstitial(2, activity, isPreload, listener);
    }

    public void loadInterstitialAD3(Activity activity, boolean isPreload) {
        loadInterstitial(3, activity, isPreload, null);
    }

    public void loadInterstitialAD4(Activity activity, boolean isPreload) {
        loadInterstitial(4, activity, isPreload, null);
    }

    /**
     * If slot 1 is not ready this reloads it and shows on success; no public show exists for slot
     * 3.
     */
    public void showInterstitialAD(Activity activity) {
        showInterstitial(1, activity);
    }

    public void showInterstitialAD2(Activity activity) {
        showInterstitial(2, activity);
    }

    public void showInterstitialAD4(Activity activity) {
        showInterstitial(4, activity);
    }

    /**
     * 加载激励视频；isPreload 为 false 时加载好就展示
     */
    public void loadRewardVideoAD(Activity activity, boolean isPreload) {
        loadRewardVideo(activity, isPreload, null);
    }

    /**
     * 展示激励视频：已加载好就展示，否则现在加载，加载好就展示
     */
    public void showRewardVideoAD(Activity activity, OnRewardVideoADListener listener) {
        if (rewardVideoReady) {
            // Cleared before showing, so a second call cannot show the same loaded ad again; the
            // listener is swapped in first because the delegate's callbacks read the field.
            rewardVideoReady = false;
            rewardVideoListener = listener;
            rewardVideoAD.showAD(activity);
        } else {
            // loadRewardVideo stores this listener, and the posted show on success passes it back
            // here, so the ad shows with the same listener.
            loadRewardVideo(activity, false, listener);
        }
    }

    /**
     * 开屏：ato 毫秒内没有广告展示时 onNoAD，之后这个广告不再回调
     */
    private void showSplash(Activity activity, ViewGroup adContainer, final String appPosId,
                            final SplashADListener listener) {
        // No AdInfo, because ads are off or the position is absent, is reported as onNoAD at once,
        // with no delegate and no timer.
        AdInfo adInfo = getAdInfo(activity, appPosId);
        if (null == adInfo) {
            listener.onNoAD(new AdError(AdError.ERROR_NO_AD, "no ad for " + appPosId));
            return;
        }
        // One-element array so the anonymous listener can set it; it records that the delegate
        // reported either no ad or a presented ad before the timer below fires.
        final boolean[] answered = {false};
        final BaseSplashADDelegate splashAD = new KSSplashADDelegate(adInfo, appPosId, adInfo.getAdt(), newOrderId(),
                activity, adContainer, new SplashADListener() {
            @Override
            public void onNoAD(AdError adError) {
                ILog.e("splash " + appPosId + " no ad: " + adError);
                answered[0] = true;
                listener.onNoAD(adError);
            }

            @Override
            public void onADPresent(AdLogInfo adLogInfo) {
                answered[0] = true;
                listener.onADPresent(adLogInfo);
            }

            @Override
            public void onADClicked(AdLogInfo adLogInfo) {
                listener.onADClicked(adLogInfo);
            }

            @Override
            public void onADSkip(AdLogInfo adLogInfo) {
                listener.onADSkip(adLogInfo);
            }

            @Override
            public void onADTimeOver(AdLogInfo adLogInfo) {
                listener.onADTimeOver(adLogInfo);
            }
        }, adInfo.getAto());
        // Watchdog on the main thread: with an ato of 3000, if neither onNoAD nor onADPresent has
        // arrived three seconds after this call, the delegate is destroyed and the caller gets an
        // ERROR_TIMEOUT onNoAD instead.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!answered[0]) {
                    ILog.e("splash " + appPosId + " timeout");
                    splashAD.destroy();
                    listener.onNoAD(new AdError(AdError.ERROR_TIMEOUT, "splash ad timeout"));
                }
            }
        }, adInfo.getAto());
    }

    /**
     * 加载插屏 index；isPreload 为 false 时加载好就展示
     */
    private void loadInterstitial(final int index, final Activity activity, final boolean isPreload,
                                  final OnInterstitialADListener listener) {
        // A reload first destroys the slot's previous delegate, whether or not it was shown, and
        // clears the ready flag, so readiness comes from the new load alone.
        if (null != interstitialADs[index]) {
            interstitialADs[index].destroy();
            interstitialADs[index] = null;
        }
        interstitialReady[index] = false;
        interstitialListeners[index] = listener;
        // Slot 4, for example, reads position interstitial4 from the config.
        String appPosId = POS_INTERSTITIAL + index;
        AdInfo adInfo = getAdInfo(activity, appPosId);
        if (null == adInfo) {
            ILog.e("no ad for " + appPosId);
            if (null != listener) {
                listener.onFailed();
            }
            return;
        }
        interstitialADs[index] = new KSInterstitialADDelegate(adInfo, appPosId, adInfo.getAdt(), index, newOrderId(),
                activity, new InterstitialADListener() {
            @Override
            public void onFailed(int adIndex, AdError adError) {
                ILog.e("interstitial " + adIndex + " failed: " + adError);
                if (null != listener) {
                    listener.onFailed();
                }
            }

            @Override
            public void onSuccess(int adIndex) {
                interstitialReady[index] = true;
                if (!isPreload) {
                    // 委托在这个回调之后才取出广告，放到下一轮主线程再展示
                    RunUtil.get().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Rechecked because a show or reload between the callback and this run
                            // may already have consumed or reset the slot; without the check, a
                            // consumed slot would send showInterstitial into a fresh load that
                            // destroys the ad just shown.
                            if (interstitialReady[index]) {
                                showInterstitial(index, activity);
                            }
                        }
                    });
                }
            }

            @Override
            public void onADClicked(AdLogInfo adLogInfo) {
            }

            @Override
            public void onADPresent(AdLogInfo adLogInfo) {
                if (null != listener) {
                    // 委托不带出 eCPM
                    listener.onShow(0);
                }
            }

            @Override
            public void onADClosed(AdLogInfo adLogInfo) {
                if (null != listener) {
                    listener.onClosed();
                }
            }

            @Override
            public void onADTimeout() {
                // A load timeout reaches the caller as a plain onFailed, the same as an error.
                if (null != listener) {
                    listener.onFailed();
                }
            }
        }, DisplayUtil.getScreenWidth(activity), adInfo.getAto());
    }

    /**
     * 展示插屏 index：已加载好就展示，否则现在加载，加载好就展示
     */
    private void showInterstitial(int index, Activity activity) {
        if (interstitialReady[index]) {
            interstitialReady[index] = false;
            interstitialADs[index].showAD(activity);
        } else {
            // The reload uses isPreload false, so the show happens from onSuccess; a slot whose
            // load is still in progress is restarted from scratch.
            loadInterstitial(index, activity, false, interstitialListeners[index]);
        }
    }

    private void loadRewardVideo(final Activity activity, final boolean isPreload, OnRewardVideoADListener listener) {
        // Same replace-then-load order as the interstitials: the old delegate is destroyed and
        // readiness cleared before anything else.
        if (null != rewardVideoAD) {
            rewardVideoAD.destroy();
            rewardVideoAD = null;
        }
        rewardVideoReady = false;
        rewardVideoListener = listener;
        // With canShowVideoAd off, the position is treated as missing, so the caller gets onFailed
        // with ERROR_NO_AD and no delegate is built.
        AdInfo adInfo = ADUtils.canShowVideoAd ? getAdInfo(activity, POS_REWARD_VIDEO) : null;
        if (null == adInfo) {
            ILog.e("no ad for " + POS_REWARD_VIDEO);
            if (null != listener) {
                listener.onFailed(AdError.ERROR_NO_AD, new AdError(AdError.ERROR_NO_AD, "no ad for " + POS_REWARD_VIDEO));
            }
            return;
        }
        // One fresh id per load, captured by the listener and handed back in onClosed so the
        // caller can tie a close to this load.
        final String orderId = newOrderId();
        rewardVideoAD = new KSRewardVideoADDelegate(adInfo, POS_REWARD_VIDEO, adInfo.getAdt(), 0, orderId, activity,
                new RewardVideoADListener() {
            @Override
            public void onFailed(int adIndex, AdError adError) {
                ILog.e("reward video failed: " + adError);
                // Callbacks go through the field, not the parameter, so they reach whichever
                // listener showRewardVideoAD set last.
                if (null != rewardVideoListener) {
                    rewardVideoListener.onFailed(adError.getErrorCode(), adError);
                }
            }

            @Override
            public void onADLoad() {
            }

            @Override
            public void onSuccess(int adIndex) {
                rewardVideoReady = true;
                if (!isPreload) {
                    // 委托在这个回调之后才设置播放监听，放到下一轮主线程再展示
                    RunUtil.get().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Rechecked for the same reason as the interstitial: if a show already
                            // consumed the ad, calling showRewardVideoAD here would start a new
                            // load.
                            if (rewardVideoReady) {
                                showRewardVideoAD(activity, rewardVideoListener);
                            }
                        }
                    });
                }
            }

            @Override
            public void onVideoCached(AdLogInfo adLogInfo) {
            }

            @Override
            public void onADClicked(AdLogInfo adLogInfo) {
            }

            @Override
            public void onADClosed(AdLogInfo adLogInfo) {
                if (null != rewardVideoListener) {
                    rewardVideoListener.onClosed(orderId);
                }
            }

            @Override
            public void onVideoComplete(AdLogInfo adLogInfo) {
            }

            @Override
            public void onSkippedVideo(AdLogInfo adLogInfo) {
            }

            @Override
            public void onReward(AdLogInfo adLogInfo) {
                if (null != rewardVideoListener) {
                    rewardVideoListener.onReward();
                }
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADPresent(AdLogInfo adLogInfo) {
                if (null != rewardVideoListener) {
                    // 委托不带出 eCPM
                    rewardVideoListener.onShow(0);
                }
            }

            @Override
            public void onADTimeout() {
                if (null != rewardVideoListener) {
                    rewardVideoListener.onTimeout();
                }
            }
        }, adInfo.getAto(), SystemClock.elapsedRealtime(), 0L);
    }

    /**
     * 广告位信息；广告关闭或没有这个广告位时为 null
     */
    private AdInfo getAdInfo(Context context, String appPosId) {
        // getAdConfig is evaluated before isAdOpen is read, because the first config read is what
        // sets that flag; a config without an ads object gives null for every position.
        JSONObject ads = getAdConfig(context).getJSONObject("ads");
        if (!HXADConfig.isAdOpen() || null == ads) {
            return null;
        }
        return ads.getObject(appPosId, AdInfo.class);
    }

    /**
     * 第一次用到时读取广告位配置，并按其中的开关设置 HXADConfig.isAdOpen
     */
    private JSONObject getAdConfig(Context context) {
        if (null == adConfig) {
            try (InputStream in = context.getAssets().open(AD_CONFIG_FILE)) {
                adConfig = JSON.parseObject(in, JSONObject.class);
            } catch (Exception e) {
                ILog.e("read ad config error: " + e);
                // An unreadable or missing file leaves an empty object, so adOpen reads false and
                // every getAdInfo returns null; the read is not retried.
                adConfig = new JSONObject();
            }
            HXADConfig.setAdOpen(adConfig.getBooleanValue("adOpen"));
        }
        return adConfig;
    }

    private static String newOrderId() {
        // A new random UUID string for each load or splash request.
        return UUID.randomUUID().toString();
    }
}
