/*
 * Handles one reply of the payment result polling that starts after the Alipay app is opened. Only
 * a reply with errorCode 0, vip 1 and a non-empty ed counts as paid. Such a reply calls
 * paySusCallback and stops the activity's timer. Any other errorCode 0 reply changes nothing and
 * leaves the timer as it is, while an error code or a failure hides the paying overlay.
 */
package com.dq.vip

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class QueryPayResultCallback(
    private val rechargeActivity: RechargeActivity
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, s: String) {
        if (rechargeActivity.isFinishing()) {
            return
        }
        ILog.w("getRechargeResult 2 onSuccess:$s")
        val rechargeResultResp = JsonUtil.parseObject(s, RechargeResultResp::class.java)
        val error = rechargeResultResp.errorCode
        if (error == 0) {
            val vip = rechargeResultResp.vip
            val ed = rechargeResultResp.ed
            if (vip == 1 && !TextUtils.isEmpty(ed)) {
                rechargeActivity.paySusCallback(rechargeResultResp)
                // The timer is set to null after cancel, so later replies skip this block and
                // cancel is not called twice.
                if (rechargeActivity.timer != null) {
                    rechargeActivity.timer!!.cancel()
                    rechargeActivity.timer = null
                }
            }
        } else {
            Log.e("rechargeResultRespError", rechargeResultResp.toString())
            rechargeActivity.layout_paying.visibility = View.GONE
        }
    }

    override fun onFailed(code: Int, e: Throwable) {
        Log.e("rechargeResultResp", "onFailed")
        rechargeActivity.layout_paying.visibility = View.GONE
    }
}
