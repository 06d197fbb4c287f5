/*
 * Keeps one SharedPreferences handle in a singleton object and gives typed get and set calls on
 * it. JvmStatic lets Java call them without INSTANCE. Each setter commits with apply, and each
 * getter uses its own fallback.
 */
package com.hx.common.ui.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.jvm.JvmStatic

/**
 * One shared preferences file for the whole process; getInstance must run first (App.onCreate).
 * An absent key reads as "", -1, 0 or false.
 */
object SPUtil {
    /**
     * lateinit: calling any getter or setter before getInstance throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sp: SharedPreferences

    @JvmStatic
    fun getInstance(context: Context): SPUtil {
        // Reassigned on every call. Using the application context means an Activity passed here is
        // not kept.
        sp = context.applicationContext.getSharedPreferences("hx_common", Context.MODE_PRIVATE)
        return this
    }

    /**
     * JvmOverloads also gives Java a getString(key) overload that falls back to the empty string.
     */
    @JvmStatic
    @JvmOverloads
    fun getString(key: String, defValue: String = ""): String = sp.getString(key, defValue) ?: defValue

    @JvmStatic
    fun setString(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getInteger(key: String): Int = sp.getInt(key, -1)

    @JvmStatic
    fun setInteger(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLong(key: String): Long = sp.getLong(key, 0)

    @JvmStatic
    fun setLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }
}
