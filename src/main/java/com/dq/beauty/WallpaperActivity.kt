/*
 * Pages full-screen through the shared HttpManager.data wallpaper list, with close, save and share
 * buttons. startAct stores the start index and id in companion fields before launching, and
 * initData reads them to pick the first page and to request more pages. Selecting one of the last
 * two pages fetches another page and refreshes the adapter. Each position gets a random name and
 * head pair that is remembered in nameIndexJson. Save and share both load the current page's "img"
 * URL through Glide as a Bitmap.
 */
package com.dq.beauty

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dq.app.R
import com.dq.app.databinding.ActivityWallpaperBinding
import com.dq.app.util.HttpManager
import com.dq.app.util.ToolUtil
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.ShareUtil
import java.io.File
import kotlin.random.Random

class WallpaperActivity : BaseBindingActivity<ActivityWallpaperBinding>(ActivityWallpaperBinding::inflate),
    View.OnClickListener {


    companion object {

        /**
         * These live in the companion, so they stay set for every later instance until startAct
         * runs again.
         */
        var startIndex = 0
        var id = ""

        fun startAct(context: Context, startIndex: Int, id: String) {
            this.startIndex = startIndex
            this.id = id
            context.startActivity(Intent(context, WallpaperActivity::class.java))
        }
    }

    lateinit var adapter : WallpaperAdapter
    /**
     * Maps "name_<position>" to the index chosen for that page, so returning to a page shows the
     * same name and head.
     */
    var nameIndexJson = JSONObject()
    /**
     * True while a next-page request is in flight, so repeated page changes don't start parallel
     * requests.
     */
    var isQueryNextPage = false

    override fun initData() {

        binding.btnClose.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)


        adapter = WallpaperAdapter()
        // The adapter keeps this array reference, so later changes to the same array appear after
        // notifyDataSetChanged.
        adapter.setList(HttpManager.data)
        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(startIndex, false)

        // The callback is registered after setCurrentItem, so the first page's header is set
        // separately at the end of initData.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 20 items the threshold is 17, so selecting position 18 or 19 asks for the
                // next page.
                if (position > HttpManager.data.size - 3) {
                    queryNextPage()
                }
                updateHead(position)
            }
        })

        updateHead(startIndex)
    }

    /**
     * 查询下一页
     */
    private fun queryNextPage() {
        if (isQueryNextPage) {
            return
        }
        isQueryNextPage = true


        HttpManager.queryNextPage(id) {
            if (isFinishing || isDestroyed) {
                return@queryNextPage
            }
            // Posting to the UI thread keeps the adapter refresh and the flag reset on the main
            // thread, whatever thread runs the callback.
            runOnUiThread {
                adapter.notifyDataSetChanged()
                isQueryNextPage = false
            }
        }
    }

    /**
     * 更新头像
     */
    fun updateHead(position: Int) {
        // On a first visit to a position, nextInt's exclusive upper bound picks an index from 1 to
        // size-2; for example, a size of 10 gives 1 to 8.
        if (!nameIndexJson.containsKey("name_$position")) {
            nameIndexJson["name_$position"] =
                Random.nextInt(1, AppDataSource.nameArray.size-1)
        }
        val index = nameIndexJson.getInteger("name_$position")
        // The same index selects both the name and the head image, so the two arrays are read in
        // step.
        binding.textName.text = AppDataSource.nameArray[index]
        binding.imgHead.setImageResource(AppDataSource.headArray[index])
    }

    override fun onClick(v: View) {

        // Taps that FastClickUtil reports as too soon after the previous one are ignored.
        if (FastClickUtil.isFastClick()) {
            return
        }

        when (v.id) {
            R.id.btnClose -> {
                finish()
            }
            R.id.btnShare -> {
                // Writes the loaded bitmap to share.jpg through ToolUtil and hands that file to
                // ShareUtil.
                Glide.with(this)
                    .asBitmap()
                    .load(HttpManager.data.getJSONObject(binding.viewPager.currentItem).getString("img"))
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val path = ToolUtil.saveBitmapToInner(this@WallpaperActivity, resource, "share.jpg")
                            ShareUtil.shareImage(File(path), this@WallpaperActivity)
                        }
                    })
            }
            R.id.btnSave -> {
                // Same bitmap load as share, but the result goes to savePicture.
                Glide.with(this)
                    .asBitmap()
                    .load(HttpManager.data.getJSONObject(binding.viewPager.currentItem).getString("img"))
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            savePicture(resource)
                        }
                    })
            }
        }
    }

    fun savePicture(bitmap: Bitmap) {
        // Everything runs inside the permission callback: the dialog shows first, then a
        // background thread writes the image so the UI thread is not blocked.
        ToolUtil.checkStoragePermission(this) {
            val d = DialogSave(this)
                .setTip("保存中")
            d.show()
            Thread {
                ToolUtil.saveImageToGallery(this, bitmap)
                // The finish state shows once the save thread has written the image.
                runOnUiThread {
                    d.showFinish()
                }
            }.start()
        }
    }
}
