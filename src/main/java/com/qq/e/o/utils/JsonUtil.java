/*
 * Wraps fastjson's parseObject, catching any exception and logging the target class's simple name
 * with the exception message.
 */
package com.qq.e.o.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON 解析：解析失败时返回 null
 */
public class JsonUtil {
    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            ILog.e("parseObject " + clazz.getSimpleName() + " error: " + e.getMessage());
            return null;
        }
    }
}
