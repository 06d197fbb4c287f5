/*
 * Runs a screen where the user fills one of three fixed layouts and saves it as an image. initData
 * loads the item list for the chosen layout into puzzleData, wires the controls and fills the
 * views. After that, user actions and fragments change puzzleData, and updateMoBan followed by
 * updatePuzzle apply it to the views. A single horizontal list serves two tabs: it shows template
 * entries or column-count entries, and tabType decides how a tap is read. Picked images and typed
 * texts are kept in this instance's JSONArrays. Saving captures layerScreenshot to a bitmap and
 * writes it to the gallery on a worker thread.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.ActivityPuzzleBinding
import com.dq.app.ui.adapter.PuzzleAdapter
import com.dq.app.ui.adapter.PuzzleImageAdapter
import com.dq.app.ui.adapter.PuzzleTextAdapter
import com.dq.app.ui.fragment.EditPingFragment
import com.dq.app.ui.fragment.PuzzleEditFragment
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.app.util.color
import com.dq.beauty.DialogSave
import com.dq.beauty.util.GlideEngine
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.hx.common.ui.base.BaseBindingActivity

/**
 * The activity is its own click listener, so every button's action is chosen in onClick by view
 * id.
 */
class PuzzleActivity : BaseBindingActivity<ActivityPuzzleBinding>({ ActivityPuzzleBinding.inflate(it) }), View.OnClickListener {

