/*
 * Shows banner entries as icon images and turns a tap into navigation. The tapped entry's
 * typeIndex and subIndex are written into DataConfig.selectTypeIndex and
 * DataConfig.selectSubIndex, and then MainActivity.start is called with the context saved when a
 * view holder was created. The data list must be assigned before the adapter is attached, because
 * getItemCount reads it directly.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dq.app.databinding.ItemBannerWaterBinding
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.bean.DataBean
import com.dq.app.util.DataConfig

class BannerWaterAdapter : RecyclerView.Adapter<BannerWaterAdapter.MyViewHolder>() {
    class MyViewHolder(val binding: ItemBannerWaterBinding) : RecyclerView.ViewHolder(binding.root)

    lateinit var data: List<DataBean.Companion.BannerWaterBean>
    private var clickLister: OnItemClickLister? = null
    private lateinit var mContext: Context
    var curSelectIndex = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The context is kept because the click handler in onBindViewHolder needs one to call
        // MainActivity.start. A holder is created before it is bound, so mContext is set before
        // any tap.
        mContext = parent.context
        val binding = ItemBannerWaterBinding.inflate( LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        binding.imageLogo.setImageResource(data[position].itemIcon)
        binding.root.setOnClickListener {
            DataConfig.selectTypeIndex = data[position].typeIndex
            DataConfig.selectSubIndex = data[position].subIndex
            MainActivity.start(mContext)
        }
    }

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }
}
