/*
 * Built through its Builder, which collects the message and an optional listener and hands them to
 * the private constructor. The views are looked up in onCreate, which Dialog runs on the first
 * show(). With no listener set, both buttons only close the dialog.
 */
package com.dq.login.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.dq.login.R

/**
 * A confirm/cancel prompt. Either button closes it before its listener method runs.
 */
class DialogTips private constructor(
    context: Context,
    private val content: String,
    private val tipsListener: OnTipsListener?
) : Dialog(context, com.hx.common.R.style.hx_common_dialog_custom) {

    interface OnTipsListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tips)
        // An empty content keeps the layout's default text.
        if (content.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_content).text = content
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            tipsListener?.onCancel()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            tipsListener?.onConfirm()
        }
    }

    /**
     * Setters may be called in any order and each returns the builder for chaining; create() comes
     * last.
     */
    class Builder(private val context: Context) {
        private var content = ""
        private var tipsListener: OnTipsListener? = null

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setTipsListener(listener: OnTipsListener): Builder {
            this.tipsListener = listener
            return this
        }

        /**
         * Each call makes a new dialog from the builder's current values, so one builder can
         * produce several dialogs.
         */
        fun create(): DialogTips {
            return DialogTips(context, content, tipsListener)
        }
    }
}
