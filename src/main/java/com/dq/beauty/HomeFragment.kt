/*
 * Builds the home screen: four function buttons and a camera button that lead to other screens, an
 * image carousel fed from three drawable resources, and a two-column grid of items. Every click
 * passes a fast-click guard first. It then either starts an activity directly, or stores the
 * current watermark data in DataConfig and runs a storage-permission check whose callback opens
 * the photo album. openFunc follows the same album path behind a recharge check and, for some type
 * values, a login check. openCamera asks for camera permission, then storage permission, before it
 * calls goCamera.
 */
package com.dq.beauty

import android.Manifest
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.R
import com.dq.app.databinding.FragmentHomeBeautyBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.PhotoAlbumActivity
import com.dq.app.ui.activity.PuzzleActivity
import com.dq.app.ui.adapter.BannerWaterAdapter
import com.dq.app.ui.bean.DataBean
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.vip.AppConfig
import com.dq.vip.BannerImageAdapter
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.fragment.PermissionFragment
import com.hx.common.ui.utils.FastClickUtil

class HomeFragment : BaseBindingFragment<FragmentHomeBeautyBinding>(FragmentHomeBeautyBinding::inflate), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

    }


    /**
     * Created in initData; reading it before then throws, because it is lateinit.
     */
    lateinit var adapter:BannerWaterAdapter

    private var fragments: MutableList<Fragment> = ArrayList()

    /**
     * Sets up all click listeners, the carousel and the grid in one pass over the binding.
     */
    override fun initData() {
        binding.run {
            btnFunc1.setOnClickListener(this@HomeFragment)
            btnFunc2.setOnClickListener(this@HomeFragment)
            btnFunc3.setOnClickListener(this@HomeFragment)
            btnFunc4.setOnClickListener(this@HomeFragment)
            btnCamera.setOnClickListener(this@HomeFragment)
            val list = arrayOf(R.drawable.banner1, R.drawable.banner2, R.drawable.banner3)
            banner.addBannerLifecycleObserver(requireActivity())
                .setAdapter(BannerImageAdapter(list))

            adapter = BannerWaterAdapter()
            // Passes DataConfig.logoIndex to the adapter as its current selection before its data
            // is assigned.
            adapter.curSelectIndex = DataConfig.logoIndex
            adapter.data = DataBean.getBannerWaterList()
            // Two columns, so the rows fill left then right; for example, 6 items take 3 rows.
            recyclerView.layoutManager = GridLayoutManager(requireContext(),2)
            recyclerView.adapter = adapter
        }
    }

    override fun onClick(v: View) {
        // A tap that FastClickUtil reports as too soon after the last one is ignored, so a double
        // tap does not start two screens.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnVip -> AppConfig.judgeShowRecharge(
                requireContext(), AppConfig.TYPE_NONE
            )
            R.id.btnFunc1 ->{
                MainActivity.start(requireContext(),true)
            }
            R.id.btnFunc2 ->{
                // The watermark data is stored before the permission check, so it is already set
                // when the callback later opens the album.
                DataConfig.curWatermarkData = DataConfig.getOrCreateCurWatermarkData()
                ToolUtil.checkStoragePermission(requireActivity()) {
                    PhotoAlbumActivity.startAct(requireActivity(), false, 1001)
                }
            }
            // Does the same as btnFunc2: album with single selection and type 1001.
            R.id.btnFunc3 ->{
                DataConfig.curWatermarkData = DataConfig.getOrCreateCurWatermarkData()
                ToolUtil.checkStoragePermission(requireActivity()) {
                    PhotoAlbumActivity.startAct(requireActivity(), false, 1001)
                }
            }
            R.id.btnFunc4 ->{
                PuzzleActivity.start(requireActivity())
            }


            R.id.btnCamera ->MainActivity.start(requireContext())

        }
    }


    /**
     * Requests the permissions one after another: storage is checked only after the camera
     * permission is granted, and goCamera runs only once both have passed.
     */
    fun openCamera() {
        PermissionFragment.getPermission(
            requireActivity(),
            Manifest.permission.CAMERA,
            object : PermissionFragment.OnPermissionListener {
                override fun onGetPermission() {
                    ToolUtil.checkStoragePermission(
                        requireActivity()
                    ) { goCamera() }
                }
                override fun onNotGet() {
                    // Shown when camera permission is refused; the storage check and goCamera are
                    // then skipped.
                    Toast.makeText(activity, "请同意app申请手机相机权限用来打开相机!", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun goCamera() {

    }

    fun openFunc(type: Int, isSelectMore: Boolean) {
        // When judgeShowRecharge returns true, the method stops here, so neither permission check
        // nor album follows.
        if (AppConfig.judgeShowRecharge(
                requireContext(), type
            )
        ) {
            return
        }
        // Only types 3, 5, 8 and 10 go through checkIsNeedHuaWeiLogin; if it returns true, the
        // flow stops.
        if (type == 3 || type == 5 || type == 8 || type == 10) {
            if (ToolUtil.checkIsNeedHuaWeiLogin(requireActivity())) return
        }
        ToolUtil.checkStoragePermission(
            requireActivity()
        ) {
            // Forwards both arguments unchanged; for example, openFunc(5, true) opens the album
            // with multi-select on and type 5.
            PhotoAlbumActivity.startAct(
                requireActivity(), isSelectMore, type
            )
        }
    }



}
