/*
 * Turns the reply to an age request into a displayed image. The JSON becomes FaceAgeResp, and with
 * errorCode 0 and a non-empty iu, that value is loaded into imgView with a 300 ms cross-fade. Once
 * the drawable is ready, the same iu is fetched again as a bitmap for addToHistory. Each outcome
 * passes dialogSave.setNotify an action: a toast on failure, an empty block on success.
 */
package com.dq.beauty

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.hx.common.ui.utils.toast
import com.hx.currency.data.beauty.api.FaceAgeResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

class AgeCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : HttpUtil.HttpUtilCallback {

    override fun onSuccess(statusCode: Int, response: String?) {
        ILog.i("requestAge-response:$response")
        // Replies can land after the screen has started closing; returning early keeps the code
        // away from the views, and Glide.with would throw for a destroyed activity.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val faceAgeResp = JsonUtil.parseObject(response, FaceAgeResp::class.java)
        if (faceAgeResp.errorCode == 0) {
            // A zero errorCode with a null or empty iu still counts as a failure, with the same
            // generic message that onFailed uses.
            if (faceAgeResp.iu == null || faceAgeResp.iu == "") {
                dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
            } else {
                Glide.with(activity)
                    .load(faceAgeResp.iu)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide carry on with its own failure handling
                            // for the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Load the same image again as a bitmap so it can be kept in the history
                            Glide.with(activity)
                                .asBitmap()
                                .load(faceAgeResp.iu)
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        activity.addToHistory(resource)
                                    }
                                })
                            // On success the action is an empty block, so no message is shown.
                            dialogSave.setNotify {

                            }
                            // Returning false lets Glide still set the drawable into imgView with
                            // the cross-fade.
                            return false
                        }
                    })
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(activity.binding.imgView)

                // Runs as soon as the load is queued, before either Glide callback fires.
                activity.onRequestSusComplete()

            }
        } else {
            // A non-zero errorCode surfaces the server's errorMessage rather than the fixed text.
            dialogSave.setNotify { activity.toast(faceAgeResp.errorMessage) }
        }
    }

    override fun onFailed(statusCode: Int, error: Throwable?) {
        // Posting through runOnUiThread puts the notify action on the main thread, whichever
        // thread reports the failure.
        activity.runOnUiThread {
            dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
        }
    }

}
