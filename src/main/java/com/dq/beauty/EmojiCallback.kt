/*
 * Handles the reply to an emoji request the same way as the effect reply. A non-empty ib in
 * EmojiEditResp is decoded into a bitmap that goes to history, imgView and addToTemp, after the
 * current lipstick selection is copied to lastLipstickIndex. Error codes, empty results and
 * network failures all end in a toast action passed to dialogSave.setNotify.
 */
package com.dq.beauty

import com.dq.app.util.ToolUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.EmojiEditResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class EmojiCallback(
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
                // Copying selectIndex here, after the empty check, means only a usable result
                // moves lastLipstickIndex forward.
                activity.lastLipstickIndex = activity.lipstickAdapter.selectIndex
                val bitmap = ToolUtil.decodeImage(emojiEditResp.ib)
                // If decodeImage returns null, the !! throws here and none of the later steps run.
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
