/*
 * Checks the Mine tab's login header under two build channels. The channel name and type are
 * written into the manifest meta-data before the app starts, and they decide whether tapping the
 * header opens HWLoginFragment or the phone LoginFragment sheet. Each test reaches home as a
 * returning user and taps btnTab4. It then reads the header text, the latest toast, views in the
 * last dialog, and LoginConfig. reset restores the official channel, type 1, and the AppConfig
 * channel fields, because all of them outlive a test.
 */
package com.dq.login.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.util.DataConfig
import com.dq.beauty.MainActivity
import com.dq.login.LoginConfig
import com.dq.vip.AppConfig
import com.hx.currency.HXCurrencySDK
import com.login.hw.ui.HWLoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Mine tab's login header: Huawei sign-in, phone login, user information, sign out and account delete. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val driver = AppDriver()

    @Before
    fun quiet() {
        System.setProperty("hx.currency.ylcs", "{}")
        DataConfig.isGuideTab3 = true
    }

    @After
    fun reset() {
        System.clearProperty("hx.currency.ylcs")
        // The account name property is set only by the HWLoginFragment test.
        System.clearProperty("hms.account.name")
        channel("official", "1")
        AppConfig.CH_TYPE_ID = 1
        AppConfig.isHuawei = false
        AppConfig.isVivo = false
    }

    /** The build's channel, as the manifest's meta-data names it; read when the app starts. */
    private fun channel(name: String, type: String) {
        // Edits the installed package's meta-data in place, so it must run before toHome starts
        // the app.
        val metaData = shadowOf(driver.app.packageManager).getInternalMutablePackageInfo(driver.app.packageName).applicationInfo.metaData
        metaData.putString("HX_CH_TYPE_NAME", name)
        metaData.putString("HX_CH_TYPE_ID", type)
    }

    private fun mineTab(): MainActivity {
        val home = driver.returningUser().toHome()
        // btnTab4 opens the Mine tab, whose header shows the login state.
        driver.click(R.id.btnTab4)
        return home
    }

    private fun header(home: MainActivity) = home.findViewById<TextView>(R.id.tv_user_id).text.toString()

    /**
     * The login sheet is the last dialog open, so its views are looked up there and not in the
     * activity.
     */
    private fun sheetView(id: Int): View = driver.dialogs().last().findViewById(id)

    @Test
    fun huaweiChannelSignInNeedsTheAgreementTickedThenTheMineTabShowsTheName() {
        // Channel type 4 makes the header open HWLoginFragment.
        channel("huawei", "4")
        System.setProperty("hms.account.name", "华为用户")
        val home = mineTab()
        assertEquals("用户登录", header(home))
        driver.click(R.id.cl_top)
        assertTrue(home.supportFragmentManager.findFragmentByTag("login_fragment") is HWLoginFragment)

        // Logging in with the agreement unticked shows tv_tips and starts no sign-in activity; 3.5
        // s later the tip is hidden again.
        driver.click(com.login.hw.R.id.tv_login)
        assertEquals(View.VISIBLE, sheetView(com.login.hw.R.id.tv_tips).visibility)
        assertNull(shadowOf(home).nextStartedActivityForResult)
        driver.run(3.5)
        assertEquals(View.GONE, sheetView(com.login.hw.R.id.tv_tips).visibility)

        (sheetView(com.login.hw.R.id.checkbox) as CheckBox).isChecked = true
        driver.click(com.login.hw.R.id.tv_login)
        // The sign-in screen is answered with RESULT_OK and an empty intent. The displayed name
        // then comes from the hms.account.name property.
        val signIn = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        driver.run(0.5)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("昵称: 华为用户", header(home))
        assertTrue(LoginConfig.loginState)
    }

    @Test
    fun otherChannelPhoneSheetChecksPhoneCodeAndAgreementThenLogsInThroughTheBackend() {
        // Channel type 6 makes the header open the phone LoginFragment sheet.
        channel("vivo", "6")
        val home = mineTab()
        driver.click(R.id.cl_top)
        assertTrue(home.supportFragmentManager.findFragmentByTag("login_fragment") is LoginFragment)
        val phone = sheetView(R.id.et_phone) as EditText
        val code = sheetView(R.id.et_code) as EditText

        // The checks run in order: phone, then code, then agreement. Each tap stops at the first
        // failure and shows its toast; seven digits fail the phone check and eleven pass it.
        phone.setText("1380000")
        driver.click(R.id.tv_login)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        phone.setText("13800000000")
        driver.click(R.id.tv_login)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        code.setText("2468")
        driver.click(R.id.tv_login)
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        assertFalse(LoginConfig.loginState)

        (sheetView(R.id.checkbox) as CheckBox).isChecked = true
        driver.click(R.id.tv_login)
        // The backend's answer is handled within half a second.
        driver.run(0.5)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("昵称: 13800000000", header(home))
        assertEquals("13800000000", LoginConfig.userPhone)
        // The login's userId is non-empty and differs from the SDK's own userId, so the two ids
        // are kept apart.
        assertTrue(LoginConfig.userId.isNotEmpty() && LoginConfig.userId != HXCurrencySDK.getInstance().userId)
    }

    private fun userInformation(home: MainActivity): UserInformationActivity {
        // The header must already show the nickname before the info screen is opened.
        assertEquals("昵称: 小明", header(home))
        driver.click(R.id.cl_top)
        driver.run(0.5)
        return driver.topAs(UserInformationActivity::class.java)
    }

    private fun loggedIn() {
        channel("vivo", "6")
        // Sets the login state directly, skipping the sheet, with channel type 6 as in the phone
        // test.
        LoginConfig.userNickName = "小明"
        LoginConfig.userPhone = "13800000000"
        LoginConfig.loginState = true
    }

    @Test
    fun userInformationShowsTheLoginAndSignOutReturnsTheMineTabToLoggedOut() {
        loggedIn()
        val home = mineTab()
        val info = userInformation(home)
        assertEquals("小明", info.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        assertEquals("13800000000", info.findViewById<TextView>(R.id.tv_user_phone).text.toString())
        // The user id field shows the SDK's userId, not LoginConfig.userId.
        assertEquals(HXCurrencySDK.getInstance().userId, info.findViewById<TextView>(R.id.tv_user_id).text.toString())

        // Cancel keeps the login. Confirm signs out, closes the info screen and resets the header.
        driver.click(R.id.tv_sign_out)
        driver.click(R.id.tv_cancel)
        assertTrue(LoginConfig.loginState)
        driver.click(R.id.tv_sign_out)
        driver.click(R.id.tv_confirm)
        driver.run(0.5)
        assertTrue(info.isFinishing)
        assertFalse(LoginConfig.loginState)
        assertEquals("已退出登陆", ShadowToast.getTextOfLatestToast())
        assertEquals("用户登录", header(home))
    }

    @Test
    fun deletingTheAccountGoesThroughTheBackendAndLeavesTheUserLoggedOut() {
        loggedIn()
        userInformation(mineTab())
        driver.click(R.id.tv_logout)
        driver.click(R.id.tv_confirm) // the backend answers within the tap; the app then closes itself after 500 ms, which the test does not wait for
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertFalse(LoginConfig.loginState)
        assertEquals("", HXCurrencySDK.getInstance().userId)
    }
}
