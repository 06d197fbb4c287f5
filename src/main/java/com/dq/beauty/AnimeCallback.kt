/*
 * Turns the reply to an anime request into a displayed image. With errorCode 0 and a non-empty iu,
 * FaceAnimeResp's iu is loaded into imgView with a 300 ms cross-fade, and icon_image_error is
 * shown if loading fails. Nothing is added to history here. Each branch passes
 * dialogSave.setNotify an action: a toast on failure or an empty block on success.
 */
package com.dq.beauty

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dq.app.R
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.FaceAnimeResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class AnimeCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {

    override fun onSuccess(statusCode: Int, response: String?) {
        ILog.i("faceAnime-response:$response")
        // Skips late replies to a finishing or destroyed activity, which Glide.with would reject.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val faceAnimeResp = JsonUtil.parseObject(response, FaceAnimeResp::class.java)
        if (faceAnimeResp.errorCode == 0) {
            if (faceAnimeResp.iu == null || faceAnimeResp.iu == "") {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
            } else {
                Glide.with(activity)
                    .load(faceAnimeResp.iu)
                    .error(R.drawable.icon_image_error)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(activity.binding.imgView)
                dialogSave.setNotify {

                }
                // Called right after the load is queued, not after the image appears.
                activity.onRequestSusComplete()
            }
        } else {
            dialogSave.setNotify { activity.toast(faceAnimeResp.errorMessage) }
        }
    }

    override fun onFailed(statusCode: Int, error: Throwable?) {
        activity.runOnUiThread {
            dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
        }
    }

}
