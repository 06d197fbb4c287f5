/*
 * Helpers for local image files. They turn a path into a FileProvider URI, check that a file
 * exists, list JPEG and PNG paths from the media store (newest first), delete a file and remove
 * its media-store row. getImages calls isExists to drop entries whose file is gone. After
 * deleteFile removes a file, updateFileFromDatabase can be called with the same path to delete the
 * matching media-store record.
 */
package com.hx.common.ui.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import kotlin.jvm.JvmStatic

object FileUtil {
    /**
     * 路径转化成File 并通过FileProvider获取URI
     */
    @JvmStatic
    fun getUriWithPath(context: Context, filepath: String, authority: String): Uri {
        val file = File(filepath)
        // FileProvider resolves the URI from the authority and its configured paths, and it throws
        // IllegalArgumentException when the file lies outside those paths.
        return FileProvider.getUriForFile(context.applicationContext, authority, file)
    }

    @JvmStatic
    fun isExists(path: String): Boolean {
        // Null-safe for empty input: an empty path returns false before touching the file system.
        if (TextUtils.isEmpty(path)) {
            return false
        }
        val file = File(path)
        return file.exists()
    }

    @JvmStatic
    fun getImages(context: Context): List<String> {
        val contentResolver = context.contentResolver
        val result: MutableList<String> = ArrayList()
        // Selects rows whose mime_type is image/jpeg or image/png, sorted by DATE_MODIFIED
        // descending, so the result list runs from most recently modified to oldest.
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DISPLAY_NAME
            ),
            "mime_type=? or mime_type=?",
            arrayOf("image/jpeg", "image/png"),
            MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc"
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val path = cursor.getString(
                    cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                )
                val id = cursor.getInt(
                    cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns._ID)
                )
                // Integer division turns bytes into whole kilobytes, so 2047 bytes gives 1.
                val size =
                    cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)) / 1024
                val fileName = cursor.getString(
                    cursor
                        .getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                )
                // A path is kept only if it is non-null, still exists on disk and has no space, so
                // "/a/b c.jpg" is left out even when present.
                if (path != null && isExists(path) && !path.contains(" ")) {
                    result.add(path)
                }
            }
            // The cursor is closed only after the loop completes. When the query returns null, the
            // result is an empty list.
            cursor.close()
        }
        return result
    }

    /**
     * 删除单个文件
     *
     * @param fileName 要删除的文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    @JvmStatic
    fun deleteFile(fileName: String): Boolean {
        // Every space is stripped before the File is built, so "/x/my pic.jpg" targets
        // "/x/mypic.jpg".
        val file = File(fileName.replace(" ".toRegex(), ""))
        Log.e("TAG", "fileName:" +fileName)
        Log.e("TAG", "file.isFile():" + file.isFile())
        // Returns File.delete()'s result when something exists at the path. Otherwise it logs and
        // returns false.
        return if (file.isFile || file.exists()) {
            file.delete()
        } else {
            Log.e("TAG", "删除单个文件失败：" + fileName + "不存在！")
            false
        }
    }

    /**
     * 更新本地媒体库，可以在app删除图片数据在系统相册中拉取到。
     */
    @JvmStatic
    fun updateFileFromDatabase(context: Context, filepath: String) {
        // Deletes every media-store image row whose DATA column equals the exact path. The count
        // is used only to decide whether to log.
        val row = context.contentResolver.delete(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Images.Media.DATA + "=?", arrayOf(filepath)
        )
        if (row > 0) {
            Log.e("TAG", "媒体库更新成功！")
        }
    }
}
