package com.dq.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.alipay.sdk.app.PayTask
import com.dq.login.LoginConfig
import com.dq.login.ui.LoginFragment
import com.dq.vip.databinding.ActivityRechargeBinding
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.hx.ad.AdManager
import com.hx.ad.UMManager
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.SPUtil
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.gold.api.RechargeResultResp
import com.hx.currency.data.gold.api.TokenResp
import com.hx.currency.data.gold.model.Recharge
import com.hx.currency.utils.HXUtils
import com.qq.e.o.HXADConfig
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.math.min

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener itself, so a single onClick dispatches on view id for every
 * control registered in initListener.
 */
class RechargeActivity : BaseBindingActivity<ActivityRechargeBinding>(ActivityRechargeBinding::inflate), View.OnClickListener {
    /**
     * Pay type codes that curPayType is compared against; only the Huawei value is forced, in
     * initData, and the other two are set from the two selector buttons.
     */
    private var PAY_TYPE_ALIPAY = 0
    private val PAY_TYPE_WX = 1
    val PAY_TYPE_HUAWEI = 2
    /**
     * Selects which UserData offer list updateItems copies and which branch realPay takes; it
     * starts as Alipay unless AppConfig.isHuaweiPay overrides it.
     */
    var curPayType = PAY_TYPE_ALIPAY
    private lateinit var back: ImageView
    private lateinit var h5Pay: WebView
    private lateinit var btn_recharge: AppCompatTextView
    /**
     * Countdown timer for the first-offer banner; it is separate from timer, which polls the
     * payment result.
     */
    private var cdTimer: Timer? = null
    private lateinit var check_alipay: ImageView
    private lateinit var check_wx: ImageView
    var curBannerIndex = 0
    /**
     * Index of the selected card, from 0 to 2, into curRechargeList; realPay and paySusCallback
     * read it.
     */
    private var curPayIndex = 0
    /**
     * Epoch milliseconds at which the first-offer countdown ends; 0 means no deadline is stored
     * yet.
     */
    private var finishTime: Long = 0
    private lateinit var img_agree: ImageView
    private lateinit var img_new: View
    private var isAgree = false
    /**
     * Together with rechargeResultRespBack, lets a result that was seen while in the background be
     * delivered once the screen is foreground again; see queryPayResult.
     */
    var isBackgroundSus = false
    /**
     * Set once the user confirms an H5 payment in the dialog, so later resumes stop showing the
     * confirm dialog.
     */
    private var isWxPaySus = false
    private lateinit var item1: ConstraintLayout
    private lateinit var item2: ConstraintLayout
    private lateinit var item3: ConstraintLayout
    lateinit var layout_paying: ConstraintLayout
    private lateinit var layout_time: LinearLayoutCompat
    var payingRmb = 0.0
    /**
     * queryInterval and timeIndex pace the polling in queryPayResult: timeIndex counts one-second
     * ticks and a query fires when it passes queryInterval.
     */
    private var queryInterval = 0
    var rechargeResultRespBack: RechargeResultResp? = null
    /**
     * Layout variant flag; while it is 0, updateItems sets card aspect ratios and bold fonts.
     */
    private var style = 0
    private lateinit var text_time: AppCompatTextView
    private lateinit var text_unsubscribe: TextView
    private lateinit var text_user: TextView
    private var timeIndex = 0
    var timer: Timer? = null
    private var wxConfirmDialog: WxConfirmDialog? = null
    /**
     * Updated by onResume and onPause; the timer threads read it to skip UI work and to choose
     * between a direct query and a UI-thread query.
     */
    private var isForeground = true
    /**
     * Recharge id and order id of the last H5 payment, kept so the confirm dialog's retry can call
     * h5pay again with the same order.
     */
    private var rechargeId = -1
    private var orderId = ""
    /**
     * Call order matters: initViews assigns the lateinit views everything else uses, and
     * initTimeCD must run before updateItems because updateBtnRechargeText reads layout_time.
     */
    override fun initData() {
        // Makes the status bar transparent and lets the layout draw behind it, so the top banner
        // reaches the screen edge.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val layout = findViewById<ConstraintLayout>(R.id.layout_pay_type)
        // In Huawei mode the pay type selector is hidden and the type is fixed before updateItems
        // chooses which offer list to show.
        if (AppConfig.isHuaweiPay) {
            curPayType = PAY_TYPE_HUAWEI
            layout.visibility = View.GONE
        }
        initViews()
        initDataView()
        initListener()
        initHuaWei()
        initTimeCD()
        updateItems()
    }

