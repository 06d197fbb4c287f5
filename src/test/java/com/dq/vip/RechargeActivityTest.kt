/*
 * Drives the whole app through AppDriver. home() puts the currency settings JSON in a system
 * property, then starts a returning user on the home screen. tapRepairTool opens the Tool tab's
 * sixth tile, and recharge() returns the RechargeActivity that the tap brings to the top. Tests
 * click views by id and read texts, toasts, dialogs and the values SPUtil stores. The system
 * property, the local VIP flag and the free trial outlive a test, so reset() puts them back after
 * each one.
 */
package com.dq.vip

import android.Manifest
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.ui.activity.CameraSetActivity
import com.dq.app.ui.activity.PhotoAlbumActivity
import com.dq.app.util.DataConfig
import com.dq.beauty.MainActivity
import com.dq.beauty.ToolFinishImageActivity
import com.hx.common.ui.utils.SPUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The recharge screen a gated feature opens: plans, payments that stay unpaid, polling, the reward video, VIP management. */
@RunWith(RobolectricTestRunner::class)
class RechargeActivityTest {
    private val driver = AppDriver()

    /**
     * Runs after every test, so a test that sets the currency property or turns on local VIP
     * cannot carry that into the next one; the free trial goes back to 7 with false.
     */
    @After
    fun reset() {
        System.clearProperty("hx.currency.ylcs")
        AppConfig.setIsVipLocal(false)
        AppConfig.setFreeTrial(7, false)
    }

    /**
     * ylcs defaults to an empty JSON object; the reward-video test passes {"isRewardAdOpen":1}.
     * The property and isGuideTab3 are set before toHome(), so both are in place when the home
     * screen is built.
     */
    private fun home(ylcs: String = "{}"): MainActivity {
        System.setProperty("hx.currency.ylcs", ylcs)
        DataConfig.isGuideTab3 = true
        return driver.returningUser().toHome()
    }

    /** Taps the Tool tab's "照片修复" tile (type 7), a paid AI tool. */
    private fun tapRepairTool(home: MainActivity) {
        driver.click(R.id.btnTab2)
        // Position 5 is the sixth tool in the list. The !! fails the test with a
        // NullPointerException if that holder is not laid out, and run(0.5) lets the navigation
        // the click starts settle.
        home.toolFragment!!.binding.recyclerView.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        driver.run(0.5)
    }

    private fun recharge(home: MainActivity = home()): RechargeActivity {
        tapRepairTool(home)
        return driver.topAs(RechargeActivity::class.java)
    }

    /**
     * Throws if the id is missing from this screen or is not a TextView.
     */
    private fun RechargeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits for the app's own timers, which run in real time. */
    private fun waitReal(ms: Long) {
        // Sleeping moves the wall clock these timers read; run(0.2) afterwards handles what they
        // posted to the main thread.
        Thread.sleep(ms)
        driver.run(0.2)
    }

