/*
 * Dialog that shows a countdown and closes itself when the countdown ends, or earlier when the
 * exit view is tapped. onCreate inflates the layout and starts the countdown. A self-reposting
 * Runnable on the main looper then updates the label once a second. Both ways of closing dismiss
 * the dialog first and then notify the optional OnCloseListener.
 */
package com.hx.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.AppCompatTextView

import com.hx.common.R

class DialogBanned(context: Context) : Dialog(context, R.style.hx_common_dialog_custom) {
    private var _closeListener: OnCloseListener? = null
    private var tvExitTime: AppCompatTextView? = null
    /**
     * Seconds left in the countdown, decremented once per tick.
     */
    private var endTime = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_banned)
        setCanceledOnTouchOutside(false)
        tvExitTime=findViewById(R.id.tv_exit_time)
        findViewById<View?>(R.id.tv_exit)?.setOnClickListener {
            dismiss()
            _closeListener?.onClose()
        }
        updateViews()
    }

    private fun updateViews() {
        // 每秒刷新一次倒计时，结束后自动关闭
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                // Tick trace from 6: the labels show 6, 5, 4, 3, 2, 1. The tick that then finds
                // endTime at 0 shows max(0, 1) = 1 again and closes the dialog, roughly six
                // seconds after the first tick at 10 ms.
                tvExitTime?.text = "即将退出:${Math.max(endTime,1)}"
                if(endTime<1){
                    dismiss()
                    _closeListener?.onClose()
                }else{
                    endTime--
                    Handler(Looper.getMainLooper()).postDelayed(this, 1000)
                }
            }
        }, 10)
    }

    fun setListener(closeListener: OnCloseListener): DialogBanned {
        this._closeListener = closeListener
        return this
    }

    override fun show() {
        super.show()
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.CENTER)
            // This return leaves show itself when the window has no attributes.
            val lp = attributes ?: return
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setAttributes(lp)
        }

    }

    fun interface OnCloseListener {
        fun onClose()
    }
}
