/*
 * Adapts a JSONArray of wallpaper objects for the pager, loading each item's "img" URL into its
 * image view through Glide with a 100 ms cross-fade and an error icon. setList has to run before
 * the adapter is used, because data is lateinit and getItemCount reads it. The Context used for
 * Glide is captured from the parent in onCreateViewHolder and reused when binding.
 */
package com.dq.beauty

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dq.app.R
import com.dq.app.databinding.ItemWallpaperBinding

class WallpaperAdapter: RecyclerView.Adapter<WallpaperAdapter.MyViewHolder>() {

    /**
     * Reading this before setList assigns it throws UninitializedPropertyAccessException,
     * including from getItemCount.
     */
    lateinit var data: JSONArray

    /**
     * Reassigned on every onCreateViewHolder, which runs before any holder it creates is bound.
     */
    private lateinit var mContext: Context

    private var clickLister: OnItemClickLister? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    class MyViewHolder(val binding: ItemWallpaperBinding) : RecyclerView.ViewHolder(binding.root)

    fun setList(dataList: JSONArray) {
        data = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The cast requires every element at a bound position to be a JSONObject.
        val item = data[position] as JSONObject
        val binding = holder.binding

        Glide.with(mContext)
            .load(item.getString("img"))
            .error(R.drawable.icon_image_error)
            .transition(DrawableTransitionOptions.withCrossFade(100))
            .into(binding.img)

        // A tap reloads the same "img" URL as a Bitmap through Glide.
        binding.root.setOnClickListener {
            Glide.with(mContext)
                .asBitmap()
                .load(item.getString("img"))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {


                    }
                })
        }
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }

    interface OnItemClickLister {
        fun onItem(position: Int)
    }
}
