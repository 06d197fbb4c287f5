/*
 * Displays logo images whose drawable resource ids come from a fastjson JSONArray. A single
 * selection is kept in curSelectIndex and shown by making imgH visible on that row only. Tapping a
 * row moves the selection and redraws the list, and callers read the choice back from
 * curSelectIndex.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ItemLogoBinding

class LogoAdapter : RecyclerView.Adapter<LogoAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemLogoBinding) : RecyclerView.ViewHolder(binding.root)

    private var mContext: Context? = null
    private var clickLister: OnItemClickLister? = null
    var curSelectIndex = 0
    lateinit var data: JSONArray
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding =ItemLogoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        // getInteger reads the element at this index as an Integer, so the array has to hold
        // resource ids as numbers.
        binding.imageLogo.setImageResource(data.getInteger(position))
        if (curSelectIndex == position) {
            binding.imgH.setVisibility(View.VISIBLE)
        } else {
            binding.imgH.setVisibility(View.GONE)
        }
        binding.root.setOnClickListener{
            // A full refresh is needed so the old row loses imgH and the new row gains it.
            curSelectIndex = position
            notifyDataSetChanged()
        }
    }

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }
}
