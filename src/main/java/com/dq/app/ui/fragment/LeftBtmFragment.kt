/*
 * Bottom dialog for editing the text held in DataConfig.leftBtmWordString. initData fills the edit
 * box with the current value and focuses it. Both buttons clear focus, hide the soft keyboard
 * through InputMethodManager, and dismiss. Only the confirm button first writes the box's text
 * back to DataConfig, so hiding discards any edits.
 */
package com.dq.app.ui.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dq.app.R
import com.dq.app.databinding.FragmentLeftBtmBinding
import com.dq.app.util.DataConfig
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.utils.FastClickUtil

class LeftBtmFragment : BaseBindingBottomDialogFragment<FragmentLeftBtmBinding>(
    FragmentLeftBtmBinding::inflate
), View.OnClickListener {


    override fun initData() {
        binding.btnHide.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.editBox.setText(DataConfig.leftBtmWordString)
        binding.editBox.requestFocus()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onClick(v: View) {
        // Taps that FastClickUtil reports as too quick are ignored, so a double tap does not run
        // the dismiss path twice.
        if (FastClickUtil.isFastClick()) return
        when(v.id) {
            R.id.btnHide -> {
                binding.editBox.clearFocus();
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The window token ties the hide request to the edit box's window; flags 0 adds no
                // restriction on when it hides.
                imm.hideSoftInputFromWindow(binding.editBox.windowToken, 0)
                dismiss()
            }

            R.id.btnConfirm -> {
                binding.editBox.clearFocus();
                // 隐藏键盘
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editBox.windowToken, 0)
                // Stored untrimmed, so an empty box or surrounding spaces are saved exactly as
                // typed.
                DataConfig.leftBtmWordString = binding.editBox.text.toString()
                dismiss()
            }
        }
    }

    companion object
}
