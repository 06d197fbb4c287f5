/*
 * Records where each gesture starts and clears the drag flag at that moment, leaving the
 * interception decision to FrameLayout. onTouchEvent reads the flag to choose between default
 * handling and its own per-action branches.
 */
package com.dq.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

class DraggableView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var lastX = 0f
    private var lastY = 0f
    private var isDragging = false
    /**
     * Minimum distance in pixels, scaled for screen density, that the system treats as movement
     * rather than a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var moveWidth = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are measured on the screen, so they do not shift when this view
            // itself moves.
            lastX = ev.rawX
            lastY = ev.rawY
            isDragging = false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While not dragging the event is handled as on any view, so a tap reaches the click
        // listener.
        if (!isDragging) return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            }
        }

        return true
    }
}
