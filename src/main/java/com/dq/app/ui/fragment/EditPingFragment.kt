/*
 * Bottom-sheet text editor without a field title. initData prefills the box with contentStr and
 * focuses it. Either button hides the keyboard and dismisses, and confirm first passes the text to
 * onSelected.
 */
package com.dq.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.dq.app.R
import com.dq.app.databinding.FragmentEditPingBinding
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.utils.FastClickUtil

class EditPingFragment(
    private val contentStr: String = "",
    private val onSelected: (content:String) -> Unit = {},
) : BaseBindingBottomDialogFragment<FragmentEditPingBinding>(FragmentEditPingBinding::inflate),
    View.OnClickListener {

    override fun initData() {
        binding.btnHide.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        // Any non-empty contentStr is prefilled; unlike EditFragment, there is no comparison with
        // a title.
        if(contentStr != ""){
            binding.editBox.setText(contentStr)
        }
        // The box takes focus on open, and both buttons clear it again before dismissing.
        binding.editBox.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process death) without the caller's onSelected, so a
        // confirm could not save the text: it closes.
        if (savedInstanceState != null) dismiss()
    }

    companion object {
    }

    override fun onClick(v: View) {
        // Taps that isFastClick flags are dropped before the id is checked.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnHide -> {
                binding.editBox.clearFocus()
                val imm: InputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editBox.windowToken, 0)

                dismiss()
            }

            R.id.btnConfirm -> {
                binding.editBox.clearFocus()
                val imm: InputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editBox.windowToken, 0)
                // Empty text is still delivered, and onSelected runs before dismiss while the view
                // is still attached.
                onSelected(binding.editBox.text.toString())
                dismiss()
            }
        }
    }

}
