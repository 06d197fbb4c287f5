/*
 * Drives CameraX still capture into a PreviewView. startPreview obtains the camera provider
 * asynchronously, then bindUseCases attaches a Preview, plus an ImageCapture in photo mode, to the
 * activity's lifecycle. Lens, mode and the aspect index from DataConfig are the shared state:
 * changeCamera, updateSize and tabTo each change one and rebind. takePhoto needs a bound
 * ImageCapture; it uprights, mirrors and crops the result before passing it on. After release
 * nothing works until startPreview runs again.
 */
package com.dq.app.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer

/**
 * CameraX拍照：预览绑定到PreviewView，拍照结果按当前画幅比例（DataConfig.screenSizeIndex：
 * 0 为3:4，1 为9:16，2 为1:1）居中裁剪后以Bitmap返回。
 */
class CameraXCaptureHelper : ICameraCaptureHelper<PreviewView> {

    companion object {
        const val TYPE_PHOTO = 0
        const val TYPE_VIDEO = 1
    }

    private var activity: ComponentActivity? = null
    private var previewView: PreviewView? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var type = TYPE_PHOTO

    override fun startPreview(activity: ComponentActivity, previewView: PreviewView) {
        this.activity = activity
        this.previewView = previewView
        val future = ProcessCameraProvider.getInstance(activity)
        // The provider exists only once the future completes. The listener runs on the main
        // thread, and until then bindUseCases and takePhoto find nothing to use.
        future.addListener({
            cameraProvider = future.get()
            bindUseCases()
        }, ContextCompat.getMainExecutor(activity))
    }

    // 按当前镜头、画幅和模式重新绑定用例；录像模式只绑定预览（不拍照）
    private fun bindUseCases() {
        val provider = cameraProvider ?: return
        val activity = activity ?: return
        val previewView = previewView ?: return
        // Only index 1 asks for 16:9. Every other index, 1:1 included, captures at 4:3 and is cut
        // down later by cropToRatio.
        val aspectRatio = if (DataConfig.screenSizeIndex == 1) AspectRatio.RATIO_16_9 else AspectRatio.RATIO_4_3
        val preview = Preview.Builder().setTargetAspectRatio(aspectRatio).build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Use cases from the previous bind are removed first, so switching lens or mode does not
        // leave old ones attached.
        provider.unbindAll()
        try {
            if (type == TYPE_PHOTO) {
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetAspectRatio(aspectRatio)
                    .build()
                provider.bindToLifecycle(activity, selector, preview, imageCapture!!)
            } else {
                imageCapture = null
                provider.bindToLifecycle(activity, selector, preview)
            }
        } catch (e: Exception) {
            // A bind failure, such as no camera matching the selector, is only logged.
            Log.e("CameraXCaptureHelper", "bind failed", e)
        }
    }

    override fun takePhoto(activity: ComponentActivity, previewView: PreviewView, ic: Consumer<Bitmap>) {
        // In video mode, before the provider is ready or after release, imageCapture is null and
        // the consumer is never called.
        val capture = imageCapture ?: return
        capture.takePicture(ContextCompat.getMainExecutor(activity), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                val rotation = image.imageInfo.rotationDegrees
                var bitmap = image.toBitmap()
                // The ImageProxy is closed as soon as its pixels are in a Bitmap, so the capture
                // buffer is released early.
                image.close()
                if (rotation != 0 || lensFacing == CameraSelector.LENS_FACING_FRONT) {
                    val matrix = Matrix()
                    // Rotation comes first, so the mirror flips the already upright image
                    // horizontally. With rotation 0 on the back lens the bitmap is used unchanged.
                    matrix.postRotate(rotation.toFloat())
                    // 前置镜头与预览一致，左右镜像
                    if (lensFacing == CameraSelector.LENS_FACING_FRONT) matrix.postScale(-1f, 1f)
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                // The consumer runs on the activity's main executor and only on success; onError
                // just logs.
                ic.accept(cropToRatio(bitmap))
            }

            override fun onError(exception: ImageCaptureException) {
                Log.e("CameraXCaptureHelper", "takePhoto failed", exception)
            }
        })
    }

    // 居中裁剪为当前画幅（宽:高 = 3:4、9:16 或 1:1）
    private fun cropToRatio(bitmap: Bitmap): Bitmap {
        val (w, h) = when (DataConfig.screenSizeIndex) {
            0 -> 3 to 4
            1 -> 9 to 16
            else -> 1 to 1
        }
        var width = bitmap.width
        // Fit the full width first, else the full height. For example, 3000x4000 at 9:16 gives
        // height 5333, which is too tall, so height is 4000 and width 2250, cropped from x 375. At
        // 1:1 it gives 3000x3000 from y 500.
        var height = bitmap.width * h / w
        if (height > bitmap.height) {
            height = bitmap.height
            width = bitmap.height * w / h
        }
        if (width == bitmap.width && height == bitmap.height) return bitmap
        return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
    }

    // 画幅改变后重新绑定；isVideo 为 true 时切到录像模式
    fun updateSize(isVideo: Boolean) {
        type = if (isVideo) TYPE_VIDEO else TYPE_PHOTO
        // Rebinding also picks up a changed DataConfig.screenSizeIndex for both preview and
        // capture.
        bindUseCases()
    }

    // 前后镜头切换
    fun changeCamera() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        bindUseCases()
    }

    // 切换拍照（TYPE_PHOTO）/录像（TYPE_VIDEO）模式
    fun tabTo(type: Int) {
        // Any value other than TYPE_VIDEO selects photo mode.
        updateSize(type == TYPE_VIDEO)
    }

    /**
     * After this, bindUseCases and takePhoto return early until startPreview stores new
     * references.
     */
    override fun release() {
        cameraProvider?.unbindAll()
        cameraProvider = null
        imageCapture = null
        activity = null
        previewView = null
    }
}
