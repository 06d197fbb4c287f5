package com.dq.vip

import android.app.Activity
import android.os.Bundle
import com.dq.vip.databinding.DialogHoldBinding
import com.hx.common.ui.base.BaseBindingDialog

/**
 * Offered when the recharge screen is left: watch a reward video, open VIP (stay on the screen),
 * or close. Each button dismisses the dialog before its action runs.
 */
class DialogHold(
    activity: Activity,
    private val onAd: () -> Unit,
    private val onVip: () -> Unit,
    private val onClose: () -> Unit
) : BaseBindingDialog<DialogHoldBinding>(
    activity, com.hx.common.R.style.hx_common_dialog_custom, DialogHoldBinding::inflate
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        binding.btnAd.setOnClickListener {
            dismiss()
            onAd()
        }
        binding.btnVip.setOnClickListener {
            dismiss()
            onVip()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
            onClose()
        }
    }
}
