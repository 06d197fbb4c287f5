/*
 * Lists the elements of a JSONArray as text rows and forwards a tapped row's position to the
 * listener set through `setOnItemClickListener`. It keeps no selection state, so a tap only
 * notifies and never redraws. The `lateinit` data must be assigned before the list is laid out.
 */
package com.dq.app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dq.app.databinding.ItemPuzzleTextBinding

@SuppressLint("NotifyDataSetChanged")
class PuzzleTextAdapter : RecyclerView.Adapter<PuzzleTextAdapter.MyViewHolder>() {

    private lateinit var mContext: Context
    lateinit var data: JSONArray
    private var clickLister: OnItemClickLister? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemPuzzleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        // `getString` converts the element at this position to text, and a null element leaves the
        // text null.
        binding.text.text = data.getString(position)
        binding.root.setOnClickListener {
            // Taps are ignored until a listener has been registered.
            if (clickLister != null) {
                // The position comes from the last time this row was bound, not from a fresh
                // lookup at tap time.
                clickLister!!.onItem(position)
            }
        }
    }

    class MyViewHolder(val binding: ItemPuzzleTextBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}
