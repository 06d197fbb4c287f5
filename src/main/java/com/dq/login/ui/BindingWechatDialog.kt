package com.dq.login.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.dq.login.R
import com.hx.common.ui.utils.toast

/**
 * Offers to bind WeChat. The binding itself happens in the WeChat app, so "去绑定" opens it when
 * it is installed. No WeChat SDK is part of this app to hand a result back here, so the callback
 * is only kept.
 */
class BindingWechatDialog(private val activity: Activity) :
    Dialog(activity, com.hx.common.R.style.hx_common_dialog_custom) {

    private var callback: BindingCallback? = null

    fun setListener(callback: BindingCallback): BindingWechatDialog {
        this.callback = callback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_binding_wechat)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_binding).setOnClickListener {
            val intent = activity.packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE)
            if (intent == null) {
                activity.toast("请先安装微信客户端")
                return@setOnClickListener
            }
            dismiss()
            activity.startActivity(intent)
        }
    }

    companion object {
        private const val WECHAT_PACKAGE = "com.tencent.mm"
    }
}
