/*
 * Renders a list of tabs from a JSON array, labelling each with its "rname" string. The tab at
 * curSelectIndex is drawn bold, scaled up 1.1x, in a different colour and with its underline
 * shown. Clicking a row passes its position to the registered listener, makes that row the
 * selection and rebinds every row. data must be assigned before the RecyclerView first asks for
 * the item count.
 */
package com.dq.beauty

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.ItemTabWallpaperBinding

class TabWallpaperAdapter : RecyclerView.Adapter<TabWallpaperAdapter.MyViewHolder>() {
    class MyViewHolder(val binding: ItemTabWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Assigned from the parent in onCreateViewHolder, so it exists only after a holder is created;
     * binding relies on it for colour lookups.
     */
    private lateinit var mContext: Context
    /**
     * Reading the count before assignment throws, because the property is lateinit; each element
     * is cast to JSONObject.
     */
    lateinit var data: JSONArray
    private var clickLister: OnItemClickLister? = null
    /**
     * Starts at 0, so the first tab is highlighted until a click changes it.
     */
    var curSelectIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemTabWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val tagObj = data[position] as JSONObject
        holder.binding.apply {
            text.text = tagObj.getString("rname")
            if (curSelectIndex == position) {
                text.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                text.scaleX = 1.1f
                text.scaleY = 1.1f
                text.setTextColor(ContextCompat.getColor(mContext, R.color.three))
                line.visibility = View.VISIBLE
            } else {
                text.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                text.scaleX = 1f
                text.scaleY = 1f
                text.setTextColor(ContextCompat.getColor(mContext, R.color.nine))
                line.visibility = View.GONE
            }
            // With no listener registered, a click changes nothing, not even the selection. The
            // listener sees the new position before curSelectIndex is updated. Full rebinding
            // clears the old highlight.
            root.setOnClickListener {
                if (clickLister != null) {
                    clickLister!!.onItem(position)
                    curSelectIndex = position
                    notifyDataSetChanged()
                }
            }
        }
    }


    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

    interface OnItemClickLister {
        fun onItem(position: Int)
    }
}
