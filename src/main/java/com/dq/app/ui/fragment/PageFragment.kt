/*
 * Shows one page of templates, chosen by an index kept in the fragment's arguments. initData takes
 * the "data" array of that entry in DataConfig.watermarkJson. It hands the array to a
 * WatermarkAdapter set to the same index and shows it in a two-column grid. Each adapter is
 * appended to the shared companion adapterList, so every page's adapter can be reached from one
 * place.
 */
package com.dq.app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.FragmentPageBinding
import com.dq.app.ui.adapter.WatermarkAdapter
import com.dq.app.util.DataConfig
import com.hx.common.ui.base.BaseBindingFragment
import java.util.ArrayList

class PageFragment() : BaseBindingFragment<FragmentPageBinding>(
    FragmentPageBinding::inflate
), View.OnClickListener {

    // The index is kept in the arguments, so a page the system rebuilds (rotation, process death)
    // shows the same template type.
    constructor(index: Int) : this() {
        arguments = Bundle().apply { putInt("index", index) }
    }

    /**
     * requireArguments throws when no arguments were set, and a missing "index" key reads as 0.
     */
    private val index get() = requireArguments().getInt("index")

    lateinit var adapter: WatermarkAdapter
    lateinit var data: JSONArray

    override fun initData() {
        adapter = WatermarkAdapter()
        adapter.watermarkIndex = index

        data = DataConfig.watermarkJson.getJSONObject(index).getJSONArray("data")

        adapter.setList(data)

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        binding.recyclerView.adapter = adapter
        // adapterList is lateinit, so it must be assigned before any page's initData runs.
        adapterList.add(adapter)
    }

    override fun onClick(v: View) {

    }

    companion object {
        // 保存各页的 watermark Adapter
        lateinit var adapterList:ArrayList<WatermarkAdapter>
    }
}
