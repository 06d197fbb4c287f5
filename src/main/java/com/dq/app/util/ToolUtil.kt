/*
 * Stateless helpers for the image screens, grouped around bitmaps: they load asset text, build
 * random codes, capture, scale, merge and convert bitmaps to and from Base64, and write them to
 * the gallery or app storage. Gallery saving goes through MediaStore, which places the file by
 * relative path on Android 10 and later and by an absolute path before that. Permission and
 * Huawei-login checks act as gates, so callers continue only on the grant callback or a false
 * return.
 */
package com.dq.app.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dq.app.ui.activity.LogoEditActivity
import com.dq.login.LoginConfig
import com.dq.vip.AppConfig
import com.hx.common.ui.fragment.PermissionFragment
import com.login.hw.ui.HWLoginFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ToolUtil {

    // 读取assets下的文本文件（水印、拼图模板json）
    fun readJsonFromAssets(context: Context, fileName: String): String {
        // Reads the whole asset as UTF-8 text, and use closes the stream; a missing asset makes
        // open throw an IOException.
        return context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
    }

    // 生成指定长度的随机字母数字串（防伪码）
    fun generateRandomAlphanumeric(length: Int): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        // Each character is drawn independently from 36 uppercase letters and digits, so repeats
        // can occur; a length of 0 or less gives an empty string.
        return (1..length).map { chars.random() }.joinToString("")
    }

    // 设置TextView顶部图标，其余方向的图标保持不变
    fun setDrawableTop(context: Context, @DrawableRes resId: Int, textView: TextView) {
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val drawables = textView.compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom, so indices 0, 2 and 3 keep the
        // other sides; setCompoundDrawables needs bounds, hence setBounds above.
        textView.setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3])
    }

    // 申请存储权限，获得后执行 onGranted
    fun checkStoragePermission(activity: FragmentActivity, onGranted: () -> Unit) {
        PermissionFragment.getPermission(activity, "STORAGE", object : PermissionFragment.OnPermissionListener {
            override fun onGetPermission() {
                onGranted.invoke()
            }

            // On denial only a toast is shown and onGranted is never invoked.
            override fun onNotGet() {
                Toast.makeText(activity, "请同意app申请存储权限用来读取和保存图片!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    // 保存图片到系统相册（JPEG，Pictures/应用名），可在子线程调用
    fun saveImageToGallery(context: Context, bitmap: Bitmap) {
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val fileName = "IMG_" + System.currentTimeMillis() + ".jpg"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // From Android 10 (Q), MediaStore creates the folder from RELATIVE_PATH; earlier versions
        // need the folder made here and an absolute path in DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + appName)
        } else {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName)
            dir.mkdirs()
            values.put(MediaStore.Images.Media.DATA, File(dir, fileName).absolutePath)
        }
        // If the insert or the stream fails, nothing is written and no error reaches the caller.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        context.contentResolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }

    // 按指定宽高缩放图片
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // The aspect ratio is not preserved: 200x100 for a 100x100 bitmap stretches it
        // horizontally; true enables bilinear filtering.
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    // 把 top 从左上角叠加到 bottom 上，结果与 bottom 同尺寸
    fun mergeBitmaps(bottom: Bitmap, top: Bitmap): Bitmap {
        // The result takes bottom's size, and any part of top beyond it is clipped.
        val result = Bitmap.createBitmap(bottom.width, bottom.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(bottom, 0f, 0f, null)
        canvas.drawBitmap(top, 0f, 0f, null)
        return result
    }

    // 打开logo编辑界面，结果写入当前水印模板
    fun selectLogo(activity: Activity) {
        LogoEditActivity.startAct(activity, null, -1)
    }

    // 保存图片到应用内部存储，返回文件路径
    fun saveBitmapToInner(context: Context, bitmap: Bitmap, name: String): String {
        // FileOutputStream truncates, so an existing file with the same name is overwritten.
        val file = File(context.filesDir, name)
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        return file.absolutePath
    }

    // 把整个View绘制成图片
    fun getBitmapByCanvas(view: View): Bitmap {
        // Uses the view's laid-out size; before layout the width or height is 0 and createBitmap
        // throws.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    // 华为渠道未登录时弹出华为登录，返回true表示需要先登录，当前功能不再继续
    fun checkIsNeedHuaWeiLogin(activity: FragmentActivity): Boolean {
        if (AppConfig.isHuawei && !LoginConfig.loginState) {
            HWLoginFragment().show(activity.supportFragmentManager, "login_fragment")
            return true
        }
        return false
    }

    // 图片转base64（JPEG）
    fun encodeImage(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // Quality 90 here versus 100 when saving; NO_WRAP keeps the Base64 output on one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    // base64转图片，内容为空或不是图片时返回null
    fun decodeImage(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        // Invalid Base64 makes decode throw IllegalArgumentException; only bytes that decode but
        // are no image give null.
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    // 取出ImageView当前显示的图片，没有图片时取整个View
    fun getBitmapFromImageView(imageView: ImageView): Bitmap {
        // With no drawable, the whole view, including its background, is captured instead.
        val drawable = imageView.drawable ?: return getBitmapByCanvas(imageView)
        if (drawable is BitmapDrawable) {
            // This is the drawable's own bitmap, not a copy, so changes to it show in the view.
            return drawable.bitmap
        }
        // Other drawables are rendered at their intrinsic size; one without it, such as a
        // ColorDrawable at -1, makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
