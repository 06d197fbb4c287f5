/*
 * Grants free trials when a rewarded video ad pays out, then closes the recharge page. If
 * RechargeActivity has a function type set, only that type is unlocked. Otherwise the two save
 * types and types 1 to 10 are unlocked. It also counts the ad toward today's total and stores the
 * time it was watched.
 */
package com.dq.vip

import com.hx.ad.AdManager
import com.hx.common.ui.utils.SPUtil
import com.qq.e.o.ads.v2.error.AdError

class RewardVideoListener(
    private val rechargeActivity: RechargeActivity
) : AdManager.OnRewardVideoADListener {
    override fun onReward() {
        // 奖励：开通免费试用
        if (RechargeActivity.funcType != AppConfig.TYPE_NONE) {
            AppConfig.setFreeTrial(RechargeActivity.funcType, true)
        } else {
            AppConfig.setFreeTrial(AppConfig.TYPE_SAVE_PHOTO, true)
            AppConfig.setFreeTrial(AppConfig.TYPE_SAVE_PING, true)
            var i = 1
            // The bound 11 is exclusive, so i runs from 1 to 10.
            while (i < 11) {
                AppConfig.setFreeTrial(i, true)
                i++
            }
        }
        AppConfig.todayShowAdTimes = AppConfig.todayShowAdTimes + 1
        SPUtil.setLong("last_see_ad_time", System.currentTimeMillis())
        rechargeActivity.finish()
    }

    /**
     * Failure, close, show and timeout need no action; only onReward changes state.
     */
    override fun onFailed(code: Int, error: AdError?) {
    }

    override fun onClosed(orderId: String?) {
    }

    override fun onShow(ecpm: Double) {
    }

    override fun onTimeout() {
    }
}
