// Stand-in for the Tencent GDT ad SDK entry point (com.qq.e.comm.managers.GDTAdSdk, not served): init and start succeed.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private static String appId;

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /**
     * Start needs an app id from initWithoutStart.
     */
    public static void start(OnStartListener listener) {
        if (null == appId || appId.isEmpty()) {
            listener.onStartFailed(new IllegalStateException("initWithoutStart has not been given an app id"));
            return;
        }
        listener.onStartSuccess();
    }
}
