/*
 * Shows the signed-in account's nickname, user id, phone, WeChat binding and avatar, all read from
 * LoginConfig. The screen refreshes on every onResume and after a WeChat bind succeeds. Signing
 * out clears local login state, runs the caller's callback and closes the screen. Deleting the
 * account sends a server request; on success it clears local and SDK state and ends the process.
 * The sign-out callback sits in the companion object, so it is shared across instances and set by
 * actionStart.
 */
package com.dq.login.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.dq.login.LoginConfig
import com.dq.login.R
import com.dq.login.databinding.ActivityUserInformationBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.BaseResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import kotlin.system.exitProcess

class UserInformationActivity : BaseBindingActivity<ActivityUserInformationBinding>(ActivityUserInformationBinding::inflate) {

    companion object {
        /**
         * Static, so each actionStart call replaces it and the most recent caller's callback is
         * the one run; the default does nothing.
         */
        private var signOutCallback: () -> Unit = {}

        @JvmStatic
        fun actionStart(context: Context, onSignOut: () -> Unit = {}) {
            signOutCallback = onSignOut

            context.startActivity(Intent(context, UserInformationActivity::class.java))
        }
    }

    override fun initData() {
        setStatusBar(0)

        // Every click handler here first asks FastClickUtil and ignores the tap if it counts as a
        // rapid repeat.
        binding.ivReturn.setOnClickListener {
            if (FastClickUtil.isFastClick())
                return@setOnClickListener

            finish()
        }

        binding.clUserWechat.setOnClickListener {
            if (FastClickUtil.isFastClick())
                return@setOnClickListener

            // A non-empty open id counts as already bound, so only a toast is shown and the bind
            // dialog is not opened.
            if (LoginConfig.userOpenId.isNotEmpty()) {
                toast("您已绑定微信")
                return@setOnClickListener
            }

            // On a successful bind the views refresh right away instead of waiting for the next
            // resume.
            BindingWechatDialog(this)
                    .setListener(object : BindingCallback {
                        override fun bindSuccess() {
                            updateViews()
                        }
                    }).show()
        }

        // Underlines the account-deletion text.
        binding.tvLogout.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        binding.tvSignOut.setOnClickListener {
            if (FastClickUtil.isFastClick())
                return@setOnClickListener

            DialogTips.Builder(this)
                    .setContent("是否退出账号?")
                    .setTipsListener(object : DialogTips.OnTipsListener {
                        override fun onConfirm() {
                            // Clears the login state, then lets the caller refresh its views.
                            LoginConfig.signOut()
                            // Runs after signOut, so the caller sees cleared login state when it
                            // refreshes.
                            signOutCallback()
                            finish()
                        }

                        override fun onCancel() {
                            // 取消
                        }
                    }).create().show()
        }

        binding.tvLogout.setOnClickListener {
            if (FastClickUtil.isFastClick())
                return@setOnClickListener
            DialogTips.Builder(this)
                    .setContent("注销后您的所有账号信息都将丢失且不可恢复!!!")
                    .setTipsListener(object : DialogTips.OnTipsListener {
                        override fun onConfirm() {
                            // Deletion only starts after the user confirms in the warning dialog.
                            logout()
                        }

                        override fun onCancel() {
                            // 取消
                        }
                    }).create().show()
        }


    }

    /**
     * 刷新界面
     */
    private fun updateViews() {
        binding.tvNickName.text = LoginConfig.userNickName

        // The stored id goes through HXCurrencySDK before it is shown.
        binding.tvUserId.text = HXCurrencySDK.getDecryptUserId(LoginConfig.userId)

        if (LoginConfig.userPhone.isNotEmpty()) {
            binding.tvUserPhone.text = LoginConfig.userPhone
        } else {
            binding.tvUserPhone.text = "未绑定手机号"
        }

        if (LoginConfig.userOpenId.isNotEmpty()) {
            // When WeChat is bound, the row shows the user's nickname rather than a status text.
            binding.tvUserWechat.text = LoginConfig.userNickName
        } else {
            binding.tvUserWechat.text = "未绑定微信"
        }

        // The avatar is loaded only for a non-empty URL; otherwise the image view keeps whatever
        // it already shows.
        if (LoginConfig.userHeadImgUrl.isNotEmpty()) {
            Glide.with(this)
                    .load(LoginConfig.userHeadImgUrl)
                    .placeholder(R.drawable.login_icon_default_avatar)
                    .into(binding.ivAvatar)
        }
    }

    private fun logout() {
        println("开始注销")

        // Four outcomes: errorCode 0 clears state and exits; a nonzero code toasts that code and
        // message; an unparsable body toasts a generic failure; a request failure toasts the
        // throwable's message.
        HXCurrencySDK.getInstance().qaLogoutReq(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, response: String) {
                val resp =
                        JsonUtil.parseObject<BaseResp>(response, BaseResp::class.java)

                if (resp != null) {
                    if (resp.errorCode == 0) {
                        LoginConfig.signOut()
                        //清空userId
                        HXCurrencySDK.getInstance().clearUserId()
                        this@UserInformationActivity.toast("注销成功")
                        // The 500 ms delay lets the success toast appear before exitProcess(0)
                        // ends the process.
                        Handler(Looper.getMainLooper()).postDelayed({
                            exitProcess(0)
                        }, 500)
                    } else {
                        this@UserInformationActivity.toast("注销失败: ${resp.errorCode}--${resp.errorMessage}")
                    }
                } else {
                    this@UserInformationActivity.toast("注销失败")
                }
            }

            override fun onFailed(code: Int, throwable: Throwable) {
                val errorMsg = "注销异常：" + throwable.message
                println(errorMsg)
                this@UserInformationActivity.toast("注销失败: ${throwable.message}")
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // initData never calls updateViews, so this call also fills the views when the screen
        // first opens.
        updateViews()
    }
}
