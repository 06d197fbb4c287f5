/*
 * Bottom-sheet login dialog that gates account sign-in behind an agreement checkbox. Pressing
 * login without agreement shows a tip that a 3-second timer hides. With agreement, it launches the
 * account service's sign-in intent. The result callback stores the nickname, avatar and login flag
 * in LoginConfig, dismisses the sheet and reports true to the closed listener. Close and skip
 * report false. The privacy listener lives in the companion, so one listener serves every
 * instance.
 */
package com.login.hw.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.account.service.AccountAuthService
import com.login.hw.R
import com.dq.login.LoginConfig
import com.login.hw.databinding.HwFragmentLoginBinding

class HWLoginFragment : BottomSheetDialogFragment() {
    private var _binding: HwFragmentLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, where _binding is cleared; access outside
     * that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Mirrors the checkbox and decides whether login may start.
     */
    private var _isAgreement = false
    private val TAG = "HWLoginFragment"
    private var _onClosedListener: OnClosedListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HwFragmentLoginBinding.inflate(layoutInflater)
        // The sheet can't be dismissed by an outside touch or back press, so only close, skip or a
        // successful sign-in dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // initViews must run first because it hides the tip through the binding just set.
        initViews()
        initListener()
        initData()
        return binding.root
    }

    private fun initViews() {

        // Assigning the flags replaces any existing paint flags with underline only.
        binding.tvSkip.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        updateTips()
        val ss = SpannableStringBuilder()
        // The 20-character text puts 《用户协议》 at indices 7 to 12 and 《隐私政策》 at 14 to 19, matching
        // the span ranges below. Index 0 means the user agreement and 1 means the privacy policy.
        ss.append("我已阅读并同意《用户协议》和《隐私政策》")
        val span1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                _privacyListener?.onClicked(0)
            }

            // Left empty, so the default link underline and color are not applied; color comes
            // from the ForegroundColorSpans instead.
            override fun updateDrawState(ds: TextPaint) {
                // 不使用默认的链接样式
            }
        }
        val span2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                _privacyListener?.onClicked(1)
            }

            override fun updateDrawState(ds: TextPaint) {
                // 不使用默认的链接样式
            }
        }
        ss.setSpan(span1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(span2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = ss
        // 使用 ForegroundColorSpan 来设置文本颜色
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#0A59F7"))
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#0A59F7"))

        ss.setSpan(colorSpan1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(colorSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置 TextView 的 MovementMethod，使得点击事件能够生效
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // 设置 TextView 的文本和点击事件
        binding.tvAgreement.text = ss
    }

    private fun initListener() {
        // Close and skip behave alike: stop the tip timer, report false, then dismiss.
        binding.ivClose.setOnClickListener { view ->
            countdown.cancel()
            _onClosedListener?.onClosed(false)
            dismiss()
        }
        binding.tvSkip.setOnClickListener { _ ->
            countdown.cancel()
            _onClosedListener?.onClosed(false)
            dismiss()
        }
        binding.tvLogin.setOnClickListener { _ ->
            if (_isAgreement.not()) {
                updateTips(true)
                return@setOnClickListener
            }
            // The result arrives in the startActivityForResult callback below.
            startActivityForResult.launch(accountAuthService.signInIntent)
        }
        // Any check change hides the tip and stops its timer before recording the new state.
        binding.checkbox.setOnCheckedChangeListener { compoundButton, b ->
            countdown.cancel()
            updateTips()
            _isAgreement = b
        }
    }

    private fun updateTips(showTips: Boolean = false) {
        if (showTips) {
            binding.tvTips.visibility = View.VISIBLE
            binding.ivTriangle.visibility = View.VISIBLE
            countdown.start()
        } else {
            binding.tvTips.visibility = View.GONE
            binding.ivTriangle.visibility = View.GONE
        }
    }

    private fun initData() {

    }

    /**
     * Declared as a property initializer so registration happens during construction, before the
     * fragment starts, as AndroidX requires.
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val authAccountTask: Task<AuthAccount> =
            AccountAuthManager.parseAuthResultFromIntent(result.data)
        // Nullable display name and avatar are stored as empty strings.
        if (authAccountTask.isSuccessful) {
            // The sign-in is successful, and the user's account information is obtained.
            val authAccount = authAccountTask.result
            LoginConfig.userNickName = authAccount.displayName ?: ""
            LoginConfig.userHeadImgUrl = authAccount.avatarUriString ?: ""
            LoginConfig.loginState = true
            Log.i(TAG, authAccount.displayName + " signIn success ")
            Log.i(TAG, authAccount.toString())
            // Logs only whether an access token came back, not its value.
            Log.i(TAG, "AccessToken: " + if (authAccount.accessToken.isNullOrEmpty()) "empty" else "received")
            Toast.makeText(requireContext(), "登录成功", Toast.LENGTH_SHORT).show()
            // Dismisses first, then reports true, so the listener runs after the sheet starts
            // closing.
            dismiss()
            _onClosedListener?.onClosed(true)
        } else {
            // The sign-in fails. Find the failure cause from the status code.
            Toast.makeText(requireContext(), "登录失败", Toast.LENGTH_SHORT).show()
            // Assumes the failure exception is an ApiException to read its status code.
            Log.i(TAG, "signIn failed: " + (authAccountTask.exception as ApiException).statusCode)
        }
    }
    /**
     * Built on the first login attempt and needs an attached activity; it requests both an ID
     * token and an access token.
     */
    private val accountAuthService: AccountAuthService by lazy {
        AccountAuthManager.getService(
            requireActivity() as Activity,
            AccountAuthParamsHelper(
                AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM
            ).setIdToken().setAccessToken().createParams()
        )
    }

    /**
     * 提示显示3秒后自动隐藏。
     */
    private var countdown: CountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            updateTips()
        }
    }

    /**
     * fun interfaces let callers pass lambdas.
     */
    fun interface OnClosedListener {
        fun onClosed(isLogin: Boolean)
    }

    fun interface OnPrivacyListener {
        fun onClicked(index: Int)
    }

    fun setClosedListener(listener: OnClosedListener) {
        this._onClosedListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling before clearing the binding stops onFinish from reaching a null binding.
        countdown.cancel()
        _binding = null
    }

    companion object {
        /**
         * Static, so it persists beyond any single fragment and must be set before the agreement
         * links are tapped.
         */
        private var _privacyListener: OnPrivacyListener? = null
        @JvmStatic
        fun setOnPrivacyListener(listener: OnPrivacyListener) {
            _privacyListener = listener
        }
    }
}
