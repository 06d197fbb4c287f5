/*
 * Renders a fixed number of slots, set by size and 10 by default, without any data list. The first
 * cameraNum slots show pingBox and the rest hide it. For example, size 10 with cameraNum 3 makes
 * positions 0 to 2 visible and 3 to 9 gone. A caller that changes cameraNum or size must notify
 * the adapter before the rows change.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dq.app.databinding.ItemPingBinding

class PingAdapter : RecyclerView.Adapter<PingAdapter.MyViewHolder>() {
    class MyViewHolder(val binding: ItemPingBinding) : RecyclerView.ViewHolder(binding.root)

    private lateinit var mContext: Context
    private var clickLister: OnItemClickLister? = null
    /**
     * At the default of 0, pingBox is hidden in every slot. At a value equal to or above size, it
     * is shown in all slots.
     */
    var cameraNum = 0
    var size = 10
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemPingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        if (position < cameraNum) {
            binding.pingBox.visibility = View.VISIBLE
        } else {
            binding.pingBox.visibility = View.GONE
        }
    }

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }
}
