package com.dq.vip

import android.text.TextUtils
import android.util.Log
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class PayQueryCallback(
    private val rechargeActivity: RechargeActivity
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, s: String) {
        if (rechargeActivity.isFinishing()) {
            return
        }
        ILog.w("getRechargeResult 1 onSuccess:$s")
        val rechargeResultResp = JsonUtil.parseObject(s, RechargeResultResp::class.java)
        // The page is in the background: the paid result is only kept here, and the poll timer
        // hands it to paySusCallback once the page is in front again.
        if (rechargeResultResp.errorCode == 0 && rechargeResultResp.vip == 1
            && !TextUtils.isEmpty(rechargeResultResp.ed)) {
            rechargeActivity.rechargeResultRespBack = rechargeResultResp
            rechargeActivity.isBackgroundSus = true
        }
    }

    override fun onFailed(code: Int, e: Throwable) {
        Log.e("rechargeResultResp", "onFailed")
    }
}
