/*
 * A lazily created singleton that serves EasyPhotos' image requests through Glide. loadPhoto shows
 * a URI in an ImageView asynchronously with a cross-fade. getCacheBitmap fetches a Bitmap of the
 * requested size synchronously.
 */
package com.dq.beauty.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * EasyPhotos 的图片加载引擎，用 Glide 加载
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Synchronized so two threads asking at the same moment cannot create two instances.
     */
    public static synchronized GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /**
     * Blocks until the bitmap is loaded, so it must not run on the main thread.
     */
    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
        // submit starts the request; get waits on its future and rethrows a load failure as an
        // exception.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
    }
}
