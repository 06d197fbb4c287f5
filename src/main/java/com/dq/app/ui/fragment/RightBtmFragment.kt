/*
 * Shows a bottom sheet with a three-column grid of six style choices for the bottom-right mark.
 * Tapping a choice writes its position into DataConfig.rightBtmStyleIndex and closes the sheet,
 * and the sheet reports nothing back to its caller.
 */
package com.dq.app.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONArray
import com.dq.app.R
import com.dq.app.databinding.FragmentRightBtmBinding
import com.dq.app.ui.adapter.RightBtmAdapter
import com.dq.app.util.DataConfig
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.utils.FastClickUtil

class RightBtmFragment:BaseBindingBottomDialogFragment<FragmentRightBtmBinding>(FragmentRightBtmBinding::inflate),View.OnClickListener {

    companion object {}

    override fun initData(){
        binding.btnHide.setOnClickListener(this)
        binding.title.text = "右下角防伪"

        adapter = RightBtmAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(),3)
        binding.recyclerView.adapter = adapter

        // Positions 0 to 5 give two rows of three in the grid.
        val list = JSONArray()
        list.add(0)
        list.add(1)
        list.add(2)
        list.add(3)
        list.add(4)
        list.add(5)

        adapter.data = list

        adapter.setOnItemClickListener(object :RightBtmAdapter.OnItemClickLister{
            override fun onItem(position: Int) {
                // The tapped position becomes the style index unchanged, so tapping the fourth
                // cell stores 3.
                DataConfig.rightBtmStyleIndex = position
                dismiss()
            }
        })
    }

    /**
     * Assigned in initData, so it must not be read before initData has run.
     */
    lateinit var adapter:RightBtmAdapter

    override fun onClick(v:View){
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnHide-> {
                dismiss()
            }

            else -> {}
        }
    }
}
