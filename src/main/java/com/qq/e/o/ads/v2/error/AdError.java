/*
 * Immutable error value passed to ad listeners: a code and a message. toString renders it as
 * AdError{code, message}, for example AdError{1001, ad request error} for the error built in the
 * delegates' handleAdReqError.
 */
package com.qq.e.o.ads.v2.error;

/**
 * 广告错误：平台返回的错误码和信息，或下面几个 SDK 自己的错误
 */
public class AdError {
    /**
     * 广告位信息不对（平台或广告类型不符、缺少 ID），请求没有发出
     */
    public static final int ERROR_AD_REQ = 1001;
    /**
     * 没有可用的广告位（广告关闭或未配置）
     */
    public static final int ERROR_NO_AD = 1002;
    /**
     * 超时仍没有广告
     */
    public static final int ERROR_TIMEOUT = 1003;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "AdError{" + errorCode + ", " + errorMsg + "}";
    }
}
