/*
 * Tests AppConfig's remote parameters and the recharge gate judgeShowRecharge. In the cases shown,
 * the gate returns true and starts RechargeActivity when the user has neither local VIP nor a free
 * use for the given key, and returns false otherwise. reset clears local VIP and the free use for
 * key 7 after each test, as both are global.
 */
package com.dq.vip

import com.dq.app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The remote switches and the recharge gate every paid feature goes through. */
@RunWith(RobolectricTestRunner::class)
class AppConfigTest {
    private val driver = AppDriver()

    @After
    fun reset() {
        AppConfig.setIsVipLocal(false)
        AppConfig.setFreeTrial(7, false)
    }

    @Test
    fun remoteParamsReadTheServersSwitchesAndKeepThemWhenAnAnswerIsMalformed() {
        // Keys missing from the JSON read as false and 0. A string that is not JSON leaves the
        // previous values in place.
        AppConfig.readPreParam("{\"isSplashOpen\":1,\"isRewardAdOpen\":0,\"numSplash\":2}")
        assertTrue(AppConfig.getPreParamBool(AppConfig.ParamType.isSplashOpen))
        assertFalse(AppConfig.getPreParamBool(AppConfig.ParamType.isRewardAdOpen))
        assertFalse(AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen1))
        assertEquals(2, AppConfig.getPreParamInt(AppConfig.ParamType.numSplash))
        assertEquals(0, AppConfig.getPreParamInt(AppConfig.ParamType.numInner1))
        AppConfig.readPreParam("not json")
        assertTrue(AppConfig.getPreParamBool(AppConfig.ParamType.isSplashOpen))
    }

    @Test
    fun theGateOpensRechargeForAUserWithNeitherVipNorAFreeUse() {
        val home = driver.returningUser().toHome()
        assertFalse(UserData.getInstance().isVip)

        assertTrue(AppConfig.judgeShowRecharge(home, 7))
        // Reading nextStartedActivity removes that start from the shadow's queue, so later checks
        // see only new starts.
        assertEquals(RechargeActivity::class.java.name, shadowOf(driver.app).nextStartedActivity.component!!.className)

        AppConfig.setFreeTrial(7, true)
        // A free use belongs to its key: key 7 passes, while key 8 still opens recharge.
        assertFalse(AppConfig.judgeShowRecharge(home, 7))
        assertTrue(AppConfig.judgeShowRecharge(home, 8))
        // Removes the recharge start made for key 8, so the null check below sees only what the
        // VIP call starts.
        shadowOf(driver.app).nextStartedActivity

        AppConfig.setFreeTrial(7, false)
        AppConfig.setIsVipLocal(true)
        // With local VIP, the gate passes and starts no activity.
        assertFalse(AppConfig.judgeShowRecharge(home, 7))
        assertNull(shadowOf(driver.app).nextStartedActivity)
    }
}
