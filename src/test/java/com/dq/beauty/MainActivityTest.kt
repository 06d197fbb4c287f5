package com.dq.beauty

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dq.app.AppDriver
import com.dq.vip.RechargeActivity
import com.dq.vip.UserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's interstitial for a user who is not VIP, when the backend's switches ask for it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val driver = AppDriver()

    @After
    fun reset() {
        System.clearProperty("hx.currency.ylcs")
    }

    @Test
    fun theHomeShowsTheInterstitialThenTheRechargePrompt() {
        System.setProperty("hx.currency.ylcs", "{\"isInnerAdOpen2\":1}")
        UserData.getInstance().isShowVip = false // the prompt shows once a run
        driver.returningUser().launch()
        driver.runUntil { driver.top is MainActivity && driver.dialogs().isNotEmpty() }
        val ad = driver.dialogs().single()
        assertEquals("广告", ((ad.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as TextView).text)
        driver.runUntil { !ad.isShowing }
        driver.runUntil { driver.top is RechargeActivity }
    }
}
