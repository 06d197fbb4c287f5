/*
 * Adds pinch zoom to ImageViewTouchBase. onTouchEvent feeds each event to a ScaleGestureDetector,
 * and its onScale passes that step's scale factor and focus point to zoom, capped at MAX_SCALE.
 * setScaleEnabled(false) sends touches back to the plain view handling.
 */
package com.dq.beauty.ui.view.imagezoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageViewTouchBase with pinch zoom, which can be switched off.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    /**
     * Cap passed to zoom, relative to the base placement. With FIT_TO_SCREEN the image can grow to
     * four times its fitted size.
     */
    private static final float MAX_SCALE = 4f;
    private boolean scaleEnabled = true;
    private final ScaleGestureDetector scaleDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), MAX_SCALE);
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
