/*
 * Returns the screen width in pixels and the app's version name, or an empty string when the
 * package has none.
 */
package com.hx.common.ui.utils

import android.content.Context
import kotlin.jvm.JvmStatic

object SystemUtil {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