    private fun initViews() {
        back = findViewById(R.id.back)
        h5Pay = findViewById(R.id.web_view)
        btn_recharge = findViewById(R.id.btn_recharge)
        // Pulses the pay button between 100% and 110% around its centre, reversing every 220 ms
        // without end; initTimeCD stops it when the countdown pulses instead.
        val animation: Animation = ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 220
        animation.repeatCount = Animation.INFINITE
        animation.fillAfter = true
        animation.repeatMode = Animation.REVERSE
        btn_recharge.startAnimation(animation)
        layout_paying = findViewById(R.id.layout_paying)
        item1 = findViewById(R.id.item1)
        item2 = findViewById(R.id.item2)
        item3 = findViewById(R.id.item3)
        // The first card starts selected, matching curPayIndex 0.
        item1.isSelected = true
        img_agree = findViewById(R.id.img_agree)
        val list = arrayOf(R.drawable.recharge_top1, R.drawable.recharge_top2, R.drawable.recharge_top3,
                R.drawable.recharge_top4, R.drawable.recharge_top5)
        // Binding the banner to this lifecycle lets it start and stop with the activity.
        binding.banner.addBannerLifecycleObserver(this).setAdapter(BannerImageAdapter(list))
        img_new = findViewById(R.id.img_new)
        text_user = findViewById(R.id.text_user)
        text_unsubscribe = findViewById(R.id.text_unsubscribe)
        text_unsubscribe.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        text_unsubscribe.visibility = View.GONE
        check_alipay = findViewById(R.id.img_select_alipay)
        check_wx = findViewById(R.id.img_select_wx)
        val isGuiYin = AppConfig.isGuiYin
    }

    /**
     * Returns true when the text of a Double has a real fraction; for example "19.9" gives true
     * while "30.0" gives false, so callers show 30 as an integer.
     */
    fun hasDecimalPoint(number: String): Boolean {
        return !(number.endsWith(".0") || number.endsWith(".00"))
    }

