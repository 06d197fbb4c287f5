/*
 * Lists integer values as text produced by `DataConfig.getFormatWeather` and forwards a tapped
 * row's position to an optional listener. The data starts as an empty list, so the adapter can be
 * attached before any values exist and then shows no rows.
 */
package com.dq.app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dq.app.databinding.ItemWeatherBinding
import com.dq.app.util.DataConfig

@SuppressLint("NotifyDataSetChanged")
class WeatherAdapter : RecyclerView.Adapter<WeatherAdapter.MyViewHolder>() {

    private lateinit var mContext: Context
    /**
     * Nothing here refreshes the view after this list is replaced or changed, so the owner must
     * call a notify method itself.
     */
    var data = arrayListOf<Int>()
    private var clickLister: OnItemClickLister? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val obj = data[position]
        val binding = holder.binding
        // The text depends only on the integer at this position.
        binding.textName.text = DataConfig.getFormatWeather(obj)
        binding.root.setOnClickListener {
            if (clickLister != null) {
                // A tap does nothing while no listener is registered. The listener can be a lambda
                // because the interface is a `fun interface`.
                clickLister!!.onItem(position)
            }
        }
    }

    class MyViewHolder(val binding: ItemWeatherBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnItemClickLister {
        fun onItem(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}
