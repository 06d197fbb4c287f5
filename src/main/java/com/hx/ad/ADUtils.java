package com.hx.ad;

/**
 * 广告开关（由用户数据下发）
 */
public class ADUtils {
    /**
     * 是否启用激励视频广告
     */
    public static boolean canShowVideoAd = true;
}
