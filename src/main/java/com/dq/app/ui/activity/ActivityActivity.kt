/*
 * Opens a screen through actionStart whose only wired control, btnClose, finishes it.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.dq.app.R
import com.dq.app.databinding.ActivityActivityBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil

class ActivityActivity : BaseBindingActivity<ActivityActivityBinding>(
    ActivityActivityBinding::inflate
),
    View.OnClickListener {

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, ActivityActivity::class.java))
        }
    }

    override fun initData() {
        binding.btnClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Ignores a tap that FastClickUtil flags as too soon after the previous one, so a double
        // tap cannot finish the screen twice or hit a control twice.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnClose -> {
                finish()
            }

        }
    }


}
