// Stand-in for the HX backend SDK (not served): the image loader an app hands to CurrencyConfig.Builder.imageLoader.
package com.hx.currency.utils;

import android.content.Context;
import android.widget.ImageView;

public interface HXImageLoader {
    void loadImage(Context context, String url, ImageView imageView);
}
