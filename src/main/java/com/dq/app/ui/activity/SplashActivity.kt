/*
 * Runs the launch screen: it derives channel identifiers from manifest metadata, waits for privacy
 * consent, then fetches the OAID and starts the user/VIP data layer. When UserData reports that
 * init is complete, the ad and analytics SDKs start, and up to two splash ads may play in turn.
 * Each one is chosen by VIP status, remote switches and closePayNum. The splash paths end in
 * startAct, whose isStart toggle works with onResume and onPause so that the jump to the main or
 * guide screen happens only while this screen is in the foreground. The same UserData listener
 * also passes later VIP events to the main screen and the settings fragment when they exist.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.dq.app.R
import com.dq.app.databinding.ActivitySplashBinding
import com.dq.app.ui.fragment.SetFragment.Companion.setFragment
import com.dq.app.util.DataConfig
import com.dq.beauty.GuideActivity
import com.dq.beauty.MainActivity.Companion.beautyMainActivity
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.hx.ad.AdManager
import com.hx.ad.UMManager
import com.hx.common.ui.dialog.DialogBanned
import com.hx.common.ui.dialog.DialogPolicy
import com.qq.e.o.HXADConfig
import com.qq.e.o.ads.v2.ads.splash.SplashADListener
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.model.AdLogInfo
import com.qq.e.o.utils.ILog
import com.umeng.commonsdk.UMConfigure

/**
 * Passed as the SplashADListener to showSplashAD, so onNoAD, onADSkip and onADTimeOver below hand
 * control to the second splash.
 */
class SplashActivity : AppCompatActivity(), SplashADListener {

    private lateinit var binding: ActivitySplashBinding

    /**
     * 应用启动标志，避免重复打开几个MainActivity
     */
    @Volatile
    private var isStart: Boolean = false

    /**
     * 启动来源，app表示仅展示开屏广告后关闭
     */
    private var keyFrom: String? = null


    /**
     * Set by whichever runs first, the OAID callback or the 5-second timer in showAd, so
     * initCurrencySDK is called once per activity instance.
     */
    private var isInitCurrencySDK = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets content draw behind a transparent status bar with dark status-bar icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // Read before showAd, initSDK and goMain, which all branch on it.
        keyFrom = intent.getStringExtra("key_from")

        // Must run before initSDK, which passes AppConfig.CH_ID and CH_TYPE_ID to AdManager and
        // UMManager.
        getChannelString(this)//CH_TYPE_ID CH_ID

        // showAd runs only after consent, either stored earlier or given in the dialog; cancelling
        // the dialog finishes the screen without starting any SDK.
        if (!DataConfig.isAgree) {
            val dialogPolicy = DialogPolicy(this, object : DialogPolicy.OnPolicyListener {
                override fun onPolicy() {
                    //隐私政策
                    SettingsActivity.actionStart(this@SplashActivity, "隐私政策")
                }

                override fun onUser() {
                    //用户协议
                    SettingsActivity.actionStart(this@SplashActivity, "用户协议")
                }

                override fun onCancel() {
                    finish()
                }

                override fun onAgreed() {
                    DataConfig.isAgree = true

                    // Consent is reported to UMeng before showAd asks UMConfigure for the OAID.
                    UMConfigure.submitPolicyGrantResult(this@SplashActivity, true)

                    showAd()
                }

            })
            dialogPolicy.show()
        } else {
            showAd()
        }

