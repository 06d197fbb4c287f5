/*
 * Holds process-wide ad SDK switches and device IDs in static fields, read and written through
 * static accessors with no locking or persistence. Every switch starts false and both IDs start
 * null when the class loads. Code that reads the Android ID or OAID before its setter runs
 * therefore gets null.
 */
package com.qq.e.o;

/**
 * 广告 SDK 的全局设置：广告开关、日志、聚合、多进程、下载确认和设备标识（Android ID、OAID）
 */
public class HXADConfig {
    /**
     * 广告开关，由广告位配置决定（AdManager 读取配置时写入）
     */
    private static boolean adOpen;
    private static boolean logger;
    private static boolean mediation;
    private static boolean supportMultiProcess;
    private static boolean downloadConfirm;
    private static String androidId;
    private static String oaId;

    public static boolean isAdOpen() {
        return adOpen;
    }

    public static void setAdOpen(boolean adOpen) {
        HXADConfig.adOpen = adOpen;
    }

    public static boolean isLogger() {
        return logger;
    }

    public static void setLogger(boolean logger) {
        HXADConfig.logger = logger;
    }

    public static boolean isMediation() {
        return mediation;
    }

    public static void setMediation(boolean mediation) {
        HXADConfig.mediation = mediation;
    }

    public static boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public static void setSupportMultiProcess(boolean supportMultiProcess) {
        HXADConfig.supportMultiProcess = supportMultiProcess;
    }

    public static boolean isDownloadConfirm() {
        return downloadConfirm;
    }

    public static String getAndroidId() {
        return androidId;
    }

    public static void setAndroidId(String androidId) {
        HXADConfig.androidId = androidId;
    }

    public static String getOaId() {
        return oaId;
    }

    public static void setOaId(String oaId) {
        HXADConfig.oaId = oaId;
    }
}
