/*
 * Checks the Mine tab of the home screen: the guest id, the default avatar, the VIP layers, and
 * where each menu entry leads. The VIP layers follow the local VIP flag and the pay config's date.
 * quiet sets the switch property and isGuideTab3 before launch, and reset clears the property and
 * the VIP flag. mineTab launches as a returning user, goes home and opens the fourth tab, then
 * returns the home activity whose views the assertions read.
 */
package com.dq.beauty

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.ui.activity.ReportActivity
import com.dq.app.ui.activity.SettingsActivity
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.app.util.DataConfig
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.hx.currency.HXCurrencySDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Mine tab: who the user is, the VIP state, and the links of its menu. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val driver = AppDriver()

    @Before
    fun quiet() {
        System.setProperty("hx.currency.ylcs", "{}")
        DataConfig.isGuideTab3 = true
    }

    @After
    fun reset() {
        System.clearProperty("hx.currency.ylcs")
        AppConfig.setIsVipLocal(false)
    }

    private fun mineTab(): MainActivity {
        val home = driver.returningUser().toHome()
        driver.click(R.id.btnTab4)
        return home
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Means exactly VISIBLE; INVISIBLE and GONE both read false.
     */
    private fun MainActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun mineTabShowsTheGuestIdTheAvatarAndTheVipState() {
        val home = mineTab()
        assertEquals("ID: " + HXCurrencySDK.getInstance().userId, home.text(R.id.tv_user_id))
        val avatar = home.findViewById<ImageView>(R.id.iv_user_avatar).drawable
        // The default avatar is identified by the resource id Robolectric records for the
        // drawable.
        assertEquals(com.dq.login.R.drawable.login_icon_default_avatar, shadowOf(avatar).createdFromResId)
        // A non-VIP sees the open-VIP layer, with the manager layer and corner badge hidden.
        assertEquals(listOf(true, false, false), listOf(home.shown(R.id.layerVip), home.shown(R.id.layerVipManager), home.shown(R.id.iv_vip_corner)))

        // After the flag and date are set, updateVipStateView is called by hand so the views are
        // refreshed from them.
        AppConfig.setIsVipLocal(true)
        UserData.getInstance().alipayConfigResp.rd = "2030-01-01"
        UserData.getInstance().updateVipStateView()
        assertEquals(listOf(false, true, true), listOf(home.shown(R.id.layerVip), home.shown(R.id.layerVipManager), home.shown(R.id.iv_vip_corner)))
        // The date shown after the label is the rd value set above.
        assertEquals("会员有效期：2030-01-01", home.text(R.id.tv_vip_valid_date2))

        // With the config null, a VIP sees the fixed title instead of a date.
        UserData.getInstance().alipayConfigResp = null // VIP with no pay config loaded
        UserData.getInstance().updateVipStateView()
        assertEquals("VIP超级会员", home.text(R.id.tv_vip_valid_date2))
    }

    @Test
    fun linksOpenTheirPagesContactUsShowsTheDialogUpdateSaysNewestClearEmptiesTheCache() {
        val home = mineTab()
        for ((id, title) in listOf(
            R.id.btnVip to "会员服务协议", R.id.btnPayPolicy to "自动续费协议", R.id.btnPolicy to "隐私政策",
            R.id.btnUser to "用户协议", R.id.btnFeed to "意见反馈", R.id.btnAbout to "关于我们"
        )) {
            // Each link must open SettingsActivity with the listed title; finishing it returns to
            // home before the next click.
            driver.click(id)
            driver.run(0.5)
            assertEquals(title, driver.topAs(SettingsActivity::class.java).findViewById<TextView>(R.id.tv_title).text.toString())
            driver.top.finish()
            driver.run(0.5)
        }
        // Report opens ReportActivity, which is closed at once.
        driver.click(R.id.btnReport)
        driver.run(0.5)
        driver.topAs(ReportActivity::class.java).finish()
        driver.run(0.5)

        driver.click(R.id.btnUs)
        // Contact us opens a ConfirmDialog, closed with btnConfirm.
        val contact = driver.dialogs().last() as ConfirmDialog
        assertEquals("客服电话：4000000000\n客服邮箱：support@mail.example", contact.findViewById<TextView>(R.id.textContent).text.toString())
        driver.click(R.id.btnConfirm)

        driver.click(R.id.btnUpdate)
        // Update shows only a toast saying this is the newest version.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())

        // A file written into the cache dir survives cancel and is gone after confirm, with no
        // dialog left open.
        val cached = File(home.cacheDir, "old.tmp").apply { writeText("x") }
        driver.click(R.id.btnClear)
        driver.click(R.id.tvCancel)
        assertTrue(cached.exists())
        driver.click(R.id.btnClear)
        driver.click(R.id.tvConfirm)
        assertFalse(cached.exists())
        assertEquals(emptyList<Any>(), driver.dialogs())
    }
}
