/*
 * Shows each element of a JSONArray as an image loaded with Glide and reports row taps to an
 * optional listener. The `data` array must be assigned before the RecyclerView asks for the item
 * count, because it is `lateinit`. A tap calls the listener first, then records the tapped row in
 * `curSelectIndex` and rebinds every row.
 */
package com.dq.app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.bumptech.glide.Glide
import com.dq.app.databinding.ItemPuzzleImageBinding

@SuppressLint("NotifyDataSetChanged")
class PuzzleImageAdapter : RecyclerView.Adapter<PuzzleImageAdapter.MyViewHolder>() {

    /**
     * Captured from the parent in `onCreateViewHolder`. It is ready in `onBindViewHolder` because
     * RecyclerView creates a holder before it binds one.
     */
    private lateinit var mContext: Context
    lateinit var data: JSONArray
    private var clickLister: OnItemClickLister? = null
    var curSelectIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemPuzzleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The raw element goes straight to Glide as the load model, so each entry must be
        // something Glide can load, such as a path or URL string.
        val obj = data[position]
        val binding = holder.binding
        Glide.with(mContext).load(obj).centerInside().into(holder.binding.image)
        binding.root.setOnClickListener {
            if (clickLister != null) {
                // The listener runs before `curSelectIndex` changes, so inside `onItem` the field
                // still holds the previous selection. With no listener set, a tap changes nothing.
                clickLister!!.onItem(position)
                curSelectIndex = position
                notifyDataSetChanged()
            }
        }
    }

    class MyViewHolder(val binding: ItemPuzzleImageBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}
