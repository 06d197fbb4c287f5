/*
 * Builds the account page: a header with the user ID or login state and an avatar, VIP status
 * panels, and a list of buttons for agreements, feedback, report, contact and cache clearing.
 * initData wires every click handler once and then calls updateUserInfo, which fills the header
 * and VIP panels from UserData and HXCurrencySDK and ends by calling updateLogin. On channel types
 * 6 and 4 only, updateLogin swaps in login text and makes the header open a login or
 * user-information screen, and each login or logout calls it again to refresh that text. Each
 * handler first asks FastClickUtil.isFastClick and ignores a too-quick repeat tap.
 */
package com.dq.beauty

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.dq.app.databinding.FragmentMineBeautyBinding
import com.dq.app.ui.activity.ReportActivity
import com.dq.app.ui.activity.SettingsActivity
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.login.LoginConfig
import com.dq.login.R
import com.dq.login.ui.LoginFragment
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.AppConfig
import com.dq.vip.DialogVipManager
import com.dq.vip.UserData
import com.dq.vip.VipCancelActivity
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.StartIapActivityReq
import com.huawei.hms.iap.entity.StartIapActivityResult
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.dialog.DialogCustom
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.login.hw.ui.HWLoginFragment

/**
 * The fragment is itself the View.OnClickListener for the eleven buttons registered with this in
 * initData, so they all share onClick; the three VIP buttons have their own lambdas instead.
 */
