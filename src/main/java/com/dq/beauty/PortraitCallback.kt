/*
 * Late successes are dropped once the activity is finishing or destroyed, but a failure still sets
 * isPortraitFail and notifies the dialog. On success, the flag is cleared before the bitmap enters
 * history and the view, and onRequestSusComplete runs last, after the dialog gets an empty action.
 */
package com.dq.beauty

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hx.common.ui.utils.toast

/**
 * Receives the portrait template bitmap: shows it and records it, or marks the request failed.
 */
class PortraitCallback(
    private val activity: ToolFinishImageActivity,
    private val dialogSave: DialogSave
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.isPortraitFail = false
        activity.addToHistory(resource)
        activity.binding.imgView.setImageBitmap(resource)
        dialogSave.setNotify {

        }
        activity.onRequestSusComplete()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        activity.isPortraitFail = true
        dialogSave.setNotify { activity.toast("请求失败，请稍后再试") }
    }
}
