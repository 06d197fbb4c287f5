/*
 * Shared base of the splash, interstitial, native, reward and fullscreen video delegates. The
 * constructor stores the ad position ID and the host Activity. The protected adReq, adShow,
 * adClick, adError and video methods each turn one lifecycle event into a single info log line
 * through report.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.content.Context;

import com.qq.e.o.data.model.AdLogInfo;
import com.qq.e.o.utils.ILog;

/**
 * 各类广告委托共用的状态和事件上报。广告服务不在本地，上报写入日志。
 */
public abstract class BaseADDelegate {
    /**
     * Null until a subclass assigns it; this class never sets it.
     */
    protected AdLogInfo adLogInfo;
    /**
     * Starts false, and only destroy sets it; nothing in this class clears it.
     */
    protected boolean isAdDestroy;
    protected Activity mActivity;
    protected String mAppPosId;

    protected BaseADDelegate(String appPosId, Activity activity) {
        mAppPosId = appPosId;
        mActivity = activity;
    }

    /**
     * 销毁后，平台的回调不再转给监听，也不再上报
     */
    public void destroy() {
        isAdDestroy = true;
    }

    protected void adReq(Context context, String appPosId, int sdkType, int adType, String orderId) {
        report("req", appPosId, sdkType, adType, orderId, null);
    }

    protected void adShow(Context context, String appPosId, int sdkType, int adType, String orderId) {
        report("show", appPosId, sdkType, adType, orderId, null);
    }

    protected void adClick(Context context, String appPosId, int sdkType, int adType, String orderId) {
        report("click", appPosId, sdkType, adType, orderId, null);
    }

    /**
     * Only the error event passes a code, so only error lines end with a code part.
     */
    protected void adError(Context context, String appPosId, int sdkType, int adType, String orderId, String code) {
        report("error", appPosId, sdkType, adType, orderId, code);
    }

    protected void adVideoCached(Context context, String appPosId, int sdkType, int adType, String orderId) {
        report("videoCached", appPosId, sdkType, adType, orderId, null);
    }

    protected void adVideoComplete(Context context, String appPosId, int sdkType, int adType, String orderId) {
        report("videoComplete", appPosId, sdkType, adType, orderId, null);
    }

    protected void adVideoReward(Context context, String appPosId, int sdkType, int adType, String orderId) {
        report("videoReward", appPosId, sdkType, adType, orderId, null);
    }

    /**
     * Builds one info line under the HXAD tag. Example: report("error", "p1", 1, 2, "o1", "500")
     * logs "ad event error: appPosId=p1, sdkType=1, adType=2, orderId=o1, code=500", and a null
     * code drops the last part.
     */
    private void report(String event, String appPosId, int sdkType, int adType, String orderId, String code) {
        ILog.i("ad event " + event + ": appPosId=" + appPosId + ", sdkType=" + sdkType + ", adType=" + adType
                + ", orderId=" + orderId + (null == code ? "" : ", code=" + code));
    }
}
