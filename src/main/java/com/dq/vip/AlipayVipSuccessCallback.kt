/*
 * Handles the server reply to a recharge order request and starts the Alipay payment it describes.
 * On errorCode 0 the rt field of the selected recharge entry picks the path. With rt 3 it opens
 * the Alipay app through an alipays deep link and starts polling the payment result. With any
 * other rt it hands the order string to the activity's payAlipayV2. Both paths store payType 1 and
 * an order number in SPUtil, which PaySuccessRunnable later checks and clears. An error code or a
 * network failure hides the paying overlay.
 */
package com.dq.vip

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.hx.ad.UMManager
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.data.gold.api.RechargeResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.JsonUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AlipayVipSuccessCallback(
    private val rechargeActivity: RechargeActivity,
    private val curIndex: Int
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(code: Int, s: String) {
        if (rechargeActivity.isFinishing) {
            return
        }
        val arouseResp = JsonUtil.parseObject(
            s,
            RechargeResp::class.java
        )
        if (arouseResp.errorCode == 0) {
            UMManager.onEvent("Arouse_Alipay")
            // curIndex indexes the shared static curRechargeList, so it must still point at the
            // entry this order was made for.
            if (RechargeActivity.curRechargeList[curIndex].rt == 3) {
                // 调用支付宝app支付
                var orderInfo = arouseResp.oi!!.replace("https://openapi.alipay.com/gateway.do?", "")
                try {
                    // Encoding lets the whole query string sit inside the single sign_params
                    // parameter of the deep link; if encoding throws, the unencoded string is used
                    // as is.
                    orderInfo = URLEncoder.encode(orderInfo, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                if (rechargeActivity.isAppInstalled("com.eg.android.AlipayGphone")) {
                    val alipaysUrl =
                        "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=$orderInfo"
                    val alipayIntent =
                        Intent("android.intent.action.VIEW", Uri.parse(alipaysUrl))
                    rechargeActivity.startActivity(alipayIntent)

                    SPUtil.setInteger("payType", 1)
                    SPUtil.setString("payOn", arouseResp.on)
                    // Polling reads back the two values just written, so it uses payType 1 and the
                    // order number from this reply.
                    rechargeActivity.queryPayResult(
                        SPUtil.getInteger("payType"),
                        SPUtil.getString("payOn")
                    )
                    SPUtil.setInteger("toolType", RechargeActivity.toolType)
                } else {
                    Toast.makeText(rechargeActivity, "请先安装支付宝", Toast.LENGTH_SHORT).show()
                }
            } else {
                // payType and payOn must both be set for PaySuccessRunnable to go on.
                SPUtil.setInteger("payType", 1)
                SPUtil.setString("payOn", "1")
                rechargeActivity.payAlipayV2(arouseResp.oi)
            }
        } else {
            // The server rejected the order, so the overlay is dropped and its message is shown
            // instead.
            rechargeActivity.layout_paying.visibility = View.GONE
            Toast.makeText(
                rechargeActivity,
                arouseResp.errorMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onFailed(code: Int, e: Throwable) {
        rechargeActivity.layout_paying.visibility = View.GONE
    }
}
