/*
 * Shows a two-column grid of tool tiles from AppDataSource.toolArray and turns each tapped
 * position into a launch of PhotoAlbumActivity. Positions 0 and 3 open the picker directly behind
 * the storage permission check. The other positions go through openFunc, which applies the
 * recharge check and the login check first and only then asks for storage permission. Each branch
 * passes its own selection mode and type code to the picker.
 */
package com.dq.beauty

import androidx.recyclerview.widget.GridLayoutManager
import com.dq.app.databinding.FragmentToolBinding
import com.dq.app.ui.activity.PhotoAlbumActivity
import com.dq.app.util.ToolUtil
import com.dq.vip.AppConfig
import com.hx.common.ui.base.BaseBindingFragment

class ToolFragment : BaseBindingFragment<FragmentToolBinding>(FragmentToolBinding::inflate){

    companion object {
        /**
         * 新建实例
         */
        @JvmStatic
        fun newInstance() = ToolFragment()
    }

    lateinit var adapter : ImageDrawableAdapter

    override fun initData() {

        // A new adapter is built on each initData, and its data is assigned before it is attached
        // to the RecyclerView.
        adapter = ImageDrawableAdapter()
        adapter.data = AppDataSource.toolArray
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : ImageDrawableAdapter.OnItemClickLister {
            override fun onItem(position: Int) {
                // Positions index toolArray, so reordering that array changes which branch a tile
                // runs; positions outside 0 to 9 do nothing.
                when (position) {
                    0 -> {
                        // Unlike openFunc, this branch skips the recharge and login checks and
                        // only waits for storage permission before opening single selection with
                        // code 1002.
                        ToolUtil.checkStoragePermission(requireActivity()) {
                            PhotoAlbumActivity.startAct(
                                requireActivity(),
                                false,
                                1002
                            )
                        }
                    }
                    1 -> {
                        openFunc(6, false)
                    }
                    2 -> {
                        openFunc(20, false)
                    }
                    3 -> {
                        // Same direct path as position 0, but with multi-select set to true and
                        // code 17.
                        ToolUtil.checkStoragePermission(requireActivity()) {
                            PhotoAlbumActivity.startAct(
                                requireActivity(),
                                true,
                                17
                            )
                        }
                    }
                    4 -> {
                        openFunc(9, false)
                    }
                    5 -> {
                        openFunc(7, false)
                    }
                    6 -> {
                        openFunc(5, false)
                    }
                    7 -> {
                        openFunc(8, false)
                    }
                    8 -> {
                        openFunc(3, false)
                    }
                    9 -> {
                        openFunc(10, false)
                    }
                }
            }
        })
    }

    /**
     * 开启功能
     */
    fun openFunc(type: Int, isSelectMore: Boolean) {

        // A true result ends the method here, so neither the login check nor the picker runs for
        // that tap.
        if (AppConfig.judgeShowRecharge(requireContext(), type)) {
            return
        }

        // 检测是否需要华为登录
        if (ToolUtil.checkIsNeedHuaWeiLogin(requireActivity())) {
            return
        }

        // The picker starts only inside the permission callback, with both arguments passed
        // through unchanged; for example, tile 1 gives (false, 6).
        ToolUtil.checkStoragePermission(requireActivity()) {
            PhotoAlbumActivity.startAct(requireActivity(), isSelectMore, type)
        }
    }
}
