/*
 * Shows a photo from a file path with a watermark layer over it, and lets the user add or edit the
 * watermark and save the combined picture to the gallery. The path comes through a static
 * companion field that startAct sets just before launching, so the activity should be started
 * through startAct. Watermark state lives in DataConfig: updateWatermark refreshes
 * curWatermarkData and puts the shared watermarkFragment into layerWatermark. Saving copies
 * layerCenter's drawing cache into a bitmap, writes it off the main thread behind a progress
 * dialog, and shows a tip when done.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.dq.app.R
import com.dq.app.databinding.ActivityImageBinding
import com.dq.app.ui.fragment.TipFragment
import com.dq.app.ui.fragment.WatermarkListFragment
import com.dq.app.util.DataConfig
import com.dq.app.util.DataConfig.curWatermarkData
import com.dq.app.util.DataConfig.watermarkFragment
import com.dq.app.util.ToolUtil
import com.dq.beauty.DialogSave
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil

class ImageActivity : BaseBindingActivity<ActivityImageBinding>(ActivityImageBinding::inflate),
    View.OnClickListener {

    companion object {
        /**
         * Shared by every instance; each startAct call overwrites it before the activity reads it
         * in initData.
         */
        var path = ""

        @JvmStatic
        fun startAct(context: Context, path: String) {
            Companion.path = path
            context.startActivity(Intent(context, ImageActivity::class.java))
        }
    }

    override fun initData() {
        binding.btnClose.setOnClickListener(this)
        binding.btnWaterAdd.setOnClickListener(this)
        binding.btnWaterEdit.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        // Sized to the screen, not to the placeholder the wrap_content view holds first: the view
        // then takes the photo's shown bounds (adjustViewBounds), which layerCenter wraps.
        Glide.with(this).load(path).override(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
            .placeholder(com.dq.login.R.drawable.login_icon_default_avatar).into(binding.img)
    }

    override fun onDestroy() {
        super.onDestroy()
        // On close, MainActivity is told it is in front again, but only if its static reference is
        // set.
        val mainActivity = MainActivity.mainActivity
        if (mainActivity != null) {
            mainActivity.onBackToMainActivity()
        }
    }

    fun updateWatermark() {
        curWatermarkData = DataConfig.getOrCreateCurWatermarkData()
        // commitNow attaches the fragment at once, so the layer already shows the refreshed data
        // when the list dialog opens below.
        supportFragmentManager.beginTransaction()
            .replace(R.id.layerWatermark, watermarkFragment).commitNow()
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnClose -> {
                finish()
            }
            R.id.btnWaterAdd -> {
                updateWatermark()
                // The callback given to the list dialog re-runs updateWatermark, so the layer is
                // rebuilt from whatever watermark data is current at that point.
                WatermarkListFragment {
                    updateWatermark()
                }.show(supportFragmentManager, "WatermarkListFragment")
            }
            R.id.btnWaterEdit -> {
                EditActivity.actionStart(this)
            }
            R.id.btnSave -> {
                binding.layerCenter.isDrawingCacheEnabled = true
                // The copy is taken while the cache is still enabled, because turning the cache
                // off on the next line releases the cached bitmap.
                val bitmap: Bitmap = Bitmap.createBitmap(binding.layerCenter.drawingCache)
                binding.layerCenter.isDrawingCacheEnabled = false
                savePicture(bitmap)
            }
        }
    }

    fun savePicture(bitmap: Bitmap) {
        ToolUtil.checkStoragePermission(this) {
            val dlg = DialogSave(this)
            dlg.show()
            // The save runs on its own thread. The dialog below closes once the save has finished.
            Thread {
                ToolUtil.saveImageToGallery(this, bitmap)
                runOnUiThread {
                    // Skips the dialog and tip if the activity was destroyed during the save;
                    // commitAllowingStateLoss lets the tip be added even after state was saved.
                    if (isDestroyed) return@runOnUiThread
                    dlg.close()
                    val fra = TipFragment()
                    fra.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme)
                    supportFragmentManager.beginTransaction().add(fra, "TipFragment").commitAllowingStateLoss()
                }
            }.start()
        }
    }
}
