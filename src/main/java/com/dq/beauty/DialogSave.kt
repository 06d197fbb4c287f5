/*
 * Shows a full-width dialog with an optional tip text, which closes either on request or 1.5
 * seconds after a finish layer is shown. isDialogShowing is set true in onCreate and cleared by
 * the dismiss listener. close, setNotify and the delayed task in showFinish all check it before
 * dismissing. setTip has to come before the dialog is created, because the tip is copied into the
 * view only in initView.
 */
package com.dq.beauty

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.dq.app.databinding.DialogSaveBinding
import com.hx.common.R
import com.hx.common.ui.base.BaseBindingDialog

class DialogSave(context: Context) : BaseBindingDialog<DialogSaveBinding>(
    context, R.style.hx_common_dialog_custom, DialogSaveBinding::inflate
) {
    private var isDialogShowing = false
    private var tipStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = context.resources.displayMetrics.widthPixels
        window!!.attributes = lp
        isDialogShowing = true
        setCanceledOnTouchOutside(false)
        initView()
        // The listener clears the flag on any dismiss, including a back-key cancel, so later close
        // or showFinish calls do nothing.
        setOnDismissListener {
            isDialogShowing = false
        }
    }

    private fun initView() {
        binding.run {
            // An empty tip leaves whatever text the layout gives the tip view.
            if (tipStr != "") {
                tip.text = tipStr
            }
        }
    }

    fun setTip(str: String): DialogSave {
        tipStr = str
        return this
    }

    fun setNotify(onCallback: () -> Unit) {
        // The callback runs before the flag is checked, so it runs even when the dialog is not
        // showing.
        onCallback()
        if (isDialogShowing) {
            dismiss()
        }
    }

    fun close() {
        if (isDialogShowing) {
            dismiss()
        }
    }

    fun showFinish() {
        binding.layerOk.visibility = View.VISIBLE
        // After 1500 ms on the main thread the dialog closes itself, unless it was already
        // dismissed in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isDialogShowing) {
                dismiss()
            }
        }, 1500L)
    }
}
