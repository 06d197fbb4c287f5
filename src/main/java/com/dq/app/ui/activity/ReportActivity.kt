/*
 * A complaint form screen: on submit it trims the content and contact fields, rejects either one
 * if empty, then shows a thank-you toast and closes. Tapping the first upload slot asks for
 * storage permission and opens PhotoAlbumActivity. selectCB shows a chosen image in that slot.
 * Code outside this class reaches selectCB through the companion's reportActivity reference, which
 * initData sets and onDestroy clears.
 */
package com.dq.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.dq.app.R
import com.dq.app.databinding.ActivityReportBinding
import com.dq.app.util.ToolUtil
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.fragment.PermissionFragment
import com.hx.common.ui.utils.toast

/**
 * Acts as its own click listener, so submit and both upload slots share one onClick that
 * dispatches on view id; the back button uses its own lambda.
 */
class ReportActivity : BaseBindingActivity<ActivityReportBinding>(ActivityReportBinding::inflate),
    View.OnClickListener {

    companion object {
        fun startAct(activity: Activity) {
            val intent = Intent(activity, ReportActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Nullable static handle to the live instance, so other classes can call selectCB; it is
         * cleared on destroy.
         */
        @JvmStatic
        var reportActivity: ReportActivity? = null
    }

    /**
     * Glide is bound to this activity, so the load is tied to the activity's lifecycle.
     */
    fun selectCB(path: String) {
        Glide.with(this)
                .load(path)
                .into(binding.ivPicUpload1)
    }

    override fun initData() {
        reportActivity = this
        initView()
    }

    override fun onDestroy() {
        // Clears the handle only if it still points at this instance, so destroying an older
        // screen does not wipe out a newer one that already replaced it.
        if (reportActivity === this) {
            reportActivity = null
        }
        super.onDestroy()
    }

    fun initView() {
        binding.btnBack.visibility = View.VISIBLE
        binding.tvQQ.text = "客服电话：4000000000"
        binding.btnSubmit.setOnClickListener(this)
        binding.ivPicUpload1.setOnClickListener(this)
        binding.ivPicUpload2.setOnClickListener(this)
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.ivPicUpload2.visibility=View.GONE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSubmit -> {
                // Trimming every char up to ' ' strips spaces and control characters at both ends,
                // so a field holding only whitespace becomes empty and fails the checks below.
                val content = binding.edContent.text.toString().trim { it <= ' ' }
                val mail = binding.edPhone.text.toString().trim { it <= ' ' }

                // Content is checked first, so when both fields are empty only the content message
                // appears.
                if (TextUtils.isEmpty(content)) {
                    toast("反馈内容不能为空")
                    return
                }

                if (TextUtils.isEmpty(mail)) {
                    toast("联系方式不能为空")
                    return
                }

                // The trimmed values are used only for the checks above; success means a toast
                // followed by finish.
                toast("感谢您的投诉意见，当有处理结果后我们将在第一时间通知您，请耐心等候")
                finish()
            }
            R.id.iv_pic_upload_1 -> {
                // After PermissionFragment grants "STORAGE", ToolUtil.checkStoragePermission runs
                // before the album opens, with false and 1000 passed to startAct.
                PermissionFragment.getPermission(this, "STORAGE"
                        , object : PermissionFragment.OnPermissionListener {
                    override fun onGetPermission() {
                        ToolUtil.checkStoragePermission(this@ReportActivity) {
                            PhotoAlbumActivity.startAct(this@ReportActivity, false, 1000)
                        }
                    }

                    override fun onNotGet() {
                        Toast.makeText(this@ReportActivity, "上传图片需要读取手机存储权限", Toast.LENGTH_SHORT).show()
                    }
                })
            }
            R.id.iv_pic_upload_2 -> {
                PermissionFragment.getPermission(this, "STORAGE"
                        , object : PermissionFragment.OnPermissionListener {
                    override fun onGetPermission() {

                    }

                    override fun onNotGet() {
                        Toast.makeText(this@ReportActivity, "上传图片需要读取手机存储权限", Toast.LENGTH_SHORT).show()
                    }
                })

            }
        }
    }
}
