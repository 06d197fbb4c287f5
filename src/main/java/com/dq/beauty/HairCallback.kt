package com.dq.beauty

import com.dq.app.util.ToolUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.EmojiEditResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/**
 * hairEdit answers like the other edit calls: the result image as base64 in ib.
 */
class HairCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(statusCode: Int, response: String?) {
        ILog.i("requestHair-response:$response")
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val hairResp = JsonUtil.parseObject(response, EmojiEditResp::class.java)
        if (hairResp.errorCode == 0) {
            if (hairResp.ib == null || hairResp.ib == "") {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
            } else {
                // The hair style that produced this result, for the temp cache below.
                activity.lastLipstickIndex = activity.lipstickAdapter.selectIndex
                val bitmap = ToolUtil.decodeImage(hairResp.ib)
                activity.addToHistory(bitmap!!)
                activity.binding.imgView.setImageBitmap(bitmap)
                activity.addToTemp(bitmap)

                dialogSave.setNotify {

                }
                activity.onRequestSusComplete()
            }
        } else {
            dialogSave.setNotify { activity.toast(hairResp.errorMessage) }
        }
    }

    override fun onFailed(statusCode: Int, error: Throwable?) {
        activity.runOnUiThread {
            dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
        }
    }

}
