/*
 * Shows one image given by file path and, based on an integer type from the launching intent,
 * sends it to one of several SDK image operations on a background thread, then lets the user step
 * through, compare and save the results. startAct puts the path and type into the intent. initData
 * reads them back, decodes the file as the first history entry, wires the buttons in initLister
 * and then calls otherOperate, which picks the layout and the first request. Each request shows a
 * DialogSave, decodes the file again off the main thread, encodes it with ToolUtil and gives a
 * callback this activity and that dialog. bitmapHistoryList with historyIndex backs undo, redo and
 * compare, while tempArray keeps bitmaps keyed by list position for the style, emoji and hair
 * lists.
 */
package com.dq.beauty

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dq.app.R
import com.dq.app.databinding.ActivityImageFinishToolBinding
import com.dq.app.ui.fragment.TipFragment
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.hx.ad.AdManager
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.HXCurrencySDK
import com.qq.e.o.utils.ILog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The binding used throughout is built by BaseBindingActivity from the inflate reference passed
 * here.
 */
class ToolFinishImageActivity() : BaseBindingActivity<ActivityImageFinishToolBinding>(ActivityImageFinishToolBinding::inflate) {

    companion object {

        /**
         * Intent extra keys written by startAct and read back in initData; the two must stay the
         * same.
         */
        private const val FILE_PATH = "file_path"
        private const val FILE_TYPE = "file_type"


        /**
         * The activity must not be null, because the !! throws before anything starts; the path
         * may be null here but is decoded and loaded later.
         */
        @JvmStatic
        fun startAct(activity: Activity?, path: String?, fileType: Int) {
            val intent = Intent(activity, ToolFinishImageActivity::class.java)
            intent.putExtra(FILE_PATH, path)
            intent.putExtra(FILE_TYPE, fileType)
            activity!!.startActivity(
                intent
            )
        }
    }



    /**
     * Falls back to 1 when the extra is missing; 1 matches none of the listed cases, so both when
     * blocks in otherOperate take their else branch.
     */
    private var fileType = 1
    var filePath: String? = null
    var isPortraitFail  =  false
    lateinit var lipstickAdapter: LipstickAdapter

    var videoInnerPath: String? = null
    /**
     * Either "MQ" or "HQ", set by the two HD buttons and read by requestHD when its thread runs.
     */
    var hdType: String = "MQ"
    /**
     * Entry 0 is the original decoded in initData. The shown code only appends entries, so the
     * compare button can always read index 0.
     */
    var bitmapHistoryList: MutableList<Bitmap> = ArrayList()
    /**
     * Index of the history entry on screen; undo and redo move it, and addToHistory sets it to the
     * last entry.
     */
    private var historyIndex = 0


    /**
     * The extras must be read before decoding, and the original must be in the history before the
     * buttons wired by initLister can read it.
     */
    override fun initData() {

        filePath = intent.getStringExtra(FILE_PATH)
        fileType = intent.getIntExtra(FILE_TYPE, 1)

        val decodeFile = BitmapFactory.decodeFile(filePath)
        bitmapHistoryList.add(decodeFile)
        // With only the original in the list this is 0, so undo does nothing until a result is
        // added.
        historyIndex = bitmapHistoryList.size - 1

        initLister()
        otherOperate()
    }

    /**
     * The key is whatever lastLipstickIndex holds at the call, so it must already name the
     * position the bitmap belongs to. Duplicates are appended rather than replaced, and isHaveTemp
     * uses the first match.
     */
    internal fun addToTemp(bt: Bitmap) {
        val obj = JSONObject()
        obj.put("index", lastLipstickIndex)
        obj.put("bitmap",bt)
        tempArray.add(obj)
    }
    /**
     * Starts at 0, the original's position, so picking position 0 before anything else returns
     * early in the request methods.
     */
    var lastLipstickIndex = 0

    /**
     * In-memory only; the cached bitmaps live as long as the activity.
     */
    private var tempArray = JSONArray()

