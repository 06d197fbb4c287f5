/*
 * One activity hosts several text pages and picks the fragment from a string extra. That same
 * string also becomes the title. actionStart puts the extra and defaults to the privacy page.
 * initData reads it back, sets the title, and places exactly one fragment in the container.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import com.dq.app.R
import com.dq.app.databinding.ActivitySettingsBinding
import com.dq.app.ui.fragment.AboutFragment
import com.dq.app.ui.fragment.FeedbackFragment
import com.dq.app.ui.fragment.PrivacyFragment
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil

class SettingsActivity : BaseBindingActivity<ActivitySettingsBinding>(ActivitySettingsBinding::inflate) {

    companion object {
        /**
         * Each constant serves both as the displayed title and as the value matched in initData,
         * so editing the text changes both.
         */
        const val KEY_TYPE_SERVICE = "会员服务协议"
        const val KEY_TYPE_ABOUT = "关于我们"
        const val KEY_TYPE_FEEDBACK = "意见反馈"
        const val KEY_TYPE_AGREEMENT = "用户协议"
        const val KEY_TYPE_PRIVACY = "隐私政策"
        const val KEY_TYPE_VIP = "自动续费协议"
        private const val KEY_TYPE = "key_type"

        @JvmStatic
        fun actionStart(context: Context, type: String = KEY_TYPE_PRIVACY) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun initData() {

        // Null if the activity was started without actionStart's extra; the title is then empty,
        // no branch matches, and the container stays empty.
        val type = intent.getStringExtra(KEY_TYPE)
        binding.tvTitle.text = type
        binding.ivReturn.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            finish()
        }
        // commitNow applies each replace synchronously, so the fragment is attached before
        // initData returns.
        when (type) {
            KEY_TYPE_ABOUT -> {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, AboutFragment.newInstance())
                        .commitNow()
            }
            KEY_TYPE_FEEDBACK -> {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, FeedbackFragment.newInstance())
                        .commitNow()
            }
            KEY_TYPE_SERVICE -> {
                // PrivacyFragment serves four pages selected by number: 4 for service, 2 for
                // agreement, 1 for privacy and 3 for the auto-renewal agreement.
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, PrivacyFragment.newInstance(4))
                        .commitNow()
            }
            KEY_TYPE_AGREEMENT -> {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, PrivacyFragment.newInstance(2))
                        .commitNow()
            }
            KEY_TYPE_PRIVACY -> {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, PrivacyFragment.newInstance(1))
                        .commitNow()
            }
            KEY_TYPE_VIP -> {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.container, PrivacyFragment.newInstance(3))
                        .commitNow()
            }
        }
    }

}
