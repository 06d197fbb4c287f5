/*
 * Drives the camera settings screen end to end through AppDriver, which runs the real activities
 * and the main looper. A returning user reaches home, opens the camera with the camera permission
 * granted, and then opens the settings screen. The stored toggles are static DataConfig fields, so
 * the test forces them off first and the after hook finishes every activity. After the toggles are
 * checked, the settings screen is closed and opened again to compare its icons with what was
 * stored. Each link is then opened and closed in turn, so every tap lands on the settings screen.
 */
package com.dq.app.ui.activity

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.util.DataConfig
import com.dq.vip.VipCancelActivity
import com.hx.common.ui.dialog.DialogKeFu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The camera's settings: five toggles that stay set (the grid lines show on the camera), and the links. */
@RunWith(RobolectricTestRunner::class)
class CameraSetActivityTest {
    /**
     * A new driver for each test instance; creating it also starts the loopback server and
     * registers the media store provider.
     */
    private val driver = AppDriver()

    @After
    fun reset() {
        // A system property is process-wide and would reach later tests in the same JVM if it were
        // left set.
        System.clearProperty("hx.currency.ylcs")
        driver.finishAll()
    }

    /**
     * Read in radio order so the result can be compared position by position with the expected
     * pattern.
     */
    private fun toggles() = listOf(DataConfig.isSetRadioOn1, DataConfig.isSetRadioOn2, DataConfig.isSetRadioOn3, DataConfig.isSetRadioOn4, DataConfig.isSetRadioOn5)

    @Test
    fun theTogglesStaySetAndTheGridLinesShowOnTheCameraAndEveryLinkOpensItsPage() {
        System.setProperty("hx.currency.ylcs", "{}")
        // DataConfig outlives each test's Application, so a value left by another test would shift
        // the expected pattern unless every toggle starts off.
        DataConfig.isSetRadioOn1 = false; DataConfig.isSetRadioOn2 = false; DataConfig.isSetRadioOn3 = false
        DataConfig.isSetRadioOn4 = false; DataConfig.isSetRadioOn5 = false
        driver.returningUser().toHome()
        // Granted before the camera button is tapped, so the camera screen opens without a
        // permission prompt.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        driver.click(R.id.btnCamera)
        driver.run(1.0)
        val camera = driver.topAs(MainActivity::class.java)
        assertEquals(View.GONE, camera.findViewById<View>(R.id.layerNet).visibility)

        driver.click(R.id.btnMore)
        driver.run(0.5)
        val radios = listOf(R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5)
        radios.forEach { driver.click(it) }
        // Each radio flips once from off to on, then radio2 is tapped again and flips back, giving
        // true, false, true, true, true.
        driver.click(R.id.radio2)
        assertEquals(listOf(true, false, true, true, true), toggles())
        driver.click(R.id.btnClose)
        driver.run(0.5)
        // Closing settings returns to the same camera instance, so layerNet is read on the screen
        // that was already showing.
        assertTrue(driver.top === camera)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.layerNet).visibility)

        // opened again, the screen shows what was set
        driver.click(R.id.btnMore)
        driver.run(0.5)
        val set = driver.topAs(CameraSetActivity::class.java)
        // createdFromResId records which drawable each radio's ImageView was loaded from;
        // radio_select marks a toggle that is on.
        assertEquals(listOf(R.drawable.radio_select, R.drawable.radio_unselect, R.drawable.radio_select, R.drawable.radio_select, R.drawable.radio_select),
            radios.map { shadowOf(set.findViewById<ImageView>(it).drawable).createdFromResId })

        // Each button opens a SettingsActivity whose title must match the paired text. Finishing
        // it and running the looper lets AppDriver destroy it and resume the settings screen
        // before the next tap.
        for ((button, title) in listOf(R.id.btnPay to "自动续费协议", R.id.btnVip to "会员服务协议", R.id.btnPolicy to "隐私政策",
            R.id.btnUser to "用户协议", R.id.btnAbout to "关于我们")) {
            driver.click(button)
            driver.run(0.5)
            assertEquals(title, driver.topAs(SettingsActivity::class.java).findViewById<TextView>(R.id.tv_title).text.toString())
            driver.top.finish()
            driver.run(0.5)
        }
        // These two buttons open their own activity classes; topAs fails with a cast error if a
        // different screen is on top.
        for ((button, page) in listOf(R.id.btnVipCancel to VipCancelActivity::class.java, R.id.btnReport to ReportActivity::class.java)) {
            driver.click(button)
            driver.run(0.5)
            driver.topAs(page).finish()
            driver.run(0.5)
        }
        driver.click(R.id.btnUs)
        // btnUs shows a DialogKeFu instead of a screen. It is dismissed because click searches the
        // top dialog before the activity.
        assertTrue(driver.dialogs().last() is DialogKeFu)
        driver.dialogs().last().dismiss()
        driver.click(R.id.btnUpdate)
        // btnUpdate only shows a toast, so the text of the latest toast is compared.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