    /**
     * Position 0 never counts as cached, so the request methods handle it by reloading the file.
     * On a hit the stored bitmap is shown and lastLipstickIndex moves to the position, with no
     * request and no history entry.
     */
    private fun isHaveTemp(position: Int): Boolean {
        if (position ==0) return false
        for (i in tempArray){
            i as JSONObject
            val integer = i.getInteger("index")

            // Entries without an index are skipped instead of failing the search.
            if (integer == null) continue
            if (integer == position) {
                binding.imgView.setImageBitmap(i.get("bitmap") as Bitmap)
                lastLipstickIndex = position
                return true
            }
        }
        return false
    }
    /**
     * The interstitial shows only for non-VIP users with the flag on, once closePayNum reaches the
     * threshold: with a threshold of 3, a count of 3 shows it and 2 does not.
     */
    private fun otherOperate() {

        if (!UserData.getInstance().isVip && AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen4)) {
            if (AppConfig.closePayNum >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner4)) {
                AdManager.getInstance().showInterstitialAD4(this)
            }
        }

        updateUI()

        // Both bottom layouts are made visible first, and the type branches below hide the ones
        // they do not use.
        binding.layoutBottomLipstick.visibility = View.VISIBLE
        binding.layoutBottomAge.visibility = View.VISIBLE

        // Types 20, 7 and 3 keep the history bar but drop undo and redo, which leaves compare
        // usable. Every other type outside both lists hides the bar.
        when (fileType) {
            5, 8, 10, 9 -> {
                binding.layerHistory.visibility = View.VISIBLE
            }
            20, 7, 3 -> {
                binding.layerHistory.visibility = View.VISIBLE
                binding.btnUndo.visibility = View.GONE
                binding.btnRedo.visibility = View.GONE
            }
            else -> binding.layerHistory.visibility = View.GONE
        }

        when (fileType) {

            20 -> {
                binding.title.text = "一键美图"
                binding.textTitle.text = "一键美图"
                binding.layerTop.visibility = View.VISIBLE
                binding.layerBtnBtm.visibility = View.GONE
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                binding.layoutHd.visibility = View.GONE
                requestPretty()
            }
            // Type 23 keeps the state set above: history hidden and both bottom layouts visible.
            23 -> {
            }
            30 -> {
                binding.layerTop.visibility = View.VISIBLE
                binding.layerBtnBtm.visibility = View.GONE
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE

                // Type 30 only displays the file and sends no request.
                Glide.with(this@ToolFinishImageActivity).load(filePath)
                    .error(R.drawable.icon_image_error)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(binding.imgView)
            }
            2 -> {
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                requestAnime()
            }
            3 -> {
                binding.textTitle.text = "时光穿梭"
                binding.title.text = "时光穿梭"

                binding.layoutHd.visibility = View.GONE

                Glide.with(this@ToolFinishImageActivity).load(filePath)
                    .placeholder(R.drawable.icon_image_error)
                    .error(R.drawable.icon_image_error)
                    .into(binding.imgView)


                // The listener is attached after this line, so this value does not update textAge.
                binding.seekBar.progress = 25

                binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // 当进度改变时调用
                        binding.textAge.text = "$progress" + "岁"
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        // 当开始拖动滑块时调用
                    }

                    // The request goes out only when the thumb is released, so dragging does not
                    // send one request per step.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // 当停止拖动滑块时调用
                        requestAge()
                    }
                })

                binding.layoutBottomResult.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE


            }
            // These four types share the image load and the adapter. Type 4 gets neither a list
            // nor a click listener, and type 5 falls into the else branch with the hair list.
            4, 5, 8, 10 -> {

                Glide.with(this@ToolFinishImageActivity).load(filePath)
                    .placeholder(R.drawable.icon_image_error)
                    .error(R.drawable.icon_image_error)
                    .into(binding.imgView)


                lipstickAdapter = LipstickAdapter()
                val lipstickRecyclerView = binding.lipstickRecyclerView
                lipstickRecyclerView.adapter = lipstickAdapter

                when (fileType) {
                    4 -> {
                    }
                    8 ->  {
                        binding.textTitle.text = "风格转换"
                        binding.title.text = "风格转换"

                        lipstickAdapter.setList(AppDataSource.effectList)
                        lipstickAdapter.setOnItemClickListener(object : LipstickAdapter.OnItemClickLister {
                            override fun onItem(position: Int) {

                                // A cached result for this position is shown at once and no
                                // request is sent.
                                if (isHaveTemp(position)){
                                    return
                                }
                                requestEffect()
                            }
                        })
                    }
                    10 ->  {
                        binding.textTitle.text = "表情编辑"
                        binding.title.text = "表情编辑"

                        lipstickAdapter.setList(AppDataSource.emojiList)
                        lipstickAdapter.setOnItemClickListener(object : LipstickAdapter.OnItemClickLister {
                            override fun onItem(position: Int) {
                                if (isHaveTemp(position)){
                                    return
                                }
                                requestEmoji()
                            }
                        })
                    }
                    else -> {
                        binding.textTitle.text = "发型自由"
                        binding.title.text = "发型自由"
                        lipstickAdapter.setList(AppDataSource.fairList)
                        lipstickAdapter.setOnItemClickListener(object : LipstickAdapter.OnItemClickLister {
                            override fun onItem(position: Int) {

                                if (isHaveTemp(position)){
                                    return
                                }

                                requestHair()
                            }
                        })

                    }
                }

                binding.layoutBottomResult.visibility = View.GONE
                binding.layoutBottomAge.visibility = View.GONE
            }
            6 -> {
                binding.title.text = "动态特效"
                binding.textTitle.text = "动态特效"
                binding.layerTop.visibility = View.VISIBLE
                binding.layerBtnBtm.visibility = View.GONE
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                binding.layoutHd.visibility = View.GONE
                requestVideo()
            }

            7 -> {
                binding.title.text = "照片修复"
                binding.textTitle.text = "照片修复"
                binding.layerTop.visibility = View.VISIBLE
                binding.layerBtnBtm.visibility = View.GONE
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                binding.layoutHd.visibility = View.GONE
                requestRepair()
            }
            // The first HD request uses the default "MQ" quality.
            9 -> {

                binding.title.text = "高清画质"
                binding.textTitle.text = "高清画质"
                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                binding.layoutBottomResult.visibility = View.GONE
                requestHD()
            }

            else -> {

                binding.layoutBottomAge.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE

            }
        }

    }

    /**
     * Decodes the Base64 text with DEFAULT flags into a file named name under filesDir, replacing
     * any existing file, and returns its path. An IOException from writing gives "". A failed
     * createNewFile is only printed, and the stream then makes its own attempt. Malformed Base64
     * makes Base64.decode throw IllegalArgumentException, which is not caught here.
     */
    internal fun base64ToVideo(base64: String, name: String): String {
        try {
            val data = base64.toByteArray()
            val bytes = Base64.decode(data, Base64.DEFAULT)

            val file = File("$filesDir${File.separator}" + "/" + name)

            if (file.exists()) {
                file.delete()
            }
            try {
                file.createNewFile()
            } catch (e: IOException) {

                e.printStackTrace()
            }
            FileOutputStream(file).use { out ->
                out.write(bytes, 0, bytes.size)
                out.flush()
            }
            return file.path
        } catch (e: IOException) {
            return ""
        }

    }

    /**
     * Clears the free-trial flag that AppConfig keeps for the current fileType.
     */
    internal fun onRequestSusComplete() {
        AppConfig.setFreeTrial(fileType, false)
    }

    /**
     * Entries after the current index are kept. For [A,B,C] with index 1 after an undo, adding D
     * gives [A,B,C,D] with index 3, so redo is off and one undo shows C.
     */
    internal fun addToHistory(bitmap: Bitmap) {
        bitmapHistoryList.add(bitmap)
        historyIndex = bitmapHistoryList.size - 1
    }


    /**
     * The file is decoded inside the thread, so a large image is not decoded on the main thread
     * while the dialog shows.
     */
    private fun requestAnime() {
        ILog.i("faceAnime-start")
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread()
        {
            val decodeFile = BitmapFactory.decodeFile(filePath)


            HXCurrencySDK.getInstance().faceAnime(
                ToolUtil.encodeImage(decodeFile),
                "", "true",
                AnimeCallback(
                    this@ToolFinishImageActivity,
                    dialogSave
                )
            )

        }.start()
    }


    /**
     * The seek bar value is read when the thread runs and sent as one JSON text entry. For
     * progress 25 the entry is {"Age": 25}.
     */
    private fun requestAge() {

        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread()
        {



            val decodeFile = BitmapFactory.decodeFile(filePath)

            val controlList = ArrayList<String>()
            controlList.add("""{"Age": """ + binding.seekBar.progress + """}""")

            HXCurrencySDK.getInstance().faceColorChange(ToolUtil.encodeImage(decodeFile),
                "", controlList,
                AgeCallback(
                    this@ToolFinishImageActivity,
                    dialogSave
                )
            )

        }.start()
    }


    /**
     * Choosing the item already shown does nothing. Position 0 reloads the original file through
     * Glide with no request and no history change. Any other position sends that item's hair value
     * as a string.
     */
    private fun requestHair() {

        if (lastLipstickIndex == lipstickAdapter.selectIndex){
            return
        }

        if (lipstickAdapter.selectIndex ==0) {

            Glide.with(this).load(filePath)
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.imgView)

            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }


        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread()
        {

            val decodeFile = BitmapFactory.decodeFile(filePath)


            HXCurrencySDK.getInstance().hairEdit(ToolUtil.encodeImage(decodeFile),
                lipstickAdapter.data[lipstickAdapter.selectIndex].hair.toString(),
                false,
                HairCallback(this@ToolFinishImageActivity, dialogSave)
            )

        }.start()
    }

    private fun requestLipstick() {
    }

    /**
     * Same pattern as the other requests: one encoded image, a fixed 0 argument and a callback
     * holding this activity and the dialog.
     */
    private fun requestVideo() {

        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread()
        {
            val decodeFile = BitmapFactory.decodeFile(filePath)

            HXCurrencySDK.getInstance().livePhoto(
                ToolUtil.encodeImage(decodeFile),
                0,
                VideoCallback(
                    this@ToolFinishImageActivity,
                    dialogSave
                )
            )


        }.start()
    }


    /**
     * The encoded image is sent inside a single-element list, together with the fixed "1"
     * argument.
     */
    private fun requestRepair() {
        ILog.i("requestRepair-start")
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread()
        {
            val decodeFile = BitmapFactory.decodeFile(filePath)

            val urlList = ArrayList<String>()
            urlList.add(ToolUtil.encodeImage(decodeFile))

            HXCurrencySDK.getInstance().oldPhotoRepair(
                urlList,
                "1",
                RepairCallback(
                    this@ToolFinishImageActivity,
                    dialogSave
                )
            )


        }.start()
    }

    /**
     * Same guard as requestHair: the same item is ignored and position 0 restores the original.
     * Otherwise the selected item's express value is sent.
     */
    private fun requestEmoji() {

        if (lastLipstickIndex == lipstickAdapter.selectIndex){
            return
        }

        if (lipstickAdapter.selectIndex == 0){
            Glide.with(this).load(filePath)
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.imgView)

            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }



        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread()
        {

            val decodeFile = BitmapFactory.decodeFile(filePath)


            HXCurrencySDK.getInstance().emojiEdit(
                ToolUtil.encodeImage(decodeFile),
                lipstickAdapter.data[lipstickAdapter.selectIndex].express,
                EmojiCallback(
                    this@ToolFinishImageActivity,
                    dialogSave
                )
            )


        }.start()
    }

    /**
     * Same guard as requestHair. The selected item's effect and sub values are both passed.
     */
    private fun requestEffect() {

        if (lastLipstickIndex == lipstickAdapter.selectIndex){
            return
        }

        if (lipstickAdapter.selectIndex == 0){
            Glide.with(this).load(filePath)
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.imgView)

            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }


        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread()
        {

            val decodeFile = BitmapFactory.decodeFile(filePath)

            val bean = lipstickAdapter.data[lipstickAdapter.selectIndex]

            HXCurrencySDK.getInstance().aigcStylizeImage(
                ToolUtil.encodeImage(decodeFile),
                bean.effect,
                bean.sub,
                EffectCallback(
                    this@ToolFinishImageActivity,
                    dialogSave
                )
            )


        }.start()
    }


    /**
     * Sends only the encoded image; type 20 calls this straight from otherOperate.
     */
    private fun requestPretty() {
        ILog.i("requestPretty-start")
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread()
        {
            val decodeFile = BitmapFactory.decodeFile(filePath)

            HXCurrencySDK.getInstance().facePretty(
                ToolUtil.encodeImage(decodeFile),
                PrettyCallback(
                    this@ToolFinishImageActivity,
                    dialogSave
                )
            )


        }.start()
    }

    /**
     * The same encoded string is sent directly, together with hdType as it stands when the thread
     * runs, so each HD button click sends a new request at the quality just chosen.
     */
    private fun requestHD() {
        ILog.i("requestHD-start")
        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread()
        {

            val decodeFile = BitmapFactory.decodeFile(filePath)
            val encodedImage = ToolUtil.encodeImage(decodeFile)

            val urlList = ArrayList<String>()
            urlList.add(encodedImage)
            ILog.i("requestHD-response:start")
            HXCurrencySDK.getInstance().lensNnsr2Pic(
                encodedImage,
                hdType,
                HdCallback(
                    this@ToolFinishImageActivity,
                    dialogSave
                )

            )

        }.start()


    }

    /**
     * Loads DataConfig.templeUrl as a bitmap into a PortraitCallback target that gets this
     * activity and the dialog; it does not decode filePath.
     */
    private fun requestPortrait() {

        ILog.i("requestPortrait-start")

        val dialogSave = DialogSave(this)
        dialogSave.show()
        Thread()
        {

            Glide.with(this)
                .asBitmap()
                .load(DataConfig.templeUrl)
                .into(
                    PortraitCallback(
                this@ToolFinishImageActivity,
                dialogSave
                    )
            )


        }.start()

    }

    private fun initLister() {
        // Each HD choice hides its own button, shows its highlighted counterpart and brings back
        // the other plain button, so the active quality cannot be clicked again until the other
        // one is chosen.
        binding.btnHdGao.setOnClickListener {
            hdType = "MQ"
            binding.btnHdGaoH.visibility = View.VISIBLE
            binding.btnHdChaoH.visibility = View.GONE
            binding.btnHdGao.visibility = View.GONE
            binding.btnHdChao.visibility = View.VISIBLE
            requestHD()
        }
        binding.btnHdChao.setOnClickListener {
            hdType = "HQ"
            binding.btnHdGaoH.visibility = View.GONE
            binding.btnHdChaoH.visibility = View.VISIBLE
            binding.btnHdGao.visibility = View.VISIBLE
            binding.btnHdChao.visibility = View.GONE
            requestHD()
        }

        binding.btnUndo.setOnClickListener {
            if (historyIndex > 0) {
                // The index is lowered before the read, so from index 2 this shows entry 1. At
                // index 0 nothing happens.
                binding.imgView.setImageBitmap(bitmapHistoryList[--historyIndex])
            }
        }

        binding.btnRedo.setOnClickListener {
            if (historyIndex < bitmapHistoryList.size - 1) {

                // The index is raised before the read, and the guard keeps it within the list.
                binding.imgView.setImageBitmap(bitmapHistoryList[++historyIndex])
            }
        }

        // Holding the button shows the original image, releasing restores the current one
        binding.btnCompare.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.imgView.setImageBitmap(bitmapHistoryList[0])
            } else if (event.action == MotionEvent.ACTION_UP) {
                binding.imgView.setImageBitmap(bitmapHistoryList[historyIndex])
            }

            // Returning false leaves the event unconsumed, so the view also gets its normal touch
            // handling.
            false
        }

        binding.btnSave.setOnClickListener {

            // The bitmap is taken from the view on the main thread before the save thread starts.
            // The tip dialog opens at once, without waiting for the save to finish.
            val saveBitmap = ToolUtil.getBitmapFromImageView((binding.imgView))

            Thread()
            {
                ToolUtil.saveImageToGallery(this, saveBitmap)
            }.start()

            val tipFragment = TipFragment()
            tipFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme)
            tipFragment.show(supportFragmentManager, "TipFragment")
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Switches the screen to the result bar; no request is sent.
        binding.btnComplete.setOnClickListener {
            showCompleteLayer()
        }

    }

    /**
     * Hides the history bar, the editing layouts and the bottom button row, and shows the top bar
     * and the result layout.
     */
    fun showCompleteLayer() {
        binding.layerHistory.visibility = View.GONE
        binding.layerTop.visibility = View.VISIBLE
        binding.layerBtnBtm.visibility = View.GONE
        binding.layoutBottomResult.visibility = View.VISIBLE
        binding.layoutBottomAge.visibility = View.GONE
        binding.layoutBottomLipstick.visibility = View.GONE
    }



    private fun updateUI() {
    }


    /**
     * Draws on a mutable copy, so bmp is left unchanged. A null config falls back to ARGB_8888,
     * and the text gets a black shadow with radius 5 so it stands out on light areas.
     */
    fun addTextToBitmap(bmp: Bitmap, text: String, textSize: Int, textColor: Int): Bitmap {
        val config = bmp.config
        val bitmap = bmp.copy(config ?: Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        paint.setShadowLayer(5f, 0f, 0f, Color.BLACK)

        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)

        // 计算距离右边 30、距底部 120 的位置
        val x = (bitmap.width - textBounds.width() - 30).toFloat()
        // For a 1080×1920 copy and text 200 px wide, x = 850 and y = 1800. y is the text baseline,
        // so descenders fall below it.
        val y = (bitmap.height - 120).toFloat()

        canvas.drawText(text, x, y, paint)

        return bitmap
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }



}
