/*
 * Shows images from a fastjson JSONArray of drawable resource ids and tracks one selected position
 * in curSelectIndex, which is shown by imgH. A tap updates curSelectIndex, refreshes every row so
 * only that row is marked, and then calls the listener with the position. The listener therefore
 * already sees the new curSelectIndex.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ItemPuzzleBinding

class PuzzleAdapter : RecyclerView.Adapter<PuzzleAdapter.MyViewHolder>() {
    class MyViewHolder(val binding: ItemPuzzleBinding) : RecyclerView.ViewHolder(binding.root)

    private lateinit var mContext: Context
    private var clickLister: OnItemClickLister? = null
    /**
     * The default is the first entry. A caller that sets this value directly must notify the
     * adapter before the highlight moves.
     */
    var curSelectIndex = 0
    lateinit var data: JSONArray
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemPuzzleBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        binding.imageLogo.setImageResource(data.getInteger(position))
        if (curSelectIndex == position) {
            binding.imgH.visibility = View.VISIBLE
        } else {
            binding.imgH.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            curSelectIndex = position
            // A full refresh is needed because the previously marked row has to be rebound to hide
            // its imgH.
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
