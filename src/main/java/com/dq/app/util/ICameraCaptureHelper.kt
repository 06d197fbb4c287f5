/*
 * Camera helper contract over preview type T: start preview, deliver a captured Bitmap to a
 * Consumer, release.
 */
package com.dq.app.util

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer

interface ICameraCaptureHelper<T> {
    fun release()
    fun startPreview(activity: ComponentActivity, previewView: T)
    fun takePhoto(activity: ComponentActivity, previewView: T, ic: Consumer<Bitmap>)

}
