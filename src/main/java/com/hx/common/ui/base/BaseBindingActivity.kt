/*
 * Base activity that inflates a view binding with the inflate function from its constructor, sets
 * it as the content view, makes the status bar transparent with content laid out beneath it, and
 * then calls the subclass's initData once all of this is ready.
 */
package com.hx.common.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {

    /**
     * Assigned in onCreate before initData runs, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate.invoke(layoutInflater)
        setContentView(binding.root)

        // Clearing translucency and enabling bar-background drawing lets the transparent
        // statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        setStatusBar(1)
        initData()
    }

    /**
     * 设置状态栏模式  0 浅色图标， 1 深色图标
     */
    fun setStatusBar(state: Int) {
        if (state == 0) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
