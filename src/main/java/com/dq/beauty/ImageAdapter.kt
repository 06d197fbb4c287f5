/*
 * Shows thumbnails from a fastjson JSONArray, one row per element, loading each element's "thumb"
 * string with Glide. setList swaps in a new array and redraws every row. A row click passes its
 * position to the registered listener and then redraws every row. While binding, the row at
 * position 3 is kept in guideTarget.
 */
package com.dq.beauty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dq.app.R
import com.dq.app.databinding.ItemImageBinding

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.MyViewHolder>() {
    interface OnItemClickLister {
        fun onItem(position: Int)
    }

    /**
     * Must be set through setList before the list is shown, since getItemCount reads its size.
     */
    lateinit var data: JSONArray
    /**
     * Set in onCreateViewHolder, which runs before any onBindViewHolder call that passes it to
     * Glide.
     */
    private lateinit var mContext: Context
    /**
     * Root view of the row bound at position 3; stays null until a list with at least four items
     * has been bound.
     */
    var guideTarget: View? = null
    private var clickLister: OnItemClickLister? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    fun setList(dataList: JSONArray) {
        data = dataList
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each element must be a JSONObject, or this cast throws ClassCastException.
        val item: JSONObject = data.get(position) as JSONObject

        holder.binding.run {
            if (position == 3) {
                guideTarget = this.root
            }
            // The transforms apply in order: the image is center-cropped first and then given
            // corners of radius 25.
            Glide.with(mContext) //指定上下文
                .load(item.getString("thumb")) //指定图片的URL
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(25)
                    )
                )
                .error(R.drawable.icon_image_error) //指定图片加载失败时的占位图
                .transition(DrawableTransitionOptions.withCrossFade(100)) //添加一个渐显的过渡动画
                .into(img) //指定图片加载的目标 ImageView

            // The position is captured at bind time. With no listener set, a click does nothing,
            // not even a redraw.
            root.setOnClickListener {
                if (clickLister != null) {
                    clickLister!!.onItem(position)
                    notifyDataSetChanged()
                }
            }
        }


    }

    class MyViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

}
