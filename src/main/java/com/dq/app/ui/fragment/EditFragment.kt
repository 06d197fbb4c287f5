/*
 * Bottom-sheet editor for one named field. initData sets the title and prefills the box. Either
 * button hides the keyboard and dismisses, and only confirm first hands the typed text to
 * onSelected.
 */
package com.dq.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.dq.app.R
import com.dq.app.databinding.FragmentEditBinding
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.utils.FastClickUtil

class EditFragment(
    private val titleStr:String = "",
    private val contentStr: String = "",
    private val onSelected: (content:String) -> Unit = {},
) : BaseBindingBottomDialogFragment<FragmentEditBinding>(FragmentEditBinding::inflate),
    View.OnClickListener {

    override fun initData() {
        binding.btnHide.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        // The prompts are 编辑 and 请输入 followed by titleStr, so an empty titleStr leaves just those
        // prefixes.
        binding.title.text = "编辑${titleStr}"
        binding.editBox.hint = "请输入${titleStr}"
        // Content equal to titleStr counts as no value: with titleStr and contentStr both "Name",
        // the box stays empty and shows the hint.
        if(contentStr != "" && contentStr != titleStr){
            binding.editBox.setText(contentStr)
        }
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
        // Rapid repeat taps, as isFastClick reports them, are ignored for both buttons.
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
                // The text is passed as typed, even when empty, and the callback runs before
                // dismiss.
                onSelected(binding.editBox.text.toString())
                dismiss()
            }
        }
    }

}
