/*
 * A settings dialog that shows and changes capture options (aspect-ratio icon, timer delay,
 * auto-save), shows membership and login status, and sends taps on to other screens or to the
 * recharge and subscription flows. init attaches onClick to the buttons, then paints each control
 * from shared state in DataConfig, UserData, LoginConfig and MainActivity. onClick changes that
 * shared state and repaints the affected control through the same helpers, updateDelay and
 * updateLogin. While the dialog lives, the instance is stored in the companion field. init assumes
 * MainActivity.mainActivity is set, since it is dereferenced with !!.
 */
package com.dq.app.ui.fragment

import android.util.Log
import android.view.View
import com.dq.app.R
import com.dq.app.databinding.FragmentSetBinding
import com.dq.app.ui.activity.ActivityActivity
import com.dq.app.ui.activity.CameraSetActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.SettingsActivity
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.app.util.color
import com.dq.login.LoginConfig
import com.dq.login.ui.LoginFragment
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.AppConfig
import com.dq.vip.DialogVipManager
import com.dq.vip.UserData
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.StartIapActivityReq
import com.hx.common.ui.base.BaseBindingDialogFragment
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.toast

class SetFragment : BaseBindingDialogFragment<FragmentSetBinding>(FragmentSetBinding::inflate),
    View.OnClickListener {


    override fun init() {
        // Set here and cleared in onDestroy, so the static reference is non-null only from init
        // until the fragment is destroyed.
        setFragment = this

        binding.run {
            btnClose.setOnClickListener(this@SetFragment)
            btnSize.setOnClickListener(this@SetFragment)
            btnDelay.setOnClickListener(this@SetFragment)
            btnAutoSave.setOnClickListener(this@SetFragment)
            btnFeed.setOnClickListener(this@SetFragment)
            btnCamera.setOnClickListener(this@SetFragment)
            btnActivity.setOnClickListener(this@SetFragment)
            btnCloseAd.setOnClickListener(this@SetFragment)
            layerVipNo.setOnClickListener(this@SetFragment)
            textManager.setOnClickListener(this@SetFragment)
            btnContinue.setOnClickListener(this@SetFragment)


            // Hidden by default; updateVipView at the end of init decides which of the two VIP
            // layers is shown.
            layerVipYes.visibility = View.GONE
            // Only when the channel id is 6 does the login row get a listener and show the login
            // state. Otherwise it gets no listener, so the layerLogin branch of onClick cannot
            // run, and the name field shows the app name.
            if (AppConfig.CH_TYPE_ID== 6){
                layerLogin.setOnClickListener(this@SetFragment)
                updateLogin()
                go.visibility = View.VISIBLE
            }else{
                go.visibility = View.GONE
                textName.text = getString(R.string.app_name)
            }



            // In ping mode the size button is only dimmed; its listener stays, so a tap still
            // opens the size picker.
            if (MainActivity.mainActivity!!.isPingMode) {
                btnSize.alpha = 0.5f
            }
            // When the selected area equals the position name, the stored address is shown;
            // otherwise the position name itself is shown.
            if (DataConfig.userSelectArea == DataConfig.posName) {
                textPos.text = DataConfig.userSelectAddress
            } else {
                textPos.text = DataConfig.posName
            }

            // Indexes 0, 1 and 2 map to the 3:4, 9:16 and 1:1 icons; any other value leaves the
            // button's layout drawable unchanged.
            when (DataConfig.screenSizeIndex) {
                0 -> {
                    ToolUtil.setDrawableTop(
                        requireContext(), R.drawable.home_ratio_3_4, btnSize
                    )
                }

                1 -> {
                    ToolUtil.setDrawableTop(
                        requireContext(), R.drawable.home_ratio_9_16, btnSize
                    )
                }

                2 -> {
                    ToolUtil.setDrawableTop(
                        requireContext(),
                        R.drawable.home_ratio_1_1,
                        btnSize
                    )
                }
            }

            // Same icon and colour pairs as the auto-save toggle in onClick, so the button looks
            // the same after reopening the dialog.
            if (DataConfig.isAutoSave) {
                ToolUtil.setDrawableTop(
                    requireContext(),
                    R.drawable.set_save_on,
                    btnAutoSave
                )
                btnAutoSave.color(R.color.blue)
            } else {
                ToolUtil.setDrawableTop(
                    requireContext(),
                    R.drawable.set_save_off,
                    btnAutoSave
                )
                btnAutoSave.color(R.color.five)
            }
        }

        updateDelay()
        updateVipView()
    }

    /**
     * Shows the nickname with a prefix when logged in, else a login prompt; it is called again
     * after the login and user-information screens close.
     */
    fun updateLogin(){
        binding.run {
            if (LoginConfig.loginState){
                textName.text = "昵称: "+LoginConfig.userNickName
            }else{
                textName.text = "用户登录"
            }
        }
    }

    /**
     * Clears the static reference before teardown so it does not keep pointing at a destroyed
     * fragment.
     */
    override fun onDestroy() {
        setFragment = null
        super.onDestroy()
    }

    fun updateVipView() {
        binding.run {
            // The expiry text is "无" when there is no config and "永久" when rd is null or empty,
            // otherwise rd as given; it is shown only in the member layer.
            var date = if (UserData.getInstance().alipayConfigResp == null) {
                "无"
            } else {
                val rd = UserData.getInstance().alipayConfigResp.rd
                if (rd.isNullOrEmpty()) "永久" else UserData.getInstance().alipayConfigResp.rd
            }

            // Either flag is enough to show the member layer; exactly one of the two layers is
            // visible afterwards.
            if (UserData.getInstance().isCyclePayed || UserData.getInstance().isVip) {
                layerVipNo.visibility = View.GONE
                layerVipYes.visibility = View.VISIBLE
                tvInfo.text = "会员有效期至${date}"
            } else {
                layerVipNo.visibility = View.VISIBLE
                layerVipYes.visibility = View.GONE
            }

        }
    }

    fun updateDelay() {
        binding.run {
            // Index 0 shows the plain icon in grey, while 1 and 2 show the 3 and 6 icons in blue;
            // any other value changes nothing.
            when (DataConfig.delayIndex) {
                0 -> {
                    ToolUtil.setDrawableTop(
                        requireContext(),
                        R.drawable.set_delay,
                        btnDelay
                    )
                    btnDelay.color(R.color.five)
                }

                1 -> {
                    ToolUtil.setDrawableTop(
                        requireContext(),
                        R.drawable.set_delay3,
                        btnDelay
                    )
                    btnDelay.color(R.color.blue)
                }

                2 -> {
                    ToolUtil.setDrawableTop(
                        requireContext(),
                        R.drawable.set_delay6,
                        btnDelay
                    )
                    btnDelay.color(R.color.blue)
                }
            }
        }
    }


    override fun onClick(v: View) {
        // Taps that come too soon after the previous one are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return
        }

        when (v.id) {
            R.id.btnClose -> {
                dismiss()
            }

            // Three different views all lead to the same recharge check with TYPE_NONE.
            R.id.layerVipNo, R.id.btnCloseAd, R.id.btnContinue -> {
                AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
            }

            R.id.btnSize -> {
                // Hands control to the main screen's size picker, then closes this dialog.
                MainActivity.mainActivity!!.openSize()
                dismiss()
            }

            R.id.textManager -> {
                // On the Huawei payment path the IAP client is asked for an activity, which is
                // started on success; a failure is only logged. Other builds open the in-app VIP
                // dialog instead.
                if (AppConfig.isHuaweiPay){
                    val req = StartIapActivityReq()
                    req.type = 2
                    Iap.getIapClient(activity).startIapActivity(req)
                        .addOnSuccessListener { result ->
                            Log.i("startIapActivity", "onSuccess")
                            result?.startActivity(activity)
                        }
                        .addOnFailureListener {
                            Log.e("startIapActivity", "onFailure")
                        }
                }else{
                    DialogVipManager(requireActivity()).show()
                }
            }

            R.id.btnDelay -> {
                // The value cycles 0→1→2→0; for example, 2 becomes 3 and is reset to 0 before the
                // button is repainted.
                DataConfig.delayIndex++
                if (DataConfig.delayIndex > 2) {
                    DataConfig.delayIndex = 0
                }
                updateDelay()
            }

            R.id.btnAutoSave -> {
                binding.run {
                    // The flag is flipped first, so the branch below paints the new state.
                    DataConfig.isAutoSave = !DataConfig.isAutoSave
                    if (DataConfig.isAutoSave) {
                        ToolUtil.setDrawableTop(
                            requireContext(),
                            R.drawable.set_save_on,
                            btnAutoSave
                        )
                        btnAutoSave.color(R.color.blue)
                    } else {
                        ToolUtil.setDrawableTop(
                            requireContext(),
                            R.drawable.set_save_off,
                            btnAutoSave
                        )
                        btnAutoSave.color(R.color.five)
                    }
                }
            }

            R.id.btnFeed -> {
                SettingsActivity.actionStart(requireContext(), "意见反馈")
            }

            R.id.btnActivity -> {
                ActivityActivity.actionStart(requireContext())
            }

            R.id.btnCamera -> {
                // Passes an empty callback, so nothing in this dialog is refreshed when the camera
                // settings screen returns.
                CameraSetActivity.actionStart(requireContext()) {}
            }

            R.id.layerLogin -> {
                // When logged in, the user-information screen opens, and its callback refreshes
                // the name and shows a logged-out toast. Otherwise a login dialog opens, and the
                // name is refreshed only if it closes with a successful login.
                if (LoginConfig.loginState){
                    UserInformationActivity.actionStart(requireActivity()){
                        updateLogin()
                        toast("已退出登陆")
                    }
                }else{
                    val fragment = LoginFragment()
                    fragment.setLoginListener(object : LoginFragment.OnLoginListener {
                        override fun onClose(isLogin: Boolean) {
                            if (isLogin){
                                updateLogin()
                            }
                        }
                    })
                    fragment.show(requireActivity().supportFragmentManager, "login_fragment")
                }
            }
        }
    }


    companion object {
        /**
         * Holds the one live instance set in init, and is null before init and after onDestroy.
         */
        var setFragment: SetFragment? = null

    }
}
