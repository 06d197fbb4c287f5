package com.hx.ad

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.hx.currency.utils.HXImageLoader

/**
 * The image loader handed to the HX SDK's CurrencyConfig: loads through Glide.
 */
class MyImageLoader : HXImageLoader {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
