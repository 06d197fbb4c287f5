/*
 * Fills the about screen with the app version and a fixed contact line. It sends the privacy and
 * agreement labels to SettingsActivity with a title string. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment

import com.dq.app.databinding.FragmentAboutBinding
import com.dq.app.ui.activity.SettingsActivity
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.SystemUtil

/**
 *  关于app
 */
class AboutFragment : Fragment() {
    private var _binding: FragmentAboutBinding? = null
    /**
     * Throws if read while _binding is null, so use it only between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {

        @JvmStatic
        fun newInstance() = AboutFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAboutBinding.inflate(layoutInflater)
        // Must follow the inflate above, since initViews reads binding.
        initViews()
        return _binding!!.root
    }

    private fun initViews() {

        binding.tvAppVersion.text = "v${SystemUtil.getVersionName(requireContext())}"
        binding.tvAppPrivacy.setOnClickListener {
            // A click that isFastClick reports as too quick is dropped.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            SettingsActivity.actionStart(requireActivity(),"隐私政策")
        }
        binding.tvAppAgreement.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            SettingsActivity.actionStart(requireActivity(),"用户协议")
        }
        binding.tvContact.text = "客服：4000000000"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
