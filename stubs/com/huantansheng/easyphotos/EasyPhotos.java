// Stand-in for the EasyPhotos library (not served): album from MediaStore, puzzle as a plain grid.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.PuzzleCallback;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class EasyPhotos {
    private static final String TAG = "EasyPhotos";
    private static final int CELL = 540;
    private static final int GAP = 8;

    /** There is no album screen: start() picks the newest images on the device, at most count. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        // isShowCamera and imageEngine are ignored by this stub.
        return new AlbumBuilder(activity);
    }

    /**
     * Draws the images, centre-cropped, into a plain grid with white gaps, saves it as
     * dir/prefix<time>.jpg, adds it to MediaStore and answers on the main thread.
     */
    public static void startPuzzleWithPaths(FragmentActivity activity, ArrayList<String> paths, String dir,
                                            String namePrefix, boolean replaceCustom, ImageEngine imageEngine,
                                            PuzzleCallback callback) {
        // replaceCustom is ignored and no puzzle screen opens, unlike EasyPhotos, where the user
        // arranges the collage before it is saved.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                int cols = (int) Math.ceil(Math.sqrt(paths.size()));
                int rows = (paths.size() + cols - 1) / cols;
                Bitmap grid = Bitmap.createBitmap(cols * CELL + (cols + 1) * GAP, rows * CELL + (rows + 1) * GAP,
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(grid);
                canvas.drawColor(Color.WHITE);
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                for (int i = 0; i < paths.size(); i++) {
                    Bitmap image = imageEngine.getCacheBitmap(activity, Uri.fromFile(new File(paths.get(i))), CELL, CELL);
                    int side = Math.min(image.getWidth(), image.getHeight());
                    int x = (image.getWidth() - side) / 2;
                    int y = (image.getHeight() - side) / 2;
                    int left = GAP + (i % cols) * (CELL + GAP);
                    int top = GAP + (i / cols) * (CELL + GAP);
                    canvas.drawBitmap(image, new Rect(x, y, x + side, y + side),
                            new Rect(left, top, left + CELL, top + CELL), paint);
                }
                File folder = new File(dir);
                folder.mkdirs();
                File file = new File(folder, namePrefix + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    grid.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
                Photo photo = new Photo(file.getName(), Uri.fromFile(file), file.getPath());
                main.post(() -> callback.onResult(photo, file.getPath()));
            } catch (Exception e) {
                Log.e(TAG, "puzzle failed", e);
                main.post(() -> Toast.makeText(activity, "拼图失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    public static class AlbumBuilder {
        private final Activity activity;
        private int count = 1;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
        }

        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        /** Answers on the main thread; without read access to the images the lists are empty. */
        public void start(SelectCallback callback) {
            Context context = activity.getApplicationContext();
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                ArrayList<Photo> photos = new ArrayList<>();
                ArrayList<String> paths = new ArrayList<>();
                Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.DATA};
                try (Cursor cursor = context.getContentResolver().query(images, columns, null, null,
                        MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                    while (cursor != null && cursor.moveToNext() && photos.size() < count) {
                        String path = cursor.getString(2);
                        photos.add(new Photo(cursor.getString(1), ContentUris.withAppendedId(images, cursor.getLong(0)), path));
                        paths.add(path);
                    }
                } catch (RuntimeException e) {
                    Log.e(TAG, "album query failed", e);
                }
                // isOriginal is always false here, whereas EasyPhotos reports whether the user
                // chose to keep the original images.
                main.post(() -> callback.onResult(photos, paths, false));
            }).start();
        }
    }
}
