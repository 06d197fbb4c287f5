/*
 * Covers the launch chain from SplashActivity: consent, the guest id, the splash container, the
 * guide, home, and a second launch that skips both the guide and the consent dialog. It also
 * covers the channel id built from manifest meta-data, refusing consent, the ban notice, the home
 * tiles, and the settings pages reached from the policy text and actionStart. Each test sets
 * hx.currency.ylcs or hx.currency.banned before launching, and clearSettings removes both
 * afterwards because system properties outlive a test.
 */
package com.dq.app.ui.activity

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.AppDriver
import com.dq.app.R
import com.dq.app.util.DataConfig
import com.dq.beauty.GuideActivity
import com.dq.beauty.MainActivity as HomeActivity
import com.dq.login.LoginConfig
import com.dq.vip.AppConfig
import com.hx.common.ui.dialog.DialogBanned
import com.hx.common.ui.dialog.DialogPolicy
import com.hx.currency.HXCurrencySDK
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start chain: consent, guest login, splash ad, guide, home; the ban; the home tiles; the pages. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val driver = AppDriver()

    @After
    fun clearSettings() {
        System.clearProperty("hx.currency.banned")
        System.clearProperty("hx.currency.ylcs")
    }

    @Test
    fun firstStartAgreeLogsInShowsTheSplashAdAndTheGuideThenTheNextStartGoesHome() {
        // The splash switch is on, so the splash container gets one child later.
        System.setProperty("hx.currency.ylcs", "{\"isSplashOpen\":1}")
        val splash = driver.freshInstall().launch() as SplashActivity
        driver.run(0.5)
        // On a fresh install the policy dialog is the only dialog; agreeing sets
        // DataConfig.isAgree.
        assertTrue(driver.dialogs().single() is DialogPolicy)
        driver.click(com.hx.common.R.id.tv_agree)
        assertTrue(DataConfig.isAgree)
        driver.run(1.0)
        // The SDK's guest id must be non-empty and copied into LoginConfig.
        val guest = HXCurrencySDK.getInstance().userId
        assertTrue(guest.isNotEmpty())
        assertEquals(guest, LoginConfig.userId)
        assertFalse(AppConfig.IS_RED_LIST) // the server's "ir" is 0
        assertEquals(1, splash.findViewById<android.view.ViewGroup>(R.id.splash_container).childCount)
        // After run(4.0) the guide is on top; four taps on its root move through it to home.
        driver.run(4.0)
        val guide = driver.topAs(GuideActivity::class.java)
        repeat(4) { guide.findViewById<View>(R.id.rootView).performClick(); driver.run(0.1) }
        assertTrue(driver.history.last() is HomeActivity)
        assertTrue(DataConfig.isGuideActivity)
        // finishAll ends the first run; a new AppDriver stands for the next start.
        driver.finishAll()

        val next = AppDriver()
        next.launch()
        next.run(0.5)
        // On the second start the policy dialog no longer appears.
        assertTrue(next.dialogs().none { it is DialogPolicy })
        next.run(0.5)
        next.toHome()
        // The second start reaches home without passing through the guide.
        assertFalse(next.history.any { it is GuideActivity })
    }

    @Test
    fun theChannelIdIsBuiltFromTheManifestsChannelNameAndType() {
        val base = driver.app.getString(R.string.CH_ID)
        // The package's meta-data is edited in place, so each newly created SplashActivity reads
        // the name and type set in the loop.
        val metaData = shadowOf(driver.app.packageManager).getInternalMutablePackageInfo(driver.app.packageName).applicationInfo.metaData
        // Expected ids for a base X: official with type 1 gives X_SY_official, share gives
        // X_share, type 6 gives X, a dash and the name, and the last name leaves X unchanged.
        for ((name, type, channel) in listOf(
            Triple("official", "1", "${base}_SY_official"), Triple("share", "1", "${base}_share"),
            Triple("vivo", "6", "$base-vivo"), Triple("juliang", "1", base)
        )) {
            metaData.putString("HX_CH_TYPE_NAME", name)
            metaData.putString("HX_CH_TYPE_ID", type)
            Robolectric.buildActivity(SplashActivity::class.java).create()
            assertEquals(channel, AppConfig.CH_ID)
            // The type id is the type string parsed as an Int.
            assertEquals(type.toInt(), AppConfig.CH_TYPE_ID)
        }
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val splash = driver.freshInstall().launch()
        driver.run(0.5)
        // Refusing finishes the splash and leaves isAgree false.
        driver.click(com.hx.common.R.id.tv_disagree)
        assertTrue(splash.isFinishing)
        assertFalse(DataConfig.isAgree)
    }

    @Test
    fun aBannedDeviceSeesTheBanNoticeAndTheAppCloses() {
        // With the banned property set, the ban dialog shows; after run(7.0) the splash is
        // finishing and home never opened.
        System.setProperty("hx.currency.banned", "true")
        val splash = driver.returningUser().launch()
        driver.run(1.0)
        assertTrue(driver.dialogs().any { it is DialogBanned })
        driver.run(7.0)
        assertTrue(splash.isFinishing)
        assertFalse(driver.history.any { it is HomeActivity })
    }

    @Test
    fun homeShowsTheBannerAndAWatermarkTileOpensTheCameraWithThatTemplate() {
        System.setProperty("hx.currency.ylcs", "{}")
        val home = driver.returningUser().toHome()
        // The home banner holds three pages.
        assertEquals(3, home.findViewById<Banner<*, *>>(R.id.banner).adapter.realCount)
        val tiles = home.findViewById<RecyclerView>(R.id.recyclerView)
        // Tile position 2 on home opens the camera screen with type 4, sub 0 selected.
        tiles.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        driver.run(1.0)
        // This MainActivity is the one in this package; the com.dq.beauty MainActivity is imported
        // as HomeActivity.
        driver.topAs(MainActivity::class.java)
        assertEquals(4 to 0, DataConfig.selectTypeIndex to DataConfig.selectSubIndex)
    }

    @Test
    fun agreementPagesAndAboutShowTheirContentAndFeedbackChecksItsFields() {
        driver.freshInstall().launch()
        driver.run(0.5)
        val policy = driver.dialogs().single() as DialogPolicy
        // Clickable spans are sorted by their start in the text; spans[1], the second link, opens
        // the privacy page.
        val spans = (policy.findViewById<TextView>(com.hx.common.R.id.tv_content).text as android.text.Spanned)
            .let { t -> t.getSpans(0, t.length, android.text.style.ClickableSpan::class.java).sortedBy { t.getSpanStart(it) } }
        spans[1].onClick(policy.findViewById(com.hx.common.R.id.tv_content))
        driver.run(0.5)
        val privacy = driver.topAs(SettingsActivity::class.java)
        assertEquals("隐私政策", privacy.findViewById<TextView>(R.id.tv_title).text.toString())
        // The privacy page loads a bundled asset file.
        assertEquals("file:///android_asset/index_policy.html", shadowOf(privacy.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        privacy.findViewById<View>(R.id.iv_return).performClick()
        driver.run(0.5)

        // actionStart is called directly with driver.top as the context, not through a button.
        SettingsActivity.actionStart(driver.top, SettingsActivity.KEY_TYPE_ABOUT)
        driver.run(0.5)
        assertEquals("v1.0", driver.top.findViewById<TextView>(R.id.tv_app_version).text.toString())

        SettingsActivity.actionStart(driver.top, SettingsActivity.KEY_TYPE_FEEDBACK)
        driver.run(0.5)
        val feedback = driver.top
        driver.click(R.id.btnSubmit)
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast())
        // Content alone passes the first check; the contact is checked next.
        feedback.findViewById<EditText>(R.id.edContent).setText("拍照很好用")
        driver.run(0.5)
        driver.click(R.id.btnSubmit)
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.edPhone).setText("13800000000")
        driver.run(0.5)
        driver.click(R.id.btnSubmit)
        // Both fields filled gives the success toast, and the page finishes.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }
}
