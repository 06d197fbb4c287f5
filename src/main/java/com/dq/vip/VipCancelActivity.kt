/*
 * Static screen showing the cancellation steps from activity_vip_cancel; its only action is the
 * back arrow, which finishes it.
 */
package com.dq.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * 取消自动续费：说明在支付宝里关闭连续包月的步骤
 */
class VipCancelActivity : AppCompatActivity() {

    companion object {
        /**
         * JvmStatic lets Java callers such as DialogVipManager call VipCancelActivity.actionStart
         * directly; the intent carries no new-task flag, so the context passed should be an
         * Activity.
         */
        @JvmStatic
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, VipCancelActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_cancel)
        findViewById<View>(R.id.iv_return).setOnClickListener {
            finish()
        }
    }
}
