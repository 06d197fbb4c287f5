/*
 * Lists Poi entries with their name and address, and shows gou on a row whose name equals
 * DataConfig.userSelectAddress. Row taps go to the listener by position only. The adapter changes
 * neither data nor the selected address, so a new selection appears only after the caller updates
 * them and refreshes the list.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.baidu.location.Poi
import com.dq.app.databinding.ItemPoiBinding
import com.dq.app.util.DataConfig

import java.util.ArrayList

class PoiAdapter : RecyclerView.Adapter<PoiAdapter.MyViewHolder>() {
    private var mContext: Context? = null
    private var clickLister: OnItemClickLister? = null
    /**
     * The list starts empty, so the adapter can be attached before results arrive and shows no
     * rows. A caller that replaces or fills the list must notify the adapter.
     */
    var data: ArrayList<Poi> = ArrayList<Poi>()

    class MyViewHolder(val binding: ItemPoiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemPoiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        val binding = holder.binding
        binding.textName.setText(item.name)
        binding.textInfo.setText(item.addr)
        //如果是当前选中的展示选中状态
        if (item.name.equals(DataConfig.userSelectAddress)) {
            binding.gou.setVisibility(View.VISIBLE)
        } else {
            binding.gou.setVisibility(View.GONE)
        }
        binding.root.setOnClickListener{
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
