/*
 * Feeds a list of drawable resource ids to a banner carousel: the array is copied into a list for
 * the base adapter, each slide inflates item_banner_image, and onBindView sets that slide's id on
 * its ImageView.
 */
package com.dq.vip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner slides from drawable resource ids. The item layout must be match_parent, as the banner
 * requires.
 */
class BannerImageAdapter(images: Array<Int>) :
    BannerAdapter<Int, BannerImageAdapter.ImageHolder>(images.toList()) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = view.findViewById(R.id.img)
    }

    /**
     * attachToRoot is false because the banner's RecyclerView adds the view itself; inflating
     * against parent lets the layout's match_parent size apply.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_image, parent, false)
        return ImageHolder(view)
    }

    /**
     * data is the drawable id for this slide; position and size are not needed to bind it.
     */
    override fun onBindView(holder: ImageHolder, data: Int, position: Int, size: Int) {
        holder.img.setImageResource(data)
    }
}
