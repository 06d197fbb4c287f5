/*
 * Lets the user preview filters from a horizontal list, then keep or revert the choice. initData
 * saves the filter index in effect on entry, marks and scrolls to it, and fills the adapter from
 * DataConfig.filterIconArr. Each item tap writes DataConfig.filterIndex and has MainActivity
 * re-apply the filter, so the preview is live. Both buttons remove this fragment through
 * MainActivity; the cancel button first restores the saved index and re-applies it.
 */
package com.dq.app.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.R
import com.dq.app.databinding.FragmentFilterBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.adapter.FilterAdapter
import com.dq.app.util.DataConfig
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.utils.FastClickUtil

class FilterFragment :
    BaseBindingFragment<FragmentFilterBinding>(FragmentFilterBinding::inflate),
    View.OnClickListener {

    lateinit var filterAdapter: FilterAdapter

    // 滤镜的初始下标
    var oldFilterIndex = 0

    override fun initData() {
        binding.btnGou.setOnClickListener(this)
        binding.btnCha.setOnClickListener(this)

        oldFilterIndex = DataConfig.filterIndex

        filterAdapter = FilterAdapter()
        filterAdapter.curSelectIndex = DataConfig.filterIndex
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = filterAdapter
        binding.recyclerView.scrollToPosition(DataConfig.filterIndex)
        filterAdapter.data = DataConfig.filterIconArr

        filterAdapter.setOnItemClickListener(object : FilterAdapter.OnItemClickLister{
            override fun onItem(position: Int) {
                DataConfig.filterIndex = position
                // Uses MainActivity.mainActivity with !!, so the activity reference must be set
                // whenever an item can be tapped.
                MainActivity.mainActivity!!.updateFilter()
            }
        })
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) return

        when (v.id) {
            R.id.btnGou -> {
                MainActivity.mainActivity!!.removeFilterFragment()
            }

            R.id.btnCha -> {
                // Undoes every preview made while the fragment was open: entering at 2, then
                // tapping 5 and 7, and cancelling sets the index back to 2 before re-applying.
                DataConfig.filterIndex = oldFilterIndex
                MainActivity.mainActivity!!.updateFilter()
                MainActivity.mainActivity!!.removeFilterFragment()
            }
        }
    }

    companion object
}
