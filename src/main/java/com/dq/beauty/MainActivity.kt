/*
 * Hosts four tabs as fragments that share one container. Switching tabs hides every created
 * fragment and then shows or lazily adds one, all in a single transaction. At startup the activity
 * wires the tab clicks and shows a guide over the third tab until it is dismissed. When Huawei
 * payment is enabled, it also starts the app client and checks for updates. For non-VIP users it
 * preloads interstitial ads, then shows the recharge offer and polls any pending order kept in
 * SPUtil. The polling timer, the stored payType/payOn pair and the static instance reference are
 * shared state, cleared on success, after the attempt limit, or in onDestroy.
 */
package com.dq.beauty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentTransaction
import com.dq.app.R
import com.dq.app.databinding.ActivityMainBeautyBinding
import com.dq.app.ui.activity.SettingsActivity
import com.dq.app.ui.view.GuideView
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.app.util.color
import com.dq.login.ui.LoginFragment
import com.dq.vip.AppConfig
import com.dq.vip.DialogPaySus
import com.dq.vip.UserData
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hmf.tasks.Task
import com.huawei.hms.jos.AppParams
import com.huawei.hms.jos.JosApps
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.hx.ad.AdManager
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.SPUtil
import com.hx.common.ui.utils.showTipsDialog
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeResultResp
import com.login.hw.ui.HWLoginFragment
import com.qq.e.o.HXADConfig
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.DisplayUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess
import okhttp3.OkHttpClient

