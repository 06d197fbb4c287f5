/*
 * Shows filter thumbnails from an array of drawable resource ids. Each thumbnail is captioned with
 * the entry at the same index of DataConfig.filterNameArr, and the one at curSelectIndex is marked
 * by showing imgH. A tap moves the selection, redraws every row and then reports the position to
 * the listener. data must be assigned before use, and filterNameArr needs at least as many entries
 * as data, or the caption lookup fails.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dq.app.databinding.ItemFilterBinding
import com.dq.app.util.DataConfig

class FilterAdapter : RecyclerView.Adapter<FilterAdapter.MyViewHolder>() {
    class MyViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root)

    private var mContext: Context? = null
    private var clickLister: OnItemClickLister? = null
    /**
     * The default of 0 marks the first filter until another is tapped or a caller changes this
     * value.
     */
    var curSelectIndex = 0
    lateinit var data: Array<Int>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        binding.image.setImageResource(data[position])
        if (curSelectIndex == position) {
            binding.imgH.visibility = View.VISIBLE
        } else {
            binding.imgH.visibility = View.GONE
        }
        binding.textName.setText(DataConfig.filterNameArr.get(position))
        binding.root.setOnClickListener {
            curSelectIndex = position
            // Every row is rebound so the previously selected row hides its imgH. Notifying only
            // the tapped position would leave two rows marked.
            notifyDataSetChanged()
            clickLister?.onItem(position)
        }
    }

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }
}
