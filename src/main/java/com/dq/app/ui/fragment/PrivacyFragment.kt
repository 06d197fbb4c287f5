/*
 * Displays one of four bundled HTML pages in a WebView, picked by an int type that newInstance
 * places in the fragment arguments. The type is read in onCreate, and the page is loaded while the
 * view is created. The binding is cleared in onDestroyView, so binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import com.dq.app.databinding.FragmentPrivacyBinding

class PrivacyFragment : Fragment() {
    private var _binding: FragmentPrivacyBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Stays 1 (the privacy page) only when there are no arguments at all; if arguments exist
     * without the key, getInt yields 0.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            type = getInt(KEY_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrivacyBinding.inflate(layoutInflater)
        initViews()
        return binding.root
    }

    private fun initViews() {
        val webSettings = binding.webView.settings

        webSettings.builtInZoomControls = false

        // Wide viewport and overview mode fit the page to the screen width, and the single-column
        // layout keeps the text inside that width.
        webSettings.useWideViewPort = true

        webSettings.loadWithOverviewMode = true

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        webSettings.javaScriptEnabled = true

        binding.webView.isVerticalScrollBarEnabled = false

        // Any type other than 1, 2 or 3 loads the service page, including TYPE_SERVICE (4) and the
        // 0 read from arguments that lack the key.
        val url = when (type) {
            TYPE_PRIVACY -> {
                "file:///android_asset/index_policy.html"
            }
            TYPE_AGREEMENT -> {
                "file:///android_asset/index_user.html"
            }
            TYPE_VIP -> {
                "file:///android_asset/index_vip.html"
            }
            else -> {
                "file:///android_asset/index_service.html"
            }
        }

        binding.webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TYPE_PRIVACY = 1
        const val TYPE_AGREEMENT = 2
        const val TYPE_VIP = 3
        const val TYPE_SERVICE = 4

        private const val KEY_TYPE = "key_type"
        @JvmStatic
        fun newInstance(type: Int): PrivacyFragment {
            return PrivacyFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TYPE, type)
                }
            }
        }
    }
}
