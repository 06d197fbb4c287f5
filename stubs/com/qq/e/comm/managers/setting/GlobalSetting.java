// Stand-in for the Tencent GDT global settings (com.qq.e.comm.managers.setting.GlobalSetting, not served): keeps what the app sets.
package com.qq.e.comm.managers.setting;

import java.util.Map;

/**
 * Setters only store values in private statics, and nothing here reads them back.
 */
public class GlobalSetting {
    private static boolean enableCollectAppInstallStatus = true;
    private static Map<String, Boolean> convOptimizeInfo;
    private static Map<String, Boolean> agreeReadPrivacyInfo;
    private static int personalizedState;

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        convOptimizeInfo = info;
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        agreeReadPrivacyInfo = info;
    }

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
