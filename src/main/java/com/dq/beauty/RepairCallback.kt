/*
 * Once the activity is past the finishing check, a zero errorCode with a usable ib is decoded and
 * pushed to history. It is then shown, the dialog gets an empty action and onRequestSusComplete
 * runs, in that order. Missing images and non-zero codes end in a dialog toast.
 */
package com.dq.beauty

import com.dq.app.util.ToolUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.LensNnsr2PicResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/**
 * oldPhotoRepair answers like lensNnsr2Pic: the repaired image as base64 in ib.
 */
class RepairCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(statusCode: Int, response: String?) {
        ILog.i("requestRepair-response:$response")
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val repairResp = JsonUtil.parseObject(response, LensNnsr2PicResp::class.java)
        if (repairResp.errorCode == 0) {
            if (repairResp.ib == null || repairResp.ib == "") {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
            } else {
                // Invalid Base64 throws inside decodeImage; non-image bytes give null, and the !!
                // then throws, leaving history and the view untouched.
                val bitmap = ToolUtil.decodeImage(repairResp.ib)
                // History keeps the original at 0, so the compare button still shows it.
                activity.addToHistory(bitmap!!)
                activity.binding.imgView.setImageBitmap(bitmap)

                dialogSave.setNotify {

                }
                activity.onRequestSusComplete()
            }
        } else {
            dialogSave.setNotify { activity.toast(repairResp.errorMessage) }
        }
    }

    /**
     * Failure has no finishing check, so the dialog is notified even while the activity is
     * closing.
     */
    override fun onFailed(statusCode: Int, error: Throwable?) {
        activity.runOnUiThread {
            dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
        }
    }

}
