/*
 * Shows a full-screen dialog that lists watermark categories as a horizontal tab row linked to a
 * ViewPager2 holding one PageFragment per entry in DataConfig.watermarkJson. Tab clicks move the
 * pager, and page changes move the tab highlight; the pager opens at DataConfig.selectTypeIndex.
 * While the dialog is alive, it is published in the companion field and MainActivity is told it is
 * showing; onDestroy reverses both. The hide button or a tap on the root dismisses it.
 */
package com.dq.app.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dq.app.R
import com.dq.app.databinding.FragmentWatermarkListBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.adapter.PageAdapter
import com.dq.app.ui.adapter.TabAdapter
import com.dq.app.util.DataConfig
import com.hx.common.ui.base.BaseBindingDialogFragment
import com.hx.common.ui.utils.FastClickUtil

class WatermarkListFragment(
    val onSelected: () -> Unit = {}
) : BaseBindingDialogFragment<FragmentWatermarkListBinding>(FragmentWatermarkListBinding::inflate),
    View.OnClickListener {


    companion object {
        /**
         * Set in init and cleared in onDestroy, so it is null whenever no list dialog is alive.
         */
        var watermarkListFragment: WatermarkListFragment? = null
    }


    lateinit var adapter: PageAdapter
    private var fragments = mutableListOf<Fragment>()
    lateinit var tabAdapter: TabAdapter

    override fun init() {
        watermarkListFragment = this
        val binding = binding
        // The window fills the screen: the panel sits at the bottom and the dim area around it
        // closes the list.
        requireDialog().window!!.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable())
        }
        MainActivity.mainActivity?.onWaterListFragmentShow(true)
        tabAdapter = TabAdapter()
        binding.recyclerViewTab.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewTab.adapter = tabAdapter
        tabAdapter.data = DataConfig.watermarkJson
        tabAdapter.setOnItemClickListener {
            binding.viewPager.currentItem = it
        }
        // Starts empty each time the dialog initialises, before any PageFragment below is created.
        PageFragment.adapterList = arrayListOf()
        // Pages and tabs share positions: for example, three entries give pages 0 to 2 matching
        // tabs 0 to 2.
        for (i in DataConfig.watermarkJson.indices) {
            fragments.add(
                PageFragment(i)
            )
        }

        adapter = PageAdapter(requireActivity(), fragments)
        binding.viewPager.adapter = adapter

        // This runs on every page change, whether from a swipe or a tab click, and a full notify
        // redraws the old and new highlighted tabs.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabAdapter.curSelectIndex = position
                tabAdapter.notifyDataSetChanged()
            }
        })
        // This is set after the callback is registered, so a move to the starting page also
        // reaches the tab highlight.
        binding.viewPager.currentItem = DataConfig.selectTypeIndex
        binding.btnHide.setOnClickListener(this)
        binding.root.setOnClickListener(this)
    }

    override fun onDestroy() {
        MainActivity.mainActivity?.onWaterListFragmentShow(false)
        watermarkListFragment = null
        super.onDestroy()
    }

    override fun onClick(v: View) {
        // Clicks repeated within FastClickUtil's window are ignored, so dismiss is not triggered
        // twice.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {

            R.id.btnHide ,R.id.root-> {
                dismiss()
            }
        }
    }
}
