/*
 * Paints a dimmed overlay across the whole window with a rounded hole over a target view, and lays
 * an optional custom guide view beside that hole. Builder writes every option into one GuideView,
 * and show adds the guide as the only child and the overlay to the activity's decor view.
 * targetRect is the shared state: onLayout and onDraw both recompute it from current window
 * positions, so the hole and the guide follow the target on each layout or redraw.
 */
package com.dq.app.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 新手引导：盖在整个界面上的半透明蒙层，目标View处挖空高亮，自定义的引导图放在目标旁边。
 * 蒙层不拦截点击，触摸照常落到下面的界面。
 */
class GuideView private constructor(context: Context) : FrameLayout(context) {

    /**
     * LEFT and RIGHT keep the guide aligned with the target's top edge; TOP and BOTTOM align it
     * with the target's left edge.
     */
    enum class Direction { LEFT, TOP, RIGHT, BOTTOM }

    // RECTANGULAR 按目标边界挖圆角矩形，RECTANGULAR1 在目标四周再留出 radius 的边距
    enum class MyShape { RECTANGULAR, RECTANGULAR1 }

    private var targetView: View? = null
    private var customGuideView: View? = null
    private var direction = Direction.TOP
    private var offsetX = 0
    private var offsetY = 0
    private var shape = MyShape.RECTANGULAR
    private var radius = 0
    private var bgColor = Color.parseColor("#99000000")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val targetRect = RectF()

    init {
        // ViewGroups skip onDraw by default; without this the mask would never be painted.
        setWillNotDraw(false)
    }

    fun show() {
        if (parent != null) return
        customGuideView?.let { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
        // context must be an Activity or this cast throws. The overlay fills the decor view.
        val decorView = (context as Activity).window.decorView as ViewGroup
        decorView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun hide() {
        (parent as? ViewGroup)?.removeView(this)
        // Detaching the guide view too lets a later show add it again without it already having a
        // parent.
        removeAllViews()
    }

    // 目标在蒙层坐标系中的位置
    private fun updateTargetRect() {
        val target = targetView ?: return
        val targetLoc = IntArray(2)
        val ownLoc = IntArray(2)
        // Both positions are in window coordinates, so their difference is the target's offset
        // inside the overlay.
        target.getLocationInWindow(targetLoc)
        getLocationInWindow(ownLoc)
        val left = (targetLoc[0] - ownLoc[0]).toFloat()
        val top = (targetLoc[1] - ownLoc[1]).toFloat()
        targetRect.set(left, top, left + target.width, top + target.height)
        if (shape == MyShape.RECTANGULAR1) {
            // Negative insets grow the rect: with radius 20, a 200 by 100 target becomes a 240 by
            // 140 hole.
            targetRect.inset(-radius.toFloat(), -radius.toFloat())
        }
    }

    /**
     * Replaces FrameLayout's child placement: the guide keeps its measured size but sits next to
     * targetRect. For example, rect (100, 400, 300, 500), a 150 by 80 guide, TOP and offset (0,
     * -10) give x 100 and y 400 - 80 - 10 = 310.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        updateTargetRect()
        val guide = customGuideView ?: return
        val w = guide.measuredWidth
        val h = guide.measuredHeight
        val x = when (direction) {
            Direction.LEFT -> targetRect.left.toInt() - w
            Direction.RIGHT -> targetRect.right.toInt()
            else -> targetRect.left.toInt()
        } + offsetX
        val y = when (direction) {
            Direction.TOP -> targetRect.top.toInt() - h
            Direction.BOTTOM -> targetRect.bottom.toInt()
            else -> targetRect.top.toInt()
        } + offsetY
        guide.layout(x, y, x + w, y + h)
    }

    override fun onDraw(canvas: Canvas) {
        updateTargetRect()
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (targetView != null) {
            // With EVEN_ODD, the area inside both the full rect and the round rect stays unfilled,
            // which cuts the hole. With no target, the whole overlay is filled.
            path.addRoundRect(targetRect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        }
        paint.color = bgColor
        canvas.drawPath(path, paint)
    }

    /**
     * Reached only through newInstance. Each setter writes into the single GuideView, and build
     * returns that same instance every time.
     */
    class Builder private constructor(context: Context) {
        private val guideView = GuideView(context)

        fun setTargetView(view: View?) = apply { guideView.targetView = view }

        fun setCustomGuideView(view: View?) = apply { guideView.customGuideView = view }

        fun setDirction(direction: Direction) = apply { guideView.direction = direction }

        fun setOffset(x: Int, y: Int) = apply {
            guideView.offsetX = x
            guideView.offsetY = y
        }

        fun setShape(shape: MyShape) = apply { guideView.shape = shape }

        fun setRadius(radius: Int) = apply { guideView.radius = radius }

        fun setBgColor(color: Int) = apply { guideView.bgColor = color }

        fun build() = guideView

        companion object {
            fun newInstance(context: Context) = Builder(context)
        }
    }
}
