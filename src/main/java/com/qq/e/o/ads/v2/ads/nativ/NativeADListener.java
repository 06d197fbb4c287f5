/*
 * Native ad callbacks. onFailed carries the index and error, onSuccess carries the index and the
 * ad view to place, and the other events carry their AdLogInfo.
 */
package com.qq.e.o.ads.v2.ads.nativ;

import android.view.View;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.model.AdLogInfo;

/**
 * 信息流广告回调
 */
public interface NativeADListener {
    void onFailed(int adIndex, AdError adError);

    void onSuccess(int adIndex, View adView);

    void onADClicked(AdLogInfo adLogInfo);

    void onADClosed(AdLogInfo adLogInfo);

    void onADPresent(AdLogInfo adLogInfo);
}
