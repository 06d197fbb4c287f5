package com.hx.common.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding

/**
 * The binding is inflated and set as the content in onCreate, so subclasses read it after
 * super.onCreate.
 */
abstract class BaseBindingDialog<VB : ViewBinding>(
    context: Context,
    @StyleRes themeResId: Int,
    private val inflate: (LayoutInflater) -> VB
) : Dialog(context, themeResId) {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate.invoke(layoutInflater)
        setContentView(binding.root)
    }
}
