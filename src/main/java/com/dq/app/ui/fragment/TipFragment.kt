package com.dq.app.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dq.app.databinding.FragmentTipBinding
import com.hx.common.ui.base.BaseBindingDialogFragment
import com.hx.common.ui.utils.FastClickUtil

class TipFragment : BaseBindingDialogFragment<FragmentTipBinding>(FragmentTipBinding::inflate),
    View.OnClickListener {
    override fun init() {

        delayClose()

    }

    // Dismisses after 2 s; retries later while the fragment state is saved
    private fun delayClose() {
        binding.run {
            Handler(Looper.getMainLooper()).postDelayed({
                // Calling dismiss after the state has been saved would throw. The callback reposts
                // itself every 2 s until the state is no longer saved. A tip already closed (by the
                // user or with its screen) has nothing left to dismiss.
                if (!isAdded) {
                    return@postDelayed
                }
                if (!requireFragmentManager().isStateSaved) {
                    dismiss()
                } else {
                    delayClose()
                }
            }, 2000L)
        }
    }


    override fun onClick(v: View) {
        // The result is discarded, so a click does nothing else.
        FastClickUtil.isFastClick()
    }

    companion object
}
