/*
 * Turns the reply to an HD request into a new image. With errorCode 0 and a non-empty ib,
 * LensNnsr2PicResp's ib is decoded by ToolUtil.decodeImage, added to history and shown in imgView.
 * Unlike the effect and emoji replies, it neither calls addToTemp nor touches the lipstick
 * selection. Failures hand dialogSave.setNotify a toast; success hands it an empty block.
 */
package com.dq.beauty

import com.dq.app.util.ToolUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.LensNnsr2PicResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class HdCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(statusCode: Int, response: String?) {
        ILog.i("requestHD-response:" + activity.hdType + response)
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val lensNnsr2PicResp = JsonUtil.parseObject(
            response,
            LensNnsr2PicResp::class.java
        )
        // A non-zero errorCode shows the server's errorMessage; a zero code with an empty ib shows
        // the generic text.
        if (lensNnsr2PicResp.errorCode == 0) {
            if (lensNnsr2PicResp.ib == null || lensNnsr2PicResp.ib == "") {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
            } else {
                val bitmap = ToolUtil.decodeImage(
                    lensNnsr2PicResp.ib
                )
                // The !! throws if decoding yields null, before history or the view are changed.
                activity.addToHistory(bitmap!!)
                activity.binding.imgView.setImageBitmap(bitmap)

                dialogSave.setNotify {

                }
                activity.onRequestSusComplete()
            }
        } else {
            dialogSave.setNotify {
                activity.toast(
                    lensNnsr2PicResp.errorMessage
                )
            }
        }
    }

    override fun onFailed(statusCode: Int, error: Throwable?) {
        activity.runOnUiThread {
            dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
        }
    }

}
