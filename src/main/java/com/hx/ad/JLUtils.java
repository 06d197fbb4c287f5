/*
 * Keeps a target platform code and a behavior record in static fields written through two setters;
 * PLATFORM_GRO_MORE is the one platform value defined.
 */
package com.hx.ad;

/**
 * 巨量转化归因：投放平台和用户行为记录
 */
public class JLUtils {
    public static final int PLATFORM_GRO_MORE = 1;

    private static int targetPlatform;
    private static String behaviorRecord;

    public static void setTargetPlatform(int platform) {
        targetPlatform = platform;
    }

    public static void setBehaviorRecord(String record) {
        behaviorRecord = record;
    }
}
