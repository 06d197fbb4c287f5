/*
 * Reads the three result fields out of the map once, in the constructor, and exposes them through
 * getters.
 */
package com.dq.vip;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的返回结果，键为 resultStatus、result、memo；缺少的键读作 ""
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = valueOf(rawResult, "resultStatus");
        result = valueOf(rawResult, "result");
        memo = valueOf(rawResult, "memo");
    }

    /**
     * A null map, or a missing or null value, yields empty text, so the getters return "" rather
     * than null in those cases.
     */
    private static String valueOf(Map<String, String> rawResult, String key) {
        if (rawResult == null || rawResult.get(key) == null) {
            return "";
        }
        return rawResult.get(key);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
