/*
 * Defines an image view that clips its drawing to a rectangle with four separately sized rounded
 * corners. init reads a shared radius and four corner radii from XML attributes, and uses the
 * shared radius for any corner left at 0. onLayout caches the view size, and onDraw uses that size
 * to build a clip path before the image is drawn. The public setters change single fields and
 * schedule a redraw.
 */
package com.hx.currency.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.hx.currency.R;

public class HXRoundImageView extends AppCompatImageView {

    /**
     * One Path object is kept and rebuilt on each draw, so drawing does not allocate a new path
     * every frame.
     */
    private Path path;
    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    /**
     * These hold the size from the last layout. They stay 0 until then, so for non-negative radii
     * the height test in onDraw fails and nothing is clipped.
     */
    private float width, height;

    public HXRoundImageView(Context context) {
        this(context, null);
    }

    public HXRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        path = new Path();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HXRoundImageView);
        radius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxc_radius, 0);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxc_left_top_radius, 0);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxc_right_top_radius, 0);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxc_left_bottom_radius, 0);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxc_right_bottom_radius, 0);

        // A corner left at 0 takes the shared radius. For example, radius 8 with rightTop 4 gives
        // leftTop 8 and rightTop 4. A corner set to 0 in XML cannot stay square while radius is
        // non-zero.
        if (leftTopRadius == 0) leftTopRadius = radius;
        if (rightTopRadius == 0) rightTopRadius = radius;
        if (rightBottomRadius == 0) rightBottomRadius = radius;
        if (leftBottomRadius == 0) leftBottomRadius = radius;

        // The TypedArray has to be recycled after its values are read.
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each side must fit its two larger corners. For example, left corners 10 and 20 with
        // right corners 5 and 5 need a width of 25.
        int needWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int needHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        // If the view is too small for the corners, no clip is applied and the image draws with
        // square corners.
        if (width >= needWidth && height > needHeight) {
            path.reset();
            // The outline runs clockwise from the end of the top-left curve. Each quadTo uses the
            // rectangle's own corner as its control point, which gives a curved but not circular
            // corner.
            path.moveTo(leftTopRadius, 0);

            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);

            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);

            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);

            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping has to happen before super.onDraw so that the image drawing is limited to
            // the rounded shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reading the size after super.onLayout gives the final dimensions that onDraw compares
        // against.
        width = getWidth();
        height = getHeight();
    }


    /**
     * 设置左下角圆角大小
     *
     * @param leftBottomRadius 左下角圆角大小
     */
    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
        // postInvalidate schedules the redraw. Unlike init, the setters apply no fallback, so a 0
        // passed here keeps that corner square.
        postInvalidate();
    }

    /**
     * 设置左上角圆角大小
     *
     * @param leftTopRadius 左上角圆角大小
     */
    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
        postInvalidate();
    }

    /**
     * 设置默认圆角大小（不改变各角已有的圆角）
     *
     * @param radius 默认圆角大小
     */
    public void setRadius(int radius) {
        // The shared radius is read only by init as the fallback value. onDraw reads just the four
        // corner fields.
        this.radius = radius;
        postInvalidate();
    }

    /**
     * 设置右下角圆角大小
     *
     * @param rightBottomRadius 右下角圆角大小
     */
    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
        postInvalidate();
    }

    /**
     * 设置右上角圆角大小
     *
     * @param rightTopRadius 右上角圆角大小
     */
    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
        postInvalidate();
    }

}
