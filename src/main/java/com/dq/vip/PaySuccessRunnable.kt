/*
 * Applies a confirmed VIP purchase once. It marks the user VIP in the cached Alipay config and in
 * the local flag, removes the used first-purchase entry, and shows the success dialog, whose
 * button closes the recharge page. The SPUtil keys payType and payOn act as a one-shot guard. They
 * are reset near the start of run, so any later run returns early until a new payment sets them
 * again.
 */
package com.dq.vip

import android.util.Log
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.data.gold.api.RechargeResultResp

class PaySuccessRunnable(
    private val rechargeResultResp: RechargeResultResp,
    private val rechargeActivity: RechargeActivity
) : Runnable {
    override fun run() {
        // -1 is the reset value written below, so this means no payment is pending or it was
        // already handled.
        if (SPUtil.getInteger("payType") == -1) {
            return
        }
        if (SPUtil.getString("payOn") == "") {
            return
        }
        SPUtil.setInteger("payType", -1)
        SPUtil.setString("payOn", "")
        Log.e("rechargeResultResp", rechargeResultResp.toString())
        // The config fields are only set when a config has been loaded; rd takes the ed value of
        // this result.
        if (UserData.getInstance().alipayConfigResp != null) {
            UserData.getInstance().alipayConfigResp.vs = 1
            UserData.getInstance().alipayConfigResp.ar = 1
            UserData.getInstance().alipayConfigResp.rd = rechargeResultResp.ed
        }
        // The backend says paid, so the local VIP flag follows the config's vs = 1.
        AppConfig.setIsVipLocal(true)
        // The first-purchase offer is used up, so the head entry of the paid list is dropped.
        if (rechargeActivity.isHaveFirstPrefer) {
            // Non-Huawei payments use aliRechargeList and Huawei payments use hwRechargeList; the
            // emptiness checks keep removeAt(0) from throwing.
            if (rechargeActivity.curPayType != rechargeActivity.PAY_TYPE_HUAWEI && UserData.aliRechargeList.isNotEmpty()) {
                UserData.aliRechargeList.removeAt(0)
            }
            if (rechargeActivity.curPayType == rechargeActivity.PAY_TYPE_HUAWEI && UserData.hwRechargeList.isNotEmpty()) {
                UserData.hwRechargeList.removeAt(0)
            }
            if (rechargeActivity.curPayType == rechargeActivity.PAY_TYPE_HUAWEI) {
                UserData.getInstance().isBuyHwNew = true
            }
        }
        DialogPaySus(rechargeActivity).setClickLister { rechargeActivity.finish() }
            .setRmb("" + rechargeActivity.payingRmb)
            .setRd(rechargeResultResp.ed).show()
        // This runs after the flags above are set, so the refreshed views show the new VIP state.
        UserData.getInstance().updateVipStateView()
    }
}