class MineFragment  : BaseBindingFragment<FragmentMineBeautyBinding>(FragmentMineBeautyBinding::inflate),
    View.OnClickListener {
    override fun initData() {
        binding.btnOpenVip.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The open-VIP and manage buttons make the identical judgeShowRecharge call with
            // TYPE_NONE, so both lead to the same recharge flow.
            AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
        }
        binding.btnManager.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
        }
        binding.btnVipManager.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // With Huawei pay the store's own subscription page is opened through the IAP client;
            // on every other setup the in-app DialogVipManager is shown.
            if(AppConfig.isHuaweiPay) {
                val req = StartIapActivityReq()
                // subscription management page
                req.type = 2
                // activity is cast directly, so this needs the fragment to be attached when the
                // button is tapped.
                Iap.getIapClient(activity as Activity).startIapActivity(req)
                    .addOnSuccessListener { result: StartIapActivityResult? ->
                        Log.i(
                            "startIapActivity",
                            "onSuccess"
                        )
                        // The success result carries the page to launch, and only startActivity on
                        // it shows that page; a failure just logs.
                        result?.startActivity(activity as Activity?)
                    }.addOnFailureListener { e: Exception? -> Log.e("startIapActivity", "onFailure") }
            }else{
                DialogVipManager(requireActivity()).show()
            }
        }
        binding.btnClear.setOnClickListener(this);
        binding.btnVip.setOnClickListener(this);
        binding.btnVipCancel.setOnClickListener(this);
        binding.btnFeed.setOnClickListener(this);
        binding.btnReport.setOnClickListener(this);
        binding.btnUs.setOnClickListener(this);
        binding.btnPolicy.setOnClickListener(this);
        binding.btnUser.setOnClickListener(this);
        binding.btnUpdate.setOnClickListener(this);
        binding.btnAbout.setOnClickListener(this);
        binding.btnPayPolicy.setOnClickListener(this);
        // updateUserInfo writes "ID: ..." into tvUserId, and on channels 6 and 4 its updateLogin
        // then overwrites it with the login text.
        updateUserInfo();
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Outside channels 6 and 4 this does nothing, leaving the ID text from updateUserInfo.
     * Otherwise it sets the header text from loginState and reinstalls the header click listener.
     * A logged-in tap opens UserInformationActivity, whose callback refreshes the text and toasts
     * a logged-out message. A logged-out tap shows the Huawei or the generic login dialog.
     */
    fun updateLogin(){
        if(AppConfig.CH_TYPE_ID == 6 ||AppConfig.CH_TYPE_ID == 4)  {
            if (!LoginConfig.loginState) {
                binding.tvUserId.text = "用户登录";
            } else {
                binding.tvUserId.text = "昵称: " + LoginConfig.userNickName;
            }
            binding.clTop.setOnClickListener {
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                if (LoginConfig.loginState) {
                    updateLogin();
                    UserInformationActivity.actionStart(requireActivity()){
                        updateLogin()
                        toast("已退出登陆");
                    };
                } else {
                    if (AppConfig.isHuawei) {
                        val fragment: HWLoginFragment = HWLoginFragment()
                        fragment.setClosedListener(object : HWLoginFragment.OnClosedListener {
                            override fun onClosed(isLogin: Boolean) {
                                if (isLogin) {
                                    updateLogin()
                                }
                            }
                        })
                        // Both login dialogs are added to the activity's fragment manager under
                        // the same tag, login_fragment.
                        fragment.show(
                            requireActivity().getSupportFragmentManager(),
                            "login_fragment"
                        )
                    } else {
                        val fragment: LoginFragment = LoginFragment()
                        fragment.setLoginListener(object : LoginFragment.OnLoginListener {
                            override fun onClose(isLogin: Boolean) {
                                if (isLogin) {
                                    updateLogin()
                                    // Only the generic login also requests the user's cycle alipay
                                    // data; the Huawei path only refreshes the header text.
                                    UserData.getInstance().getUserCycleAlipayData();
                                }
                            }
                        })
                        fragment.show(
                            requireActivity().getSupportFragmentManager(),
                            "login_fragment"
                        )
                    }
                }
            }
        }
    }

    /**
     * rd starts as 无. It takes the server's rd when alipayConfigResp holds a non-empty one, and
     * becomes 永久 when the response exists but rd is null or empty. For example, a null response
     * keeps 无.
     */
    fun updateUserInfo(){
        var rd = "无";
        if (UserData.getInstance().alipayConfigResp != null) {
            if (UserData.getInstance().alipayConfigResp.rd != null && !TextUtils.isEmpty(
                    UserData.getInstance().alipayConfigResp.rd
                )
            ) {
                rd = UserData.getInstance().alipayConfigResp.rd;
            } else {
                rd = "永久";
            }
        }
        // The SDK user id is passed through getDecryptUserId before it is shown.
        binding.tvUserId.text = "ID: " +
                HXCurrencySDK.getDecryptUserId(HXCurrencySDK.getInstance().getUserId());
        // VIP users see layerVipManager with the validity text, and non-VIP users see layerVip.
        if (UserData.getInstance().isVip()) {
            binding.layerVip.visibility = View.GONE;
            binding.layerVipManager.visibility = View.VISIBLE;
            if(UserData.getInstance().isVip()) {
                if (UserData.getInstance().alipayConfigResp?.rd != null && !TextUtils.isEmpty(
                        UserData.getInstance().alipayConfigResp.rd
                    )
                ) {
                    // This branch runs only for a non-empty server rd, so rd here is the server
                    // value. 永久 never reaches this label, and a missing rd shows the generic VIP
                    // text instead.
                    binding.tvVipValidDate.text = "会员有效期：" + rd;
                } else {
                    binding.tvVipValidDate.text= "VIP超级会员";
                }
            }else {
                binding.tvVipValidDate.text = "未开通会员";
            }
            // The second validity label copies whatever text the first one just received.
            binding.tvVipValidDate2.text = binding.tvVipValidDate.text
        } else {
            binding.layerVip.visibility = View.VISIBLE;
            binding.layerVipManager.visibility = View.GONE;
        }
        binding.ivVipCorner.visibility = if(UserData.getInstance().isVip()) View.VISIBLE else View.GONE;
        // The default login avatar is used both while the image loads and when loading the URL
        // fails.
        Glide.with(binding.ivUserAvatar)
            .load(HXCurrencySDK.getInstance().getUserInfo().headImgUrl)
            .placeholder(R.drawable.login_icon_default_avatar)
            .error(R.drawable.login_icon_default_avatar)
            .into(binding.ivUserAvatar)
        updateLogin()
    }

    /**
     * Dispatches on ids from the app module's R. SettingsActivity is reused for several text
     * pages, each chosen by the title string it is given.
     */
    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        if (v.id == com.dq.app.R.id.btnVip) {
            SettingsActivity.actionStart(requireContext(), "会员服务协议")
        } else if (v.id == com.dq.app.R.id.btnVipCancel) {
            VipCancelActivity.actionStart(requireContext());
        } else if (v.id == com.dq.app.R.id.btnPayPolicy) {
            SettingsActivity.actionStart(requireContext(), "自动续费协议")
        } else if (v.id == com.dq.app.R.id.btnFeed) {
            SettingsActivity.actionStart(requireContext(), "意见反馈")
        }else if (v.id == com.dq.app.R.id.btnReport) {
            ReportActivity.startAct(requireActivity());
        } else if (v.id == com.dq.app.R.id.btnUs) {
            // Contact details are shown in a left-aligned ConfirmDialog whose confirm action is
            // empty.
            ConfirmDialog(
                requireContext(),
                "联系我们",
                "客服电话：4000000000\n客服邮箱：support@mail.example",
                isContentLeft = true,
                onConfirm = {
                }
            ).show()
        }else if(v.id == com.dq.app.R.id.btnPolicy) {
            SettingsActivity.actionStart(requireContext(), "隐私政策")
        }else if(v.id == com.dq.app.R.id.btnUser) {
            SettingsActivity.actionStart(requireContext(), "用户协议")
        }else if (v.id == com.dq.app.R.id.btnUpdate) {
            // No version check runs here; the toast always reports the current version as the
            // latest.
            toast("当前已是最新版本")
        }else if (v.id == com.dq.app.R.id.btnAbout) {
            SettingsActivity.actionStart(requireContext(), "关于我们")
        } else if (v.id == com.dq.app.R.id.btnClear) {
            // Once confirmed, each entry directly under cacheDir is deleted recursively while
            // cacheDir itself is kept. A null listing skips the deletion.
            DialogCustom(requireContext(),"清理缓存","确认清理吗？") {
                requireContext().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            }.show()
        }
    }

    companion object {
        /**
         * newInstance takes no arguments, so a new fragment carries no state until initData reads
         * UserData and the SDK.
         */
        @JvmStatic
        fun newInstance() = MineFragment()
    }
}
