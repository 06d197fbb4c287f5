/*
 * Throttles clicks through one shared timestamp: a call within `interval` milliseconds of the last
 * accepted click reports a fast click.
 */
package com.hx.common.ui.utils

import kotlin.jvm.JvmStatic

object FastClickUtil {
    private var lastClickTime: Long = 0

    /**
     * 默认300毫秒内不能连续点击.
     */
    @JvmStatic
    @JvmOverloads
    fun isFastClick(interval: Long = 300): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        // Only accepted clicks move the timestamp, so rejected taps don't extend the wait; clear()
        // resets it so the next call is always accepted.
        if (timeD > interval) {
            lastClickTime = time
            return false
        }
        return true
    }

    fun clear() {
        lastClickTime = 0;
    }
}
