/*
 * Shows the watermark templates of one category (`watermarkIndex`), each with a thumbnail from the
 * app assets and a name from the JSONArray. Selection is shared across categories through
 * `DataConfig.selectTypeIndex` and `selectSubIndex`, so only one item can be highlighted anywhere.
 * A tap writes both indices and refreshes every adapter in `PageFragment.adapterList`. It then
 * fires the list fragment's `onSelected` callback. The highlighted item also shows an edit control
 * that opens EditActivity.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.dq.app.R
import com.dq.app.databinding.ItemWatermarkBinding
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.fragment.PageFragment
import com.dq.app.ui.fragment.WatermarkListFragment
import com.dq.app.util.DataConfig

class WatermarkAdapter : RecyclerView.Adapter<WatermarkAdapter.MyViewHolder>() {

    private lateinit var mContext: Context

    /**
     * The category this adapter shows. Set it before binding, because it drives both the asset
     * file name and the match against the shared selection.
     */
    var watermarkIndex = 0
    lateinit var data: JSONArray
    private var clickLister: OnItemClickLister? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemWatermarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Replaces the list and redraws it. Assigning `data` directly does not refresh the view.
     */
    fun setList(dataList: JSONArray) {
        data = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val obj = data[position] as JSONObject
        val binding = holder.binding
        // The asset name is built from category and position. For example, category 1, row 3 loads
        // `watermark/water_1_3.png`, so asset files must follow the order of `data`.
        Glide.with(mContext).load("file:///android_asset/watermark/water_${watermarkIndex}_${position}.png").into(binding.img)
        binding.textName.text = obj.getString("name")
        // Both indices must match, so the same row number in another category stays unhighlighted.
        if (DataConfig.selectTypeIndex == watermarkIndex && DataConfig.selectSubIndex == position) {
            binding.imgH.visibility = View.VISIBLE
            binding.edit.visibility = View.VISIBLE
            binding.textName.setTextColor(ContextCompat.getColor(mContext, R.color.blue))
            // The edit listener is set only here. In the other branch the button is hidden, so a
            // listener left over on a recycled view cannot be tapped.
            binding.edit.setOnClickListener { EditActivity.actionStart(mContext) }
        } else {
            binding.imgH.visibility = View.GONE
            binding.edit.visibility = View.GONE
            binding.textName.setTextColor(ContextCompat.getColor(mContext, R.color.five))
        }

        binding.root.setOnClickListener {
            DataConfig.selectTypeIndex = watermarkIndex
            DataConfig.selectSubIndex = position
            // Each adapter rebinds from the shared DataConfig values, which clears the old
            // highlight even when it sits on another page.
            for (watermarkAdapter in PageFragment.adapterList) {
                watermarkAdapter.notifyDataSetChanged()
            }
            // The call is skipped when there is no fragment instance or no callback.
            WatermarkListFragment.watermarkListFragment?.onSelected?.invoke()
        }
    }

    class MyViewHolder(val binding: ItemWatermarkBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}
