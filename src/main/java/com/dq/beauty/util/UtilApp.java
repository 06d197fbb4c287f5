/*
 * Static Android helpers with no shared state, callable in any order. They colour an Activity's
 * status bar, mirror or rotate a Bitmap through a Matrix handed to Bitmap.createBitmap, and write
 * a Bitmap as a JPEG into the app's own storage.
 */
package com.dq.beauty.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UtilApp {

    /**
     * 状态栏背景：true 为白底深色图标，false 为黑底浅色图标
     */
    public static void setStatusBarBackground(Activity activity, boolean isLight) {
        Window window = activity.getWindow();
        // A translucent status bar would ignore the colour set below, so that flag is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(isLight ? Color.WHITE : Color.BLACK);
        View decorView = window.getDecorView();
        // Read, change, write back, so the other system UI flags already on the decor view are
        // kept and only the light-status-bar bit changes. When set, that bit makes the status bar
        // icons dark.
        int flags = decorView.getSystemUiVisibility();
        if (isLight) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 镜像翻转：true 为左右翻转，false 为上下翻转。Returns a new bitmap (null for null).
     */
    public static Bitmap imageScale(Bitmap bitmap, boolean isHorizontal) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        if (isHorizontal) {
            // Scaling by -1 mirrors around an edge. createBitmap shifts the mapped result back
            // into positive bounds, so no translate is needed.
            matrix.postScale(-1, 1);
        } else {
            matrix.postScale(1, -1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 按角度（度）顺时针旋转。Returns a new bitmap (null for null).
     */
    public static Bitmap imageRotate(Bitmap bitmap, int degrees) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap sizes the result to the rotated bounds. At 90 degrees a 100x50 bitmap
        // becomes 50x100; other angles enlarge it to the bounding box of the turned image.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as a JPEG into the app's Pictures folder and returns its path, or "" when
     * the write fails. A null name becomes IMG_time.jpg.
     */
    public static String saveSystemImagePath(Context context, String name, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available, and the internal
        // files directory is used then.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            // The mkdirs result is not checked. If it fails, the stream below throws
            // FileNotFoundException, an IOException, and the method returns "".
            dir.mkdirs();
        }
        if (name == null) {
            name = "IMG_" + System.currentTimeMillis() + ".jpg";
        }
        // An existing file with the same name is overwritten.
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 100 is the highest JPEG quality. JPEG has no alpha channel, so transparency is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file.getAbsolutePath();
    }
}
