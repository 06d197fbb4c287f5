/*
 * Shows one image file named by the intent and lets the user edit it through four bottom tabs:
 * edit tools (crop, adjust, remote beauty and HD), a tab that hides the image and all panels,
 * filters, and remote style effects. Two stores hold the working image: DataConfig.editBitmap
 * passes the bitmap between this screen, the crop and adjust screens and the filter adapter, while
 * showImageView's current drawable is what requestPretty and requestHD send and what Save writes.
 * Each remote edit shows a DialogSave and then, on a worker thread, encodes an image and sends it
 * through HXCurrencySDK. The callback decodes the returned ib into the main view and hands a
 * follow-up action to the dialog's setNotify. Tab 4, beauty and HD are gated by
 * AppConfig.judgeShowRecharge, and the matching free trial is used up only after a successful
 * edit.
 */
package com.dq.beauty

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.dq.app.R
import com.dq.app.databinding.ActivityPhotoBeautyBinding
import com.dq.app.ui.activity.CropImageActivity
import com.dq.app.ui.fragment.TipFragment
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.beauty.ui.activity.AdjustImageActivity
import com.dq.beauty.ui.adapter.PhotoEditFilterModeListAdapter
import com.dq.vip.AppConfig
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.beauty.api.EmojiEditResp
import com.hx.currency.data.beauty.api.FacePrettyResp
import com.hx.currency.data.beauty.api.LensNnsr2PicResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

/**
 * 美图
 */
