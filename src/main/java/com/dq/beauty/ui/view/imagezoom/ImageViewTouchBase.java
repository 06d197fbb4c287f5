package com.dq.beauty.ui.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn through a matrix: the base matrix places the image by the display type, the
 * supplementary matrix holds the user's zoom on top of it.
 */
public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType {
        /** the image at its own size, centred */
        NONE,
        /** the whole image scaled to fit the view, centred */
        FIT_TO_SCREEN
    }

    protected Matrix baseMatrix = new Matrix();
    protected Matrix suppMatrix = new Matrix();
    private DisplayType displayType = DisplayType.NONE;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        suppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set an image before the fields exist.
        if (suppMatrix != null) {
            suppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateBaseMatrix();
        }
    }

    private void updateBaseMatrix() {
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            float scale = 1f;
            if (displayType == DisplayType.FIT_TO_SCREEN) {
                scale = Math.min(viewWidth / width, viewHeight / height);
            }
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * The matrix from image pixels to view coordinates (a copy).
     */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    /**
     * Where the image is drawn, in view coordinates; empty without an image.
     */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /**
     * Zooms by factor around (centerX, centerY), kept between 1x and maxScale of the base.
     */
    protected void zoom(float factor, float centerX, float centerY, float maxScale) {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        float current = values[Matrix.MSCALE_X];
        float target = Math.max(1f, Math.min(current * factor, maxScale));
        if (target == 1f) {
            suppMatrix.reset();
        } else {
            suppMatrix.postScale(target / current, target / current, centerX, centerY);
        }
        setImageMatrix(getImageViewMatrix());
    }
}
