/*
 * Confirmation dialog that shows a title and a selectable message. It is sized to four fifths of
 * the screen width and cannot be closed by outside taps. Cancel only dismisses it, while Confirm
 * dismisses it and then runs onConfirm.
 */
package com.hx.common.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import com.hx.common.R
import com.hx.common.databinding.DialogCustomBinding
import com.hx.common.ui.base.BaseBindingDialog
import com.hx.common.ui.utils.FastClickUtil

class DialogCustom(
    context: Context,
    private val title: String = "",
    private val message: String = "",
    private val onConfirm: () -> Unit = {},
) : BaseBindingDialog<DialogCustomBinding>(
    context,
    R.style.hx_common_dialog_custom,
    DialogCustomBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        // The division happens first, so a 1082 px screen gives 1082 / 5 = 216, times 4 = 864 px.
        lp.width = context.resources.displayMetrics.widthPixels / 5 * 4
        window!!.attributes = lp
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        binding.tvTitle.text = title
        binding.tvMsg.text = message
        binding.tvMsg.setTextIsSelectable(true)
        binding.tvCancel.setOnClickListener {
            // Clicks for which FastClickUtil.isFastClick reports true are dropped.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // onConfirm runs after dismiss, so it sees the dialog already closing.
            dismiss()
            onConfirm()
        }
    }
}