        // Registered whether or not consent was given; initSDK, and with it every splash ad and
        // the navigation, waits for onInitComplete.
        UserData.getInstance().setLister(object : UserData.OnVipLister {
            override fun onInitComplete() {
                initSDK()
            }

            override fun onBanned() {
                // A banned result arriving after the screen is destroyed would otherwise try to
                // show a dialog on a dead window.
                if (isDestroyed) {
                    return
                }
                DialogBanned(this@SplashActivity)
                    .setListener(object : DialogBanned.OnCloseListener {
                        override fun onClose() {
                            if (isFinishing) {
                                return
                            }
                            finish()
                        }

                    })
                    .show()
            }

            override fun onGetUserCycleAlipayData() {
                // Shows the recharge prompt once, because isShowVip is set first, and only for
                // non-VIP users while the main screen instance exists.
                if (!UserData.getInstance().isShowVip && !UserData.getInstance().isVip) {
                    if (beautyMainActivity != null) {
                        UserData.getInstance().isShowVip = true
                        AppConfig.judgeShowRecharge(beautyMainActivity!!, AppConfig.TYPE_NONE)
                    }
                }
            }

            override fun onUpdateVipView() {
                // Refreshes whichever of the settings fragment and the mine fragment currently
                // exist; either may be null.
                if (setFragment != null) {
                    setFragment!!.updateVipView()
                }
                if (beautyMainActivity != null && beautyMainActivity!!.mineFragment != null) {
                    beautyMainActivity!!.mineFragment!!.updateUserInfo()
                }
            }

            override fun onMainActivityQueryPayResult() {
                if (beautyMainActivity != null) {
                    beautyMainActivity!!.queryPayResult()
                }
            }

            override fun onPrivacyActivity() {
                if (beautyMainActivity != null) {
                    SettingsActivity.actionStart(beautyMainActivity!!, "自动续费协议")
                }
            }

            override fun onServiceActivity() {
                if (beautyMainActivity != null) {
                    SettingsActivity.actionStart(beautyMainActivity!!, "会员服务协议")
                }
            }

        })
    }

    /**
     * Stores the channel type id and a suffixed channel id in AppConfig; any failure is logged and
     * leaves both values unchanged.
     */
    private fun getChannelString(context: Context) {
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
                var hxChTypeName: String
                var hxChTypeId: String
                if (applicationInfo.metaData != null) {
                    // A missing key gives the text "null", so toInt below throws and the catch
                    // leaves AppConfig untouched.
                    hxChTypeName = applicationInfo.metaData["HX_CH_TYPE_NAME"].toString()
                    hxChTypeId = applicationInfo.metaData["HX_CH_TYPE_ID"].toString()
                    ILog.e("hxChTypeName: $hxChTypeName, hxChTypeId: $hxChTypeId")

                    AppConfig.CH_TYPE_ID = hxChTypeId.toInt()

                    var chId = context.getString(R.string.CH_ID)

                    // share and push are checked first, so "push" with type id 5 gives CH_ID +
                    // "_push". Otherwise a name "foo" with id 5, 101 or 102 gives CH_ID + "-foo",
                    // with id 3 it gives CH_ID + "_SY_foo", and "juliang" outside those ids keeps
                    // CH_ID unchanged.
                    if (hxChTypeName.contentEquals("share")

                        || hxChTypeName.contentEquals("push")) {
                        chId = "${chId}_${hxChTypeName}"
                    }else if(AppConfig.CH_TYPE_ID in 4..8 || AppConfig.CH_TYPE_ID == 101 || AppConfig.CH_TYPE_ID == 102){
                        chId = "${chId}-${hxChTypeName}"
                    }else if(!hxChTypeName.contentEquals("juliang")){
                        chId = "${chId}_SY_${hxChTypeName}"
                    }
                    AppConfig.CH_ID = chId
                    ILog.e("ch_id: ${AppConfig.CH_ID}, ch_type_id: ${AppConfig.CH_TYPE_ID}")
                } else {
                    ILog.e("获取channel信息异常: applicationInfo.metaData == null")
                }
            } else {
                ILog.e("获取channel信息异常: packageManager == null")
            }
        } catch (e: Exception) {
            ILog.e("获取channel信息异常")
            e.printStackTrace()
        }
    }

    private fun showAd() {
        // The same as keyFrom != "app"; null counts as a normal launch.
        if (keyFrom == null || keyFrom != "app") {
            initAppLogSdk()
        }

        val activity = this
        UMConfigure.getOaid(this) { idSupplierOaid ->
            ILog.e("umeng oaid: $idSupplierOaid")
            HXADConfig.setOaId(idSupplierOaid)

            // The OAID is passed to HXADConfig in any case, but the currency SDK starts only if
            // the 5-second fallback has not started it already.
            if (!isInitCurrencySDK) {
                UserData.getInstance().initCurrencySDK(activity)
                isInitCurrencySDK = true
            }
        }
        val handler = Handler(Looper.getMainLooper())
        //5s内未获取到OAID时仍初始化
        handler.postDelayed({
            if (!isInitCurrencySDK) {
                UserData.getInstance().initCurrencySDK(activity)
                isInitCurrencySDK = true
            }
        }, 5000)
    }

    fun initSDK() {
        // With key_from "app" the ad SDK is not started here, yet the splash calls below still go
        // through AdManager.
        if (keyFrom == null || keyFrom != "app") {
            AdManager.getInstance().initSDK(
                this,
                AppConfig.HX_APP_ID,
                AppConfig.CH_ID,
                AppConfig.CP_ID,
                AppConfig.CH_TYPE_ID,
                false, true, false
            )
        }

        UMManager.init(this, AppConfig.UMENG_KEY, AppConfig.CH_ID)

        val activity = this
        val handler1 = Handler(Looper.getMainLooper())
        // After 500 ms, the first splash is shown to VIPs when isVipNeedSplash is on. Non-VIPs see
        // it when isSplashOpen is on and closePayNum has reached numSplash: with numSplash 3,
        // closePayNum 2 skips straight to onSplash1Finish.
        handler1.postDelayed({
            if (UserData.getInstance().isVip && AppConfig.getPreParamBool(AppConfig.ParamType.isVipNeedSplash)
                || !UserData.getInstance().isVip && AppConfig.getPreParamBool(AppConfig.ParamType.isSplashOpen) &&
                AppConfig.closePayNum >= AppConfig.getPreParamInt(AppConfig.ParamType.numSplash)
            ) {
                AdManager.getInstance().showSplashAD(this@SplashActivity, binding.splashContainer, this)
            } else {
                onSplash1Finish()
            }
        }, 500)

        // Preloads a reward video one second after the splash decision, whichever branch was
        // taken.
        handler1.postDelayed({
            AdManager.getInstance().loadRewardVideoAD(activity, true)
        }, 1500)
    }

    /**
     * Two-step gate: a call while isStart is false only sets it true, and a call while it is true
     * navigates and then clears it. Because onPause clears it, an ad ending in the background only
     * arms the gate, and the next onResume completes the jump.
     */
    private fun startAct() {
        if (isStart) {
            goMain()
        }
        isStart = !isStart
    }

    private fun goMain() {
        // With key_from "app" no screen is opened, so the splash just closes; the guide screen is
        // shown until DataConfig.isGuideActivity is set.
        if (keyFrom == null || keyFrom != "app") {
            if (DataConfig.isGuideActivity) {
                startActivity(Intent(this, com.dq.beauty.MainActivity::class.java))
            } else {
                startActivity(Intent(this, GuideActivity::class.java))
            }
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        finish()
    }

    /**
     * Second splash: the VIP rule is the same as in initSDK, but non-VIPs are checked against
     * isSplashOpen2 and numSplash2. Both branches reach startAct, the Baidu one through onJump.
     */
    fun onSplash1Finish() {
        if (UserData.getInstance().isVip && AppConfig.getPreParamBool(AppConfig.ParamType.isVipNeedSplash)
            || !UserData.getInstance().isVip && AppConfig.getPreParamBool(AppConfig.ParamType.isSplashOpen2) &&
            AppConfig.closePayNum >= AppConfig.getPreParamInt(AppConfig.ParamType.numSplash2)
        ) {
            AdManager.getInstance()
                .showBaiduSplashAD(this, binding.splashContainer, object : AdManager.OnBaiduSplashADListener {
                    override fun onJump() {
                        startAct()
                    }
                })
        } else {
            startAct()
        }
    }

    override fun onNoAD(adError: AdError) {
        // Forcing the gate open makes the next startAct navigate at once, even if the screen is
        // paused.
        isStart = true//无广告时允许直接进入主页
        onSplash1Finish()
    }

    override fun onADPresent(adLogInfo: AdLogInfo) {
    }

    override fun onADClicked(adLogInfo: AdLogInfo) {
    }

    override fun onADSkip(adLogInfo: AdLogInfo) {
        onSplash1Finish()
    }

    override fun onADTimeOver(adLogInfo: AdLogInfo) {
        onSplash1Finish()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume isStart is false, so the gate is only opened. After a pause in which
        // an ad finished, startAct finds it true and navigates.
        if (isStart) {
            startAct()
        }
        isStart = true
    }

    override fun onPause() {
        super.onPause()
        // Closes the gate so that an ad finishing in the background waits for onResume.
        isStart = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Back (and Home, when delivered) so the splash cannot be left
        // while ads play.
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /*应用观测*/
    private fun initAppLogSdk() {
    }

}
