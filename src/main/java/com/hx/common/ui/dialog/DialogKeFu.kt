/*
 * Dialog with a selectable message whose cancel and confirm buttons both only dismiss it. It gets
 * the same four-fifths width and the same block on outside-tap closing as the confirm dialog,
 * through a view binding from BaseBindingDialog.
 */
package com.hx.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import com.hx.common.R
import com.hx.common.databinding.DialogKefuBinding
import com.hx.common.ui.base.BaseBindingDialog
import com.hx.common.ui.utils.FastClickUtil

class DialogKeFu(
    context: Context
) : BaseBindingDialog<DialogKefuBinding>(
    context,
    R.style.hx_common_dialog_custom,
    DialogKefuBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        // The width is an integer with the division first, then the multiply, e.g. 720 / 5 * 4 =
        // 576.
        lp.width = context.resources.displayMetrics.widthPixels / 5 * 4
        window!!.attributes = lp
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        binding.tvMsg.setTextIsSelectable(true)
        binding.tvCancel.setOnClickListener {
            // Rapid repeat taps flagged by isFastClick are ignored.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            dismiss()
        }
    }
}