    companion object {

        /**
         * Lives in the companion so that any code holding the class, not only this instance, can
         * read the current layout's items. Reading it before initData assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var puzzleData: JSONArray

        /**
         * Takes no extras, because the screen reads its starting state from DataConfig.puzzleIndex
         * and DataConfig.paibanIndex.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, PuzzleActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // One adapter serves both tabs. Its data and curSelectIndex are swapped whenever textTab1 or
    // textTab2 is tapped.
    lateinit var adapter: PuzzleAdapter
    lateinit var imageAdapter: PuzzleImageAdapter
    // Selects how a tap in the horizontal list is handled: 0 picks a template, 1 picks the image
    // grid's column count.
    var tabType = 0             //0:模板 1:排版
    lateinit var textAdapter: PuzzleTextAdapter
    // File paths from the album picker. Each new pick is appended, so the same path can appear
    // more than once.
    var imageArray = JSONArray()
    // Strings entered through EditPingFragment. The same array object is handed to textAdapter, so
    // changing it only needs a notify call.
    var textArray = JSONArray()

    override fun initData() {
        // Must be set before updatePuzzle runs, because updatePuzzle reads puzzleData on every
        // branch.
        puzzleData = DataConfig.getOrCreatePuzzle(DataConfig.puzzleIndex)
        binding.btnAdd.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnWord.setOnClickListener(this)
        binding.btnAddLogo.setOnClickListener(this)
        binding.layerScreenshot.setOnClickListener(this)
        binding.textTab1.setOnClickListener(this)
        binding.textTab2.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        // Runs before updatePuzzle so that the other templates' containers and footers are hidden
        // first. The matching footer is then shown or hidden only by the name/date logic.
        updateMoBan()

        // Both lists start hidden. They are made visible only after the first image pick or the
        // first non-empty text.
        binding.recyclerViewImage.setVisibility(View.GONE)
        binding.recyclerViewText.setVisibility(View.GONE)

        //模板
        val array = JSONArray()
        // Copies the entries into a fresh array, so the adapter never holds DataConfig.mobanArray
        // itself.
        array.addAll(DataConfig.mobanArray)
        adapter = PuzzleAdapter()
        // Starts the highlight on the stored template, because the template tab is the active one
        // at launch.
        adapter.curSelectIndex = DataConfig.puzzleIndex
        adapter.data = array
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding.recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener(object : PuzzleAdapter.OnItemClickLister {
            override fun onItem(position: Int) {
                // The click position indexes whichever array the adapter holds now, so it is
                // stored as a template index or a layout index depending on the tab.
                if (tabType == 0) {
                    DataConfig.puzzleIndex = position
                    puzzleData = DataConfig.getOrCreatePuzzle(DataConfig.puzzleIndex)
                    updateMoBan()
                    updatePuzzle()
                } else if (tabType == 1) {
                    DataConfig.paibanIndex = position
                    // The column count is the index plus one. For example, index 0 gives a single
                    // column and index 2 gives three. A new layout manager is needed because the
                    // span is fixed when it is built.
                    binding.recyclerViewImage.setLayoutManager(GridLayoutManager(this@PuzzleActivity, DataConfig.paibanIndex + 1))
                    imageAdapter.notifyDataSetChanged()
                }
            }
        })

        //排版
        imageAdapter = PuzzleImageAdapter()
        imageAdapter.data = imageArray
        // Uses the same index-plus-one rule as the click handler, so a stored layout index comes
        // back when the screen opens.
        binding.recyclerViewImage.setLayoutManager(GridLayoutManager(this, DataConfig.paibanIndex + 1))
        binding.recyclerViewImage.setAdapter(imageAdapter)

        //文字
        textAdapter = PuzzleTextAdapter()
        textAdapter.data = textArray
        binding.recyclerViewText.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding.recyclerViewText.setAdapter(textAdapter)
        textAdapter.setOnItemClickListener(object : PuzzleTextAdapter.OnItemClickLister {
            override fun onItem(position: Int) {
                // The position comes from the adapter, so it must lie within textArray.
                val str = textArray.getString(position)
                // In the edit path, whatever text the dialog returns replaces the entry, even an
                // empty one. Only the add path in onClick skips empty text.
                EditPingFragment(str) { text ->
                    textArray[position] = text
                    textAdapter.notifyDataSetChanged()
                }.show(supportFragmentManager, "EditPingFragment")
            }
        })

        // The first fill of the chosen layout's views. Each later change to puzzleData reaches the
        // screen only by calling this again.
        updatePuzzle()

    }

    // Shows exactly one of the three containers and hides the other templates' footers (updatePuzzle
    // shows the chosen one's). Any index outside 0..2 leaves every visibility as it was.
    fun updateMoBan() {
        if (DataConfig.puzzleIndex == 0) {
            binding.layerContainer1.setVisibility(View.VISIBLE)
            binding.layerContainer2.setVisibility(View.GONE)
            binding.layerContainer3.setVisibility(View.GONE)
            binding.layerContainerBtm2.setVisibility(View.GONE)
            binding.layerContainerBtm3.setVisibility(View.GONE)
        } else if (DataConfig.puzzleIndex == 1) {
            binding.layerContainer1.setVisibility(View.GONE)
            binding.layerContainer2.setVisibility(View.VISIBLE)
            binding.layerContainer3.setVisibility(View.GONE)
            binding.layerContainerBtm1.setVisibility(View.GONE)
            binding.layerContainerBtm3.setVisibility(View.GONE)
        } else if (DataConfig.puzzleIndex == 2) {
            binding.layerContainer1.setVisibility(View.GONE)
            binding.layerContainer2.setVisibility(View.GONE)
            binding.layerContainer3.setVisibility(View.VISIBLE)
            binding.layerContainerBtm1.setVisibility(View.GONE)
            binding.layerContainerBtm2.setVisibility(View.GONE)
        }
    }

    override fun onDestroy() {
        // Persists the puzzle data before the activity is torn down. It runs on every destroy,
        // including a plain close through btnClose.
        DataConfig.savePuzzleData()
        super.onDestroy()
    }

    // Each branch walks puzzleData and matches items by their "name" string. The item's "text"
    // goes into the layout's views and "isClosed" hides or shows them. Items with other names are
    // ignored, and an index outside 0..2 changes nothing.
    fun updatePuzzle() {
        if (DataConfig.puzzleIndex == 0) {
            // These flags are only collected during the loop, because the footer's state depends
            // on the two items together. It is settled after the loop ends.
            var isCloseName = false
            var isCloseDate = false
            // The logo button is shared by all three layouts, so whichever branch runs sets its
            // visibility.
            for (any in puzzleData) {
                val item = any as JSONObject
                if (item.getString("name") == "品牌图片LOGO") {
                    if (item.getBoolean("isClosed")) {
                        binding.btnAddLogo.setVisibility(View.GONE)
                    } else {
                        binding.btnAddLogo.setVisibility(View.VISIBLE)
                    }
                } else if (item.getString("name") == "标题") {
                    binding.textTitle1.setText(item.getString("text"))
                    if (item.getBoolean("isClosed")) {
                        binding.btnMbTop.setVisibility(View.GONE)
                        binding.textTitle1.setVisibility(View.GONE)
                    } else {
                        binding.btnMbTop.setVisibility(View.VISIBLE)
                        binding.textTitle1.setVisibility(View.VISIBLE)
                    }
                } else if (item.getString("name") == "汇报人") {
                    // The label prefix is added here, so the stored "text" holds only the value.
                    binding.textNameRole1.setText("汇报人:" + item.getString("text"))
                    if (item.getBoolean("isClosed")) {
                        isCloseName = true
                    }
                } else if (item.getString("name") == "日期") {
                    binding.textDate1.setText("日期:" + item.getString("text"))
                    if (item.getBoolean("isClosed")) {
                        isCloseDate = true
                    }
                }
            }
            // Every layout takes its accent color from the first item's "color" field, used as an
            // index into DataConfig.puzzleColorArray. Colors stored on later items are not read.
            val color = resources.getColor(DataConfig.puzzleColorArray.get(puzzleData.getJSONObject(0).getInteger("color")))
            binding.lineOne1.setBackgroundColor(color)
            binding.lineOne2.setBackgroundColor(color)
            binding.lineOne3.setBackgroundColor(color)
            binding.lineOne4.setBackgroundColor(color)
            binding.lineBtm.setBackgroundColor(color)
            binding.textTitle1.setTextColor(color)
            binding.btnMbTop.setImageTintList(ColorStateList.valueOf(color))

            // Worked cases: both closed hides the whole footer and leaves its two texts as they
            // were. Name closed and date open shows the footer with only the date. Neither closed
            // shows both texts.
            if (isCloseName && isCloseDate) {
                binding.layerContainerBtm1.setVisibility(View.GONE)
            } else if (!isCloseName && !isCloseDate) {
                binding.textNameRole1.setVisibility(View.VISIBLE)
                binding.textDate1.setVisibility(View.VISIBLE)
                binding.layerContainerBtm1.setVisibility(View.VISIBLE)
            } else if (isCloseName) {
                binding.textNameRole1.setVisibility(View.GONE)
                binding.textDate1.setVisibility(View.VISIBLE)
                binding.layerContainerBtm1.setVisibility(View.VISIBLE)
            } else {
                binding.textNameRole1.setVisibility(View.VISIBLE)
                binding.textDate1.setVisibility(View.GONE)
                binding.layerContainerBtm1.setVisibility(View.VISIBLE)
            }
        } else if (DataConfig.puzzleIndex == 1) {
            var isCloseName = false
            var isCloseDate = false
            for (any in puzzleData) {
                val item = any as JSONObject
                if (item.getString("name") == "品牌图片LOGO") {
                    if (item.getBoolean("isClosed")) {
                        binding.btnAddLogo.setVisibility(View.GONE)
                    } else {
                        binding.btnAddLogo.setVisibility(View.VISIBLE)
                    }
                } else if (item.getString("name") == "标题") {
                    binding.textTitle2.setText(item.getString("text"))
                    if (item.getBoolean("isClosed")) {
                        binding.textTitle2.setVisibility(View.GONE)
                    } else {
                        binding.textTitle2.setVisibility(View.VISIBLE)
                    }
                } else if (item.getString("name") == "汇报人") {
                    binding.textNameRole2.setText("汇报人:" + item.getString("text"))
                    if (item.getBoolean("isClosed")) {
                        isCloseName = true
                    }
                } else if (item.getString("name") == "日期") {
                    binding.textDate2.setText("日期:" + item.getString("text"))
                    if (item.getBoolean("isClosed")) {
                        isCloseDate = true
                    }
                }
            }
            // The color index is looked up the same way as in layout 0.
            val color = resources.getColor(DataConfig.puzzleColorArray.get(puzzleData.getJSONObject(0).getInteger("color")))
            binding.lineBtm2.setBackgroundColor(color)
            binding.lineBtm21.setBackgroundColor(color)
            binding.textTitle2.setTextColor(color)
            // Uses the same four-case footer logic as layout 0, applied to the second footer's
            // views.
            if (isCloseName && isCloseDate) {
                binding.layerContainerBtm2.setVisibility(View.GONE)
            } else if (!isCloseName && !isCloseDate) {
                binding.textNameRole2.setVisibility(View.VISIBLE)
                binding.textDate2.setVisibility(View.VISIBLE)
                binding.layerContainerBtm2.setVisibility(View.VISIBLE)
            } else if (isCloseName) {
                binding.textNameRole2.setVisibility(View.GONE)
                binding.textDate2.setVisibility(View.VISIBLE)
                binding.layerContainerBtm2.setVisibility(View.VISIBLE)
            } else {
                binding.textNameRole2.setVisibility(View.VISIBLE)
                binding.textDate2.setVisibility(View.GONE)
                binding.layerContainerBtm2.setVisibility(View.VISIBLE)
            }
        } else if (DataConfig.puzzleIndex == 2) {
            var isCloseName = false
            var isCloseDate = false
            for (any in puzzleData) {
                val item = any as JSONObject
                if (item.getString("name") == "品牌图片LOGO") {
                    if (item.getBoolean("isClosed")) {
                        binding.btnAddLogo.setVisibility(View.GONE)
                    } else {
                        binding.btnAddLogo.setVisibility(View.VISIBLE)
                    }
                } else if (item.getString("name") == "标题") {
                    binding.textTitle3.setText(item.getString("text"))
                    if (item.getBoolean("isClosed")) {
                        binding.textTitle3.setVisibility(View.GONE)
                    } else {
                        binding.textTitle3.setVisibility(View.VISIBLE)
                    }
                } else if (item.getString("name") == "汇报人") {
                    binding.textNameRole3.setText("汇报人:" + item.getString("text"))
                    if (item.getBoolean("isClosed")) {
                        isCloseName = true
                    }
                } else if (item.getString("name") == "日期") {
                    binding.textDate3.setText("日期:" + item.getString("text"))
                    if (item.getBoolean("isClosed")) {
                        isCloseDate = true
                    }
                } else if (item.getString("name") == "工作前") {
                    binding.btnBefore.setText(item.getString("text"))
                    if (item.getBoolean("isClosed")) {
                        binding.btnBefore.setVisibility(View.GONE)
                    } else {
                        binding.btnBefore.setVisibility(View.VISIBLE)
                    }
                } else if (item.getString("name") == "工作后") {
                    binding.btnAfter.setText(item.getString("text"))
                    if (item.getBoolean("isClosed")) {
                        binding.btnAfter.setVisibility(View.GONE)
                    } else {
                        binding.btnAfter.setVisibility(View.VISIBLE)
                    }
                }
            }
            // Here the color tints the backgrounds of the two extra buttons as well as the line
            // and the title.
            val color = resources.getColor(DataConfig.puzzleColorArray.get(puzzleData.getJSONObject(0).getInteger("color")))
            binding.btnBefore.setBackgroundTintList(ColorStateList.valueOf(color))
            binding.btnAfter.setBackgroundTintList(ColorStateList.valueOf(color))
            binding.lineBtm3.setBackgroundColor(color)
            binding.textTitle3.setTextColor(color)
            // Uses the same footer logic again, applied to the third footer.
            if (isCloseName && isCloseDate) {
                binding.layerContainerBtm3.setVisibility(View.GONE)
            } else if (!isCloseName && !isCloseDate) {
                binding.textNameRole3.setVisibility(View.VISIBLE)
                binding.textDate3.setVisibility(View.VISIBLE)
                binding.layerContainerBtm3.setVisibility(View.VISIBLE)
            } else if (isCloseName) {
                binding.textNameRole3.setVisibility(View.GONE)
                binding.textDate3.setVisibility(View.VISIBLE)
                binding.layerContainerBtm3.setVisibility(View.VISIBLE)
            } else {
                binding.textNameRole3.setVisibility(View.VISIBLE)
                binding.textDate3.setVisibility(View.GONE)
                binding.layerContainerBtm3.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnClose -> {
                finish()
            }
            R.id.btnAdd -> {
                // Opens a multi-select album with a cap of 1000 photos. Only the returned paths
                // are used.
                EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                        .setCount(1000)
                        .start(object : SelectCallback() {
                            override fun onResult(photos: ArrayList<Photo>, paths: ArrayList<String>, isOriginal: Boolean) {
                                (paths.indices).forEach {
                                    imageArray.add(paths.get(it))
                                }
                                imageAdapter.notifyDataSetChanged()
                                // The grid is shown after any result, even one that returns no
                                // paths.
                                binding.recyclerViewImage.setVisibility(View.VISIBLE)
                            }
                        })
            }
            R.id.btnWord -> {
                // Opens the editor with no starting text. Its callback gets the entered string.
                EditPingFragment("") { text ->
                    if (text != "") {
                        textArray.add(text)
                        textAdapter.notifyDataSetChanged()
                        binding.recyclerViewText.setVisibility(View.VISIBLE)
                    }
                }.show(supportFragmentManager, "EditPingFragment")
            }
            R.id.btnAddLogo -> {
                // The callback gives either a bitmap to edit or only an index. With no bitmap,
                // index is force-unwrapped and used against DataConfig.logoArray.
                SelectLogoActivity.startAct(this) { bitmap, index ->
                    if (bitmap != null) {
                        // An edited bitmap takes priority. When the edit step returns no bitmap,
                        // the button falls back to the logo resource at the returned index.
                        LogoEditActivity.startAct(this, bitmap, index as Int) { bitmap, index ->
                            if (bitmap != null) {
                                binding.btnAddLogo.setImageBitmap(bitmap!!)
                            } else {
                                binding.btnAddLogo.setImageResource(DataConfig.logoArray.get(index!!))
                            }
                        }
                    } else {
                        binding.btnAddLogo.setImageResource(DataConfig.logoArray.get(index!!))
                    }
                }
            }
            R.id.layerScreenshot -> {
                val fragment = PuzzleEditFragment()
                fragment.show(supportFragmentManager, "PuzzleEditFragment")
                // DialogFragment.show commits a transaction that runs later, so this assignment is
                // made before the fragment's lifecycle callbacks run.
                fragment.puzzleActivity = this
            }
            R.id.textTab1 -> {
                // Recolors both tab labels so that only the active one uses R.color.five.
                color(binding.textTab1, R.color.five)
                color(binding.textTab2, R.color.nine)
                tabType = 0
                // Restores the template list and its highlight. Taps then go through the tabType 0
                // branch again.
                val array = JSONArray()
                array.addAll(DataConfig.mobanArray)
                adapter.curSelectIndex = DataConfig.puzzleIndex
                adapter.data = array
                adapter.notifyDataSetChanged()
            }
            R.id.textTab2 -> {
                color(binding.textTab1, R.color.nine)
                color(binding.textTab2, R.color.five)
                tabType = 1
                val array = JSONArray()
                array.addAll(DataConfig.paibanArray)
                // The layout tab highlights the stored column choice, not the template index.
                adapter.curSelectIndex = DataConfig.paibanIndex
                adapter.data = array
                adapter.notifyDataSetChanged()
            }
            R.id.btnSave -> {
                // Everything below runs inside the callback given to checkStoragePermission, so
                // nothing is captured or written unless that callback is invoked.
                ToolUtil.checkStoragePermission(this) {
                    val dialog = DialogSave(this).setTip("保存中")
                    dialog.show()
                    // The capture runs on the main thread and the gallery write runs off it.
                    val bitmap: Bitmap = ToolUtil.getBitmapByCanvas(binding.layerScreenshot)
                    Thread() {
                        ToolUtil.saveImageToGallery(this, bitmap)
                        // The finish state appears once the background save has returned.
                        Handler(Looper.getMainLooper()).post {
                            dialog.showFinish()
                        }
                    }.start()
                }
            }
        }
    }
}
