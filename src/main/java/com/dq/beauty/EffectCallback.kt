/*
 * Turns the reply to an effect request into a new image. EmojiEditResp's ib is decoded by
 * ToolUtil.decodeImage, and the bitmap is added to history, shown in imgView and passed to
 * addToTemp. Failures and an empty ib hand dialogSave.setNotify a toast; success hands it an empty
 * block and then calls onRequestSusComplete.
 */
package com.dq.beauty

import com.dq.app.util.ToolUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.EmojiEditResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class EffectCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(statusCode: Int, response: String?) {
        ILog.i("requestExpress-response:$response")
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val emojiEditResp = JsonUtil.parseObject(response, EmojiEditResp::class.java)
        if (emojiEditResp.errorCode == 0) {
            if (emojiEditResp.ib == null || emojiEditResp.ib == "") {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
            } else {
                // The lipstick selection is recorded only once a non-empty result arrives, so a
                // failed request leaves lastLipstickIndex at its earlier value.
                activity.lastLipstickIndex = activity.lipstickAdapter.selectIndex
                val bitmap = ToolUtil.decodeImage(emojiEditResp.ib)
                // The !! throws if decoding yields null, before the bitmap reaches history, the
                // view or addToTemp.
                activity.addToHistory(bitmap!!)
                activity.binding.imgView.setImageBitmap(bitmap)
                activity.addToTemp(bitmap)
                dialogSave.setNotify {

                }
                activity.onRequestSusComplete()
            }
        } else {
            dialogSave.setNotify { activity.toast(emojiEditResp.errorMessage) }
        }
    }

    override fun onFailed(statusCode: Int, error: Throwable?) {
        activity.runOnUiThread {
            dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
        }
    }

}
