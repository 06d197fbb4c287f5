/*
 * A crop screen for a bitmap. start stores the bitmap and a result callback in static fields, then
 * opens the activity. The activity loads the bitmap through Glide into a touch image view and
 * overlays a crop rectangle sized to the displayed image. The flip and rotate buttons replace
 * resultBitmap, the working copy, and rotate also resets the crop rectangle. Save maps the
 * on-screen crop rectangle back into bitmap pixels, cuts that region out, passes it to onSelected
 * and finishes.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.dq.app.databinding.ActivityCropImageBinding
import com.dq.beauty.ui.adapter.PhotoEditCropAdapter
import com.dq.beauty.ui.view.imagezoom.ImageViewTouchBase
import com.dq.beauty.util.Matrix3
import com.dq.beauty.util.UtilApp
import com.hx.common.ui.base.BaseBindingActivity

class CropImageActivity : BaseBindingActivity<ActivityCropImageBinding>(
    ActivityCropImageBinding::inflate
),
    View.OnClickListener {
    /**
     * This value is passed to UtilApp.imageScale on every flip and never changes.
     */
    private val scale:Boolean = true
    private var rotate:Int = 0
    private var resultBitmap:Bitmap?=null
    private lateinit var adapter: PhotoEditCropAdapter

    override fun initData() {
        UtilApp.setStatusBarBackground(this, true)
        init()
        initListener()
    }
    private fun init(){
        // On a tap in the horizontal list, this passes the adapter's item and the image's current
        // on-screen rect to setRatioCropRect.
        adapter = PhotoEditCropAdapter(this) {
            binding.cropImageView.setRatioCropRect(
                binding.imageViewTouch.bitmapRect, it)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.imageViewTouch.setScaleEnabled(false)
        //以当前时间作signature，防图片缓存
        val sign:Long=System.currentTimeMillis()
        // Glide decodes asynchronously, and resultBitmap stays null until onResourceReady runs. A
        // save before then returns through the elvis at createBitmap.
        Glide.with(this)
            .asBitmap()
            .load(enterBitmap)
            .signature(ObjectKey(sign.toString()))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.imageViewTouch.setImageBitmap(resource)
                    resultBitmap = resource

                    binding.imageViewTouch.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN

                   // The adapter is attached only after the image is set, so a list tap always has
                   // real image bounds to work with.
                   binding.recyclerView.adapter = adapter

                    // post waits until after layout, so bitmapRect reflects the FIT_TO_SCREEN
                    // placement before the crop rect is sized to it.
                    binding.imageViewTouch.post {
                        val boundCropRect = binding.imageViewTouch.bitmapRect
                        binding.cropImageView.setCropRect(boundCropRect)
                    }
                }
            })
    }


    private fun initListener() {
        binding.clickFanZhuan.setOnClickListener {
            val bitmap = UtilApp.imageScale(resultBitmap, scale)
            binding.imageViewTouch.setImageBitmap(bitmap)
            resultBitmap=bitmap
        };
        binding.clickXuanZhuan.setOnClickListener {
            // rotate steps through 0, 90, 180, 270 and 360. At 360 the next tap sets it to 0,
            // because 360 + 90 > 360.
            if (rotate+90>360){
                rotate=0
            }else{rotate+=90}
            // Each tap turns the current bitmap by 90 degrees, whatever rotate holds. The turn
            // swaps width and height, which is why the crop rect is reset to the new bounds
            // afterwards.
            val bitmap = UtilApp.imageRotate(resultBitmap, 90)
            resultBitmap=bitmap
            binding.imageViewTouch.setImageBitmap(bitmap)
            binding.imageViewTouch.post {
                val boundCropRect = binding.imageViewTouch.bitmapRect
                binding.cropImageView.setCropRect(boundCropRect)
            }
        };

        //退出编辑
        binding.exitImage.setOnClickListener {
            finish()
        }
        //保存图片
        binding.saveImage.setOnClickListener {
            //获取裁剪框的rect
            val cropViewRect = binding.cropImageView.cropRect

            //裁剪框的rect 映射到 底图矩阵
            val matrix = binding.imageViewTouch.imageViewMatrix
            //这个矩阵是底图scale和translate的矩阵表
            val matrixArr = FloatArray(9)
            matrix.getValues(matrixArr)
            val backMatrix = Matrix3(matrixArr)
            // The view matrix maps bitmap pixels to view coordinates, so its inverse maps the crop
            // rect back into bitmap pixels. For example, with a scale of 2 and a shift of 100, a
            // view left of 300 becomes a bitmap left of (300 - 100) / 2 = 100.
            val backImageMatrix = backMatrix.inverseMatrix()
            val sMatrix = Matrix()
            sMatrix.setValues(backImageMatrix.values)
            sMatrix.mapRect(cropViewRect)

            // The coordinates are cut down to whole pixels. Bitmap.createBitmap rejects a region
            // that reaches past the bitmap's edges.
            val croppedImage = Bitmap.createBitmap(resultBitmap ?: return@setOnClickListener,
                cropViewRect.left.toInt(), cropViewRect.top.toInt(),
                cropViewRect.width().toInt(), cropViewRect.height().toInt()
            )
            onSelected(croppedImage)
            finish()
        }
    }


    companion object {
        private lateinit var enterBitmap: Bitmap
        /**
         * This field is static and never reset. A later start without a callback replaces it with
         * the no-op default.
         */
        var onSelected: (Bitmap) -> Unit = {}

        fun start(context: Context, bitmap: Bitmap, onSelected: (Bitmap) -> Unit = {}) {
            enterBitmap = bitmap
            this.onSelected = onSelected
            context.startActivity(Intent(context, CropImageActivity::class.java))
        }
    }

    override fun onClick(v: View) {

    }


    /**
     * Every resource lookup resets the configuration to defaults, so the user's font scale and
     * similar settings do not change this screen.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }
}
