/*
 * Single-choice list of ToolBean icons. selectIndex, which starts at 0, marks the one row that
 * shows selectBox. A click moves selectIndex to that row, redraws all rows so the old box hides
 * and the new one shows, and then tells the listener.
 */
package com.dq.beauty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.databinding.ItemLipstickBinding

class LipstickAdapter : RecyclerView.Adapter<LipstickAdapter.MyViewHolder>() {
    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    lateinit var data: MutableList<ToolBean>
    private var mContext: Context? = null
    var selectIndex = 0
    /**
     * lateinit, so a row click before setOnItemClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickLister: OnItemClickLister

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding =
            ItemLipstickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Keeps selectIndex as it is, so it may point past the end of a shorter new list.
     */
    fun setList(dataList: MutableList<ToolBean>) {
        this.data = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = data[position]
        holder.binding.run {
            img.setImageResource(bean.itemIcon)
            // Only the row whose position equals selectIndex shows the box; for example, with
            // selectIndex 2, rows 0, 1 and 3 hide it.
            if (selectIndex == position) selectBox.visibility = View.VISIBLE else selectBox.visibility = View.GONE
            root.setOnClickListener {
                // The selection is updated and redrawn before the listener runs, so the listener
                // already sees the new selectIndex.
                selectIndex = position
                notifyDataSetChanged()
                clickLister.onItem(position)
            }
        }

    }

    class MyViewHolder(val binding: ItemLipstickBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}
