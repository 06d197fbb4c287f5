/*
 * Renders tabs from a JSONArray of JSONObjects, each showing its `name` field. The tab at
 * `curSelectIndex` is coloured `hei` and all others `c`. A tap reports the position, moves the
 * selection, and rebinds every row so the previous tab loses its highlight.
 */
package com.dq.app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.ItemTabBinding

@SuppressLint("NotifyDataSetChanged")
class TabAdapter : RecyclerView.Adapter<TabAdapter.MyViewHolder>() {

    private lateinit var mContext: Context
    lateinit var data: JSONArray
    private var clickLister: OnItemClickLister? = null
    var curSelectIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Every element must be a JSONObject, or this cast throws ClassCastException.
        val obj = data[position] as JSONObject
        val binding = holder.binding
        binding.text.text = obj.getString("name")
        // Both branches set a colour because a recycled holder keeps the colour from the row it
        // showed before.
        if (curSelectIndex == position) {
            binding.text.setTextColor(ContextCompat.getColor(mContext, R.color.hei))
        } else {
            binding.text.setTextColor(ContextCompat.getColor(mContext, R.color.c))
        }
        binding.root.setOnClickListener {
            if (clickLister != null) {
                clickLister!!.onItem(position)
                curSelectIndex = position
                // A full rebind is needed so both the old and the new selected tab are redrawn.
                notifyDataSetChanged()
            }
        }
    }

    class MyViewHolder(val binding: ItemTabBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * As a `fun interface` it lets a caller pass a Kotlin lambda to `setOnItemClickListener`.
     */
    fun interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}
