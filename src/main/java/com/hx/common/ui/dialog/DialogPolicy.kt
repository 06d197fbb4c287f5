/*
 * Privacy consent dialog that builds the consent text and turns the two bracketed document titles
 * into colored, underline-free tappable spans, with agree and disagree buttons below. It cannot be
 * dismissed by the back key or by outside taps, so it closes only through those buttons. Every
 * user action is forwarded to the optional OnPolicyListener; when the listener is null, the
 * buttons just dismiss and taps on the titles do nothing.
 */
package com.hx.common.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.hx.common.R
import com.hx.common.ui.utils.SystemUtil

class DialogPolicy(mContext: Context,private val policyLister: OnPolicyListener?) :
    AlertDialog(mContext, R.style.hx_common_dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_policy)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        // Multiplying before dividing keeps more precision: a width of 1082 gives 4328 / 5 = 865.
        lp.width = SystemUtil.getScreenWidth(context) * 4 / 5
        window!!.attributes = lp
        // Together these two calls block both the back key and outside taps.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        init()
    }

    private fun init() {
        val spannableText = SpannableStringBuilder()
        val content =
            "欢迎您使用本应用！我们非常重视保护您的个人信息和隐私安全。在您使用我们的产品和服务前，请您务必仔细阅读并充分了解本应用《用户协议》及《隐私政策》。\n\n如果您仅想了解我们的基本功能服务，您可在点击“不同意”后进入并使用基本功能，该模式下您可浏览并使用我们的基础功能:\n\n1.为实现图片的正常拍摄，我们需要获取相机权限、以及读取和写入您本地相册的权限；\n\n2.为保证本应用运行安全，我们需要获取设备信息权限以进行设备标识；\n\n3.我们会努力采取各种安全技术保护您的个人信息，未经您同意，我们不会从第三方获取、共享或对外提供您的信息；\n\n4.在使用过程中，我们接入的第三方广告SDK可能需要收集您的设备标识信息，其目的是为了帮助广告主进行程序化广告推送；\n\n5.我们尊重您的选择权，您可以访问、更正、删除您的个人信息并管理您的授权，我们也为您提供投诉反馈渠道。"
        spannableText.append(content)
        val userClickAbleSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (policyLister != null) {
                    policyLister.onUser()
                }
            }

            // Not calling super skips ClickableSpan's default link color and underline, so the
            // color comes from the ForegroundColorSpan set below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val policyClickAbleSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (policyLister != null) {
                    policyLister.onPolicy()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Span ranges come from indexOf on the text, so the text must contain each bracketed title
        // exactly; a missing title gives -1, and setSpan would then throw.
        spannableText.setSpan(
            userClickAbleSpan,
            content.indexOf("《用户协议》"),
            content.indexOf("《用户协议》") + "《用户协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            policyClickAbleSpan,
            content.indexOf("《隐私政策》"),
            content.indexOf("《隐私政策》") + "《隐私政策》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Separate span instances are needed because one span object can occupy only one range in
        // a Spannable.
        val userForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FC937E"))
        val policeForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FC937E"))
        spannableText.setSpan(
            userForegroundColorSpan,
            content.indexOf("《用户协议》"),
            content.indexOf("《用户协议》") + "《用户协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            policeForegroundColorSpan,
            content.indexOf("《隐私政策》"),
            content.indexOf("《隐私政策》") + "《隐私政策》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val mTextViewContent = findViewById<TextView>(R.id.tv_content)
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpans, so
        // taps on the titles would do nothing.
        mTextViewContent.movementMethod = LinkMovementMethod.getInstance()
        mTextViewContent.text = spannableText
        val mAppCompatTextViewAgree = findViewById<AppCompatTextView>(R.id.tv_agree)
        val mAppCompatTextViewDisAgree = findViewById<AppCompatTextView>(R.id.tv_disagree)
        mAppCompatTextViewAgree.setOnClickListener {
            // Both buttons dismiss before notifying, so the listener runs after the dialog has
            // started closing.
            dismiss()
            if (policyLister != null) {
                policyLister.onAgreed()
            }
        }
        mAppCompatTextViewDisAgree.setOnClickListener {
            dismiss()
          policyLister?.onCancel()
        }
    }

    /**
     * onAgreed and onCancel come from the two buttons, and onUser and onPolicy come from taps on
     * the two titles.
     */
    interface  OnPolicyListener {
        fun onAgreed()
        fun onCancel()
        fun onUser()
        fun onPolicy()
    }
}
