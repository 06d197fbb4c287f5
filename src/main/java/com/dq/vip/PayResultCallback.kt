/*
 * Handles the server reply to a payment result check. With errorCode 0 it passes the parsed
 * RechargeResultResp to the activity's paySusCallback; with any other code it shows the server's
 * message and hides the paying overlay.
 */
package com.dq.vip

import android.util.Log
import android.view.View
import android.widget.Toast
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil

class PayResultCallback(
    private val rechargeActivity: RechargeActivity
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, s: String) {
        // The reply can arrive after the page has started closing, so no work is done then.
        if (rechargeActivity.isFinishing()) {
            return
        }
        Log.e("rechargeResultResp", "onSuccess")
        val rechargeResultResp = JsonUtil.parseObject(s, RechargeResultResp::class.java)
        if (rechargeResultResp.errorCode == 0) {
            rechargeActivity.paySusCallback(rechargeResultResp)
        } else {
            Log.e("rechargeResultRespError", rechargeResultResp.toString())
            Toast.makeText(
                rechargeActivity,
                rechargeResultResp.errorMessage,
                Toast.LENGTH_SHORT
            ).show()
            rechargeActivity.layout_paying.visibility = View.GONE
        }
    }

    /**
     * A network failure only hides the overlay and shows no message.
     */
    override fun onFailed(code: Int, e: Throwable) {
        Log.e("rechargeResultResp", "onFailed")
        rechargeActivity.layout_paying.visibility = View.GONE
    }
}