class MainActivity :
    BaseBindingActivity<ActivityMainBeautyBinding>(ActivityMainBeautyBinding::inflate),
    View.OnClickListener {

    /**
     * Read by changeFragment(0) so the home interstitial only appears when arriving from another
     * tab. It starts at 0, so the first changeFragment(0) in initData shows no ad.
     */
    var curTabIndex = 0
    /**
     * Each fragment stays null until its tab is first opened. After that it is kept and only
     * hidden or shown, never recreated.
     */
    var homeFragment: HomeFragment? = null
    var toolFragment: ToolFragment? = null
    var wallpaperFragment: WallpaperFragment? = null
    var mineFragment: MineFragment? = null

    /**
     * At most one polling timer exists. queryPayResult cancels any previous one before scheduling,
     * and paySusCallback and onDestroy cancel it too.
     */
    var timer: Timer? = null
    /**
     * Counts polling ticks and is reset to 0 on every queryPayResult call.
     */
    var queryNum = 0

    override fun initData() {
        setStatusBar(1)
        // Static reference to this instance, cleared again in onDestroy.
        beautyMainActivity = this

        binding.btnTab1.setOnClickListener(this)
        binding.btnTab2.setOnClickListener(this)
        binding.btnTab3.setOnClickListener(this)
        binding.btnTab4.setOnClickListener(this)

        DataConfig.okClient = OkHttpClient()
        // Opens the home tab first. Because curTabIndex is still 0, no interstitial is shown here.
        changeFragment(0)

        // The guide keeps appearing on each launch until a tab 3 click sets
        // DataConfig.isGuideTab3.
        if (!DataConfig.isGuideTab3) {
            showGuide()
        }

        // Both privacy listeners open SettingsActivity with a title string that selects the page
        // to show.
        LoginFragment.setOnPrivacyListener(object : LoginFragment.OnPrivacyListener {
            override fun onPrivacy() {
                SettingsActivity.actionStart(this@MainActivity, "隐私政策")
            }

            override fun onAgreement() {
                SettingsActivity.actionStart(this@MainActivity, "用户协议")
            }
        })
        HWLoginFragment.setOnPrivacyListener(object : HWLoginFragment.OnPrivacyListener {
            override fun onClicked(index: Int) {
                // Index 1 opens the first page; every other index falls through to the second.
                if (index == 1) {
                    SettingsActivity.actionStart(this@MainActivity, "隐私政策")
                } else {
                    SettingsActivity.actionStart(this@MainActivity, "用户协议")
                }
            }
        })

        if (AppConfig.isHuaweiPay) {
            UserData.getInstance().getHuaWeiPayData(this)
            val authParams: AccountAuthParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM
            // Both listeners are empty, so the result of this initialization is ignored.
            val task: Task<Void> = JosApps.getJosAppsClient(this).init(AppParams(authParams))
            task.addOnSuccessListener(object : OnSuccessListener<Void> {
                override fun onSuccess(aVoid: Void?) {}
            }).addOnFailureListener(object : OnFailureListener {
                override fun onFailure(e: Exception) {}
            })

            checkUpdate()
        }

        if (!UserData.getInstance().isVip()) {
            AdManager.getInstance().loadInterstitialAD(this, true)
            if (AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen3)) {
                AdManager.getInstance().loadInterstitialAD3(this, true)
            }
            if (AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen4)) {
                AdManager.getInstance().loadInterstitialAD4(this, true)
            }
            // The in-app ad gate needs the remote switch plus enough closed pay dialogs. For
            // example, with numInner2 = 3 and closePayNum = 2 the offer is shown at once; at
            // closePayNum = 3 the ad path is taken.
            if (AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen2) &&
                AppConfig.closePayNum >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner2)
            ) {
                ILog.i("loadInterstitialADMain")
                // When ads are globally off, no ad is loaded and the offer is shown directly.
                if (!HXADConfig.isAdOpen()) {
                    showFirstPay()
                } else {
                    // Loaded with a listener so the recharge offer appears only after the ad
                    // closes or fails to load.
                    AdManager.getInstance().loadInterstitialAD2(this, false, object : AdManager.OnInterstitialADListener {
                        override fun onShow(ecpm: Double) {}
                        override fun onClosed() {
                            showFirstPay()
                        }
                        override fun onFailed() {
                            showFirstPay()
                        }
                    })
                }
            } else {
                showFirstPay()
            }
        }

        // Pads the bottom of the root view so the tab bar is not hidden behind the system bar.
        if (isNavigationBarShowing(this)) {
            binding.root.setPadding(0, 0, 0, getNavigationBarHeight())
        }
    }

    /**
     * Returns true whenever the visible window frame is shorter than the display metrics height.
     * For example, 2340 against a 2200 px frame gives true.
     */
    fun isNavigationBarShowing(activity: Activity): Boolean {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return activity.resources.displayMetrics.heightPixels > rect.height()
    }

    /**
     * Looks up the platform dimension by name and returns 0 when the resource id is not found.
     */
    fun getNavigationBarHeight(): Int {
        val resources = this.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }

    /**
     * The offer is delayed 300 ms and shown only when config is loaded and the user is not VIP.
     * isShowVip is set before showing so repeated calls display it once. queryPayResult runs
     * immediately, not after the delay.
     */
    fun showFirstPay() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!UserData.getInstance().isShowVip &&
                !UserData.getInstance().isVip() &&
                UserData.getInstance().alipayConfigResp != null
            ) {
                UserData.getInstance().isShowVip = true
                AppConfig.judgeShowRecharge(this, AppConfig.TYPE_NONE)
            }
        }, 300)

        queryPayResult()
    }

    // Polls the pending order's payment result, giving up after 20 attempts
    fun queryPayResult() {
        // A pending order is stored as a type plus an order string. A type of -1, or an order
        // string that is missing, empty or "1", means there is nothing to poll.
        val type = SPUtil.getInteger("payType")
        val on = SPUtil.getString("payOn")
        Log.e("queryPayResult Main", "type=$type, on=$on")

        if (type == -1) {
            return
        }
        if (on == null || on == "" || on == "1") {
            return
        }

        // Resets the counter and drops any earlier timer so only one poll runs at a time.
        queryNum = 0
        timer?.let {
            it.cancel()
            timer = null
        }

        timer = Timer()
        // The task runs on the timer thread, so its body is posted to the UI thread. That way
        // queryNum and timer are only changed on the main thread.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    queryNum++
                    if (queryNum > 20) {
                        SPUtil.setInteger("payType", -1)
                        SPUtil.setString("payOn", "")
                        timer!!.cancel()
                        timer = null
                        return@runOnUiThread
                    }

                    // Each tick sends the stored type and order string; responses may still arrive
                    // after a later tick has been sent.
                    HXCurrencySDK.getInstance().getRechargeResult(
                        "", type, on, 1, object : HttpUtil.HttpUtilCallback {
                            override fun onSuccess(code: Int, result: String) {
                                // Responses that arrive while the activity is finishing are
                                // dropped.
                                if (isFinishing) return
                                val rechargeResultResp = JsonUtil.parseObject(
                                    result,
                                    RechargeResultResp::class.java
                                )
                                Log.e(
                                    "rechargeResultResp",
                                    "queryPayResultMain-onSuccess" + rechargeResultResp.errorCode
                                )
                                // Only errorCode 0 with vip 1 and a non-empty ed counts as a paid
                                // order. Anything else leaves the timer running for the next tick.
                                if (rechargeResultResp.errorCode == 0) {
                                    val vip: Int = rechargeResultResp.vip
                                    val ed = rechargeResultResp.ed
                                    if (vip == 1 && !TextUtils.isEmpty(ed)) {
                                        paySusCallback(rechargeResultResp)
                                    }
                                } else {
                                    Log.e(
                                        "rechargeResultRespError", rechargeResultResp.toString()
                                    )
                                }
                            }

                            override fun onFailed(code: Int, throwable: Throwable) {
                                Log.e("rechargeResultResp", "onFailed")
                            }
                        })
                }
            }
        }, 1000, 3000)
    }

    /**
     * Stops polling first so no further queries go out. After 300 ms, it reads the stored order
     * again; if another response already cleared it, that run returns early. This way the success
     * dialog appears once even when several successful responses arrive.
     */
    fun paySusCallback(rechargeResultResp: RechargeResultResp) {
        timer?.let {
            it.cancel()
            timer = null
        }

        Handler(Looper.getMainLooper()).postDelayed({
            if (SPUtil.getInteger("payType") == -1) {
                return@postDelayed
            }
            if (SPUtil.getString("payOn") == "") {
                return@postDelayed
            }
            SPUtil.setInteger("payType", -1)
            SPUtil.setString("payOn", "")

            Log.e("rechargeResultResp", rechargeResultResp.toString())

            // Marks the cached pay config and local flag as VIP, stores ed as the new end value,
            // and refreshes the views that show VIP state.
            UserData.getInstance().alipayConfigResp.setVs(1)
            UserData.getInstance().alipayConfigResp.setAr(1)
            AppConfig.setIsVipLocal(true)
            // Removes the first entry of the shared list whenever it already holds four or more.
            if (UserData.aliRechargeList.size >= 4) {
                UserData.aliRechargeList.removeAt(0)
            }
            UserData.getInstance().alipayConfigResp.setRd(rechargeResultResp.ed)
            UserData.getInstance().updateVipStateView()

            // Shows the amount saved under payingRmb at payment time together with ed.
            val paySusDialog = DialogPaySus(this)
            paySusDialog.setRmb(SPUtil.getString("payingRmb"))
                .setRd(rechargeResultResp.ed)
                .show()
        }, 300)
    }

    fun checkUpdate() {
        // The callback keeps only a weak reference to this activity, so a slow update check does
        // not hold it in memory.
        JosApps.getAppUpdateClient(this).checkAppUpdate(this, Callback(this))
    }

    override fun onResume() {
        super.onResume()
        updateVipView()
    }

    fun updateVipView() {
        with(binding) {
        }
    }

    /**
     * Lets other screens switch tabs; going home may show the interstitial under the same rule as
     * a tab click.
     */
    fun goHome() {
        changeFragment(0)
    }

    fun goImageScan() {
        changeFragment(1)
    }

    /**
     * Back never pops to a previous screen. It asks for confirmation and then ends the whole
     * process.
     */
    override fun onBackPressed() {
        showTipsDialog(content = "确定要退出么？", sureText = "退出", clickSure = {
            exitProcess(0)
        })
    }

    /**
     * Fragments not yet created are skipped, so this is valid before any tab has been visited.
     */
    private fun hideAllFragment(transaction: FragmentTransaction) {
        homeFragment?.let { transaction.hide(it) }
        toolFragment?.let { transaction.hide(it) }
        wallpaperFragment?.let { transaction.hide(it) }
        mineFragment?.let { transaction.hide(it) }
    }

    /**
     * Highlights exactly one tab with its selected icon and pink text and resets the other three.
     * A position outside 0 to 3 changes nothing.
     */
    private fun changeIconAndText(position: Int) {
        when (position) {
            0 -> {
                ToolUtil.setDrawableTop(this, R.drawable.tab_home_h, binding.btnTab1)
                ToolUtil.setDrawableTop(this, R.drawable.tab_tool, binding.btnTab2)
                ToolUtil.setDrawableTop(this, R.drawable.tab_wallpaper, binding.btnTab3)
                ToolUtil.setDrawableTop(this, R.drawable.tab_mine, binding.btnTab4)
                color(binding.btnTab1, R.color.pink)
                color(binding.btnTab2, com.dq.vip.R.color.gray)
                color(binding.btnTab3, com.dq.vip.R.color.gray)
                color(binding.btnTab4, com.dq.vip.R.color.gray)
            }
            1 -> {
                ToolUtil.setDrawableTop(this, R.drawable.tab_home, binding.btnTab1)
                ToolUtil.setDrawableTop(this, R.drawable.tab_tool_h, binding.btnTab2)
                ToolUtil.setDrawableTop(this, R.drawable.tab_wallpaper, binding.btnTab3)
                ToolUtil.setDrawableTop(this, R.drawable.tab_mine, binding.btnTab4)
                color(binding.btnTab1, com.dq.vip.R.color.gray)
                color(binding.btnTab2, R.color.pink)
                color(binding.btnTab3, com.dq.vip.R.color.gray)
                color(binding.btnTab4, com.dq.vip.R.color.gray)
            }
            2 -> {
                ToolUtil.setDrawableTop(this, R.drawable.tab_home, binding.btnTab1)
                ToolUtil.setDrawableTop(this, R.drawable.tab_tool, binding.btnTab2)
                ToolUtil.setDrawableTop(this, R.drawable.tab_wallpaper_h, binding.btnTab3)
                ToolUtil.setDrawableTop(this, R.drawable.tab_mine, binding.btnTab4)
                color(binding.btnTab1, com.dq.vip.R.color.gray)
                color(binding.btnTab2, com.dq.vip.R.color.gray)
                color(binding.btnTab3, R.color.pink)
                color(binding.btnTab4, com.dq.vip.R.color.gray)
            }
            3 -> {
                ToolUtil.setDrawableTop(this, R.drawable.tab_home, binding.btnTab1)
                ToolUtil.setDrawableTop(this, R.drawable.tab_tool, binding.btnTab2)
                ToolUtil.setDrawableTop(this, R.drawable.tab_wallpaper, binding.btnTab3)
                ToolUtil.setDrawableTop(this, R.drawable.tab_mine_h, binding.btnTab4)
                color(binding.btnTab1, com.dq.vip.R.color.gray)
                color(binding.btnTab2, com.dq.vip.R.color.gray)
                color(binding.btnTab3, com.dq.vip.R.color.gray)
                color(binding.btnTab4, R.color.pink)
            }
        }
    }

    /**
     * All hide, show and add steps go into one transaction so the container never briefly shows
     * two tabs. A position outside 0 to 3 just hides everything.
     */
    private fun changeFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragment(transaction)

        when (position) {
            0 -> {
                // The interstitial shows only when entering home from another tab, for non-VIP
                // users, under the same switch and count gate as initData.
                if (curTabIndex != 0 && !UserData.getInstance().isVip() &&
                    AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen2) &&
                    AppConfig.closePayNum >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner2)
                ) {
                    AdManager.getInstance().showInterstitialAD2(this)
                }
                curTabIndex = 0
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance()
                    transaction.add(R.id.fragment_container, homeFragment!!)
                } else {
                    transaction.show(homeFragment!!)
                }
                changeIconAndText(0)
            }
            1 -> {
                curTabIndex = 1
                if (toolFragment == null) {
                    toolFragment = ToolFragment.newInstance()
                    transaction.add(R.id.fragment_container, toolFragment!!)
                } else {
                    transaction.show(toolFragment!!)
                }
                changeIconAndText(1)
            }
            2 -> {
                curTabIndex = 2
                if (wallpaperFragment == null) {
                    wallpaperFragment = WallpaperFragment.newInstance()
                    transaction.add(R.id.fragment_container, wallpaperFragment!!)
                } else {
                    transaction.show(wallpaperFragment!!)
                }
                changeIconAndText(2)
            }
            3 -> {
                curTabIndex = 3
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance()
                    transaction.add(R.id.fragment_container, mineFragment!!)
                } else {
                    transaction.show(mineFragment!!)
                }
                changeIconAndText(3)
            }
        }

        // Allowing state loss lets a switch commit even after the activity state was saved, at the
        // cost of that change possibly not surviving a restore.
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        // Cancelling here stops ticks that would otherwise keep posting queries after the activity
        // is gone.
        timer?.let {
            it.cancel()
            timer = null
        }
        beautyMainActivity = null
        super.onDestroy()
    }

    /**
     * Non-null exactly while the guide is visible; onClick ignores tabs 1, 2 and 4 during that
     * time.
     */
    private var guideView: GuideView? = null
    private fun showGuide() {
        val ivGuide = ImageView(this)
        ivGuide.setImageResource(R.drawable.guide_tip)
        ivGuide.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // Anchors the tip image above tab 3, shifted by -20 dp horizontally and -35 dp vertically,
        // with a rounded rectangular highlight of radius 18.
        guideView = GuideView.Builder.newInstance(this)
            .setTargetView(binding.btnTab3)
            .setCustomGuideView(ivGuide)
            .setDirction(GuideView.Direction.TOP)
            .setOffset(
                DisplayUtil.dp2px(this, -20f),
                DisplayUtil.dp2px(this, -35f)
            )
            .setShape(GuideView.MyShape.RECTANGULAR)
            .setRadius(18)
            .setBgColor(resources.getColor(R.color.shadow))
            .build()

        guideView!!.show()
        // The touch view is made visible with the guide and hidden again only when tab 3 is
        // clicked.
        binding.touchView.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Set in initData and cleared in onDestroy, so it is null whenever no instance is alive.
         */
        var beautyMainActivity: MainActivity? = null
    }

    private class Callback(context: Context) : CheckUpdateCallBack {
        private val mContextWeakReference: WeakReference<Context> = WeakReference(context)

        /**
         * Reads status and failure extras with -99 as the default. An ApkUpgradeInfo extra
         * triggers the update dialog, but only while the context is still alive.
         */
        override fun onUpdateInfo(intent: Intent?) {
            if (intent != null) {
                Log.i(
                    "huaweiUpdate", "check update status is:"
                            + intent.getIntExtra("status", -99)
                )
                val rtnCode = intent.getIntExtra(
                    "failcause", -99
                )
                val rtnMessage = intent.getStringExtra(
                    "failreason"
                )
                val isExit = intent.getBooleanExtra(
                    "compulsoryUpdateCancel", false
                )
                Log.i(
                    "huaweiUpdate",
                    "rtnCode = " + rtnCode + "rtnMessage = " + rtnMessage
                )
                val serializable = intent.getSerializableExtra("updatesdk_update_info")
                if (serializable is ApkUpgradeInfo) {
                    val context = mContextWeakReference.get()
                    if (context != null) {
                        JosApps.getAppUpdateClient(context).showUpdateDialog(context, serializable, false)
                    }
                    Log.i("huaweiUpdate", "check update success and there is a new update")
                }
                Log.i("huaweiUpdate", "check update isExit=$isExit")

                // True when the user cancels a compulsory update; the whole process is then
                // terminated.
                if (isExit) {
                    System.exit(0)
                }
            }
        }

        override fun onMarketInstallInfo(intent: Intent?) {}
        override fun onMarketStoreError(responseCode: Int) {}
        override fun onUpdateStoreError(responseCode: Int) {}
    }

    override fun onClick(v: View) {
        // Tabs 1, 2 and 4 switch only when no guide is showing and DataConfig.isGuideWall is true.
        // Tab 3 always switches, and if the guide is up it also hides it and records it as seen.
        when (v) {
            binding.btnTab1 -> {
                if (guideView == null && DataConfig.isGuideWall) {
                    changeFragment(0)
                }
            }
            binding.btnTab2 -> {
                if (guideView == null && DataConfig.isGuideWall) {
                    changeFragment(1)
                }
            }
            binding.btnTab3 -> {
                guideView?.let {
                    it.hide()
                    binding.touchView.visibility = View.GONE
                    guideView = null
                    DataConfig.isGuideTab3 = true
                }
                changeFragment(2)
            }
            binding.btnTab4 -> {
                if (guideView == null && DataConfig.isGuideWall) {
                    changeFragment(3)
                }
            }
        }
    }
}
