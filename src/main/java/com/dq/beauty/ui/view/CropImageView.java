/*
 * Keeps two rects in view coordinates: bounds, the limit set through setCropRect or
 * setRatioCropRect, and cropRect, the box being edited. On ACTION_DOWN, onTouchEvent picks a mode
 * from the finger's distance to the box corners. Each later move either shifts the box by the
 * finger's delta or rebuilds it from the opposite corner, clamped to bounds, minSize and the
 * ratio. onDraw shades the four strips around the box, then draws its border and corner marks.
 */
package com.dq.beauty.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop box drawn over the image: outside it is dimmed, a corner drag resizes it, a drag
 * inside moves it. It always stays inside the bounds it was given (the image's rect, in the same
 * view coordinates). A ratio (width / height) above 0 keeps its shape; -1 is free.
 */
public class CropImageView extends View {
    /**
     * NONE rejects the gesture, MOVE drags the whole box, and the four corner values name the
     * corner being resized.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    private final RectF bounds = new RectF();
    private final RectF cropRect = new RectF();
    private float ratio = -1;
    private int touchMode = NONE;
    /**
     * The last finger position, so MOVE applies per-event deltas rather than the offset from the
     * gesture's start.
     */
    private float lastX;
    private float lastY;
    /**
     * touchSize is both the corner hit distance and the length of each drawn corner mark; minSize
     * is the smallest side a resize aims for. Both are dp values converted to pixels.
     */
    private final float touchSize;
    private final float minSize;
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSize = 24 * density;
        minSize = 48 * density;
        maskPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(3 * density);
    }

    /**
     * Sets the bounds and makes the box as large as they allow, with the current ratio.
     */
    public void setCropRect(RectF rect) {
        setRatioCropRect(rect, ratio);
    }

    public void setRatioCropRect(RectF rect, float ratio) {
        this.ratio = ratio;
        bounds.set(rect);
        cropRect.set(rect);
        // With no positive ratio, or with zero-height bounds, the box simply equals the bounds.
        if (ratio > 0 && bounds.height() > 0) {
            float width = bounds.width();
            float height = bounds.height();
            // The binding dimension is kept: bounds 1000x500 with ratio 1 gives 1000/500 = 2 > 1,
            // so width becomes 500 and the 500x500 box is centred in the bounds.
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
            cropRect.set(bounds.centerX() - width / 2, bounds.centerY() - height / 2,
                    bounds.centerX() + width / 2, bounds.centerY() + height / 2);
        }
        invalidate();
    }

    /**
     * A copy of the box, in view coordinates.
     */
    public RectF getCropRect() {
        // The result is a copy, so changing it does not move the box.
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a non-empty box has been set.
        if (cropRect.isEmpty()) {
            return;
        }
        // Top and bottom strips span the full width, while the side strips span only the box's
        // height, so the four don't overlap and the dimming stays even.
        canvas.drawRect(0, 0, getWidth(), cropRect.top, maskPaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, maskPaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, maskPaint);
        canvas.drawRect(cropRect, borderPaint);
        float length = touchSize;
        float l = cropRect.left, t = cropRect.top, r = cropRect.right, b = cropRect.bottom;
        canvas.drawLine(l, t, l + length, t, cornerPaint);
        canvas.drawLine(l, t, l, t + length, cornerPaint);
        canvas.drawLine(r, t, r - length, t, cornerPaint);
        canvas.drawLine(r, t, r, t + length, cornerPaint);
        canvas.drawLine(l, b, l + length, b, cornerPaint);
        canvas.drawLine(l, b, l, b - length, cornerPaint);
        canvas.drawLine(r, b, r - length, b, cornerPaint);
        canvas.drawLine(r, b, r, b - length, cornerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on DOWN when no mode matches passes the gesture to views below,
                // and this view gets no further events for it.
                touchMode = findTouchMode(x, y);
                lastX = x;
                lastY = y;
                return touchMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) {
                    move(x - lastX, y - lastY);
                } else if (touchMode != NONE) {
                    // Corner modes take the absolute finger position, because resize rebuilds the
                    // box from the fixed corner.
                    resize(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                // UP, CANCEL and any other action end the gesture.
                touchMode = NONE;
                return true;
        }
    }

    private int findTouchMode(float x, float y) {
        // Corners are checked before the inside, so a touch within touchSize of a corner resizes
        // even inside the box; in a box narrower than twice touchSize, left wins over right and
        // top over bottom.
        boolean nearLeft = Math.abs(x - cropRect.left) < touchSize;
        boolean nearRight = Math.abs(x - cropRect.right) < touchSize;
        boolean nearTop = Math.abs(y - cropRect.top) < touchSize;
        boolean nearBottom = Math.abs(y - cropRect.bottom) < touchSize;
        if (nearLeft && nearTop) {
            return LEFT_TOP;
        } else if (nearRight && nearTop) {
            return RIGHT_TOP;
        } else if (nearLeft && nearBottom) {
            return LEFT_BOTTOM;
        } else if (nearRight && nearBottom) {
            return RIGHT_BOTTOM;
        } else if (cropRect.contains(x, y)) {
            return MOVE;
        }
        return NONE;
    }

    private void move(float dx, float dy) {
        // Each delta is clamped so no edge crosses the bounds: with right 10 px short of
        // bounds.right, a +30 drag moves only 10.
        dx = Math.max(bounds.left - cropRect.left, Math.min(dx, bounds.right - cropRect.right));
        dy = Math.max(bounds.top - cropRect.top, Math.min(dy, bounds.bottom - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /**
     * The corner opposite the dragged one stays put.
     */
    private void resize(float x, float y) {
        boolean left = touchMode == LEFT_TOP || touchMode == LEFT_BOTTOM;
        boolean top = touchMode == LEFT_TOP || touchMode == RIGHT_TOP;
        float fixedX = left ? cropRect.right : cropRect.left;
        float fixedY = top ? cropRect.bottom : cropRect.top;
        // The room between the fixed corner and the bounds edge on the dragged side caps the size.
        float maxWidth = left ? fixedX - bounds.left : bounds.right - fixedX;
        float maxHeight = top ? fixedY - bounds.top : bounds.bottom - fixedY;
        // This is the finger's distance from the fixed corner, raised to minSize and then capped
        // at maxWidth, so the cap wins when the bounds leave less room. Dragging past the fixed
        // corner gives a negative distance, so minSize applies.
        float width = Math.min(Math.max(left ? fixedX - x : x - fixedX, minSize), maxWidth);
        float height = Math.min(Math.max(top ? fixedY - y : y - fixedY, minSize), maxHeight);
        if (ratio > 0) {
            // The oversized side shrinks: ratio 1 with 300x200 gives width 200. Shrinking stays
            // within both caps but can take a side below minSize.
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        // Only the dragged corner moves; the fixed corner's coordinates are written back
        // unchanged.
        cropRect.left = left ? fixedX - width : fixedX;
        cropRect.right = left ? fixedX : fixedX + width;
        cropRect.top = top ? fixedY - height : fixedY;
        cropRect.bottom = top ? fixedY : fixedY + height;
    }
}
