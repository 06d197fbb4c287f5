/*
 * Small helpers for activities and fragments: short toasts, an AlertDialog prompt, and typed reads
 * and writes of the hx_common preferences file. The typed helpers pick a getter or putter from the
 * runtime type of the value. getPermissionDesc builds the explanation text for each
 * PermissionType.
 */
package com.hx.common.ui.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

enum class PermissionType {
    STORAGE
}

fun Context.toast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(msg: String?) {
    requireContext().toast(msg)
}

/**
 * A two-button prompt: the sure button runs clickSure, the other one only closes it.
 */
fun Activity.showTipsDialog(content: String, sureText: String, clickSure: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(content)
        .setPositiveButton(sureText) { _, _ -> clickSure() }
        .setNegativeButton("取消", null)
        .show()
}

/**
 * The type of defValue decides how the value is read (Int, Long, Boolean, Float, else String),
 * from the same file SPUtil uses.
 */
fun getSPData(fragment: Fragment, key: String, defValue: Any): Any {
    // Uses the same file name and mode as SPUtil, so keys written through either can be read here.
    // Reading a key stored under a different type than defValue makes SharedPreferences throw
    // ClassCastException.
    val sp = fragment.requireContext().getSharedPreferences("hx_common", Context.MODE_PRIVATE)
    // Any type other than the four listed is read as a string. Example: defValue 1.5, a Double,
    // returns the String "1.5" when the key is absent, not a Double.
    return when (defValue) {
        is Int -> sp.getInt(key, defValue)
        is Long -> sp.getLong(key, defValue)
        is Boolean -> sp.getBoolean(key, defValue)
        is Float -> sp.getFloat(key, defValue)
        else -> sp.getString(key, defValue.toString()) ?: defValue.toString()
    }
}

fun setSPData(fragment: Fragment, key: String, value: Any) {
    val editor = fragment.requireContext().getSharedPreferences("hx_common", Context.MODE_PRIVATE).edit()
    // Mirrors getSPData: a Double or any other type is stored as its toString and later comes back
    // as a String.
    when (value) {
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        else -> editor.putString(key, value.toString())
    }
    // apply updates the in-memory values at once and writes to disk in the background.
    editor.apply()
}

fun getPermissionDesc(type: PermissionType, appName: String): String {
    return when (type) {
        PermissionType.STORAGE -> "「$appName」需要获取存储权限，用于读取、保存和分享图片。请在设置中开启后重试。"
    }
}
