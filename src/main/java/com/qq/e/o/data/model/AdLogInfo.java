/*
 * Carries one ad request's platform type, ad type, position ID, order ID and numeric user value,
 * all fixed at construction. It also holds an action that setAction can change per event. action
 * is 0 until set, and toString prints every field for logging.
 */
package com.qq.e.o.data.model;

/**
 * 一次广告请求的事件记录，回调给调用方；action 为事件码：2 展示、3 点击、5 缓存、6 播完、7 奖励、9 关闭、10 跳过
 */
public class AdLogInfo {
    private final int sdkType;
    private final int adType;
    private final String appPosId;
    private final String orderId;
    private final long userData;
    private int action;

    public AdLogInfo(int sdkType, int adType, String appPosId, String orderId, long userData) {
        this.sdkType = sdkType;
        this.adType = adType;
        this.appPosId = appPosId;
        this.orderId = orderId;
        this.userData = userData;
    }

    public void setAction(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "AdLogInfo{sdkType=" + sdkType + ", adType=" + adType + ", appPosId=" + appPosId
                + ", orderId=" + orderId + ", userData=" + userData + ", action=" + action + "}";
    }
}
