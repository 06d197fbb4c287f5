/*
 * Creates one row per JSONArray element, but each row's look comes from
 * `DataConfig.updateRightBtmStyle` keyed only by position. The element values themselves are never
 * read, only their count. A tap tells the listener, stores the row in `curSelectIndex`, then
 * rebinds all rows.
 */
package com.dq.app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ItemRightBtmBinding
import com.dq.app.util.DataConfig

@SuppressLint("NotifyDataSetChanged")
class RightBtmAdapter : RecyclerView.Adapter<RightBtmAdapter.MyViewHolder>() {

    private lateinit var mContext: Context
    lateinit var data: JSONArray
    private var clickLister: OnItemClickLister? = null
    /**
     * Starts at 0, so the first row counts as selected until a tap or the owner changes it.
     */
    var curSelectIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemRightBtmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        // Only the position picks the style. For example, the third element always gets the style
        // for index 2, whatever it contains.
        DataConfig.updateRightBtmStyle(binding.layoutFootRight, position)
        binding.root.setOnClickListener {
            if (clickLister != null) {
                // `onItem` sees the old `curSelectIndex`, because the field is updated only after
                // the listener returns.
                clickLister!!.onItem(position)
                curSelectIndex = position
                notifyDataSetChanged()
            }
        }
    }

    class MyViewHolder(val binding: ItemRightBtmBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}
