/*
 * Edits a watermark logo by picking one, adding a border, resizing or cropping it, with a preview
 * in the shared watermark fragment. On confirm the result goes either to a caller's callback or
 * into the current watermark. Input arrives through companion fields that startAct sets just
 * before launching. The logo being edited lives in DataConfig, either as tempLogoBitmap (a
 * picture) or as tempLogoIndex (a built-in logo from logoArray). Border, resize and crop first
 * turn a built-in logo into a bitmap through shownLogo. Confirming stores a picture in inner
 * storage under a name built from the selected type and sub index, and onDestroy clears the
 * temporary state.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

import com.dq.app.R
import com.dq.app.databinding.ActivityLogoEditBinding
import com.dq.app.util.DataConfig
import com.dq.app.util.DataConfig.curWatermarkData
import com.dq.app.util.DataConfig.logoArray
import com.dq.app.util.DataConfig.selectSubIndex
import com.dq.app.util.DataConfig.selectTypeIndex
import com.dq.app.util.DataConfig.tempLogoBitmap
import com.dq.app.util.DataConfig.tempLogoIndex
import com.dq.app.util.DataConfig.watermarkFragment
import com.dq.app.util.ToolUtil
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil

class LogoEditActivity : BaseBindingActivity<ActivityLogoEditBinding>(ActivityLogoEditBinding::inflate),
    View.OnClickListener {

    companion object {
        /**
         * Set by startAct just before launch and shared by all instances, so a later startAct
         * replaces them.
         */
        var bitmap: Bitmap? = null
        var index: Int = -1
        /**
         * When set, confirming passes the logo here instead of writing it into curWatermarkData.
         * The callback gets the bitmap, or null together with a built-in index.
         */
        var onSelected: ((Bitmap?, Int) -> Unit)? = null


        fun startAct(
            context: Context,
            bitmap: Bitmap?,
            index: Int,
            onSelected: ((Bitmap?, Int) -> Unit)? = null
        ) {
            this.bitmap = bitmap
            this.index = index
            this.onSelected = onSelected
            context.startActivity(Intent(context, LogoEditActivity::class.java))
        }
    }

    override fun initData() {
        binding.btnClose.setOnClickListener(this)
        binding.btnGou.setOnClickListener(this)
        binding.btnCha.setOnClickListener(this)
        binding.btnTab1.setOnClickListener(this)
        binding.btnTab2.setOnClickListener(this)
        binding.btnTab3.setOnClickListener(this)
        binding.btnTab4.setOnClickListener(this)
        binding.btnTab5.setOnClickListener(this)
        binding.layoutSize.visibility = View.GONE
        // A bitmap from the caller becomes the logo to edit. Without one, tempLogoBitmap keeps its
        // current value.
        bitmap?.let {
            tempLogoBitmap = it
        }

        // Shows the preview straight away, using the watermark rows already held.
        updateWatermark()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 预览用的临时logo只在本界面有效，离开后不再覆盖各模板的logo
        tempLogoBitmap = null
        tempLogoIndex = -1
        if (MainActivity.mainActivity != null) {
            MainActivity.mainActivity!!.onBackToMainActivity()
        }
    }

    // The logo to edit when no bitmap is picked: the built-in one at tempLogoIndex, else the one
    // the watermark shows (its own picture, or its built-in logo).
    private fun shownLogo(): Bitmap? {
        // Row 0 of curWatermarkData holds the logo fields logoPath and logoIndex.
        val logo = curWatermarkData.getJSONObject(0)
        if (tempLogoIndex == -1 && logo.containsKey("logoPath")) {
            return BitmapFactory.decodeFile(logo.getString("logoPath"))
        }
        // Example: with tempLogoIndex 2, the resource at logoArray[2] is decoded even when a
        // logoPath is saved. With tempLogoIndex -1 and no logoPath, the row's logoIndex picks the
        // resource.
        return BitmapFactory.decodeResource(resources, logoArray[if (tempLogoIndex != -1) tempLogoIndex else logo.getIntValue("logoIndex")])
    }

    fun updateWatermark() {
        // Keeps the rows the camera or the editor already holds (with their unsaved edits); builds
        // them only when no screen has yet.
        DataConfig.updatePos()
        supportFragmentManager.beginTransaction()
            .replace(R.id.layerWatermark, watermarkFragment).commitNow()
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnClose -> {
                finish()
            }

            R.id.btnTab1 -> {
                // A picked picture replaces the bitmap being edited. A built-in pick clears the
                // bitmap and records its index, so later edits start from that resource through
                // shownLogo.
                SelectLogoActivity.startAct(this) { b, i ->
                    if (b != null) {
                        tempLogoBitmap = b
                    } else {
                        tempLogoBitmap = null
                        tempLogoIndex = i
                    }
                }
            }

            R.id.btnTab3 -> {
                // A built-in logo is turned into a bitmap first, as for resize and crop. A 1 px
                // stroke adds 2 to both width and height on every tap.
                if (tempLogoBitmap == null) {
                    tempLogoBitmap = shownLogo()
                    tempLogoIndex = -1
                }
                tempLogoBitmap = addStrokeToImage(tempLogoBitmap!!, 1, resources.getColor(R.color.zi))
            }

            R.id.btnTab4 -> {
                // Same conversion as for the border, so that confirm has a bitmap to scale.
                if (tempLogoBitmap == null) {
                    tempLogoBitmap = shownLogo()
                    tempLogoIndex = -1
                }

                // Only opens the size panel; the scaling itself happens when btnGou is tapped.
                binding.layoutSize.visibility = View.VISIBLE
            }

            R.id.btnTab5 -> {
                if (tempLogoBitmap == null) {
                    tempLogoBitmap = shownLogo()
                    tempLogoIndex = -1
                }

                // The cropped result replaces the bitmap being edited once the crop screen hands
                // it back.
                CropImageActivity.start(this, tempLogoBitmap!!) {
                    tempLogoBitmap = it
                }
            }


            R.id.btnGou -> {
                // Confirm does one of two things. With the size panel open it only applies the
                // scale and closes the panel; otherwise it ends editing.
                if (binding.layoutSize.visibility == View.VISIBLE) {

                    // Progress 50 keeps the size. Progress 25 gives 0.5, so a 200x100 logo becomes
                    // 100x50, and progress 100 doubles it.
                    val size = binding.seekBar.progress.toDouble() / 50
                    tempLogoBitmap = ToolUtil.scaleBitmap(
                        tempLogoBitmap!!,
                        (tempLogoBitmap!!.width * size).toInt(),
                        (tempLogoBitmap!!.height * size).toInt()
                    )

                    binding.layoutSize.visibility = View.GONE
                } else {
                    // With a caller's callback nothing is saved here; the caller gets the bitmap
                    // and index as they stand.
                    if (onSelected != null) {
                        onSelected!!.invoke(tempLogoBitmap, tempLogoIndex)
                    } else {
                        if (tempLogoBitmap != null) {
                            // The name depends only on the template. For example, selectTypeIndex
                            // 1 and selectSubIndex 3 give logo_1_3.jpg, so the same template
                            // always reuses the same file name.
                            val path = ToolUtil.saveBitmapToInner(
                                this,
                                tempLogoBitmap!!,
                                "logo_" + selectTypeIndex + "_" + selectSubIndex + ".jpg"
                            )

                            curWatermarkData.getJSONObject(0).put("logoPath", path)
                            tempLogoBitmap = null
                        } else if (tempLogoIndex != -1) {
                            // A built-in logo replaces an own picture saved before (logoPath is
                            // shown first); with nothing chosen the saved logo stays.
                            curWatermarkData.getJSONObject(0).remove("logoPath")
                            curWatermarkData.getJSONObject(0).put("logoIndex", tempLogoIndex)
                            tempLogoIndex = -1
                        }

                        // Persists the watermark data; this runs even when no logo was chosen and
                        // the row is unchanged.
                        DataConfig.saveWatermark()
                    }
                    finish()
                }
            }

            // Cancel mirrors confirm: it closes the size panel without scaling, or else drops the
            // bitmap being edited and leaves.
            R.id.btnCha -> {
                if (binding.layoutSize.visibility == View.VISIBLE) {
                    binding.layoutSize.visibility = View.GONE
                } else {
                    tempLogoBitmap = null
                    finish()
                }
            }
        }
    }

    /**
     * Returns a new bitmap that is strokeWidth larger on each side; a 100x50 source with width 1
     * gives 102x52. The frame is drawn on the border of dst, and drawing src at (strokeWidth,
     * strokeWidth) leaves exactly that margin free for it.
     */
    fun addStrokeToImage(src: Bitmap, strokeWidth: Int, strokeColor: Int): Bitmap {
        val width = src.width
        val height = src.height

        val dst =
            Bitmap.createBitmap(width + strokeWidth * 2, height + strokeWidth * 2, src.config!!)

        val canvas = Canvas(dst)

        val paint = Paint()
        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        paint.isAntiAlias = true

        // The stroke is centred on the edge of the rectangle, so only its inner half falls inside
        // the canvas.
        val rect = RectF(0f, 0f, dst.getWidth().toFloat(), dst.getHeight().toFloat())
        canvas.drawRect(rect, paint)

        paint.style = Paint.Style.FILL
        // SRC_OVER lets transparent pixels of the logo show what lies beneath them, which inside
        // the frame is still the empty canvas.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        canvas.drawBitmap(src, strokeWidth.toFloat(), strokeWidth.toFloat(), paint)

        return dst
    }
}
