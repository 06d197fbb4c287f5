/*
 * Draws a dashed yellow horizontal line through the vertical middle of the view, spanning its full
 * width.
 */
package com.dq.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class DashedLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint().apply {
        color = Color.parseColor("#EAC739")
        style = Paint.Style.STROKE
        strokeWidth = 5f
        // Dashes are 12 px on and 8 px off with zero phase, so on a 60 px wide view they cover
        // 0–12, 20–32 and 40–52.
        pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
    }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is a reused field, so it is cleared before each redraw to avoid stacking
        // segments.
        path.reset()
        path.moveTo(0f, height / 2f)
        path.lineTo(width.toFloat(), height / 2f)
        canvas.drawPath(path, paint)
    }
}
