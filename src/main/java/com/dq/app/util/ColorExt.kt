/*
 * Text-color helpers that resolve a color resource through ContextCompat; the Context overload
 * only forwards, so both resolve against the TextView's own context.
 */
package com.dq.app.util

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

// 设置文字颜色，传入颜色资源id
fun TextView.color(@ColorRes resId: Int) {
    setTextColor(ContextCompat.getColor(context, resId))
}

// 同上，在Activity等Context中写作 color(textView, R.color.xx)
fun Context.color(textView: TextView, @ColorRes resId: Int) {
    textView.color(resId)
}
