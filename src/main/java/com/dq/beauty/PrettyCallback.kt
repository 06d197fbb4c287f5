/*
 * Parses the response into FacePrettyResp. A zero errorCode with a non-empty ib is decoded from
 * Base64, added to history and shown. A missing image, a non-zero code (with the server's message)
 * or a transport failure (posted to the UI thread) each reach the dialog as a toast.
 */
package com.dq.beauty

import com.dq.app.util.ToolUtil
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.FacePrettyResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class PrettyCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(statusCode: Int, response: String?) {
        ILog.i("requestPretty-response:$response")
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val facePrettyResp = JsonUtil.parseObject(response, FacePrettyResp::class.java)
        if (facePrettyResp.errorCode == 0) {
            if (facePrettyResp.ib == null || facePrettyResp.ib == "") {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
            } else {
                // Bytes that are not an image decode to null, and the !! below then throws before
                // history or the view change.
                val bitmap = ToolUtil.decodeImage(facePrettyResp.ib)
                // History keeps the original at 0, so the compare button still shows it.
                activity.addToHistory(bitmap!!)
                activity.binding.imgView.setImageBitmap(bitmap)

                dialogSave.setNotify {

                }
                activity.onRequestSusComplete()
            }
        } else {
            dialogSave.setNotify { activity.toast(facePrettyResp.errorMessage) }
        }
    }

    override fun onFailed(statusCode: Int, error: Throwable?) {
        activity.runOnUiThread {
            dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
        }
    }

}
