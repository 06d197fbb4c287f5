/*
 * Runs the main camera screen: it starts the camera preview, reads location and weather, hosts the
 * watermark layers and handles every button through onClick. A shot goes from takePicture into
 * mergeBitmapWaterAndCamera, which snapshots the visible watermark, lays the filter and map over
 * the photo, and then either shows it for review, saves it through savePicture, or in ping mode
 * adds a bordered tile to pingBitmapList. createPingImage later arranges those tiles into one grid
 * image. Most settings are read from and written to the shared DataConfig object, and the static
 * mainActivity points at the live instance until onDestroy. The screen also polls for a pending
 * payment result and runs the store update check.
 */
package com.dq.app.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.dq.app.R
import com.dq.app.databinding.ActivityMainBinding
import com.dq.app.ui.adapter.PingAdapter
import com.dq.app.ui.dialog.ConfirmDialog
import com.dq.app.ui.fragment.FilterFragment
import com.dq.app.ui.fragment.PingFragment
import com.dq.app.ui.fragment.PoiFragment
import com.dq.app.ui.fragment.TipFragment
import com.dq.app.ui.fragment.WatermarkListFragment
import com.dq.app.ui.watermark.WatermarkLayerNull
import com.dq.app.util.CameraXCaptureHelper
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.app.util.color
import com.dq.beauty.DialogSave
import com.dq.vip.AppConfig
import com.dq.vip.DialogPaySus
import com.dq.vip.UserData
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.hx.ad.AdManager
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.fragment.PermissionFragment
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeResultResp
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.DisplayUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlin.math.ceil
import kotlin.text.Charsets
import okhttp3.OkHttpClient
import okhttp3.Request

