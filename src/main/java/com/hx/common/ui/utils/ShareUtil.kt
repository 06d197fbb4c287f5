package com.hx.common.ui.utils

import android.app.Activity
import android.content.Intent
import java.io.File
import kotlin.jvm.JvmStatic

object ShareUtil {
    /**
     * Hands the file to the system share sheet through the app's FileProvider
     * (authority "<package>.custom.fileprovider", as declared in the manifest).
     */
    @JvmStatic
    fun shareImage(file: File, activity: Activity) {
        val uri = FileUtil.getUriWithPath(activity, file.absolutePath, activity.packageName + ".custom.fileprovider")
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "分享"))
    }
}
