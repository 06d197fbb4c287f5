/*
 * Shows a fixed-width two-button prompt that cannot be cancelled, built on BaseBindingDialog.
 * onCreate sizes the window and then fills the bound views. Each button runs its callback before
 * closing the dialog.
 */
package com.dq.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.dq.app.databinding.DialogConfirmBinding
import com.hx.common.R
import com.hx.common.ui.base.BaseBindingDialog

/**
 * Default strings apply only when an argument is omitted. An explicit null title, okStr or noStr
 * falls back to the same text in initView, and a null onCancel makes cancel just dismiss.
 */
class ConfirmDialog(

    context: Context,
    private val title: String? = "温馨提示",
    private val content: String = "内容",
    private val okStr: String? = "确定",
    private val noStr: String? = "取消",
    private val isContentLeft: Boolean = false,
    private val onConfirm: () -> Unit = {},
    private val onCancel: (() -> Unit)? = {}

) : BaseBindingDialog<DialogConfirmBinding>(
    context,
    R.style.hx_common_dialog_custom,
    DialogConfirmBinding::inflate
) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        // Integer division happens first: a 1082-pixel-wide screen gives 1082/5 = 216, times 4 =
        // 864.
        attributes.width = (context.resources.displayMetrics.widthPixels / 5 * 4)
        window!!.setAttributes(attributes)
        setCancelable(false) // 是否可以按“返回键”消失
        setCanceledOnTouchOutside(false) // 是否可以点击屏幕使其消失
        initView()
    }

    private fun initView() {
        binding.textTitle.text = title ?: "温馨提示"
        binding.textContent.text = content
        binding.btnConfirm.text = okStr ?: "确定"
        binding.btnCancel.text = noStr ?: "取消"
        // Only START is ever set here; otherwise the layout's own gravity stays.
        if (isContentLeft) {
            binding.textContent.gravity = Gravity.START
        }
        binding.btnConfirm.setOnClickListener { v: View? ->
            onConfirm.invoke()
            this.dismiss()
        }
        binding.btnCancel.setOnClickListener { v: View? ->
            onCancel?.invoke()
            this.dismiss()
        }
    }

}
