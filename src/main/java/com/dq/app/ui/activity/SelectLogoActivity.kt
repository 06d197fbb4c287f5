/*
 * Lets the user choose a logo from a two-column grid built from DataConfig.logoArray, with
 * DataConfig.logoIndex selected at the start. Results go back through the static onSelected
 * callback, which startAct stores before launching. Save reports a null bitmap and the grid index.
 * selectCB decodes an image file, passes it through CropImageActivity, and reports the cropped
 * bitmap with the index. Both paths then close the screen.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONArray
import com.dq.app.R
import com.dq.app.databinding.ActivitySelectLogoBinding
import com.dq.app.ui.adapter.LogoAdapter
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil

class SelectLogoActivity : BaseBindingActivity<ActivitySelectLogoBinding>(ActivitySelectLogoBinding::inflate), View.OnClickListener {


    companion object {
        /**
         * Set in initData; being lateinit, reading it before any instance exists throws.
         */
        lateinit var selectLogoActivity: SelectLogoActivity
        /**
         * Shared statically, so the most recent startAct caller receives the result; reading it
         * before startAct has run throws.
         */
        lateinit var onSelected: (logo: Bitmap?, idx: Int) -> Unit

        fun startAct(context: Context, onSelected: (logo: Bitmap?, idx: Int) -> Unit) {
            this.onSelected = onSelected
            val intent = Intent(context, SelectLogoActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var adapter: LogoAdapter
    override fun initData() {
        selectLogoActivity = this
        binding.btnClose.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnLogoSelect.setOnClickListener(this)
        binding.btnLogoMake.setOnClickListener(this)

        // Copies the entries into a fresh JSONArray, so the adapter holds its own list rather than
        // DataConfig.logoArray itself.
        val array = JSONArray()
        array.addAll(DataConfig.logoArray)
        adapter = LogoAdapter()
        adapter.curSelectIndex = DataConfig.logoIndex
        adapter.data = array;
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter;
    }

    fun selectCB(path: String) {
        // decodeFile returns null when the file cannot be decoded, and that null is passed on to
        // the crop screen.
        val bitmap = BitmapFactory.decodeFile(path)
        CropImageActivity.start(this, bitmap) {
            // Reports the cropped bitmap together with the currently selected index; this screen
            // has waited under the album for it and closes now.
            onSelected.invoke(it, adapter.curSelectIndex)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(v: View) {
        // Ignores taps that FastClickUtil reports as too quick, so a double tap cannot, for
        // example, call onSelected twice before finish takes effect.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnClose -> {
                finish()
            }
            R.id.btnSave -> {
                // No bitmap here, only the index; a custom image is reported only through
                // selectCB.
                onSelected.invoke(null, adapter.curSelectIndex)
                finish()
            }
            R.id.btnLogoSelect -> {
                ToolUtil.checkStoragePermission(this) {
                    PhotoAlbumActivity.startAct(this@SelectLogoActivity,false,1005)
                }
            }
            R.id.btnLogoMake -> {
                // Contact dialog whose confirm callback is empty, so it only shows information.
                ConfirmDialog(this, "联系我们","客服电话：4000000000\n客服邮箱：support@mail.example",null,null,true,{
                },null).show()
            }
        }
    }
}
