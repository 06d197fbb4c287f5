/*
 * Bottom sheet for phone login. onCreateView caches the inputs and wires the clear buttons, the
 * agreement links, the code button and the login button. The code button starts a 60-second
 * countdown once checkPhone passes. login() sends phone and code through HXCurrencySDK.loginInit.
 * On errorCode 0 it fills LoginConfig, sets isLogin and dismisses. onDismiss then stops the
 * countdown and hands isLogin to the listener.
 */
package com.dq.login.ui

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dq.login.LoginConfig
import com.dq.login.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import org.json.JSONException
import org.json.JSONObject

/**
 * 手机号 + 验证码登录。The phone must have 11 digits, the code must be filled in and the agreement
 * ticked; the login goes to the backend, and a success is stored in LoginConfig. The listener
 * hears onClose(isLogin) once, when the sheet closes.
 */
class LoginFragment : BottomSheetDialogFragment() {
    /**
     * May stay null, and then the close is reported to no one.
     */
    private var loginListener: OnLoginListener? = null
    /**
     * Becomes true only after a successful response; onDismiss reads it.
     */
    private var isLogin = false
    /**
     * Blocks a second login tap while a request is outstanding. Both callbacks reset it.
     */
    private var isRequesting = false
    /**
     * Assigned in onCreateView; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etPhone: EditText
    private lateinit var etCode: EditText
    private lateinit var tvGetCode: TextView
    private lateinit var checkbox: CheckBox

    interface OnLoginListener {
        fun onClose(isLogin: Boolean)
    }

    interface OnPrivacyListener {
        fun onPrivacy()
        fun onAgreement()
    }

    fun setLoginListener(listener: OnLoginListener) {
        loginListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this is done in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.login_bottom_sheet_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        etPhone = view.findViewById(R.id.et_phone)
        etCode = view.findViewById(R.id.et_code)
        tvGetCode = view.findViewById(R.id.tv_get_code)
        checkbox = view.findViewById(R.id.checkbox)
        bindClear(etPhone, view.findViewById(R.id.iv_clear_phone))
        bindClear(etCode, view.findViewById(R.id.iv_clear_code))
        initAgreement(view.findViewById(R.id.tv_agreement))
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        tvGetCode.setOnClickListener {
            if (checkPhone()) {
                // Stays disabled until the countdown's onFinish, so taps cannot restart the timer
                // during the 60 seconds.
                tvGetCode.isEnabled = false
                countdown.start()
            }
        }
        view.findViewById<View>(R.id.tv_login).setOnClickListener { login() }
        return view
    }

    /**
     * The clear button shows only while its field has text.
     */
    private fun bindClear(editText: EditText, clear: View) {
        // Hidden at first because the field starts empty; afterTextChanged shows it once text
        // appears.
        clear.visibility = View.GONE
        // Setting empty text fires afterTextChanged, which hides this button again.
        clear.setOnClickListener { editText.setText("") }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    private fun initAgreement(tvAgreement: TextView) {
        val ss = SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私政策》")
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Reads the companion's static listener at click time, so a listener set after the
                // sheet opened is used. Null does nothing.
                _privacyListener?.onAgreement()
            }

            // Left empty so the link gets no default underline or link colour; the colour comes
            // from the ForegroundColorSpan below.
            override fun updateDrawState(ds: TextPaint) {}
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                _privacyListener?.onPrivacy()
            }

            override fun updateDrawState(ds: TextPaint) {}
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#2F7BFF")), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#2F7BFF")), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without this movement method, taps on the text never reach ClickableSpan.onClick.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.text = ss
    }

    private fun checkPhone(): Boolean {
        val phone = etPhone.text.toString().trim()
        // trim removes only the ends, so " 13800000000 " passes but "138-0000-0000" fails.
        // Char.isDigit also accepts non-ASCII Unicode digits.
        if (phone.length != 11 || !phone.all { it.isDigit() }) {
            toast("请输入正确的手机号")
            return false
        }
        return true
    }

    private fun login() {
        // A tap during a request returns here without even a toast.
        if (isRequesting || !checkPhone()) {
            return
        }
        val code = etCode.text.toString().trim()
        if (code.isEmpty()) {
            toast("请输入验证码")
            return
        }
        if (!checkbox.isChecked) {
            toast("请先阅读并同意《用户协议》和《隐私政策》")
            return
        }
        // Read again after the checks; this is the same trimmed value checkPhone accepted.
        val phone = etPhone.text.toString().trim()
        isRequesting = true
        HXCurrencySDK.getInstance().loginInit(1, phone, code, "", "", "", object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(responseId: Int, responseData: String?) {
                // Reset before the isAdded check so the flag clears even if the sheet closed
                // meanwhile.
                isRequesting = false
                ILog.e("phone login: $responseData")
                // If the sheet is no longer added, the response is dropped, and even a success
                // writes nothing to LoginConfig.
                if (!isAdded) {
                    return
                }
                try {
                    // Null data becomes "". JSONObject rejects it with JSONException, which lands
                    // in the catch.
                    val json = JSONObject(responseData ?: "")
                    // A missing errorCode reads as -1; only 0 counts as success.
                    if (json.optInt("errorCode", -1) != 0) {
                        toast(json.optString("errorMessage", "登录失败"))
                        return
                    }
                    val uid = json.optString("uid")
                    // An empty uid keeps the userId already stored.
                    if (uid.isNotEmpty()) {
                        LoginConfig.userId = uid
                    }
                    val nickName = json.optString("nn")
                    // An empty nn falls back to the phone, so 13800000000 is shown as the name.
                    LoginConfig.userNickName = if (nickName.isEmpty()) phone else nickName
                    LoginConfig.userHeadImgUrl = json.optString("hiu")
                    LoginConfig.userPhone = phone
                    LoginConfig.loginState = true
                    // Set before dismiss so that onDismiss reports true.
                    isLogin = true
                    toast("登录成功")
                    dismiss()
                } catch (e: JSONException) {
                    toast("登录失败")
                }
            }

            override fun onFailed(responseId: Int, error: Throwable?) {
                isRequesting = false
                if (isAdded) {
                    toast("登录失败，请稍后再试")
                }
            }
        })
    }

    /**
     * 60 秒后才能再次获取验证码。
     */
    private val countdown: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 45500 ms left shows "45s".
            tvGetCode.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            tvGetCode.isEnabled = true
            tvGetCode.text = "获取验证码"
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops ticks from writing to the text view after the sheet closes; onFinish does not run
        // after a cancel.
        countdown.cancel()
        // Runs on every dismissal, whether from the close icon, a successful login or another way
        // of closing the sheet.
        loginListener?.onClose(isLogin)
    }

    companion object {
        /**
         * Static, like HWLoginFragment's: set once by the home screen and shared by every sheet.
         */
        private var _privacyListener: OnPrivacyListener? = null

        @JvmStatic
        fun setOnPrivacyListener(listener: OnPrivacyListener) {
            // Replaces any earlier listener for every sheet.
            _privacyListener = listener
        }
    }
}
