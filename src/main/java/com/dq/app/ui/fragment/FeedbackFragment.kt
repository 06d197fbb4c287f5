/*
 * Collects feedback text and a contact entry, checks both, and closes the hosting activity.
 * onCreateView inflates the view binding and wires the submit button through initViews.
 * onDestroyView drops the binding so the fragment does not hold the destroyed view. The submit
 * handler ignores rapid repeat taps and trims both fields. It stops with a short toast at the
 * first empty field, checking content before contact, and otherwise shows a success toast and
 * finishes the activity.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dq.app.databinding.FragmentFeedbackBinding
import com.hx.common.ui.utils.FastClickUtil
import com.qq.e.o.utils.ToastUtil

class FeedbackFragment : Fragment() {

    private var _binding: FragmentFeedbackBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!


    companion object {
        @JvmStatic
        fun newInstance() = FeedbackFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentFeedbackBinding.inflate(layoutInflater)

        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.btnSubmit.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener

            // trim { it <= ' ' } strips spaces and control characters at both ends, so a field
            // holding only spaces counts as empty in the checks below.
            val backContent = binding.edContent.text.toString().trim { it <= ' ' }
            val phoneString = binding.edPhone.text.toString().trim { it <= ' ' }

            if (TextUtils.isEmpty(backContent)) {
                ToastUtil.showShort(requireActivity(), "反馈内容不能为空")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(phoneString)) {
                ToastUtil.showShort(requireActivity(), "联系方式不能为空")
                return@setOnClickListener
            }

            ToastUtil.showShort(requireActivity(), "提交成功")
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