    @Test
    fun aGatedToolOpensRechargeWithTheBackendsPlansTheFirstOfferCountdownAndTheAgreementTick() {
        val screen = recharge()
        assertEquals(7, RechargeActivity.funcType)
        assertEquals(listOf("首月特惠", "季度会员", "年度会员"),
            listOf(R.id.text_item_name1, R.id.text_item_name2, R.id.text_item_name3).map { screen.text(it) })
        assertEquals("9.9", screen.text(R.id.text_rmb1))
        waitReal(1200)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_time).visibility)
        // After about 1.2 s of real time the countdown has only just dropped below 10:00:00, so
        // any last seconds digit is accepted.
        assertTrue(screen.text(R.id.text_time), screen.text(R.id.text_time).matches(Regex("09:59:5\\d")))

        // Without the agreement tick, paying opens the agreement dialog instead, and the paying
        // layout stays gone.
        driver.click(R.id.btn_recharge)
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("new_agreement_dialog"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layout_paying).visibility)
        driver.click(R.id.iv_close)
        driver.click(R.id.img_agree)
        // img_agree toggles; the resource its drawable came from shows it is now the selected
        // state.
        assertEquals(R.drawable.recharge_select, shadowOf(screen.findViewById<android.widget.ImageView>(R.id.img_agree).drawable).createdFromResId)
    }

    @Test
    fun alipayAndWechatOrdersEndUnpaidAndTheUserStaysNonVip() {
        val screen = recharge()
        driver.click(R.id.img_agree)
        driver.click(R.id.btn_recharge)
        driver.run(0.5)
        assertEquals(1 to "1", SPUtil.getInteger("payType") to SPUtil.getString("payOn")) // the order was made
        // The payment ends as cancelled by the user, so no VIP is granted and the paying overlay
        // is hidden again.
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layout_paying).visibility)
        assertFalse(UserData.getInstance().isVip)

        driver.click(R.id.btn_wx)
        // Choosing WeChat renames the first plan, so the plan list shown depends on the payment
        // channel.
        assertEquals("月度会员", screen.text(R.id.text_item_name1))
        driver.click(R.id.btn_recharge)
        assertEquals(2, SPUtil.getInteger("payType"))
        driver.switchAway()
        // Once the app has left the foreground, coming back shows WxConfirmDialog.
        assertTrue(driver.dialogs().last() is WxConfirmDialog)
        driver.click(R.id.fl_btn2) // "paid": the screen asks the backend
        // 4.5 s of real time gives the screen's query to the backend time to answer; an unpaid
        // answer brings no success dialog and leaves the screen open.
        waitReal(4500)
        assertFalse(UserData.getInstance().isVip)
        assertTrue(driver.dialogs().none { it is DialogPaySus })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aPendingOrderIsPolledAfterLeavingUnpaidItChangesNothingAndPollingStopsAtItsLimit() {
        val home = home()
        recharge(home)
        driver.click(R.id.img_agree)
        driver.click(R.id.btn_wx)
        driver.click(R.id.btn_recharge)
        val order = SPUtil.getString("payOn")
        // Closing the WeChat confirm and then the screen leaves the order stored in SPUtil, and
        // MainActivity starts a timer to poll it.
        driver.switchAway()
        driver.click(R.id.iv_close)
        driver.click(R.id.close)
        assertTrue(driver.top is MainActivity)
        assertNotNull(home.timer)

        waitReal(1500)
        // queryNum counts polls: at least one ran within 1.5 s, and its unpaid answer left the
        // stored order in place.
        assertTrue(home.queryNum >= 1)
        assertEquals(order, SPUtil.getString("payOn"))
        assertFalse(UserData.getInstance().isVip)
        assertTrue(driver.dialogs().none { it is DialogPaySus })

        home.queryNum = 20 // the last allowed poll was made
        // Within 3.3 s of real time the next tick finds the count at its limit, so the timer is
        // nulled and the stored order is cleared to payType -1 and an empty payOn.
        waitReal(3300)
        assertNull(home.timer)
        assertEquals(-1 to "", SPUtil.getInteger("payType") to SPUtil.getString("payOn"))
        assertFalse(UserData.getInstance().isVip)
    }

    @Test
    fun leavingOffersTheHoldDialogWhoseRewardVideoGrantsOneUseOfTheFeature() {
        // The album needs the image permission and at least one picture for the granted use to get
        // through to the tool.
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        driver.addGalleryImage("old.jpg")
        // isRewardAdOpen set to 1 is what makes closing the screen offer DialogHold with its ad
        // button.
        val home = home("{\"isRewardAdOpen\":1}")
        val screen = recharge(home)
        driver.click(R.id.close)
        assertTrue(driver.dialogs().last() is DialogHold)
        driver.click(R.id.btnAd)
        val ad = driver.dialogs().last()
        // The ad dialog's first content child is a TextView. After 3.5 s of looper time it has
        // closed by itself and the recharge screen is finishing.
        assertEquals("广告", (ad.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text })
        driver.run(3.5)
        assertFalse(ad.isShowing)
        assertTrue(screen.isFinishing)

        tapRepairTool(home) // the gate lets the tool through: the album opens
        val album = driver.topAs(PhotoAlbumActivity::class.java)
        album.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.photo_select_rl)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.photo_select_all_rl_img).performClick()
        driver.run(3.0)
        driver.topAs(ToolFinishImageActivity::class.java).finish()
        driver.run(0.5)

        tapRepairTool(home) // the one use is spent
        // topAs fails unless RechargeActivity is on top, so this line asserts that the gate closed
        // again.
        driver.topAs(RechargeActivity::class.java)
    }

    @Test
    fun thePaySuccessNoticeShowsWhenTheBackendSaysPaidAndTheUserBecomesVip() {
        val home = home()
        val screen = recharge(home)
        driver.click(R.id.img_agree)
        driver.click(R.id.btn_recharge)
        driver.run(0.5)
        // The backend's answer to the paid order, as it would come after Alipay's "9000" (no stand-in says paid).
        PayResultCallback(screen).onSuccess(200, "{\"errorCode\":0,\"errorMessage\":\"\",\"vip\":1,\"ed\":\"2030-01-01\"}")
        driver.run(0.5)
        val notice = driver.dialogs().last() as DialogPaySus
        // 9.9 is the first plan's price. After success the first Alipay plan becomes the monthly
        // one, and hwRechargeList still holds three plans.
        assertEquals("支付金额：9.9元", notice.findViewById<TextView>(R.id.text_rmb).text.toString())
        assertEquals("会员有效期至：2030-01-01", notice.findViewById<TextView>(R.id.end_date).text.toString())
        assertEquals("月度会员", UserData.aliRechargeList[0].tt) // the first offer is used up
        assertEquals(3, UserData.hwRechargeList.size)
        driver.click(R.id.btn_ok)
        assertTrue(screen.isFinishing)
        assertTrue(UserData.getInstance().isVip)
        // With VIP on, judgeShowRecharge(home, 7) is false, so type 7 is no longer gated.
        assertFalse(AppConfig.judgeShowRecharge(home, 7))
    }

    @Test
    fun vipManagementTheRefundQuestionAndTheCancelPageOpenFromMineAndFromTheCameraSettings() {
        val home = home()
        AppConfig.setIsVipLocal(true)
        // ar = 1 yields the auto-renew label checked below, and rd and on fill the next date and
        // the order number; updateVipStateView refreshes what the Mine tab shows.
        UserData.getInstance().alipayConfigResp.apply { ar = 1; rd = "2030-01-01"; on = "A2030" }
        UserData.getInstance().updateVipStateView()
        driver.click(R.id.btnTab4)
        driver.click(R.id.btnVipManager)
        val manager = driver.dialogs().last() as DialogVipManager
        assertEquals(listOf("连续包月（自动续费）", "2030-01-01", "A2030"),
            listOf(R.id.text_type, R.id.text_next_time, R.id.text_order_no).map { manager.findViewById<TextView>(it).text.toString() })

        driver.click(R.id.text_help)
        assertTrue(driver.dialogs().last() is DialogQuestion)
        driver.click(R.id.btn_tk)
        (driver.dialogs().last() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        driver.run(0.5)
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast()) // the backend's answer to the refund
        driver.click(R.id.iv_close)
        // Closing the question dialog leaves no dialog open, so the manager was closed too.
        assertEquals(emptyList<Dialog>(), driver.dialogs())

        driver.click(R.id.btnVipCancel)
        driver.run(0.5)
        assertEquals("取消自动续费", driver.topAs(VipCancelActivity::class.java).findViewById<TextView>(R.id.text_title).text.toString())
        driver.click(R.id.iv_return)
        driver.run(0.5)

        // The camera screen needs camera and location permissions. Its settings page opens the
        // same cancel page as Mine.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        driver.click(R.id.btnTab1)
        driver.click(R.id.btnCamera)
        driver.run(1.0)
        driver.click(R.id.btnMore)
        driver.run(0.5)
        driver.topAs(CameraSetActivity::class.java)
        driver.click(R.id.btnVipCancel)
        driver.run(0.5)
        driver.topAs(VipCancelActivity::class.java)
    }
}
