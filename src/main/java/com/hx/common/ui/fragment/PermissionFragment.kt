/*
 * Shows a full-screen dialog that explains why a runtime permission is needed while the system
 * permission prompt runs, and reports the outcome to an OnPermissionListener. Callers go through
 * getPermission, which checks the current grant state and then either calls onGetPermission at
 * once or shows this fragment. Once the dialog is set up, init starts requestPermission, which
 * picks one of three result launchers based on the permission key. Each denial increments a
 * per-key counter in stored preferences; once that count has reached 2, a further denial offers
 * the app settings page instead, and requestSetting rechecks the grant when the user comes back.
 * The keys "STORAGE" and "LOCATION" stand for groups of permissions; any other value is used as a
 * manifest permission name.
 */
package com.hx.common.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.hx.common.R
import com.hx.common.databinding.FragmentPermissionBinding
import com.hx.common.ui.base.BaseBindingDialogFragment
import com.hx.common.ui.utils.getSPData
import com.hx.common.ui.utils.setSPData

/**
 * permission is either one of the group keys STORAGE or LOCATION or a manifest permission name;
 * listener receives the outcome of the request. Both have defaults, so the class can be built with
 * no arguments, in which case init closes it straight away.
 */
class PermissionFragment(var permission: String ="", private var listener: OnPermissionListener? = null) :
    BaseBindingDialogFragment<FragmentPermissionBinding>(FragmentPermissionBinding::inflate), View.OnClickListener {

    // Re-checks the permission after returning from the app settings page
    var requestSetting: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The same group keys as in requestPermission are used here, so the result from the
            // settings page is judged against the same set of permissions that was asked for.
            when (permission) {
                "STORAGE" -> {
                    // On API 33 and up only READ_MEDIA_IMAGES is checked; below that, both legacy
                    // storage permissions must be granted to count as success.
                    if (if (Build.VERSION.SDK_INT >= 33) {
                            requireActivity().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                        } else {
                            requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                    requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        }
                    ) {
                        listener!!.onGetPermission()
                    } else {
                        listener!!.onNotGet()
                    }
                }

                "LOCATION" -> {
                    // Location counts as granted only when both coarse and fine are granted;
                    // coarse alone leads to onNotGet.
                    if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ) {
                        listener!!.onGetPermission()
                    } else {
                        listener!!.onNotGet()
                    }
                }

                else -> {
                    // Any other key is passed straight to checkSelfPermission, so it has to be a
                    // real manifest permission name.
                    if (requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                        listener!!.onGetPermission()
                    } else {
                        listener!!.onNotGet()
                    }
                }
            }
            // The fragment closes after every return from the settings page, whatever the result.
            dismiss()
        }

    companion object {
        /**
         * Entry point for callers: if nothing is missing, the listener is called synchronously and
         * no dialog is created.
         */
        fun getPermission(
            activity: FragmentActivity,
            pPermission: String,
            pListener: OnPermissionListener
        ) {
            // hasPermission is true when at least one needed permission is still denied. For
            // example, on API 30 with read granted but write denied, the OR yields true and the
            // dialog is shown.
            val hasPermission = when (pPermission) {
                "STORAGE" -> {
                    if (Build.VERSION.SDK_INT >= 33) {
                        activity.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED
                    } else {
                        activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                                activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
                    }
                }

                else -> {
                    // Every key other than STORAGE, including LOCATION, is passed to
                    // checkSelfPermission as it is.
                    activity.checkSelfPermission(pPermission) == PackageManager.PERMISSION_DENIED
                }
            }

            if (hasPermission) {
                val manager = activity.supportFragmentManager
                val fragment = PermissionFragment(pPermission, pListener)
                // show() commits a fragment transaction under this tag, so it has to be called
                // before the activity has saved its state.
                fragment.show(manager, "appPermission_dialog")
            } else {
                pListener.onGetPermission()
            }

        }
    }

    override fun init() {
        // Rebuilt by the system (rotation, process death) without the caller's listener: no one
        // waits for the answer, so it closes instead of asking.
        if (listener == null) {
            dismiss()
            return
        }
        // The dialog window is stretched to full screen with no decor padding, and the empty
        // ColorDrawable (color 0) makes its background transparent, so only the layout's own views
        // are visible.
        requireDialog().let {
            with(it.window!!){
                decorView.setPadding(0, 0, 0, 0);
                val lp = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                attributes = lp
                setBackgroundDrawable(ColorDrawable())
            }
        }
        // With isCancelable false, back presses and outside touches cannot close the dialog; it is
        // closed by the dismiss calls in this class.
        isCancelable = false
        initViews()
        initData()
        initListener()
    }


    override fun onClick(v: View) {}

    private fun initViews() {
        binding.apply {
            // The mask starts hidden, and requestPermission makes it visible again straight away
            // in the same pass.
            clMask.visibility = View.GONE
            requestPermission()
        }
    }

    /**
     * Sets the explanation text for the key and launches the matching launcher: requestPermission2
     * for STORAGE, requestPermission3 for LOCATION and requestPermission1 for single permissions.
     */
    private fun requestPermission() {
        binding.apply {
            clMask.visibility = View.VISIBLE
            when (permission) {
                "STORAGE" -> {
                    tvTipsTitle.text = "存储权限使用说明"
                    tvTipsContent.text = "APP正在向您获取“存储”权限，同意后，将用于以下用途：实现图片的读取、缓存和使用，图片的保存与分享。"
                    // From API 33 the broad storage read is split into per-media permissions, so
                    // only image access is requested there.
                    if (Build.VERSION.SDK_INT >= 33) {
                        requestPermission2.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))// 存储
                    } else {
                        requestPermission2.launch(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )// 存储
                    }
                }

                "LOCATION" -> {
                    tvTipsTitle.text = "位置权限使用说明"
                    tvTipsContent.text =
                        "为了在水印中准确展示地点、经纬度、海拔及天气等信息，或者您使用轨迹路线相关功能时精确记录，我们需获取您的位置权限。对于特殊水印(如速度、路线水印)及轨迹相关功能，我们会持续收集您的位置信息以保证准确显示。"
                    requestPermission3.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )// 位置
                }

                Manifest.permission.CAMERA -> {
                    tvTipsTitle.text = "权限使用说明"
                    tvTipsContent.text = "APP正在向您获取“相机”权限，同意后，将用于以下用途：打开相机，拍照扫描照片。"
                    requestPermission1.launch(permission)// 相机
                }

                else -> {
                    // Unknown keys get only the generic title; tvTipsContent is not set on this
                    // path.
                    tvTipsTitle.text = "权限使用说明"
                    requestPermission1.launch(permission)
                }
            }
        }
    }

    /**
     * Result of a single-permission request, where true means granted.
     */
    private val requestPermission1 =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                //permission granted
                if (listener != null) {
                    listener!!.onGetPermission()
                }
                dismiss()
            } else {
                if (listener != null) {
                    // The counter is stored per key under denied_<permission>, and nothing in this
                    // class resets it on a grant. Example: the first denial reads 0 and stores 1,
                    // the second reads 1 and stores 2, and the third reads 2 and opens the
                    // settings prompt.
                    val count = getSPData(this, "denied_$permission", 0) as Int
                    // From the third denial on, the counter is no longer incremented; the user is
                    // offered the settings page, and the fragment stays open under the AlertDialog
                    // until a button is chosen.
                    if (count >= 2) {
                        val builder = AlertDialog.Builder(requireActivity())
                        if (permission == Manifest.permission.CAMERA) {
                            builder.setMessage("您已拒绝授权相机权限，是否去设置页面开启？")
                        } else {
                            builder.setMessage("您已拒绝授权权限，是否去设置页面开启？")
                        }
                        // Choosing this keeps the fragment open; requestSetting rechecks the grant
                        // and dismisses the fragment when the settings activity returns.
                        builder.setPositiveButton("确定") { dialog, _ ->
                            // Intent to open application's settings activity
                            val uri = Uri.parse("package:${requireActivity().packageName}")
                            val intentSetting =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                            // Launch settings activity using ActivityResultLauncher
                            requestSetting.launch(intentSetting)
                        }
                        // Cancel closes the fragment without calling the listener.
                        builder.setNegativeButton("取消") { _, _ ->
                            // Dismiss dialog
                            dismiss()
                        }
                        // Create and show the permission dialog
                        builder.setCancelable(false)
                        val dialog = builder.create()
                        dialog.show()
                        // getButton returns the buttons only after show() has built the dialog,
                        // which is why the colors are set after showing it.
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(resources.getColor(R.color.blue))
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                            .setTextColor(resources.getColor(R.color.blue))

                    } else {
                        // Below the threshold a denial is reported straight away and the fragment
                        // closes.
                        setSPData(this, "denied_$permission", count + 1)
                        listener!!.onNotGet()
                        dismiss()
                    }
                }
            }
        }

    /**
     * Handles the storage request. The map holds one entry per requested permission, and the first
     * denied entry decides the whole result.
     */
    private val requestPermission2 =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // return@registerForActivityResult leaves the whole callback, not just this forEach
            // step, so at most one denial is handled even if several entries are false. An empty
            // map skips the loop and ends in the granted branch.
            it?.keys?.forEach { key ->
                if (!it[key]!!) {
                    //permission denied
                    if (listener != null) {
                        // Uses the same counter key form as requestPermission1, which here is
                        // denied_STORAGE.
                        val count = getSPData(this, "denied_$permission", 0) as Int
                        if (count >= 2) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("您已拒绝授权存储权限，是否去设置页面开启？")
                            builder.setPositiveButton("确定") { dialog, _ ->
                                // Intent to open application's settings activity
                                val uri = Uri.parse("package:${requireActivity().packageName}")
                                val intentSetting =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                                // Launch settings activity using ActivityResultLauncher
                                requestSetting.launch(intentSetting)
                            }
                            builder.setNegativeButton("取消") { _, _ ->
                                // Dismiss dialog
                                dismiss()
                            }
                            // Create and show the permission dialog
                            builder.setCancelable(false)
                            val dialog = builder.create()
                            dialog.show()
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setTextColor(resources.getColor(R.color.blue))
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                .setTextColor(resources.getColor(R.color.blue))

                        } else {
                            setSPData(this, "denied_$permission", count + 1)
                            listener!!.onNotGet()
                            dismiss()
                        }
                    }
                    return@registerForActivityResult
                }
            }
            //permission granted
            if (listener != null) {
                // Reached only when every entry in the map was true or the map was empty.
                listener!!.onGetPermission()
            }
            dismiss()
        }

    /**
     * Same flow as requestPermission2 for the LOCATION key: both coarse and fine must be granted,
     * and denials are counted under denied_LOCATION.
     */
    private val requestPermission3 =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            it?.keys?.forEach { key ->
                if (!it[key]!!) {
                    //permission denied
                    if (listener != null) {
                        val count = getSPData(this, "denied_$permission", 0) as Int
                        if (count >= 2) {
                            val builder = AlertDialog.Builder(requireActivity())
                            builder.setMessage("您已拒绝授权位置权限，是否去设置页面开启？")
                            builder.setPositiveButton("确定") { dialog, _ ->
                                // Intent to open application's settings activity
                                val uri = Uri.parse("package:${requireActivity().packageName}")
                                val intentSetting =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                                // Launch settings activity using ActivityResultLauncher
                                requestSetting.launch(intentSetting)
                            }
                            builder.setNegativeButton("取消") { _, _ ->
                                // Dismiss dialog
                                dismiss()
                            }
                            // Create and show the permission dialog
                            builder.setCancelable(false)
                            val dialog = builder.create()
                            dialog.show()
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setTextColor(resources.getColor(R.color.blue))
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                .setTextColor(resources.getColor(R.color.blue))

                        } else {
                            setSPData(this, "denied_$permission", count + 1)
                            listener!!.onNotGet()
                            dismiss()
                        }
                    }
                    return@registerForActivityResult
                }
            }
            //permission granted
            if (listener != null) {
                // A grant of coarse location alone still leaves a false entry for fine, so it goes
                // through the denial path above rather than reaching here.
                listener!!.onGetPermission()
            }
            dismiss()
        }


    private fun initData() {
    }

    private fun initListener() {
    }

    /**
     * onGetPermission is called on a grant, either at once from getPermission or after a prompt.
     * onNotGet is called on a denial below the threshold, or when the settings page returns
     * without the grant.
     */
    interface OnPermissionListener {
        fun onGetPermission()
        fun onNotGet()
    }
}