class MainActivity : BaseBindingActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    View.OnClickListener {
    companion object {
        /**
         * Set in initData and cleared in onDestroy, so any code reaching the screen through this
         * field must allow for null.
         */
        var mainActivity: MainActivity? = null

        /**
         * The flag is stored before launching because initData reads it once and calls tabTo(1).
         * Nothing in this class resets it, so it stays set for later launches unless start is
         * called again with false.
         */
        fun start(context: Context, isStartPingMode: Boolean = false) {
            this.isStartPingMode = isStartPingMode
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        var isStartPingMode = false
    }

    /**
     * Created in initData and used only by run() for the weather request, so run() must not be
     * called before initData.
     */
    lateinit var client: OkHttpClient

    /**
     * queryNum counts the ticks of the payment poll. timer holds that poll's Timer, or null when
     * no poll runs. delayTime is the countdown seconds left for coolDown.
     */
    var queryNum = 0
    var timer: Timer? = null
    var delayTime = 0

    /**
     * Order matters here. client and pingBitmapList are created before anything can use them. The
     * preview starts at once with a fresh helper. When camera permission is already granted,
     * initCamera then releases that helper and starts another one. The ratio is applied only after
     * the first layout pass.
     */
    override fun initData() {
        if (isFullscreenWatermark()) {
            isFirstFullscreenWater = true
        }
        mainActivity = this
        LocationClient.setAgreePrivacy(true)


        client = OkHttpClient()

        pingBitmapList = ArrayList<Bitmap>()
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        DataConfig.appName = (getString(R.string.app_name))
        // Filled only while empty, so an existing code is kept. A new code is a fixed prefix
        // followed by 15 random alphanumerics.
        if (DataConfig.appWaterCode == "") {
            DataConfig.appWaterCode = ("防伪 " + ToolUtil.generateRandomAlphanumeric(15))
        }

        binding.btnSize.setOnClickListener(this)
        binding.btnMore.setOnClickListener(this)
        binding.btnWatermark.setOnClickListener(this)
        binding.layerWatermark.setOnClickListener(this)
        binding.btnChange.setOnClickListener(this)
        binding.btnPhoto.setOnClickListener(this)
        binding.btnPos.setOnClickListener(this)
        binding.btnCamera.setOnClickListener(this)
        binding.btnSet.setOnClickListener(this)
        binding.btnSize34.setOnClickListener(this)
        binding.btnSize916.setOnClickListener(this)
        binding.btnSize11.setOnClickListener(this)
        binding.layerSize.setOnClickListener(this)
        binding.btnClosePermission.setOnClickListener(this)
        binding.btnRequest.setOnClickListener(this)
        binding.btnTabVideo.setOnClickListener(this)
        binding.btnTabCamera.setOnClickListener(this)
        binding.btnTabPing.setOnClickListener(this)
        binding.btnPing.setOnClickListener(this)
        binding.btnExitPing.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnPingCha.setOnClickListener(this)
        binding.btnPingGou.setOnClickListener(this)
        binding.btnRequestCamera.setOnClickListener(this)
        binding.btnAutoSave.setOnClickListener(this)
        binding.btnDelay.setOnClickListener(this)
        binding.btnFilter.setOnClickListener(this)


        binding.layerSize.visibility = View.GONE
        binding.previewImage.visibility = View.GONE
        binding.previewImage2.visibility = View.GONE
        binding.layerAdd916.visibility = View.GONE
        binding.textCd.visibility = View.GONE
        // The 70 dp value is converted to pixels so it scales with screen density.
        binding.layerWatermark.moveWidth = (
            DisplayUtil.dp2px(
                this,
                70f
            )
        ).toFloat()
        cameraXHelper = CameraXCaptureHelper()
        cameraXHelper.startPreview(this, binding.previewView)

        binding.layerPing.visibility = View.GONE
        binding.layerPingBtn.visibility = View.GONE
        binding.textNum.visibility = View.GONE
        pingAdapter = PingAdapter()
        // The column count is pingIndex + 1, so pingIndex 0 gives one column. createPingImage and
        // the btnPing callback use the same formula, so the on-screen grid matches the saved
        // image.
        binding.recyclerView.layoutManager = GridLayoutManager(this, DataConfig.pingIndex + 1)
        binding.recyclerView.adapter = pingAdapter
        pingAdapter.size = DataConfig.pingNum
        if (DataConfig.leftBtmWordString == "") {
            DataConfig.leftBtmWordString = "已验证 | 时间地点真实"
        }

        // 引导
        if (DataConfig.isGuide) {
            binding.textGuide.visibility = View.GONE
            binding.hand.visibility = View.GONE
        }

        // 边拍边拼标题
        if (!DataConfig.isShowPingTitle) {
            binding.layerPingTop.visibility = View.GONE
        }

        //     申请拍照权限
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            // 申请过则不自动弹出
            if (DataConfig.isRequestCameraPermission) {
                binding.layerPermissionCamera.visibility = View.VISIBLE
            } else {
                binding.layerPermissionCamera.visibility = View.GONE
                // The flag is set right after the request starts. Only the first launch prompts on
                // its own; later launches show layerPermissionCamera, whose btnRequestCamera calls
                // openCamera again.
                openCamera()
                DataConfig.isRequestCameraPermission = true
            }
        } else {
            binding.layerPermissionCamera.visibility = View.GONE
            initCamera()
        }
        updateWatermark()
        updateSizeIcon()
        updateLine()
        updateAutoSave()
        updateDelay()
        // Both coarse and fine location must be granted. If either one is denied, the permission
        // layer is shown and getLocation does not start.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED || checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            binding.layerPermission.visibility = View.VISIBLE
        } else {
            binding.layerPermission.visibility = View.GONE
            getLocation()
        }
        // onRatio clones the root's constraints, and its delayed watermark placement reads view
        // heights, so it waits for the first layout. The listener removes itself so it runs only
        // once.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                onRatio(DataConfig.screenSizeIndex)
                // 布局加载完成
                // 移除监听器
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // This runs before the layout listener fires. If the stored ratio is not 3:4, tabTo(1)
        // resets screenSizeIndex to 0 through changeSize, so the deferred onRatio then reads the
        // updated index.
        if (isStartPingMode) {
            this.tabTo(1)
        }
    }

    private fun updateAutoSave() {
        if (DataConfig.isAutoSave) {
            binding.btnAutoSave.setImageResource(R.drawable.set_save_on)
        } else {
            binding.btnAutoSave.setImageResource(R.drawable.set_save_off)
        }
    }

    /**
     * delayIndex 0, 1 and 2 map to the off, 3-second and 6-second icons. These match the delayTime
     * values that onClick sets for btnCamera. Any other value leaves the icon unchanged.
     */
    fun updateDelay() {
        when (DataConfig.delayIndex) {
            0 -> {
                binding.btnDelay.setImageResource(R.drawable.set_delay)
            }

            1 -> {
                binding.btnDelay.setImageResource(R.drawable.set_delay3)
            }

            2 -> {
                binding.btnDelay.setImageResource(R.drawable.set_delay6)
            }
        }
    }

    /**
     * The callback keeps only a weak reference to the activity, so a pending check does not hold
     * the screen in memory.
     */
    fun checkUpdate() {
        val appUpdateClient = JosApps.getAppUpdateClient(this)
        val mCallBack: Callback = Callback(this)
        appUpdateClient.checkAppUpdate(this, mCallBack)
    }

    /**
     * After 300 ms, the recharge offer is shown only to a non-VIP user whose payment config has
     * loaded, and only if it was not already shown. isShowVip is set here and cleared in
     * onDestroy, so this happens at most once per activity instance. The payment poll starts at
     * once, without waiting for the delay.
     */
    fun showFirstPay() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!UserData.getInstance().isShowVip &&
                !UserData.getInstance().isVip() && UserData.getInstance()
                    .alipayConfigResp != null
            ) {
                UserData.getInstance().isShowVip = true
                AppConfig.judgeShowRecharge(
                    this,
                    AppConfig.TYPE_NONE
                )
            }
        }, 300)

        queryPayResult()
    }

    /**
     * The pending payment is read from SPUtil. payType -1 means no payment is pending, and payOn
     * being null, empty or "1" means there is nothing to poll. Ticks come 1 s after the call and
     * then every 3 s. queryNum is raised before the check, so 20 queries go out at 1, 4 … 58 s,
     * and the tick at 61 s clears both markers and stops.
     */
    fun queryPayResult() {
        var type = SPUtil.getInteger("payType")
        var on = SPUtil.getString("payOn")

        Log.e("queryPayResult Main", "type=$type, on=$on")
        if (type == -1) {
            return
        }
        if (on == null || on == "" || on == "1") {
            return
        }

        // The counter is reset and any earlier timer cancelled, so only one poll runs at a time.
        queryNum = 0

        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // The tick hops to the UI thread, so queryNum, timer and the SDK call are handled
                // on the main thread, as paySusCallback is.
                runOnUiThread {
                    queryNum++
                    if (queryNum > 20) {
                        SPUtil.setInteger("payType", -1)
                        SPUtil.setString("payOn", "")
                        timer!!.cancel()
                        timer = null
                        return@runOnUiThread
                    }

                    HXCurrencySDK.getInstance().getRechargeResult(
                        "", type, on, 1,
                        PayResultCallback(this@MainActivity)
                    )
                }
            }
        }

        timer!!.schedule(task, 1000L, 3000L)
    }

    /**
     * This stops polling, then re-checks the stored markers after 300 ms. If a timeout or an
     * earlier result has already cleared them, it returns, so a duplicate result does not open a
     * second dialog. Otherwise it clears the markers, updates the VIP fields with the result's ed
     * value, refreshes the VIP views and shows the success dialog with the stored amount.
     */
    fun paySusCallback(rechargeResultResp: RechargeResultResp) {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

        Handler(Looper.getMainLooper()).postDelayed({
            if (SPUtil.getInteger("payType") == -1) {
                return@postDelayed
            }
            if (SPUtil.getString("payOn") == "") {
                return@postDelayed
            }
            SPUtil.setInteger("payType", -1)
            SPUtil.setString("payOn", "")
            Log.e("rechargeResultResp", rechargeResultResp.toString())
            UserData.getInstance().alipayConfigResp.vs=1
            UserData.getInstance().alipayConfigResp.ar=1
            if (UserData.aliRechargeList.size >= 4) {
                UserData.aliRechargeList.removeAt(0)
            }
            UserData.getInstance().alipayConfigResp.rd = rechargeResultResp.ed
            UserData.getInstance().updateVipStateView()

            DialogPaySus(this)
                .setRmb(SPUtil.getString("payingRmb"))
                .setRd(rechargeResultResp.ed)
                .show()
        }, 300)


    }

    /**
     * The interstitial is shown only to non-VIP users, and only when the remote flag is on and
     * closePayNum has reached the configured threshold.
     */
    fun onBackToMainActivity() {
        if (!UserData.getInstance()
                .isVip() && AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen2)
            && AppConfig.closePayNum >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner2)
        ) {
            AdManager.getInstance().showInterstitialAD2(this)
        }
    }

    private class Callback(context: Context) : CheckUpdateCallBack {
        private val mContextWeakReference: WeakReference<Context>

        init {
            mContextWeakReference = WeakReference(context)
        }

        override fun onMarketInstallInfo(intent: Intent?) {}
        override fun onMarketStoreError(i: Int) {}
        override fun onUpdateStoreError(i: Int) {}
        /**
         * This logs the status and failure details. When the payload is an ApkUpgradeInfo, it
         * shows the update dialog, but only while the weakly held context is still alive. If
         * compulsoryUpdateCancel is true, System.exit(0) ends the whole process, whether or not a
         * dialog was shown.
         */
        override fun onUpdateInfo(intent: Intent?) {
            if (intent != null) {
                Log.i(
                    "huaweiUpdate",
                    "check update status is:" + intent.getIntExtra("status", -99)
                )
                val rtnCode = intent.getIntExtra("failcause", -99)
                val rtnMessage = intent.getStringExtra("failreason")
                val isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false)
                Log.i(
                    "huaweiUpdate",
                    "rtnCode = " + rtnCode + "rtnMessage = " + rtnMessage
                )
                val serializedObject = intent.getSerializableExtra("updatesdk_update_info")
                if (serializedObject is ApkUpgradeInfo) {
                    val context = mContextWeakReference.get()
                    if (context != null) {
                        JosApps.getAppUpdateClient(context)
                            .showUpdateDialog(context, serializedObject, false)
                    }
                    Log.i("huaweiUpdate", "check update success and there is a new update")
                }
                Log.i("huaweiUpdate", "check update isExit=$isExit")
                if (isExit) {
                    System.exit(0)
                }
            }
        }
    }

    /**
     * These hold the coordinates of the last map load. Both start at 0.0, so the first call with a
     * real fix always loads the page.
     */
    var lastLon = 0.0
    var lastLat = 0.0

    /**
     * This returns early when mapIndex is -1 or location was never granted. It reads the watermark
     * entry at mapIndex, and an entry marked isClosed leaves the map as it is without hiding it. A
     * visible map is later copied onto the photo by mergeBitmapWaterAndCamera.
     */
    fun updateMap(mapIndex: Int) {
        if (mapIndex == -1 || !DataConfig.isGetLocationPermission) {
            return
        }
        val wObj: JSONObject = DataConfig.curWatermarkData.getJSONObject(mapIndex)

        if (wObj.getBoolean("isClosed")) {
            return
        }
        binding.map.visibility = View.VISIBLE
        // Reloads the page when either coordinate differs from the last load.
        if (DataConfig.longitude != lastLon || DataConfig.latitude != lastLat) {
            binding.webView.loadUrl(DataConfig.webMapUrl)
            lastLon = DataConfig.longitude
            lastLat = DataConfig.latitude
        }
    }

    fun updateLine() {
        if (DataConfig.isSetRadioOn4) {
            binding.layerNet.visibility = View.VISIBLE
        } else {
            binding.layerNet.visibility = View.GONE
        }
    }

    /**
     * The isInitialized guard lets this run before the helper is first assigned. Any existing
     * helper is released before a new one is bound to previewView.
     */
    fun initCamera() {
        if (::cameraXHelper.isInitialized) {
            cameraXHelper.release()
        }
        cameraXHelper = CameraXCaptureHelper()
        cameraXHelper.startPreview(this, binding.previewView)
    }

    /**
     * If permission is granted, the overlay is hidden and the camera starts. If it is refused, the
     * overlay stays visible so btnRequestCamera can ask again.
     */
    fun openCamera() {
        PermissionFragment.getPermission(
            this,
            Manifest.permission.CAMERA,
            object : PermissionFragment.OnPermissionListener {
                override fun onGetPermission() {
                    binding.layerPermissionCamera.visibility = View.GONE
                    initCamera()
                }

                override fun onNotGet() {
                    binding.layerPermissionCamera.visibility = View.VISIBLE
                    Toast.makeText(this@MainActivity, "请同意app申请手机相机权限用来打开相机!", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * If permission is granted, the location flow starts through getLocation. If it is refused,
     * the permission layer stays visible for btnRequest.
     */
    fun requestPositionPermission() {
        PermissionFragment.getPermission(
            this,
            "LOCATION",
            object : PermissionFragment.OnPermissionListener {
                override fun onGetPermission() {
                    binding.layerPermission.visibility = View.GONE
                    getLocation()
                }

                override fun onNotGet() {
                    binding.layerPermission.visibility = View.VISIBLE
                    Toast.makeText(this@MainActivity, "请同意app申请定位权限用来获取位置信息!", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * This is set in onResume and onPause and read by the location timer, so location is not
     * restarted while the screen is paused.
     */
    var isBackground = false
    override fun onResume() {
        isBackground = false
        super.onResume()
    }

    override fun onPause() {
        isBackground = true
        super.onPause()
    }

    /**
     * lastLocationTime is stamped on every delivered fix. locationInterval is 65 s, the age after
     * which the timer restarts location.
     */
    var lastLocationTime = 0L
    var locationInterval = 1000L * 65
    var mLocationClient: LocationClient? = null
    /**
     * Each client start gives a single fix, because of once-location and a scan span of 0. A
     * 1-second timer restarts the client whenever the last fix is more than 65 s old and the
     * screen is in the foreground, which turns the one-shot fixes into periodic updates. Each fix
     * writes position, address, altitude and city code into DataConfig.
     */
    fun getLocation() {
        DataConfig.isGetLocationPermission = true
        mLocationClient = LocationClient(this)
        val myLocationListener: BDLocationListener = object : BDLocationListener {
            override fun onReceiveLocation(location: BDLocation) {
                println("onReceiveLocation")
                // The comparison is made before the new values overwrite the old ones, so
                // updatePos runs only when the coordinates really moved.
                var isLocationChanged =
                    !(DataConfig.latitude == location.latitude && DataConfig.longitude == location.longitude)

                DataConfig.latitude = location.latitude
                DataConfig.longitude = location.longitude
                if (location.addrStr != null)
                    DataConfig.posName = location.addrStr
                DataConfig.addressName = location.city + location.district
                DataConfig.posHeight = (location.altitude.toString() + "米")

                DataConfig.posAngle = "0度"

                if (location.cityCode != null)
                    DataConfig.cityCode = location.cityCode
                // This is stamped even when the position did not change, so the restart interval
                // always counts from the most recent fix.
                lastLocationTime = System.currentTimeMillis()
                if (isLocationChanged) {
                    DataConfig.updatePos()
                }
                // A weather request is made only when the stored code differs from this fix's
                // adCode. The empty initial value makes the first fix always query.
                if (lastQueryCityAdCode != location.adCode) {
                    // run() blocks on the network, so it goes on its own thread. An IOException
                    // ends the thread after printing the trace. A non-zero status, or a response
                    // without result.now, leaves the weather unchanged. On success, result.now is
                    // stored, result.location.id is saved as the last code, and updateWeather
                    // runs.
                    Thread {
                        val res = try {
                            run("https://api.map.baidu.com/weather/v1/?location=" + DataConfig.longitude + "," + DataConfig.latitude + "&data_type=all&ak=YOUR_BAIDU_AK&mcode=YOUR_BAIDU_MCODE")
                        } catch (e: IOException) {
                            e.printStackTrace()
                            return@Thread
                        }
                        println("response--$res")
                        val resJson = JSON.parseObject(res)
                        var status = resJson.getInteger("status")
                        if (status != null) {
                            if (status == 0) {
                                if (resJson.containsKey("result")) {
                                    if (resJson.getJSONObject("result")
                                            .containsKey("now")
                                    ) {
                                        DataConfig.weather =
                                            resJson.getJSONObject("result").getJSONObject("now")

                                        lastQueryCityAdCode =
                                            resJson.getJSONObject("result")
                                                .getJSONObject("location")
                                                .getString("id")
                                        DataConfig.updateWeather()
                                    }
                                }
                            }
                        }
                    }.start()
                }
            }
        }
        val option = LocationClientOption()
        //防杀死进程  设置开启调用SDK 不自动杀死进程服务
        option.setIgnoreKillProcess(true) //设置locationMode 仅使用设备传感器
        option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors)
        option.setCoorType("bd09ll") //返回的定位结果是百度经纬度
        option.setIsNeedAddress(true) //返回的定位结果包含地址信息
        option.setScanSpan(0) //设置发起定位请求的间隔时间
        // With a scan span of 0 and once-location, each start delivers one fix. This is why the
        // timer below stops and starts the client instead of waiting for updates.
        option.setOnceLocation(true)
        mLocationClient!!.locOption = option
        mLocationClient!!.registerLocationListener(myLocationListener)
        mLocationClient!!.start()

        // The timer ticks every second on its own thread and hops to the UI thread. Example: after
        // a fix at t = 0, the tick at 66 s is the first where the gap is over 65,000 ms, so it
        // stops and restarts the client.
        locationTimer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    //超过定位间隔则重新获取一次位置
                    if (System.currentTimeMillis() - lastLocationTime > locationInterval) {
                        if (!isBackground) {
                            // 停止后重新启动定位
                            mLocationClient!!.stop()
                            mLocationClient!!.start()
                        }
                    }
                }
            }
        }
        locationTimer.schedule(task, 1000L, 1000L)
    }

    /**
     * This is assigned only in getLocation, which is why onDestroy checks isInitialized before
     * cancelling it.
     */
    lateinit var locationTimer: Timer

    var lastQueryCityAdCode: String = ""

    /**
     * This is a synchronous GET, so it must not run on the main thread. use closes the response
     * even if reading fails. An HTTP error status does not throw in OkHttp, so its body text is
     * returned like a success. A missing body fails the non-null assertion.
     */
    @Throws(IOException::class)
    fun run(url: String): String {
        val request: Request = Request.Builder()
            .url(url)
            .build()
        client.newCall(request).execute().use { response -> return response.body!!.string() }
    }

    /**
     * Index 0 gives "3:4", 1 gives "9:16", and any other value gives "1", a square. The ratio goes
     * onto previewView through a cloned ConstraintSet. For 9:16, icons turn white and the button
     * bar gets a translucent dark background; other ratios use dark icons on a transparent bar.
     * The watermark is repositioned 100 ms later, after the new constraints have been laid out.
     */
    fun onRatio(ratioIndex: Int) {
        var ratio = when (ratioIndex) {
            0 -> "3:4"
            1 -> "9:16"
            else -> {
                "1"
            }
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        constraintSet.setDimensionRatio(R.id.previewView, ratio)
        constraintSet.applyTo(binding.root)
        if (ratioIndex == 1) {
            binding.btnFilter.color(R.color.white)
            ToolUtil.setDrawableTop(this, R.drawable.icon_filter_white, binding.btnFilter)
            binding.btnPhoto.color(R.color.white)
            ToolUtil.setDrawableTop(this, R.drawable.home_photo_white, binding.btnPhoto)
            binding.btnPos.color(R.color.white)
            ToolUtil.setDrawableTop(this, R.drawable.home_path_white, binding.btnPos)
            binding.btnWatermark.color(R.color.white)
            ToolUtil.setDrawableTop(this, R.drawable.home_water_white, binding.btnWatermark)
            binding.btnBack.color(R.color.white)
            ToolUtil.setDrawableTop(this, R.drawable.home_back_white, binding.btnBack)
            binding.btnCamera.setImageResource(R.drawable.home_camera_white)
            binding.layerBtn.setBackgroundColor(Color.parseColor("#38000000"))
        } else {
            binding.btnFilter.color(R.color.five)
            ToolUtil.setDrawableTop(this, R.drawable.icon_filter, binding.btnFilter)
            binding.btnPhoto.color(R.color.five)
            ToolUtil.setDrawableTop(this, R.drawable.home_photo, binding.btnPhoto)
            binding.btnPos.color(R.color.five)
            ToolUtil.setDrawableTop(this, R.drawable.home_path, binding.btnPos)
            binding.btnWatermark.color(R.color.five)
            ToolUtil.setDrawableTop(this, R.drawable.home_water, binding.btnWatermark)
            binding.btnBack.color(R.color.five)
            ToolUtil.setDrawableTop(this, R.drawable.home_back, binding.btnBack)
            binding.btnCamera.setImageResource(R.drawable.home_camera)
            binding.layerBtn.setBackgroundColor(Color.parseColor("#00000000"))
        }
        Handler(Looper.getMainLooper()).postDelayed(
            {
                calculateWaterPosNormal()
            }, 100
        )
    }

    /**
     * Each valid index applies the ratio, hides the picker, stores the index, refreshes the icon
     * and tells the helper. onRatio runs before the index is stored, but its watermark placement
     * runs 100 ms later and reads the stored value. Values outside 0..2 do nothing.
     */
    fun changeSize(ratioIndex: Int) {
        when (ratioIndex) {
            0 -> {
                onRatio(0)
                binding.layerSize.visibility = View.GONE
                DataConfig.screenSizeIndex = 0
                updateSizeIcon()
                cameraXHelper.updateSize(false)
            }

            1 -> {
                onRatio(1)
                binding.layerSize.visibility = View.GONE
                DataConfig.screenSizeIndex = 1
                updateSizeIcon()
                cameraXHelper.updateSize(false)
            }

            2 -> {
                onRatio(2)
                binding.layerSize.visibility = View.GONE
                DataConfig.screenSizeIndex = 2
                updateSizeIcon()
                cameraXHelper.updateSize(false)
            }
        }
    }

    /**
     * This clears the static reference and resets isShowVip so a later instance can offer recharge
     * again. It also releases the camera, stops the location timer and stops the location client.
     * The guards cover members that were never initialized.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainActivity = null
        UserData.getInstance().isShowVip = false
        if (::cameraXHelper.isInitialized) {
            cameraXHelper.release()
        }
        if (::locationTimer.isInitialized) {
            locationTimer.cancel()
        }
        mLocationClient?.stop()
    }

    lateinit var pingAdapter: PingAdapter

    /**
     * && binds tighter than ||. selectTypeIndex 4 or 6 is enough on its own, while 10 also needs
     * selectSubIndex 6.
     */
    fun isFullscreenWatermark() = DataConfig.selectTypeIndex == 4
            || DataConfig.selectTypeIndex == 6
            || DataConfig.selectTypeIndex == 10 && DataConfig.selectSubIndex == 6

    /**
     * Exactly one container receives DataConfig.watermarkFragment, and the other gets a
     * WatermarkLayerNull. commitNow finishes each swap before the visibility changes, so a capture
     * reading the visible container sees the current layer.
     */
    fun updateWatermark() {
        DataConfig.curWatermarkData = DataConfig.getOrCreateCurWatermarkData()
        if (isFullscreenWatermark()) {
            // 全屏水印
            supportFragmentManager.beginTransaction()
                .replace(R.id.layerWatermarkFull, DataConfig.watermarkFragment).commitNow()
            supportFragmentManager.beginTransaction()
                .replace(R.id.layerWatermark, WatermarkLayerNull()).commitNow()
            binding.layerWatermark.visibility = View.GONE
            binding.layerWatermarkFull.visibility = View.VISIBLE
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layerWatermark, DataConfig.watermarkFragment).commitNow()
            supportFragmentManager.beginTransaction()
                .replace(R.id.layerWatermarkFull, WatermarkLayerNull()).commitNow()
            binding.layerWatermark.visibility = View.VISIBLE
            binding.layerWatermarkFull.visibility = View.GONE
        }
    }

    /**
     * Returns filesDir/txt/ with a trailing separator. mkdir creates only that one level, under
     * the existing files directory.
     */
    fun getAppPath(context: Context): String {
        val path = context.filesDir.toString() + File.separator + "txt" + File.separator
        val file = File(path)
        if (!file.exists())
            file.mkdir()
        return file.path + File.separator
    }

    /**
     * Writes the string as UTF-8 and replaces any existing file. An IOException is printed and
     * otherwise ignored, so the caller gets no sign of failure.
     */
    fun writeStringToFileUsingOutputStream(filename: String, data: String) {
        try {
            val fos = FileOutputStream(filename)
            fos.write(data.toByteArray(Charsets.UTF_8))
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * This groups the flat water.json array by consecutive runs. Entries sharing id and type
     * collect into layer3Array. A change of id or type wraps them as {name, subData} into
     * layer2Array, and a change of type wraps layer2Array as {name, data} into layer4Array.
     * Example: (1,1),(1,1),(2,1),(3,2) gives two groups, [folder{e1,e2}, folder{e3}] and
     * [folder{e4}]. The result is written to watermark.json under getAppPath.
     */
    fun createWaterJson() {
        val context = this
        val rawArray: JSONArray =
            JSON.parseArray(ToolUtil.readJsonFromAssets(context, "water.json"))

        var layer2Array: JSONArray = JSONArray()
        var layer3Array: JSONArray = JSONArray()
        var layer4Array: JSONArray = JSONArray()
        var curId = 1
        var curDiId = 1
        var curSubTitle = ""
        val titleList = arrayOf(
            "考勤打卡",
            "物业管理",
            "工程记录",
            "品牌水印",
            "宣传水印",
            "快消品",
            "无遮挡水印",
            "汽车服务",
            "物流运输",
            "污染防治",
            "建筑装饰",
            "家政服务",
            "餐饮门店",
            "光伏行业"
        )
        // This sentinel's id and type differ from every real run, so its pass flushes the last
        // folder and the last type group. It is then added to a fresh layer3Array that is never
        // flushed.
        val ending = JSONObject()
        ending.put("id", -1)
        ending.put("type", -1)
        rawArray.add(ending)
        for (rawObjO in rawArray) {
            val rawObj = rawObjO as JSONObject
            val layer3Id = rawObj.getInteger("id")
            val layer4Id = rawObj.getInteger("type")

            // 创建新的三级文件夹
            if (layer3Id == null || curId != layer3Id || layer4Id == null || curDiId != layer4Id) {
                curId = rawObj.getInteger("id")
                val folder = JSONObject()
                folder.put("name", curSubTitle)
                folder.put("subData", layer3Array)
                layer2Array.add(folder)
                layer3Array = JSONArray()

                // 创建新的四级左边文件夹
                if (layer4Id == null || curDiId != layer4Id) {
                    curDiId = rawObj.getInteger("type")
                    val folder = JSONObject()
                    // Names come from titleList in group order, so the data can have at most 14
                    // type groups. A 15th would index past the array.
                    folder.put("name", titleList[layer4Array.size])
                    folder.put("data", layer2Array)
                    layer4Array.add(folder)
                    layer2Array = JSONArray()
                }
                curSubTitle = ""
            }

            // The first non-empty title in a run becomes that folder's name. curSubTitle is reset
            // at each flush, so titles do not carry across runs.
            if (curSubTitle == "" && rawObj.getString("title") != "") {
                curSubTitle = rawObj.getString("title")
            }

            // The grouping keys are removed after use, so the stored entries keep only their other
            // fields.
            rawObj.remove("type")
            rawObj.remove("title")
            rawObj.remove("id")

            layer3Array.add(rawObj)
        }


        // The same folder object is appended 15 more times, so the fourth group's data holds 16
        // references to one folder. This needs at least four type groups.
        val copyFile = layer4Array.getJSONObject(3).getJSONArray("data").getJSONObject(0)
        for (j in 0 until 15) {
            layer4Array.getJSONObject(3).getJSONArray("data").add(copyFile)
        }

        val path = getAppPath(context)
        val fileName = path + "watermark.json"
        val data = layer4Array.toString()
        writeStringToFileUsingOutputStream(fileName, data)
    }

    /**
     * This uses the same grouping as createWaterJson but has a single title. It can only name one
     * type group, skips the duplication step and writes puzzle.json.
     */
    fun createPuzzleJson() {
        val context = this
        val rawArray: JSONArray =
            JSON.parseArray(ToolUtil.readJsonFromAssets(context, "water.json"))

        var layer2Array: JSONArray = JSONArray()
        var layer3Array: JSONArray = JSONArray()
        var layer4Array: JSONArray = JSONArray()
        var curId = 1
        var curDiId = 1
        var curSubTitle = ""
        val titleList = arrayOf(
            "模板"
        )
        val ending = JSONObject()
        ending.put("id", -1)
        ending.put("type", -1)
        rawArray.add(ending)
        for (rawObjO in rawArray) {
            val rawObj = rawObjO as JSONObject
            val layer3Id = rawObj.getInteger("id")
            val layer4Id = rawObj.getInteger("type")

            // 创建新的三级文件夹
            if (layer3Id == null || curId != layer3Id || layer4Id == null || curDiId != layer4Id) {
                curId = rawObj.getInteger("id")
                val folder = JSONObject()
                folder.put("name", curSubTitle)
                folder.put("subData", layer3Array)
                layer2Array.add(folder)
                layer3Array = JSONArray()

                // 创建新的四级左边文件夹
                if (layer4Id == null || curDiId != layer4Id) {
                    curDiId = rawObj.getInteger("type")
                    val folder = JSONObject()
                    folder.put("name", titleList[layer4Array.size])
                    folder.put("data", layer2Array)
                    layer4Array.add(folder)
                    layer2Array = JSONArray()
                }
                curSubTitle = ""
            }

            if (curSubTitle == "" && rawObj.getString("title") != "") {
                curSubTitle = rawObj.getString("title")
            }

            rawObj.remove("type")
            rawObj.remove("title")
            rawObj.remove("id")

            layer3Array.add(rawObj)
        }


        val path = getAppPath(context)
        val fileName = path + "puzzle.json"

        val data = layer4Array.toString()
        writeStringToFileUsingOutputStream(fileName, data)
    }

    /**
     * "ping" shows the capture-tile controls and labels btnBack "撤销". "down" is the review state:
     * btnBack reads "返回" and the camera shows the complete icon. Any other string restores the
     * normal view, choosing the camera icon by ratio. onClick reads btnBack's text to tell ping
     * undo from review return. "down" leaves textNum's visibility as it was.
     */
    fun enterModeView(type: String) {
        if (type == "ping") {
            binding.btnChange.visibility = View.GONE
            binding.btnPhoto.visibility = View.GONE
            binding.btnBack.visibility = View.VISIBLE
            binding.btnFilter.visibility = View.GONE
            binding.btnBack.text = "撤销"
            binding.btnPos.visibility = View.GONE
            binding.layerPingBtn.visibility = View.VISIBLE
            binding.layerTab.visibility = View.GONE
            binding.textNum.visibility = View.VISIBLE
        } else if (type == "down") {
            binding.btnChange.visibility = View.GONE
            binding.btnPhoto.visibility = View.GONE
            binding.btnFilter.visibility = View.GONE
            binding.btnBack.visibility = View.VISIBLE
            binding.btnBack.text = "返回"
            binding.btnPos.visibility = View.GONE
            binding.layerPingBtn.visibility = View.GONE
            binding.layerTab.visibility = View.GONE
            binding.btnCamera.setImageResource(R.drawable.home_camera_complete)
        } else {
            binding.btnFilter.visibility = View.VISIBLE
            binding.btnChange.visibility = View.VISIBLE
            binding.btnPhoto.visibility = View.VISIBLE
            binding.btnBack.visibility = View.GONE
            binding.btnPos.visibility = View.VISIBLE
            binding.layerPingBtn.visibility = View.GONE
            binding.layerTab.visibility = View.VISIBLE
            binding.textNum.visibility = View.GONE
            if (DataConfig.screenSizeIndex == 1) {
                binding.btnCamera.setImageResource(R.drawable.home_camera_white)
            } else {
                binding.btnCamera.setImageResource(R.drawable.home_camera)
            }
        }
    }

    /**
     * lastScreenSizeIndex is -1 when there is no ratio to restore. isFirstFullscreenWater is set
     * in initData when the screen opens with a fullscreen watermark type.
     */
    var isPingMode = false
    var lastScreenSizeIndex = -1
    var isFirstFullscreenWater = false
    /**
     * Tab 1 enters ping mode, clears the tiles and forces 3:4, remembering the previous ratio. Tab
     * 0 restores it. Example: at 9:16, tabTo(1) stores 1 and switches to 0, and tabTo(0) calls
     * changeSize(1) and resets the memo to -1. btnSize is dimmed in ping mode, and openSize
     * ignores it there.
     */
    fun tabTo(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                binding.layerPing.visibility = View.GONE
                isPingMode = false
                enterModeView("normal")

                binding.textTab2.color(R.color.hei)
                binding.line2.visibility = View.VISIBLE
                binding.textTab3.color(R.color.nine)
                binding.line3.visibility = View.GONE
                if (lastScreenSizeIndex != -1) {
                    changeSize(lastScreenSizeIndex)
                    lastScreenSizeIndex = -1
                }

                binding.btnSize.alpha = 1f
            }

            1 -> {
                binding.layerPing.visibility = View.VISIBLE
                isPingMode = true
                pingBitmapList.clear()

                binding.textTab2.color(R.color.nine)
                binding.line2.visibility = View.GONE
                binding.textTab3.color(R.color.hei)
                binding.line3.visibility = View.VISIBLE
                if (DataConfig.screenSizeIndex != 0) {
                    lastScreenSizeIndex = DataConfig.screenSizeIndex
                    changeSize(0)
                }

                binding.btnSize.alpha = 0.5f
            }
        }
    }

    fun updateSizeIcon() {
        when (DataConfig.screenSizeIndex) {
            0 -> {
                binding.btnSize.setImageResource(R.drawable.home_ratio_3_4)
            }

            1 -> {
                binding.btnSize.setImageResource(R.drawable.home_ratio_9_16)
            }

            2 -> {
                binding.btnSize.setImageResource(R.drawable.home_ratio_1_1)
            }
        }
    }

    /**
     * This returns when the recharge gate is shown. Otherwise drawing runs on a worker thread once
     * storage access is confirmed. Tile size comes from the last capture. Example: two columns
     * (pingIndex 1), three tiles and 1500×2000 tiles give 3000 × (ceil(1.5) = 2 rows × 2000 + 200
     * title) = 3000×4200.
     */
    fun createPingImage() {
        if (AppConfig.judgeShowRecharge(
                this@MainActivity,
                AppConfig.TYPE_SAVE_PING
            )
        ) {
            return
        }

        ToolUtil.checkStoragePermission(
            this@MainActivity,
        ) {
            val save = DialogSave(this@MainActivity)
            save.show()

            Thread {
                var targetWidth = (DataConfig.pingIndex + 1) * singleWidth
                var targetHeight = ceil(
                    (pingBitmapList.size.toFloat() / (DataConfig.pingIndex + 1).toFloat())
                ).toInt() * singleHeight
                // The title band is 200 px, four times 50, matching the fourfold text size below.
                var pingTitleHeight = if (DataConfig.isShowPingTitle) {
                    50 * 4
                } else {
                    0
                }

                val resultBitmap = Bitmap.createBitmap(
                    targetWidth,
                    targetHeight + pingTitleHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(resultBitmap)

                val whitePaint = Paint()
                whitePaint.color = 0xFFFFFFFF.toInt()
                canvas.drawRect(
                    0f,
                    0f,
                    resultBitmap.width.toFloat(),
                    resultBitmap.height.toFloat(),
                    whitePaint
                )

                if (DataConfig.isShowPingTitle) {
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint.color = resources.getColor(R.color.three)
                    paint.textSize = 30f * 4
                    paint.setShadowLayer(5f, 0f, 0f, 0xFF000000.toInt())

                    val text = "工作汇报"
                    val textBounds = Rect()
                    paint.getTextBounds(text, 0, text.length, textBounds)

                    // The title is centered horizontally. Its baseline sits half the text height
                    // plus 60 px from the top, inside the 200-px band.
                    val x = (targetWidth / 2) - (textBounds.width() / 2)
                    val y = (textBounds.height() / 2) + 60

                    canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
                }

                // Tile i goes to column i % cols and row i / cols, below the title band. Example:
                // with two columns, tile 2 is drawn at x 0, y singleHeight + 200.
                for ((index, bitmap) in pingBitmapList.withIndex()) {
                    canvas.drawBitmap(
                        bitmap,
                        ((index % (DataConfig.pingIndex + 1)) * singleWidth).toFloat(),
                        ((index / (DataConfig.pingIndex + 1)) * singleHeight.toFloat() + pingTitleHeight),
                        null
                    )
                }

                ToolUtil.saveImageToGallery(this@MainActivity, resultBitmap)


                // 回到主线程来更新adapter
                runOnUiThread() {
                    enterModeView("normal")
                    pingBitmapList.clear()
                    pingAdapter.cameraNum = 0
                    pingAdapter.notifyDataSetChanged()

                    save.close()
                    showSaveSus()
                }
            }.start()
        }
    }

    /**
     * Ignored in ping mode. The current ratio gets the highlighted icon and blue text, and the
     * others get plain icons and the default color.
     */
    fun openSize() {
        if (isPingMode) {
            return
        }
        binding.layerSize.visibility = View.VISIBLE
        when (DataConfig.screenSizeIndex) {
            0 -> {
                ToolUtil.setDrawableTop(this, R.drawable.home_ratio_3_4h, binding.btnSize34)
                ToolUtil.setDrawableTop(this, R.drawable.home_ratio_9_16, binding.btnSize916)
                ToolUtil.setDrawableTop(this, R.drawable.home_ratio_1_1, binding.btnSize11)
                binding.btnSize34.setTextColor(ContextCompat.getColor(this, R.color.blue))
                binding.btnSize916.setTextColor(ContextCompat.getColor(this, R.color.five))
                binding.btnSize11.setTextColor(ContextCompat.getColor(this, R.color.five))
            }

            1 -> {
                ToolUtil.setDrawableTop(this, R.drawable.home_ratio_3_4, binding.btnSize34)
                ToolUtil.setDrawableTop(this, R.drawable.home_ratio_9_16h, binding.btnSize916)
                ToolUtil.setDrawableTop(this, R.drawable.home_ratio_1_1, binding.btnSize11)
                binding.btnSize34.setTextColor(ContextCompat.getColor(this, R.color.five))
                binding.btnSize916.setTextColor(ContextCompat.getColor(this, R.color.blue))
                binding.btnSize11.setTextColor(ContextCompat.getColor(this, R.color.five))
            }

            2 -> {
                ToolUtil.setDrawableTop(this, R.drawable.home_ratio_3_4, binding.btnSize34)
                ToolUtil.setDrawableTop(this, R.drawable.home_ratio_9_16, binding.btnSize916)
                ToolUtil.setDrawableTop(this, R.drawable.home_ratio_1_1h, binding.btnSize11)
                binding.btnSize34.setTextColor(ContextCompat.getColor(this, R.color.five))
                binding.btnSize916.setTextColor(ContextCompat.getColor(this, R.color.five))
                binding.btnSize11.setTextColor(ContextCompat.getColor(this, R.color.blue))
            }
        }
    }

    /**
     * Holds the finished ping tiles in capture order. It is cleared when entering the ping tab,
     * after the grid is saved, and when exit is confirmed.
     */
    lateinit var pingBitmapList: ArrayList<Bitmap>

    /**
     * Example of the width cap: a 4000×3000 photo becomes 3000×2250, since 3000 × 3000 / 4000 =
     * 2250. Outside ping mode with auto-save off, the raw photo waits in mergeBitmap for review,
     * and the watermark is merged only when the camera button is pressed again. Otherwise it is
     * merged at once. The white view flashes for 60 ms.
     */
    fun takePicture() {
        cameraXHelper.takePhoto(
            this@MainActivity,
            binding.previewView,
        ) { bitmap ->
            var bitmap = bitmap

            // 宽度超过3000时等比缩小，控制内存
            if (bitmap.width > 3000) {
                bitmap = ToolUtil.scaleBitmap(
                    bitmap, 3000, (bitmap.height * 3000 / bitmap.width)
                )
            }
            if (!isPingMode && !DataConfig.isAutoSave) {
                enterModeView("down")
                binding.previewImage2.visibility = View.VISIBLE
                mergeBitmap = bitmap
                binding.previewImage2.setImageBitmap(mergeBitmap)
            } else {
                mergeBitmapWaterAndCamera(bitmap)
            }

            binding.viewWhite.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.viewWhite.visibility = View.GONE
            }, 60)
        }
    }

    /**
     * singleWidth and singleHeight give the ping tile size and are reset on each ping capture.
     * mergeBitmap holds the pending shot, raw or merged, and null means nothing is pending.
     */
    var singleWidth = 0
    var singleHeight = 0
    var mergeBitmap: Bitmap? = null
    /**
     * The watermark is taken from the fullscreen layer when that layer is visible, and otherwise
     * from the container. It is then scaled to the photo's width. Example: a 1080×1440 snapshot on
     * a 3000×4000 photo becomes 3000×4000. The filter, map and ping tiling are then applied to the
     * result in that order.
     */
    fun mergeBitmapWaterAndCamera(bitmap: Bitmap) {
        var waterView: View = binding.layerWatermarkContainer
        if (binding.layerWatermarkFull.visibility == View.VISIBLE) {
            waterView = binding.layerWatermarkFull
        }
        waterView.isDrawingCacheEnabled = true //开启
        // Copied so the snapshot stays valid after the drawing cache is turned off below. Only the
        // preview's area is kept (the container also covers the top bar), so the watermark sits
        // on the photo where the preview shows it.
        val previewTop = binding.previewView.top - waterView.top
        val mbWaterTemp: Bitmap = Bitmap.createBitmap(
            waterView.drawingCache, 0, previewTop, binding.previewView.width,
            minOf(binding.previewView.height, waterView.height - previewTop)
        )

        // 水印按照片宽度等比缩放后叠加
        mergeBitmap = ToolUtil
            .mergeBitmaps(
                bitmap,
                ToolUtil.scaleBitmap(
                    mbWaterTemp,
                    bitmap.width,
                    bitmap.width * mbWaterTemp.getHeight() / mbWaterTemp.getWidth()
                )
            )
        waterView.isDrawingCacheEnabled = false //关闭

        /********过滤器***********/
        if (DataConfig.filterIndex != 0) {
            val resultBitmap = Bitmap.createBitmap(
                mergeBitmap!!.width,
                mergeBitmap!!.height,
                Bitmap.Config.ARGB_8888
            )
            val secondBitmap: Bitmap =
                BitmapFactory.decodeResource(resources, DataConfig.filterEffectArr[DataConfig.filterIndex])
            val filterBitmap = ToolUtil.scaleBitmap(
                secondBitmap,
                bitmap.width,
                bitmap.height
            )
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(mergeBitmap!!, 0f, 0f, null)
            canvas.drawBitmap(filterBitmap, 0f, 0f, null)
            mergeBitmap = resultBitmap
        }

        //叠加地图
        if (binding.map.visibility == View.VISIBLE) {
            // The map is scaled by photo width over snapshot width, so it keeps its on-screen
            // proportion. Width is used for both sides, which makes it square. Example: 300 px ×
            // 3000 / 1080 ≈ 833 px. It is placed 20 px from the right and top edges.
            binding.map.isDrawingCacheEnabled = true //开启

            val mapBitmap: Bitmap = Bitmap.createBitmap(binding.map.drawingCache)
            // 地图按水印缩放比例缩放
            val scaleBitmap = ToolUtil.scaleBitmap(
                mapBitmap,
                mapBitmap.getWidth() * bitmap.width / mbWaterTemp.getWidth(),
                mapBitmap.getWidth() * bitmap.width / mbWaterTemp.getWidth()
            )

            val resultBitmap = Bitmap.createBitmap(
                mergeBitmap!!.width,
                mergeBitmap!!.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(mergeBitmap!!, 0f, 0f, null)
            canvas.drawBitmap(
                scaleBitmap,
                mergeBitmap!!.width.toFloat() - scaleBitmap.width.toFloat() - 20,
                20f,
                null
            )
            mergeBitmap = resultBitmap

            binding.map.isDrawingCacheEnabled = false //关闭
        }


        // Each tile is 1500 px wide, with its height in proportion. The shot is shrunk by 30 px in
        // each dimension and drawn at 15,15 on white, which leaves a 15-px border. Example: a
        // 3000×4000 shot gives a 1500×2000 tile holding a 1470×1970 image. When the count reaches
        // pingNum, createPingImage runs on its own.
        if (isPingMode) {
            singleWidth = 1500
            singleHeight = 1500 * mergeBitmap!!.getHeight() / mergeBitmap!!.getWidth()

            mergeBitmap = ToolUtil.scaleBitmap(
                mergeBitmap!!,
                singleWidth - 30,
                singleHeight - 30,
            )


            val resultBitmap = Bitmap.createBitmap(
                singleWidth,
                singleHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(resultBitmap)
            val whitePaint = Paint()
            whitePaint.color = 0xFFFFFFFF.toInt()
            canvas.drawRect(
                0f,
                0f,
                resultBitmap.width.toFloat(),
                resultBitmap.height.toFloat(),
                whitePaint
            )
            canvas.drawBitmap(
                mergeBitmap!!, 15f, 15f, whitePaint
            )
            mergeBitmap = resultBitmap

            enterModeView("ping")
            pingBitmapList.add(mergeBitmap!!)
            pingAdapter.cameraNum = pingBitmapList.size
            binding.textNum.text = "已拍摄:" + pingBitmapList.size + "张"
            pingAdapter.notifyDataSetChanged()
            if (pingBitmapList.size >= DataConfig.pingNum) {
                this.createPingImage()
            }
        } else {
            enterModeView("down")
            binding.previewImage.visibility = View.VISIBLE
            binding.previewImage.setImageBitmap(mergeBitmap)
        }

        // Auto-save applies only outside ping mode. There, tiles are saved together by
        // createPingImage.
        if (DataConfig.isAutoSave && !isPingMode && mergeBitmap != null) {
            savePicture()
        }
    }
    fun showSaveSus() {
        val tipFragment = TipFragment()
        tipFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme)
        tipFragment.show(supportFragmentManager, "TipFragment")
    }

    /**
     * The gallery write runs on a worker thread with the shot taken from mergeBitmap, which is
     * cleared at once.
     * The UI resets immediately, and the progress dialog closes when the write finishes.
     */
    fun savePicture() {
        if (AppConfig.judgeShowRecharge(
                this@MainActivity,
                AppConfig.TYPE_SAVE_PHOTO
            )
        ) {
            return
        }

        ToolUtil.checkStoragePermission(
            this@MainActivity,
        ) {
            val save = DialogSave(this@MainActivity)
            save.show()
            val bitmapToSave = mergeBitmap
            mergeBitmap = null
            Thread {
                if (bitmapToSave != null) {
                    ToolUtil.saveImageToGallery(this@MainActivity, bitmapToSave)
                }
                runOnUiThread {
                    save.close()
                    showSaveSus()
                }
            }.start()


            binding.previewImage.visibility = View.GONE
            binding.previewImage2.visibility = View.GONE
            enterModeView("normal")
        }
    }

    /**
     * While the list is shown, the watermark's bottom is kept above screenHeight − 0.93 ×
     * screenWidth. Example: on a 1080×2340 screen the limit is 1335.6, so a 300-px watermark at y
     * 1200 moves up to 1035.6. When the list hides, the normal position is recomputed.
     */
    fun onWaterListFragmentShow(isShow: Boolean) {
        var screenWidth = DisplayUtil.getScreenWidth(this).toFloat()
        var screenHeight = DisplayUtil.getScreenHeight(this).toFloat()
        val maxPosY = screenWidth * 0.93
        if (isShow) {
            if (binding.layerWatermark.visibility == View.VISIBLE) {
                // 水印底部不能高于这个位置
                if (screenHeight - maxPosY < binding.layerWatermark.y + binding.layerWatermark.height) {
                    binding.layerWatermark.y =
                        (screenHeight - maxPosY - binding.layerWatermark.height).toFloat()
                }
            }
        } else {
            calculateWaterPosNormal()
        }
    }

    /**
     * Only the non-fullscreen layer is positioned. Example, 1080×2340 with a 300-px watermark: at
     * 3:4 the target is 1440 + 216 − 300 = 1356, under the cap of 2340 − 327.3 − 300 ≈ 1712.7. At
     * 9:16 the target is 1920 + 216 − 300 = 1836, so it is clamped to 1712.7.
     */
    fun calculateWaterPosNormal() {
        if (binding.layerWatermark.visibility == View.VISIBLE) {
            var screenWidth = DisplayUtil.getScreenWidth(this).toFloat()
            var screenHeight = DisplayUtil.getScreenHeight(this).toFloat()
            var surfaceHeight = 0f
            if (DataConfig.screenSizeIndex == 0) {
                surfaceHeight = screenWidth * 4 / 3
            } else if (DataConfig.screenSizeIndex == 1) {
                surfaceHeight = screenWidth * 16 / 9
            } else if (DataConfig.screenSizeIndex == 2) {
                surfaceHeight = screenWidth
            }

            // 水印底部默认位于预览高度下方五分之一屏宽处，且不低于底部按钮区域
            binding.layerWatermark.y =
                (surfaceHeight + screenWidth / 5f - binding.layerWatermark.height.toFloat())
            if (binding.layerWatermark.y > screenHeight - screenWidth / 3.3 - binding.layerWatermark.height) {
                binding.layerWatermark.y =
                    (screenHeight - screenWidth / 3.3 - binding.layerWatermark.height).toFloat()
            }
        }
    }

    /**
     * This shows the digit for delayTime, calls itself again after 1 s while the value is above 0,
     * and decrements it after each step. Example: from 3 it shows 3, 2 and 1. On the next call the
     * value is 0, so it hides the digit and takes the photo 3 s after the tap, leaving delayTime
     * at −1.
     */
    fun coolDown() {
        when (delayTime) {
            1 -> {
                binding.textCd.setImageResource(R.drawable.num1)
            }

            2 -> {
                binding.textCd.setImageResource(R.drawable.num2)
            }

            3 -> {
                binding.textCd.setImageResource(R.drawable.num3)
            }

            4 -> {
                binding.textCd.setImageResource(R.drawable.num4)
            }

            5 -> {
                binding.textCd.setImageResource(R.drawable.num5)
            }

            6 -> {
                binding.textCd.setImageResource(R.drawable.num6)
            }
        }
        if (delayTime > 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                this@MainActivity.coolDown()
            }, 1000)
        } else {
            binding.textCd.visibility = View.GONE
            takePicture()
        }
        delayTime--
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped for every button handled here.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnSet -> {
                finish()
            }
            R.id.btnMore -> {
                CameraSetActivity.actionStart(this) {
                    onBackToMainActivity()
                }
            }

            R.id.btnSize -> {
                openSize()
            }

            R.id.layerSize -> {
                binding.layerSize.visibility = View.GONE
            }

            R.id.btnSize34 -> {
                changeSize(0)
            }

            R.id.btnSize916 -> {
                changeSize(1)
            }

            R.id.btnSize11 -> {
                changeSize(2)
            }

            R.id.btnChange -> {
                cameraXHelper.changeCamera()
            }

            R.id.btnRequestCamera -> {
                openCamera()
            }

            R.id.btnPhoto -> {
                ToolUtil.checkStoragePermission(
                    this, {
                        PhotoAlbumActivity.startAct(this, false, 1001)
                    })

            }

            R.id.btnTabVideo -> {
                cameraXHelper.tabTo(CameraXCaptureHelper.TYPE_VIDEO)
            }

            R.id.btnTabCamera -> {
                tabTo(0)
            }

            R.id.btnTabPing -> {
                tabTo(1)
            }

            R.id.btnPing -> {
                // The callback builds a new grid manager so a changed pingIndex takes effect. It
                // also refreshes the slot count and shows or hides the title bar to match the
                // settings.
                PingFragment {
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(this, DataConfig.pingIndex + 1)
                    pingAdapter.size = DataConfig.pingNum
                    pingAdapter.notifyDataSetChanged()
                    if (!DataConfig.isShowPingTitle) {
                        binding.layerPingTop.visibility = View.GONE
                    } else {
                        binding.layerPingTop.visibility = View.VISIBLE
                    }
                }.show(supportFragmentManager, "PingFragment")
            }

            R.id.btnExitPing,
            R.id.btnPingCha -> {
                // On confirmation, all tiles are discarded before returning to the normal camera
                // tab.
                ConfirmDialog(
                    this,
                    "退出边拍边拼模式",
                    "退出后将不会保存当前边拍边拼内容",
                    null,
                    null,
                    false,
                    {
                        pingBitmapList.clear()
                        pingAdapter.cameraNum = 0
                        pingAdapter.notifyDataSetChanged()
                        tabTo(0)
                    },
                    null
                ).show()
            }

            R.id.btnPingGou -> {
                createPingImage()
            }

            R.id.btnBack -> {
                // The "撤销" label exists only in ping mode. There, undo removes the last tile after
                // confirmation and returns to the normal view when none remain. An already empty
                // list does nothing. Any other label means review mode, which discards the pending
                // shot.
                if (binding.btnBack.text == "撤销") {
                    ConfirmDialog(
                        this,
                        null,
                        "确认撤销上一张照片(撤销后不可恢复)",
                        null,
                        null,
                        false,
                        {
                            if (pingBitmapList.isEmpty()) {
                                return@ConfirmDialog
                            }

                            pingBitmapList.removeAt(pingBitmapList.size - 1)

                            if (pingBitmapList.isEmpty()) {
                                enterModeView("normal")
                            }

                            pingAdapter.cameraNum = pingBitmapList.size
                            binding.textNum.text = "已拍摄:" + pingBitmapList.size + "张"
                            pingAdapter.notifyDataSetChanged()
                        },
                        null
                    ).show()
                } else {
                    enterModeView("normal")
                    mergeBitmap = null
                    binding.previewImage.visibility = View.GONE
                    binding.previewImage2.visibility = View.GONE
                }
            }

            R.id.btnCamera -> {
                // 引导
                if (!DataConfig.isGuide) {
                    DataConfig.isGuide = true
                    binding.textGuide.visibility = View.GONE
                    binding.hand.visibility = View.GONE
                }
                if (vibrator.hasVibrator()) {
                    // 震动30毫秒
                    vibrator.vibrate(30)
                }

                // Outside ping mode, a pending mergeBitmap is a photo under review. Pressing the
                // camera merges the current watermark onto it and saves, so edits made during
                // review apply to it.
                if (!isPingMode && mergeBitmap != null) {
                    mergeBitmapWaterAndCamera(mergeBitmap!!)
                    savePicture()
                    return
                }


                if (DataConfig.delayIndex == 0) {
                    takePicture()
                } else {
                    // A countdown starts only when none is running, so repeat taps do not chain a
                    // second coolDown. delayIndex 1 gives 3 s and 2 gives 6 s.
                    if (delayTime <= 0) {
                        if (DataConfig.delayIndex == 1) {
                            delayTime = 3
                        } else if (DataConfig.delayIndex == 2) {
                            delayTime = 6
                        }
                        binding.textCd.visibility = View.VISIBLE
                        this.coolDown()
                    }
                }
            }

            R.id.btnPos -> {
                // If either location permission is missing, they are requested first. Otherwise
                // the place picker opens and updatePos runs after a choice is made.
                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED || checkSelfPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    this.requestPositionPermission()
                } else {

                    PoiFragment {
                        DataConfig.updatePos()
                    }.show(supportFragmentManager, "PoiFragment")
                }
            }

            R.id.btnWatermark -> {
                // The callback reapplies the chosen watermark. The first time after opening with a
                // fullscreen type, if the normal layer is now visible, it lifts the layer above
                // the list after 100 ms. The interstitial then follows the same rule as
                // onBackToMainActivity, using the fourth parameter set.
                WatermarkListFragment {
                    updateWatermark()
                    if (this.isFirstFullscreenWater) {
                        if (binding.layerWatermark.visibility == View.VISIBLE) {
                            isFirstFullscreenWater = false
                            Handler().postDelayed({
                                this@MainActivity.onWaterListFragmentShow(true)
                            }, 100)
                        }
                    }
                    if (!UserData.getInstance()
                            .isVip() && AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen4)
                        && AppConfig.closePayNum >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner4)
                    ) {
                        AdManager.getInstance().showInterstitialAD4(this@MainActivity)
                    }
                }.show(supportFragmentManager, "WatermarkListFragment")
            }

            R.id.layerWatermark -> {
                EditActivity.actionStart(this)
            }

            R.id.btnClosePermission -> {
                binding.layerPermission.visibility = View.GONE
            }

            R.id.btnRequest -> {
                requestPositionPermission()
            }

            R.id.btnAutoSave -> {
                DataConfig.isAutoSave = !DataConfig.isAutoSave
                updateAutoSave()
            }

            R.id.btnDelay -> {
                // Cycles 0 → 1 → 2 → 0.
                DataConfig.delayIndex++
                if (DataConfig.delayIndex > 2) {
                    DataConfig.delayIndex = 0
                }
                updateDelay()
            }

            R.id.btnFilter -> {
                // Each tap creates a new fragment and replaces the content of layerBtmFragment.
                // The fragment is stored so removeFilterFragment can remove it.
                filterFragment = FilterFragment()
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.popup_window_anim, 0)
                    .replace(
                        R.id.layerBtmFragment,
                        filterFragment
                    ).commitNow()
            }
        }
    }

    var oldY = 0f
    var initY1 = -1001f
    var initY2 = -1001f
    var initY3 = -1001f
    lateinit var vibrator: Vibrator
    /**
     * Shows the selected filter image over the preview, taken from the same array used when
     * merging the capture.
     */
    fun updateFilter() {
        binding.filter.setImageResource(DataConfig.filterEffectArr[DataConfig.filterIndex])
    }

    lateinit var cameraXHelper: CameraXCaptureHelper

    lateinit var filterFragment: FilterFragment
    /**
     * filterFragment is assigned only by the btnFilter tap. Calling this before that tap throws
     * the lateinit access error.
     */
    fun removeFilterFragment() {
        supportFragmentManager.beginTransaction().remove(filterFragment).commitNow()
    }
}