    /**
     * Rebuilds the three offer cards from the list for the current pay type, fills
     * curRechargeList, and resets the selection to the first card.
     */
    private fun updateItems() {
        curRechargeList.clear()
        if (curPayType == PAY_TYPE_ALIPAY) {
            curRechargeList.addAll(UserData.aliRechargeList)
            // When the first-purchase offer applies and there are more than three entries, entry 1
            // is dropped so the offer at 0 stays first; otherwise entry 0 is dropped. For example,
            // entries A,B,C,D become A,C,D with the offer and B,C,D without it.
            if (isHaveFirstPrefer) {
                if (curRechargeList.size > 3) {
                    curRechargeList.removeAt(1)
                }
                img_new.visibility = View.VISIBLE
            } else {
                img_new.visibility = View.GONE
                if (curRechargeList.size > 3) {
                    curRechargeList.removeAt(0)
                }
            }
        } else if (curPayType == PAY_TYPE_HUAWEI) {
            curRechargeList.addAll(UserData.hwRechargeList)
            if (isHaveFirstPrefer) {
                if (curRechargeList.size > 3) {
                    curRechargeList.removeAt(1)
                }
                img_new.visibility = View.VISIBLE
            } else {
                img_new.visibility = View.GONE
                if (curRechargeList.size > 3) {
                    curRechargeList.removeAt(0)
                }
            }
        } else if (curPayType == PAY_TYPE_WX) {
            curRechargeList.addAll(UserData.wxRechargeList)
            img_new.visibility = View.GONE
        }
        // Parallel lists: index i of each one belongs to card i, so they must keep the item1,
        // item2, item3 order.
        val itemList: MutableList<ConstraintLayout> = ArrayList()
        itemList.add(item1)
        itemList.add(item2)
        itemList.add(item3)
        item1.visibility = View.GONE
        item2.visibility = View.GONE
        item3.visibility = View.GONE
        val tt: MutableList<TextView> = ArrayList()
        tt.add(findViewById(R.id.text_item_name1))
        tt.add(findViewById(R.id.text_item_name2))
        tt.add(findViewById(R.id.text_item_name3))
        val rmbList: MutableList<TextView> = ArrayList()
        rmbList.add(findViewById(R.id.text_rmb1))
        rmbList.add(findViewById(R.id.text_rmb2))
        rmbList.add(findViewById(R.id.text_rmb3))
        val descList: MutableList<TextView> = ArrayList()
        descList.add(findViewById(R.id.text_desc1))
        descList.add(findViewById(R.id.text_desc2))
        descList.add(findViewById(R.id.text_desc3))
        val preList: MutableList<TextView> = ArrayList()
        preList.add(findViewById(R.id.text_rmb_pre1))
        preList.add(findViewById(R.id.text_rmb_pre2))
        preList.add(findViewById(R.id.text_rmb_pre3))
        val oldRmbList: MutableList<TextView> = ArrayList()
        oldRmbList.add(findViewById(R.id.text_old_rmb1))
        oldRmbList.add(findViewById(R.id.text_old_rmb2))
        oldRmbList.add(findViewById(R.id.text_old_rmb3))
        val lineList: MutableList<View> = ArrayList()
        lineList.add(findViewById<View>(R.id.text_old_line1))
        lineList.add(findViewById<View>(R.id.text_old_line2))
        lineList.add(findViewById<View>(R.id.text_old_line3))
        val itemIds = intArrayOf(R.id.layout_item1, R.id.layout_item2, R.id.layout_item3)
        // With an empty list every card stays hidden and the button text is left as it was;
        // otherwise cards 0 to min(size-1, 2) are filled, so 2 entries fill cards 0 and 1.
        if (curRechargeList.size > 0) {
            val max = min(curRechargeList.size - 1, 2)
            for (i in 0..max) {
                val recharge = curRechargeList[i]
                itemList[i].visibility = View.VISIBLE
                tt[i].text = recharge.tt
                // Clones the card's constraints, sets the inner layout's width-to-height ratio to
                // 0.755 and applies them back.
                if (style == 0) {
                    val set = ConstraintSet()
                    set.clone(itemList[i])
                    set.setDimensionRatio(itemIds[i], "0.755")
                    set.applyTo(itemList[i])
                }
                // A price under half a cent counts as free: there is no currency sign, the card
                // shows soe or a fixed fallback label, and the old price and its strike line are
                // hidden.
                if (recharge.cm < 0.005) {
                    preList[i].text = ""
                    if (recharge.soe != null && recharge.soe != "") {
                        rmbList[i].text = recharge.soe
                    } else {
                        rmbList[i].text = "试用"
                    }
                    if (recharge.sto != null && recharge.sto != "") {
                        descList[i].text = recharge.sto
                    } else {
                        descList[i].text = "限时优惠"
                    }
                    oldRmbList[i].visibility = View.GONE
                    lineList[i].visibility = View.GONE
                    if (style == 0) {
                        rmbList[i].typeface = Typeface.DEFAULT_BOLD
                    }
                } else {
                    preList[i].text = "￥"
                    // Shows 19.9 as 19.9 but 30.0 as 30.
                    if (hasDecimalPoint(recharge.cm.toString())) {
                        rmbList[i].text = "" + recharge.cm
                    } else {
                        rmbList[i].text = "" + recharge.cm.toInt()
                    }
                    rmbList[i].typeface = Typeface.DEFAULT_BOLD
                    oldRmbList[i].text = "" + recharge.om
                    // Daily price used for the fallback description; for example cm 30.0 over 30
                    // days gives "1.00".
                    val everyDay = recharge.cm / recharge.days
                    if (recharge.sto != null && recharge.sto != "") {
                        descList[i].text = recharge.sto
                    } else {
                        descList[i].text = "低至" + String.format("%.2f", everyDay) + "元/天"
                    }
                }
            }
            // Selection always returns to the first card after a rebuild, so a card index left
            // from the previous pay type cannot point past the new list.
            item1.isSelected = true
            item2.isSelected = false
            item3.isSelected = false
            curPayIndex = 0
            updateBtnRechargeText(0)
        }
        // The spacer views are shown only when there are fewer than three offers.
        if (curRechargeList.size < 3) {
            findViewById<View>(R.id.view_p1).visibility = View.VISIBLE
            findViewById<View>(R.id.view_p2).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.view_p1).visibility = View.GONE
            findViewById<View>(R.id.view_p2).visibility = View.GONE
        }
    }

    /**
     * Shows the countdown only while the first-purchase offer applies. The deadline is stored in
     * SPUtil, so it keeps running across launches.
     */
    private fun initTimeCD() {
        layout_time = findViewById(R.id.layout_time)
        text_time = findViewById(R.id.text_time)
        if (isHaveFirstPrefer) {
            finishTime = SPUtil.getLong("finishTime")
            // If a stored deadline has already passed, the banner is hidden for good; a missing
            // deadline is set ten hours ahead and saved.
            if (finishTime != 0L && finishTime < System.currentTimeMillis()) {
                layout_time.visibility = View.GONE
            } else {
                if (finishTime == 0L) {
                    finishTime = System.currentTimeMillis() + 10 * 3600 * 1000
                    SPUtil.setLong("finishTime", finishTime)
                }
                cdTimer = Timer()
                // Ticks every second after a 100 ms delay on a timer thread and posts each update
                // to the UI thread; ticks are skipped while the screen is in the background.
                cdTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread(Runnable {
                            if (!isForeground) {
                                return@Runnable
                            }
                            // Seconds left, shown as hours, minutes and seconds; for example 3725
                            // gives 01:02:05. When time runs out the timer cancels itself and the
                            // banner hides.
                            val rest = (finishTime - System.currentTimeMillis()) / 1000
                            if (rest <= 0) {
                                cdTimer!!.cancel()
                                cdTimer = null
                                layout_time.visibility = View.GONE
                            } else {
                                val time = String.format("%02d:%02d:%02d",
                                        rest / 60 / 60,
                                        rest % (60 * 60) / 60,
                                        rest % 60)
                                text_time.text = time
                            }
                        })
                    }
                }, 100, 1000)
            }
        } else {
            layout_time.visibility = View.GONE
        }
        // If the countdown is showing, it takes over the pulse animation at a slower 500 ms, and
        // the button's pulse is cleared.
        if (layout_time.visibility == View.VISIBLE) {
            val animation: Animation = ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 500
            animation.repeatCount = Animation.INFINITE
            animation.fillAfter = true
            animation.repeatMode = Animation.REVERSE
            layout_time.startAnimation(animation)
            btn_recharge.clearAnimation()
        }
    }

    /**
     * Sets the pay button label and the renewal agreement text for card index, and shows the
     * countdown only for the first Alipay card. Returns early on an empty list.
     */
    private fun updateBtnRechargeText(index: Int) {
        if (curRechargeList.size == 0) return
        // The time unit comes from the first entry's ru for every card: 4 gives seconds, 3
        // minutes, 2 hours, and anything else days.
        val ru = curRechargeList.get(0).getRu()
        var unit = "天"
        when (ru) {
            4 -> unit = "秒"
            3 -> unit = "分钟"
            2 -> unit = "小时"
        }
        val recharge = curRechargeList[index]
        val rt = recharge.rt
        var cur: String
        // A price between 0.005 and 0.015 gets a one-cent label; other prices use the same
        // integer-or-fraction rule as the cards.
        cur = if (recharge.cm > 0.005 && recharge.cm < 0.015) {
            "1分钱"
        } else if (hasDecimalPoint(recharge.cm.toString())) {
            recharge.cm.toString() + "元"
        } else {
            recharge.cm.toInt().toString() + "元"
        }
        val ste = recharge.getSte()
        // A non-empty ste label from the offer wins over all generated labels.
        if (ste != null && recharge.getSte() != "") {
            btn_recharge.text = recharge.getSte()
        } else if (rt == 2) {
            if (!isHaveFirstPrefer) {
                btn_recharge.text = cur + "立即开通"
            } else {
                btn_recharge.text = cur + "开通" + recharge.days + unit + "超级会员"
            }
        } else if (rt == 3) {
            if (curPayType == PAY_TYPE_ALIPAY) {
                btn_recharge.text = "" + recharge.days + unit + "试用"
            } else if (curPayType == PAY_TYPE_WX) {
                btn_recharge.text = cur + "立即开通"
            }
        } else {
            btn_recharge.text = cur + "立即开通"
        }
        // A pd of 0 gives fixed renewal wording; any other pd shows pm per the period unit from
        // getDays.
        if (recharge.getPd() == 0) {
            val text = "开通会员代表接受<font color='#F28ED6'>《自动续费协议》</font>,到期后以38元/月自动续费,可在APP内随时取消订阅"
            text_user.setText(Html.fromHtml(text))
        } else {
            val tmpDay = getDays(recharge)
            val text = "开通会员代表接受<font color='#F28ED6'>《自动续费协议》</font>,到期后以" +
                    recharge.getPm() + "元/" + tmpDay + "自动续费,可在APP内随时取消订阅"
            text_user.setText(Html.fromHtml(text))
        }
        // Alpha hides layout_time without changing its visibility, so later calls still know
        // whether the countdown is running.
        if (curPayType == PAY_TYPE_ALIPAY && curPayIndex == 0 && index == 0) {
            if (layout_time.visibility == View.VISIBLE) {
                layout_time.alpha = 1f
            } else {
                layout_time.alpha = 0f
            }
        } else layout_time.alpha = 0f
    }

    /**
     * Sets up the WebView that hosts the H5 payment page; h5pay later calls JavaScript in this
     * page, so it must finish loading first.
     */
    private fun initDataView() {
        val webSettings = h5Pay.settings
        webSettings.builtInZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.javaScriptEnabled = true
        // Returns true for every request, so the WebView never navigates on its own: app schemes
        // are passed to an external intent, http(s) URLs are reloaded here with a Referer header,
        // and any other scheme is dropped.
        h5Pay.setWebViewClient(object : WebViewClient() {
 override fun shouldOverrideUrlLoading(
     view1: WebView,
     request: WebResourceRequest
 ): Boolean {
     // Handle different WebView URL scheme
     val url: String = request.url.toString()
     // NEW_TASK lets the external app start in its own task.
     val intent = Intent(Intent.ACTION_VIEW, request.url)
     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
     if (url.startsWith("weixin://")) {
         try {
             startActivity(intent)
         } catch (e: java.lang.Exception) {
             AlertDialog.Builder(this@RechargeActivity)
                     .setTitle("支付中心")
                     .setMessage("该手机没有安装微信客户端，请安装微信后重新完成支付，或换用支付宝进行支付")
                     .setPositiveButton("确定") { dialog, which -> dialog.dismiss() }.create()
                     .show()
         }
     } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
         try {
             startActivity(intent)
         } catch (e: java.lang.Exception) {
         }
     } else if (url.startsWith("http") ||
         url.startsWith("https")
     ) {
         // Reloads the page inside this WebView with a fixed Referer header.
         val extraHeaders: MutableMap<String, String> = HashMap()
         extraHeaders["Referer"] = "http://www.paycenter.example"
         view1.loadUrl(url, extraHeaders)
     }
     return true
 }
        })
        // Loads the payment page that h5pay's sendH5Sign call runs in.
        h5Pay.loadUrl("http://www.paycenter.example/h5pay/wxh5/h5pay.html")
    }

    private fun initListener() {
        item1.setOnClickListener(this)
        item2.setOnClickListener(this)
        item3.setOnClickListener(this)
        back.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        btn_recharge.setOnClickListener(this)
        img_agree.setOnClickListener(this)
        text_user.setOnClickListener(this)
        text_unsubscribe.setOnClickListener(this)
        findViewById<View>(R.id.btn_alipay).setOnClickListener(this)
        findViewById<View>(R.id.btn_wx).setOnClickListener(this)
    }

    /**
     * Starts an Alipay order: it shows the paying overlay, fetches a token, and then asks
     * HXCurrencySDK to create a recharge for the chosen offer. Any failure before recharge hides
     * the overlay again.
     */
    private fun alipayVip(curIndex: Int) {
        // Guards against an index past the list, for example a third card when only two offers
        // exist.
        if (curRechargeList.size <= curIndex) {
            Toast.makeText(this, "没有支付配置", Toast.LENGTH_SHORT).show()
            return
        }
        layout_paying.visibility = View.VISIBLE
        HXCurrencySDK.getInstance().getToken(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, result: String) {
                // The token callback can come back after the activity is closing; it stops here so
                // the overlay and SDK are not touched.
                if (isFinishing) {
                    return
                }
                val tokenResp = JsonUtil.parseObject(result, TokenResp::class.java)
                if (tokenResp.errorCode == 0) {
                    HXCurrencySDK.getInstance().recharge(curRechargeList[curIndex].rid,
                            tokenResp.tk, 1, AlipayVipSuccessCallback(this@RechargeActivity, curIndex))
                } else {
                    layout_paying.visibility = View.GONE
                }
            }

            override fun onFailed(code: Int, e: Throwable) {
                layout_paying.visibility = View.GONE
            }
        })
    }

    /**
     * Polls the server for the result of an order. Each call replaces any earlier polling timer,
     * so only one poll runs at a time.
     */
    fun queryPayResult(payType: Int, orderId: String) {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        // With the interval at 3 and the counter at 0, the first query fires on the fourth
        // one-second tick and again every four ticks after that.
        queryInterval = 3
        timeIndex = 0
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the timer thread. In the background the query is sent straight from
                // here with PayQueryCallback, unless a background success is already stored.
                timeIndex++
                if (timeIndex > queryInterval) {
                    timeIndex = 0
                    if (!isForeground) {
                        if (!isBackgroundSus) {
                            ILog.w("getRechargeResult 1 payType:" + payType + ", orderId:" + orderId)
                            HXCurrencySDK.getInstance().getRechargeResult("", payType, orderId, 1,
                                    PayQueryCallback(this@RechargeActivity))
                        }
                        return
                    }
                    // In the foreground, a success stored while in the background is delivered
                    // once and the polling stops; otherwise the query is sent with
                    // QueryPayResultCallback.
                    runOnUiThread(Runnable {
                        if (isBackgroundSus) {
                            isBackgroundSus = false
                            paySusCallback(rechargeResultRespBack!!)
                            if (timer != null) {
                                timer!!.cancel()
                                timer = null
                            }
                            return@Runnable
                        }
                        ILog.w("getRechargeResult 2 payType:" + payType + ", orderId:" + orderId)
                        HXCurrencySDK.getInstance().getRechargeResult("", payType, orderId, 1,
                                QueryPayResultCallback(this@RechargeActivity))
                    })
                }
            }
        }, 1000, 1000)
    }

    /**
     * Logs a trial or a full purchase event, then runs PaySuccessRunnable on the main thread after
     * 300 ms. The response must not be null, or the !! throws.
     */
    fun paySusCallback(rechargeResultResp: RechargeResultResp?) {
        // The trial event applies only when the first-purchase offer is active and the first card
        // was bought.
        if (isHaveFirstPrefer && curPayIndex == 0) {
            UMManager.onEvent("Recharge_Tryoutvip")
        } else {
            UMManager.onEvent("Recharge_Formalvip")
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(PaySuccessRunnable(rechargeResultResp!!, this), 300)
    }

    /**
     * Despite the parameter name, uri is used as a package name; getPackageInfo throws
     * NameNotFoundException when it is missing, and that maps to false.
     */
    fun isAppInstalled(uri: String): Boolean {
        val pm = packageManager
        var installed = false
        installed = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return installed
    }

    /**
     * PayTask.payV2 blocks until the Alipay UI returns, so it runs on a new thread rather than the
     * UI thread.
     */
    fun payAlipayV2(orderInfo: String?) {
        val activity = this
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            val payResult = PayResult(result)
            val resultInfo = payResult.getResult()
            val resultStatus = payResult.getResultStatus()
            // Only result status "9000" goes on to a server-side recharge check with the returned
            // result string; any other status shows the memo in a toast and hides the overlay on
            // the UI thread.
            if (TextUtils.equals(resultStatus, "9000")) {
                HXCurrencySDK.getInstance().getRechargeResult(resultInfo, 1, "", 1,
                        PayResultCallback(activity))
            } else {
                Log.e("rechargeResultResp", "onFailed1")
                runOnUiThread(Runnable {
                    Toast.makeText(activity, payResult.getMemo(), Toast.LENGTH_SHORT).show()
                    layout_paying.setVisibility(View.GONE)
                })
            }
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Decides whether the first-purchase offer applies. For the Huawei and Alipay types with a
     * non-empty list, it is the first entry's hfp == 1.
     */
    val isHaveFirstPrefer: Boolean
        get() {
            if (curPayType == PAY_TYPE_HUAWEI) {
                if (!UserData.hwRechargeList.isEmpty()) {
                    return UserData.hwRechargeList.get(0).getHfp() == 1
                }
            } else if (curPayType == PAY_TYPE_ALIPAY) {
                if (!UserData.aliRechargeList.isEmpty()) {
                    return UserData.aliRechargeList.get(0).getHfp() == 1
                }
            }
            // For the H5 type, or an empty list, the answer falls back to whether the Huawei list
            // (checked first) or the Alipay list holds at least four entries.
            if (UserData.hwRechargeList != null) {
                return UserData.hwRechargeList.size >= 4
            }
            return if (UserData.aliRechargeList != null) {
                UserData.aliRechargeList.size >= 4
            } else false
        }

    /**
     * Setting timeIndex past queryInterval makes the next polling tick query at once after
     * returning from the payment app.
     */
    override fun onResume() {
        timeIndex = 1000
        super.onResume()
        isForeground = true
        // While the H5 type is selected and not yet confirmed, every resume replaces the confirm
        // dialog. The first action re-sends the saved order through h5pay; the second marks the
        // payment confirmed and starts polling with the payType and payOn that realPay stored.
        if (curPayType == PAY_TYPE_WX) {
            if (!isWxPaySus) {
                if (wxConfirmDialog != null) {
                    if (wxConfirmDialog!!.isShowing) {
                        wxConfirmDialog!!.dismiss()
                        wxConfirmDialog = null
                    }
                }
                wxConfirmDialog = WxConfirmDialog(this)
                wxConfirmDialog!!.setListener({ view -> h5pay(rechargeId, orderId) },
                        { view ->
                            isWxPaySus = true
                            val payType = SPUtil.getInteger("payType")
                            val payOn = SPUtil.getString("payOn")
                            queryPayResult(payType, payOn)
                        }, null).show()
            }
        }
    }

    /**
     * Clearing isForeground stops countdown updates and moves polling to the background branch.
     */
    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    /**
     * Stops both timers. If an order id is still stored, it asks UserData to keep polling from the
     * main screen, then notifies the launcher's callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        toolType = -1
        if (timer != null) {
            timer!!.cancel()
        }
        if (cdTimer != null) {
            cdTimer!!.cancel()
        }
        val payOn = SPUtil.getString("payOn")
        if (payOn != null && payOn != "") {
            UserData.getInstance().mainActivityQueryPayResult()
        }
        if (wxConfirmDialog != null) {
            if (wxConfirmDialog!!.isShowing) {
                wxConfirmDialog!!.dismiss()
                wxConfirmDialog = null
            }
        }
        if (_callback != null) {
            _callback!!.onBack()
        }
    }

    /**
     * Back and close may show a hold dialog with a reward video offer before finishing;
     * btn_recharge enforces the agreement; the item ids change the selection; and the pay type
     * buttons rebuild the cards.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // With ads and the reward flag on, a hold dialog is shown. Its first action plays a
            // reward video; its last may show an interstitial to non-VIP users once the close
            // count reaches numInner1, and then finishes.
            R.id.back, R.id.close -> if (HXADConfig.isAdOpen() && AppConfig.getPreParamBool(AppConfig.ParamType.isRewardAdOpen)) {
                DialogHold(this, {
                    AdManager.getInstance().showRewardVideoAD(this@RechargeActivity, RewardVideoListener(this@RechargeActivity))
                }, { }, {
                    // parentContext is the Context given to startAct; it must be an Activity here,
                    // or the cast throws.
                    if (!UserData.getInstance().isVip) {
                        if (AppConfig.getPreParamBool(AppConfig.ParamType.isInnerAdOpen1)) {
                            if (AppConfig.getClosePayNum() >= AppConfig.getPreParamInt(AppConfig.ParamType.numInner1)) {
                                AdManager.getInstance().showInterstitialAD(parentContext as Activity)
                            }
                        }
                    }
                    finish()
                }).show()
            } else finish()

            // With no offers it only shows a toast. Until the agreement is ticked, the agreement
            // dialog is shown, and its callback ticks the box and continues to realPay.
            R.id.btn_recharge -> {
                if (curRechargeList.size == 0) {
                    Toast.makeText(this, "没有支付配置！", Toast.LENGTH_SHORT).show()
                    return
                }
                if (!isAgree) {
                    val fragment = NewAgreementDialogFragment()
                    fragment.setCallback {
                        img_agree.setImageResource(R.drawable.recharge_select)
                        isAgree = true
                        realPay()
                    }
                    fragment.show(supportFragmentManager, "new_agreement_dialog")
                    return
                }
                realPay()
            }

            // Each card click sets the selection flags, curPayIndex, and the button text in step,
            // so realPay pays for the card that is shown.
            R.id.item1 -> {
                item1.isSelected = true
                item2.isSelected = false
                item3.isSelected = false
                curPayIndex = 0
                updateBtnRechargeText(0)
            }
            R.id.item2 -> {
                item1.isSelected = false
                item2.isSelected = true
                item3.isSelected = false
                curPayIndex = 1
                updateBtnRechargeText(1)
            }
            R.id.item3 -> {
                item1.isSelected = false
                item2.isSelected = false
                item3.isSelected = true
                curPayIndex = 2
                updateBtnRechargeText(2)
            }
            // Toggles agreement consent and its checkbox image.
            R.id.img_agree ->
                if (isAgree) {
                    img_agree.setImageResource(R.drawable.recharge_unselect)
                    isAgree = false
                } else {
                    img_agree.setImageResource(R.drawable.recharge_select)
                    isAgree = true
                }

            R.id.text_user -> UserData.getInstance().privacyActivity()
            R.id.text_unsubscribe -> VipCancelActivity.actionStart(this)
            // Switching pay type rebuilds the cards, because each type has its own list and
            // first-offer rule.
            R.id.btn_alipay -> {
                curPayType = PAY_TYPE_ALIPAY
                check_alipay.setImageResource(R.drawable.pay_select)
                check_wx.setImageResource(R.drawable.pay_unselect)
                updateItems()
            }
            R.id.btn_wx -> {
                curPayType = PAY_TYPE_WX
                check_alipay.setImageResource(R.drawable.pay_unselect)
                check_wx.setImageResource(R.drawable.pay_select)
                updateItems()
            }
        }
    }

    /**
     * Starts payment for the selected card in the flow for curPayType. When CH_TYPE_ID is 6 and
     * the user is not logged in, a login dialog opens first.
     */
    private fun realPay() {
        if (AppConfig.CH_TYPE_ID == 6 && !LoginConfig.loginState) {
            val fragment = LoginFragment()
            fragment.setLoginListener(RealPayLoginListener())
            fragment.show(supportFragmentManager, "login_fragment")
            return
        }
        // The price is saved to SPUtil before payment, so code that later handles the result can
        // read it.
        val recharge = curRechargeList[curPayIndex]
        payingRmb = (recharge.cm)
        SPUtil.setString("payingRmb", payingRmb.toString() + "")
        if (curPayType == PAY_TYPE_ALIPAY) {
            alipayVip(curPayIndex)
        } else if (curPayType == PAY_TYPE_WX) {
            rechargeId = recharge.rid
            // A new order id is made for each H5 payment and saved with payType 2, so onResume and
            // onDestroy can poll for it.
            orderId = HXUtils.generateStr()
            SPUtil.setInteger("payType", 2)
            SPUtil.setString("payOn", orderId)
            h5pay(rechargeId, orderId)
        } else if (curPayType == PAY_TYPE_HUAWEI) {
            // Huawei path: it saves payType 3 and the price, and asks IAP for a purchase intent
            // for the offer's pid, with the decrypted user id as the developer payload.
            layout_paying.visibility = View.VISIBLE
            SPUtil.setInteger("payType", 3)
            SPUtil.setString("payingRmb", "" + curRechargeList[curPayIndex].cm)
            val purchaseIntentReq = PurchaseIntentReq()
            purchaseIntentReq.productId = curRechargeList[curPayIndex].pid
            purchaseIntentReq.priceType = 2
            purchaseIntentReq.developerPayload =
                    HXCurrencySDK.getDecryptUserId(HXCurrencySDK.getInstance().userId)
            val activity = this
            // If the result has a resolution, the IAP purchase screen is started with request code
            // 6666, which onActivityResult matches. The overlay is hidden whether or not this
            // succeeds.
            Iap.getIapClient(activity).createPurchaseIntent(purchaseIntentReq).addOnSuccessListener { result ->
                val status = result.status
                Log.i("hwpay--", status.statusMessage)
                if (status.hasResolution()) {
                    try {
                        status.startResolutionForResult(activity, 6666)
                        Log.i("hwpay--", "startResolutionForResult")
                    } catch (exp: IntentSender.SendIntentException) {
                        Log.i("hwpay--exp", exp.toString())
                    }
                }
                layout_paying.visibility = View.GONE
            }.addOnFailureListener { e ->
                if (e is IapApiException) {
                    val apiException: IapApiException = e
                    val returnCode = apiException.status
                    val errorCode = apiException.statusCode
                }
                Log.i("hwpay--onFailure", e.toString())
                layout_paying.visibility = View.GONE
            }
        }
    }

    /**
     * Calls sendH5Sign in the loaded payment page with the recharge id and the quoted order id;
     * the result is ignored.
     */
    private fun h5pay(rid: Int, orderId: String) {
        val script = "sendH5Sign($rid, '$orderId')"
        h5Pay.evaluateJavascript(script) { value -> }
    }

    /**
     * Handles the Huawei IAP purchase result started from realPay under request code 6666; other
     * request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6666) {
            if (data == null) {
                Log.e("onActivityResult", "data is null")
                return
            }
            val purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data)
            // For returnCode 0, the purchase data is stored in UserData, its expirationDate is
            // formatted as yyyy-MM-dd into the response, and it is sent to the server.
            if (purchaseResultInfo.returnCode == 0) {
                val inAppPurchaseData = purchaseResultInfo.inAppPurchaseData
                Log.i("inAppPurchaseData", inAppPurchaseData!!)
                val rechargeResultResp = RechargeResultResp()
                try {
                    val json = JSONObject(inAppPurchaseData!!)
                    UserData.getInstance().hwInAppPurchaseData = json
                    // optLong returns 0 when the key is missing, so the date then falls back to
                    // the epoch.
                    val expirationDate = json.optLong("expirationDate")
                    val expirationDateTime = Date(expirationDate)
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    rechargeResultResp.setEd(format.format(expirationDateTime))
                    json.optString("productId")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                HXCurrencySDK.getInstance().hwOrderAndCallback("", "", inAppPurchaseData,
                        object : HttpUtil.HttpUtilCallback {
                            override fun onSuccess(code: Int, result: String) {
                                if (isFinishing) {
                                    return
                                }
                                Log.e("hwOrderAndCallback", "onSuccess: " + result)
                            }

                            override fun onFailed(code: Int, e: Throwable) {
                                Log.e("hwOrderAndCallback", "onFailed")
                            }
                        })
                // payOn is set so that onDestroy asks UserData for a follow-up query, and success
                // handling starts without waiting for the server reply.
                SPUtil.setString("payOn", "1")
                paySusCallback(rechargeResultResp)
            } else {
                val fail = "hwpayFail" + purchaseResultInfo.errMsg
                println(fail)
            }
        }
    }

    private fun initHuaWei() {}

    /**
     * Lets the launcher hear when this screen is destroyed; onBack is called from onDestroy.
     */
    interface Callback {
        fun onBack()
    }

    /**
     * Launch state is static, so a new startAct call overwrites the callback and context of any
     * earlier launch.
     */
    companion object {
        private var _callback: Callback? = null
        private var _needAd = false
        var toolType = -1
        var funcType = -1
        private lateinit var parentContext: Context
        /**
         * Shared offer list that updateItems refills; every index used by the click and pay code
         * points into it.
         */
        val curRechargeList: MutableList<Recharge> = ArrayList<Recharge>()
        /**
         * Launches without the ad flag; it delegates to the overload below.
         */
        fun startAct(context: Context, type: Int, callback: Callback?) {
            startAct(context, type, false, callback)
        }

        /**
         * JvmOverloads makes Java overloads for the default parameters. It saves the type, ad
         * flag, callback and context before starting the activity.
         */
        @JvmOverloads
        fun startAct(context: Context, type: Int, needAd: Boolean = false, callback: Callback? = null) {
            _needAd = needAd
            _callback = callback
            funcType = type
            parentContext = context
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }

        /**
         * Turns the renewal period pd into a unit label: 1 is day, 7 week, 27 to 31 month, 81 to
         * 93 quarter, and 360 to 370 year. For example pd 30 gives the month unit, while pd 45
         * gives "45" followed by the day unit.
         */
        private fun getDays(recharge: Recharge): String {
            var days = recharge.getPd().toString() + "天"
            if (recharge.getPd() == 1) {
                days = "天"
            } else if (recharge.getPd() == 7) {
                days = "周"
            } else if (recharge.getPd() >= 27 && recharge.getPd() <= 31) {
                days = "月"
            } else if (recharge.getPd() >= 81 && recharge.getPd() <= 93) {
                days = "季"
            } else if (recharge.getPd() >= 360 && recharge.getPd() <= 370) {
                days = "年"
            }
            return days
        }
    }
}
