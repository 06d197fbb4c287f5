package com.qq.e.o.data;

/**
 * The HX SDKs answer every request through this callback: onSuccess with the response code and
 * body, onFailed with the code and the cause.
 */
public class HttpUtil {
    public interface HttpUtilCallback {
        void onSuccess(int code, String body);

        void onFailed(int code, Throwable t);
    }
}
