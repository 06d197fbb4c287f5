/*
 * Calls the AdManager singleton with a real AppCompatActivity. Every listener callback appends its
 * name to calls, and idle() advances the paused main looper to release timed callbacks. The
 * ks.stub.noFill and ks.stub.loadMs system properties change how ads load, and
 * clearStandInSettings removes them after each test.
 */
package com.hx.ad

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.qq.e.o.ads.v2.ads.splash.SplashADListener
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.model.AdLogInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Each ad job through AdManager, a Kuaishou delegate and the Kuaishou stand-in, to the caller's listener.
 */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val container = FrameLayout(activity).also { activity.setContentView(it) }
    private val calls = mutableListOf<String>()

    private val splashListener = object : SplashADListener {
        override fun onNoAD(adError: AdError) { calls += "noAD" }
        override fun onADPresent(adLogInfo: AdLogInfo) { calls += "present" }
        override fun onADClicked(adLogInfo: AdLogInfo) { calls += "clicked" }
        override fun onADSkip(adLogInfo: AdLogInfo) { calls += "skip" }
        override fun onADTimeOver(adLogInfo: AdLogInfo) { calls += "timeOver" }
    }

    private val interstitialListener = object : AdManager.OnInterstitialADListener {
        override fun onShow(ecpm: Double) { calls += "show" }
        override fun onClosed() { calls += "closed" }
        override fun onFailed() { calls += "failed" }
    }

    /**
     * idleFor runs every main-looper task due within the given seconds; with 0 it runs only what
     * is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @After
    fun clearStandInSettings() {
        System.clearProperty("ks.stub.noFill")
        System.clearProperty("ks.stub.loadMs")
    }

    @Test
    fun splashAdShowsInTheContainerThenTheCallerGoesOn() {
        AdManager.getInstance().initSDK(activity, "hx_app", "ch", "cp", 1, false, true, false)
        AdManager.getInstance().showSplashAD(activity, container, splashListener)
        // The splash is reported on the first idle and puts exactly one view in the container; its
        // timeOver needs about 3 more seconds.
        idle()
        assertEquals(listOf("present"), calls)
        assertEquals(1, container.childCount)
        idle(3)
        assertEquals(listOf("present", "timeOver"), calls)
    }

    @Test
    fun withNoSplashAdTheCallerGoesOnAtOnce() {
        // With noFill set, the load fails at once, so onNoAD arrives on the first idle and the
        // container stays empty.
        System.setProperty("ks.stub.noFill", "true")
        AdManager.getInstance().showSplashAD(activity, container, splashListener)
        idle()
        assertEquals(listOf("noAD"), calls)
        assertEquals(0, container.childCount)
    }

    @Test
    fun interstitialIsShownAsSoonAsLoadedThenCloses() {
        // No separate show call is made: loading alone leads to onShow, and the ad closes by
        // itself within 3 s.
        AdManager.getInstance().loadInterstitialAD2(activity, false, interstitialListener)
        idle()
        assertEquals(listOf("show"), calls)
        idle(3)
        assertEquals(listOf("show", "closed"), calls)
    }

    @Test
    fun preloadedRewardVideoIsShownAndItsRewardReachesOnReward() {
        // The listener is supplied only when showing, yet it gets show, reward and closed in that
        // order.
        AdManager.getInstance().loadRewardVideoAD(activity, true)
        idle()
        AdManager.getInstance().showRewardVideoAD(activity, object : AdManager.OnRewardVideoADListener {
            override fun onReward() { calls += "reward" }
            override fun onFailed(code: Int, error: AdError?) { calls += "failed" }
            override fun onClosed(orderId: String?) { calls += "closed" }
            override fun onShow(ecpm: Double) { calls += "show" }
            override fun onTimeout() { calls += "timeout" }
        })
        idle(3)
        assertEquals(listOf("show", "reward", "closed"), calls)
    }

    @Test
    fun noAdWithinTheTimeoutReachesOnNoADAndOnFailed() {
        // A 60 s load time keeps both requests waiting. Nothing has arrived after 4 s, but both
        // have failed by 6 s, so the timeout falls between 4 and 6 s. The two failures come in no
        // fixed order, hence the sort.
        System.setProperty("ks.stub.loadMs", "60000")
        AdManager.getInstance().showSplashAD(activity, container, splashListener)
        AdManager.getInstance().loadInterstitialAD2(activity, false, interstitialListener)
        idle(4)
        assertEquals(emptyList<String>(), calls)
        idle(2)
        assertEquals(listOf("failed", "noAD"), calls.sorted())
    }
}
