/*
 * Handles the reply to a payment result query for MainActivity. A reply with error code 0 is
 * passed to paySusCallback only when it reports vip 1 and a non-empty ed. Replies that arrive
 * after the activity began finishing are ignored, and errors are only logged.
 */
package com.dq.app.ui.activity

import android.text.TextUtils
import android.util.Log

import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

class PayResultCallback(private val mainActivity: MainActivity) : HttpUtil.HttpUtilCallback {

    override fun onSuccess(i: Int, s: String) {
        if (mainActivity.isFinishing) return

        val rechargeResultResp = JsonUtil.parseObject(s, RechargeResultResp::class.java)
        Log.e("rechargeResultResp", "queryPayResultMain-onSuccess" + rechargeResultResp.errorCode)
        if (rechargeResultResp.errorCode == 0) {
            val vip = rechargeResultResp.vip
            val ed = rechargeResultResp.ed
            if (vip == 1 && !TextUtils.isEmpty(ed)) {
                mainActivity.paySusCallback(rechargeResultResp)
            }
        } else {
            Log.e("rechargeResultRespError", rechargeResultResp.toString())
        }
    }

    /**
     * A failed request is only logged; nothing here retries or informs the user.
     */
    override fun onFailed(i: Int, throwable: Throwable) {
        Log.e("rechargeResultResp", "onFailed")
    }

}