class PhotoBeautyActivity :
    BaseBindingActivity<ActivityPhotoBeautyBinding>({ ActivityPhotoBeautyBinding.inflate(it) }) {
    // Static members here are shared by every instance of the screen.
    companion object {

        /**
         * Intent extra key written by startAct and read back in initData.
         */
        const val FILE_PATH = "filepath"

        private var lister: OnEditLister? = null

        /**
         * Puts the path in the intent and stores the listener in the companion, so a later call
         * replaces the listener stored by an earlier one.
         */
        @JvmStatic
        fun startAct(a: Activity, path: String?, onEditLister: OnEditLister?) {
            val intent = Intent(a, PhotoBeautyActivity::class.java)
            intent.putExtra(FILE_PATH, path)
            a.startActivity(intent)
            lister = onEditLister
        }

        val TAG = PhotoBeautyActivity::class.java.simpleName
    }

    override fun onResume() {
        super.onResume()
    }

    // Runs all setup in order: screen flag, path check, image load, effect list, first tab and
    // compare button. A null or empty path closes the screen before any view is set up.
    override fun initData() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        filePath = intent.getStringExtra(FILE_PATH)
        if (TextUtils.isEmpty(filePath)) {
            onBackPressed()
            return
        }
        binding.filterRecyclerView.layoutManager =
            LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        // A new timestamp signature on each load gives Glide a new cache key every time, so a file
        // rewritten at the same path is read again instead of being served from cache.
        val versionCode = System.currentTimeMillis().toString()
        // The load is asynchronous, so the code after this call runs before the bitmap arrives and
        // the filter adapter does not exist yet.
        Glide.with(this).asBitmap().load(filePath)
            .signature(ObjectKey(versionCode))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The loaded bitmap becomes the shared edit bitmap. The filter adapter is
                    // assigned only here, after the load, and onBtmTab(2) skips its update until it
                    // has been set.
                    DataConfig.editBitmap = resource
                    binding.showImageView.setImageBitmap(DataConfig.editBitmap)
                    // The compare view keeps this original bitmap while the main view changes, so
                    // holding btnCompare2 shows the unedited image on top.
                    binding.showImageViewCompare.setImageBitmap(DataConfig.editBitmap)
                    // 加载过滤
                    adapter = PhotoEditFilterModeListAdapter(
                        applicationContext,
                        DataConfig.editBitmap
                    ) { bitmap, i ->
                        binding.showImageView.setImageBitmap(bitmap)
                        // The filter result becomes the shared edit bitmap, so the crop and adjust
                        // screens start from the filtered image.
                        DataConfig.editBitmap = bitmap
                        filterPosition = i
                        // Index 0 counts as no filter: choosing filter 3 sets bol to true, and
                        // choosing 0 sets it back to false.
                        bol = filterPosition != 0
                    }
                    binding.filterRecyclerView.adapter = adapter
                }
            })
        // Effect items come from AppDataSource.effectList, and a tap calls requestEffect, which
        // returns early when the tapped item is the one already shown.
        lipstickAdapter = LipstickAdapter()
        binding.lipstickRecyclerView.adapter = lipstickAdapter
        lipstickAdapter.setList(AppDataSource.effectList)
        lipstickAdapter.setOnItemClickListener(object : LipstickAdapter.OnItemClickLister {
            override fun onItem(position: Int) {
                requestEffect()
            }
        })
        // curTabIndex starts at 0, so this first call cannot trigger the takePic call made when
        // leaving tab 1.
        onBtmTab(0)
        // A press shows the original over the edited image and releasing hides it again. Returning
        // false lets the button handle the touch as usual.
        binding.btnCompare2.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    binding.showImageViewCompare.visibility = View.VISIBLE
                } else if (event.action == MotionEvent.ACTION_UP) {
                    binding.showImageViewCompare.visibility = View.GONE
                }
                return false
            }
        })
    }

    private val beautyControlHeight = 180
    private var isShowBeautyControlView = true
    // Index 0 to 3 picks which panels are visible and colours the matching tab pink while the
    // other tabs stay grey. Any other index changes no views but is still stored in curTabIndex.
    // For example, going from tab 1 to tab 2 first calls takePic(false) and then shows the filter
    // panel.
    fun onBtmTab(index: Int) {
        if (curTabIndex == 1 && index != 1) {
            takePic(false)
        }
        when (index) {
            0 -> {
                binding.showImageView.visibility = View.VISIBLE
                binding.layerControlEdit.visibility = View.VISIBLE
                binding.layerFilter.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                binding.btnCompare2.visibility = View.VISIBLE
                binding.tab1.setTextColor(ContextCompat.getColor(this, R.color.pink))
                binding.tab2.setTextColor(ContextCompat.getColor(this, R.color.three))
                binding.tab3.setTextColor(ContextCompat.getColor(this, R.color.three))
                binding.tab4.setTextColor(ContextCompat.getColor(this, R.color.three))
            }
            1 -> {
                binding.showImageView.visibility = View.GONE
                binding.layerControlEdit.visibility = View.GONE
                binding.layerFilter.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.GONE
                binding.btnCompare2.visibility = View.GONE
                binding.tab1.setTextColor(ContextCompat.getColor(this, R.color.three))
                binding.tab2.setTextColor(ContextCompat.getColor(this, R.color.pink))
                binding.tab3.setTextColor(ContextCompat.getColor(this, R.color.three))
                binding.tab4.setTextColor(ContextCompat.getColor(this, R.color.three))
            }
            2 -> {
                binding.showImageView.visibility = View.VISIBLE
                binding.layerControlEdit.visibility = View.GONE
                binding.layerFilter.visibility = View.VISIBLE
                binding.layoutBottomLipstick.visibility = View.GONE
                binding.btnCompare2.visibility = View.VISIBLE
                // The adapter exists only after the image has loaded. Once it does, it receives a
                // snapshot of the current image, so filters apply on top of crops, adjustments and
                // remote edits instead of the first loaded bitmap.
                if (::adapter.isInitialized) {
                    val bitmap = ToolUtil.getBitmapFromImageView(binding.showImageView)
                    adapter.updateBitmap(bitmap)
                }
                binding.tab1.setTextColor(ContextCompat.getColor(this, R.color.three))
                binding.tab2.setTextColor(ContextCompat.getColor(this, R.color.three))
                binding.tab3.setTextColor(ContextCompat.getColor(this, R.color.pink))
                binding.tab4.setTextColor(ContextCompat.getColor(this, R.color.three))
            }
            3 -> {
                binding.showImageView.visibility = View.VISIBLE
                binding.layerControlEdit.visibility = View.GONE
                binding.layerFilter.visibility = View.GONE
                binding.layoutBottomLipstick.visibility = View.VISIBLE
                binding.btnCompare2.visibility = View.VISIBLE
                binding.tab1.setTextColor(ContextCompat.getColor(this, R.color.three))
                binding.tab2.setTextColor(ContextCompat.getColor(this, R.color.three))
                binding.tab3.setTextColor(ContextCompat.getColor(this, R.color.three))
                binding.tab4.setTextColor(ContextCompat.getColor(this, R.color.pink))
            }
        }
        curTabIndex = index
    }

    // Remembers the last tab chosen so onBtmTab can tell when the user leaves tab 1.
    private var curTabIndex = 0
    private var filePath: String? = null

    private var mLandmarksData: FloatArray? = null

    @Volatile
    private var mIsNeedTakePic = false
    private var mIsCreateFile = false

    @Volatile
    private var mTakePicing = false
    // Only records a request in flags. While mTakePicing is set, further calls do nothing, and
    // mIsCreateFile keeps the argument of the call that was accepted. @Volatile makes the two
    // flags' writes visible to other threads.
    fun takePic(isCreateFile: Boolean) {
        if (mTakePicing) return
        mIsNeedTakePic = true
        mTakePicing = true
        mIsCreateFile = isCreateFile
    }

    // Assigned in the image-load callback. Reading it earlier throws, which is why onBtmTab(2)
    // checks isInitialized first.
    internal lateinit var adapter: PhotoEditFilterModeListAdapter
    fun getFilterPosition(): Int {
        return filterPosition
    }

    fun setFilterPosition(filterPosition: Int) {
        this.filterPosition = filterPosition
    }

    // Index of the filter last applied through the adapter callback. It starts at 0, which is no
    // filter.
    private var filterPosition = 0
    fun getBol(): Boolean {
        return bol
    }

    fun setBol(bol: Boolean) {
        this.bol = bol
    }

    // True only while filterPosition is non-zero.
    private var bol = false

    // Any request whose result code is 200 reloads DataConfig.editBitmap into the main view. The
    // request code is not checked, so code 2020 from the adjust screen and any other request take
    // the same path. dontTransform stops Glide from rescaling the bitmap.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 200) {
            Glide.with(this).load(DataConfig.editBitmap)
                .dontTransform()
                .into(binding.showImageView)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    // Handles clicks by view id. A true result from judgeShowRecharge returns before the tab
    // switch or request runs, and the feature numbers 8, 20 and 9 are the same ones whose free
    // trial is used up after a successful effect, beauty or HD request.
    fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                onBackPressed()
            }

            R.id.btnSave -> {
                // The shown image is written from a background thread and the screen closes
                // 2100 ms later; the save uses up a free trial of the editor.
                // The snapshot is taken on the UI thread before the save thread starts.
                val bitmap = ToolUtil.getBitmapFromImageView(binding.showImageView)
                Thread { ToolUtil.saveImageToGallery(this@PhotoBeautyActivity, bitmap) }.start()
                AppConfig.setFreeTrial(1002, false)
                val fragment: TipFragment = TipFragment()
                fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme)
                fragment.show(supportFragmentManager, "TipFragment")
                Handler().postDelayed({ finish() }, 2100)
            }

            R.id.tab1 -> {
                onBtmTab(0)
            }

            R.id.tab2 -> {
                onBtmTab(1)
            }

            R.id.tab3 -> {
                onBtmTab(2)
            }

            R.id.tab4 -> {
                if (AppConfig.judgeShowRecharge(this, 8)) return
                onBtmTab(3)
            }

            R.id.btnFuncBeauty -> {
                if (AppConfig.judgeShowRecharge(this, 20)) return
                requestPretty()
            }

            R.id.btnFuncHD -> {
                if (AppConfig.judgeShowRecharge(this, 9)) return
                requestHD()
            }

            // Acts only when the view holds a BitmapDrawable, otherwise nothing happens. The crop
            // screen starts from the image as it looks now, and its callback replaces both the
            // shared bitmap and the view.
            R.id.btnEditCrop -> {
                val drawable = binding.showImageView.drawable
                if (drawable is BitmapDrawable) {
                    DataConfig.editBitmap = drawable.bitmap
                    CropImageActivity.start(
                        this,
                        DataConfig.editBitmap!!
                    ) { s ->
                        DataConfig.editBitmap = s
                        Glide.with(this).load(DataConfig.editBitmap).dontTransform()
                            .into(binding.showImageView)
                    }
                }
            }

            // Shares the current image the same way as crop. The adjusted result comes back
            // through onActivityResult.
            R.id.btnEditAdjust -> {
                val drawable = binding.showImageView.drawable
                if (drawable is BitmapDrawable) {
                    DataConfig.editBitmap = drawable.bitmap
                    val intent = Intent(this, AdjustImageActivity::class.java)
                    startActivityForResult(intent, 2020)
                }
            }
        }
    }

    /** 特效  */
    lateinit var lipstickAdapter: LipstickAdapter
    // Index of the effect now shown. It starts at 0, the unedited file, so tapping item 0 first
    // does nothing.
    var lastLipstickIndex = 0

    // Snapshots and encodes the current view on a worker thread, then sends the result to
    // facePretty. Success replaces the view with the decoded ib and an empty action goes to
    // setNotify. A failure passes an action that shows a toast.
    private fun requestPretty() {
        ILog.i("requestPretty-start")
        val loadingFragment = DialogSave(this)
        loadingFragment.show()
        Thread {
            val bitmap = ToolUtil.getBitmapFromImageView(binding.showImageView)
            val reqContent = ToolUtil.encodeImage(bitmap)
            var handler = object : HttpUtil.HttpUtilCallback {
                override fun onSuccess(code: Int, response: String?) {
                    ILog.i("requestPretty-response:" + response)
                    val resp = JsonUtil.parseObject(response, FacePrettyResp::class.java)
                    // Three outcomes: errorCode 0 with an ib replaces the image and uses up trial
                    // 20; errorCode 0 with a null or empty ib shows the generic failure text and
                    // keeps the trial; any other errorCode shows the server's errorMessage.
                    if (resp.errorCode == 0) {
                        if (resp.ib == null || resp.ib == "") {
                            loadingFragment.setNotify {
                                toast("请求失败，请稍后再试")
                            }
                            return
                        }
                        binding.showImageView.setImageBitmap(ToolUtil.decodeImage(resp.ib))
                        loadingFragment.setNotify {}
                        AppConfig.setFreeTrial(20, false)
                    } else {
                        loadingFragment.setNotify {
                            toast(resp.errorMessage)
                        }
                    }
                }

                override fun onFailed(code: Int, throwable: Throwable?) {
                    runOnUiThread(Runnable {
                        loadingFragment.setNotify {
                            toast("请求失败，请稍后再试")
                        }
                    })
                }
            }
            // The SDK call returns no value, and every outcome arrives through the handler's
            // onSuccess or onFailed.
            HXCurrencySDK.getInstance().facePretty(reqContent, handler)
        }.start()
    }

    // Same flow as requestPretty, but it calls lensNnsr2Pic with the mode "HQ" and uses up trial 9
    // on success.
    private fun requestHD() {
        ILog.i("requestHD-start")
        val loadingFragment = DialogSave(this)
        loadingFragment.show()
        Thread {
            val bitmap = ToolUtil.getBitmapFromImageView(binding.showImageView)
            val reqContent = ToolUtil.encodeImage(bitmap)
            val list = ArrayList<String>()
            list.add(reqContent)
            val handler = object : HttpUtil.HttpUtilCallback {
                override fun onSuccess(code: Int, response: String?) {
                    ILog.i("requestHD-response:" + response)
                    val resp = JsonUtil.parseObject(response, LensNnsr2PicResp::class.java)
                    if (resp.errorCode == 0) {
                        if (resp.ib == null || resp.ib == "") {
                            loadingFragment.setNotify {
                                toast("请求失败，请稍后再试")
                            }
                            return
                        }
                        binding.showImageView.setImageBitmap(ToolUtil.decodeImage(resp.ib))
                        loadingFragment.setNotify {}
                        AppConfig.setFreeTrial(9, false)
                    } else {
                        loadingFragment.setNotify {
                            toast(resp.errorMessage)
                        }
                    }
                }

                override fun onFailed(code: Int, throwable: Throwable?) {
                    runOnUiThread(Runnable {
                        loadingFragment.setNotify {
                            toast("请求失败，请稍后再试")
                        }
                    })
                }
            }
            HXCurrencySDK.getInstance().lensNnsr2Pic(reqContent, "HQ", handler)
        }.start()
    }

    // Effects are built from the original file, not from the current view, so applying one
    // discards crops, filters and other remote edits. Item 0 reloads the file with a 300 ms
    // cross-fade and makes no network call.
    private fun requestEffect() {
        if (lastLipstickIndex == lipstickAdapter.selectIndex) return
        if (lipstickAdapter.selectIndex == 0) {
            Glide.with(this).load(filePath)
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.showImageView)
            // Index 0 is recorded at once because the local reload has no failure path that needs
            // a retry.
            lastLipstickIndex = lipstickAdapter.selectIndex
            return
        }
        val loadingFragment = DialogSave(this)
        loadingFragment.show()
        Thread {
            val bitmap = BitmapFactory.decodeFile(filePath)
            val reqContent = ToolUtil.encodeImage(bitmap!!)
            // The effect and sub values of the selected list item choose the style sent to the
            // server.
            val item = lipstickAdapter.data.get(lipstickAdapter.selectIndex)
            val handler = object : HttpUtil.HttpUtilCallback {
                override fun onSuccess(code: Int, response: String?) {
                    ILog.i("requestExpress-response:" + response)
                    val resp = JsonUtil.parseObject(response, EmojiEditResp::class.java)
                    if (resp.errorCode == 0) {
                        if (resp.ib == null || resp.ib == "") {
                            loadingFragment.setNotify {
                                toast("请求失败，请稍后再试")
                            }
                            return
                        }
                        // lastLipstickIndex changes only here on a successful request. After a
                        // failure the two indices still differ, so tapping the same item again
                        // retries the request.
                        lastLipstickIndex = lipstickAdapter.selectIndex
                        binding.showImageView.setImageBitmap(
                            ToolUtil.decodeImage(
                                resp.ib
                            )
                        )
                        loadingFragment.setNotify {}
                        AppConfig.setFreeTrial(8, false)
                    } else {
                        loadingFragment.setNotify {
                            toast(resp.errorMessage)
                        }
                    }
                }

                override fun onFailed(code: Int, throwable: Throwable?) {
                    runOnUiThread(Runnable {
                        loadingFragment.setNotify {
                            toast("请求失败，请稍后再试")
                        }
                    })
                }
            }
            HXCurrencySDK.getInstance()
                .aigcStylizeImage(
                    reqContent,
                    item.effect, item.sub,
                    handler
                )
        }.start()
    }

    // Runs on every resource lookup and resets every configuration field to its default, not only
    // the font scale. A user font scale of 1.3, for example, is applied as 1.0 here.
    override fun getResources(): Resources {
        val res = super.getResources()       //防止系统大字体影响界面
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.getDisplayMetrics())
        return res
    }

    // Callback type kept by startAct in the companion. It receives the activity and a file path.
    interface OnEditLister {
        fun onSuccess(activity: Activity, filePath: String)
    }
}
