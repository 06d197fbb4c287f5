/*
 * Shows one image per row from an array of drawable resource IDs. A row click reports its position
 * to the optional listener.
 */
package com.dq.beauty

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.databinding.ItemImageDrawableBinding

class ImageDrawableAdapter : RecyclerView.Adapter<ImageDrawableAdapter.MyViewHolder>() {
    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    /**
     * Drawable resource IDs; this must be assigned before the list is shown, since getItemCount
     * reads its size.
     */
    lateinit var data: Array<Int>
    private var mContext: Context? = null
    var curSelectIndex = 0
    private var clickLister: OnItemClickLister? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding =
            ItemImageDrawableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.run {
            // The array value at this position is used directly as a drawable resource ID.
            imageLogo.setImageResource(data[position])

            root.setOnClickListener {
                // With no listener set, the click is ignored. No rows are redrawn here.
                clickLister?.onItem(position)
            }
        }


    }

    class MyViewHolder(val binding: ItemImageDrawableBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}
