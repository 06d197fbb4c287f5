/*
 * A zero errorCode with a vb that base64ToVideo turns into a non-empty path has that path stored
 * in videoInnerPath and played. An empty path, from a null vb or from base64ToVideo, is treated
 * like a failed request. The still under the video is reset to the first history bitmap, not the
 * latest result.
 */
package com.dq.beauty

import android.view.View
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.LivePhotoResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/**
 * livePhoto answers the video as base64 in vb. The video is written to filesDir and played in a
 * loop over the image.
 */
class VideoCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {
    override fun onSuccess(statusCode: Int, response: String?) {
        // Only the length is logged, since the body carries the whole Base64 video.
        ILog.i("requestVideo-response:" + response?.length)
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val videoResp = JsonUtil.parseObject(response, LivePhotoResp::class.java)
        if (videoResp.errorCode == 0) {
            val path = if (videoResp.vb == null) "" else activity.base64ToVideo(videoResp.vb, "live_photo")
            if (path == "") {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
            } else {
                activity.videoInnerPath = path
                // History must already hold at least one bitmap, or index 0 throws here.
                activity.binding.imgView.setImageBitmap(activity.bitmapHistoryList[0])
                val videoView = activity.binding.videoView
                videoView.visibility = View.VISIBLE
                // Looping is set on the MediaPlayer given to the prepared listener, so playback
                // restarts at each end.
                videoView.setOnPreparedListener { it.isLooping = true }
                videoView.setVideoPath(path)
                videoView.start()

                dialogSave.setNotify {

                }
                activity.onRequestSusComplete()
            }
        } else {
            dialogSave.setNotify { activity.toast(videoResp.errorMessage) }
        }
    }

    override fun onFailed(statusCode: Int, error: Throwable?) {
        activity.runOnUiThread {
            dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
        }
    }

}
