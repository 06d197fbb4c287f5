/*
 * Lists each JSON object in data as a row showing only its text value. A row's label is shown only
 * if its position is at least skipIndex, isClosed is false, and content is neither "map" nor
 * "auth". A tap on any row starts EditActivity when DataConfig says it is not already open. data
 * must be set before binding, since it is lateinit.
 */
package com.dq.app.ui.watermark

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ItemWatermark1to7Binding
import com.dq.app.ui.activity.EditActivity
import com.dq.app.util.DataConfig

class WaterAdapter1To7 : RecyclerView.Adapter<WaterAdapter1To7.MyViewHolder>() {
    /**
     * Lower bound for visible rows; with 3, positions 0 to 2 stay hidden.
     */
    var skipIndex = 0
    private lateinit var clickLister: OnItemClickLister
    private lateinit var mContext: Context
    lateinit var data: JSONArray


    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // Stored from the parent so the click listener can start EditActivity.
        mContext = parent.context
        val binding = ItemWatermark1to7Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MyViewHolder(binding)
        return holder
    }

    class MyViewHolder(val binding: ItemWatermark1to7Binding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val obj = data[position] as JSONObject

        with(holder.binding) {
            textName.text =  obj.getString("text")
            // A recycled holder keeps its previous visibility, so both branches set it; hiding
            // uses GONE, which frees the label's space.
            if( skipIndex <= position && !obj.getBoolean("isClosed") && obj.getString("content") != "map" && obj.getString("content") != "auth"){
                textName.isVisible = true
            }else{
                textName.isVisible = false
            }
            root.setOnClickListener {
                if(!DataConfig.isEditActivityOpen ){
                    EditActivity.actionStart(mContext)
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }
}
