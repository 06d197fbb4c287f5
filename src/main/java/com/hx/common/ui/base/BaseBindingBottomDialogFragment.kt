/*
 * Bottom-sheet dialog base that builds its view binding in onCreateView, runs the subclass's
 * initData at that moment, and returns the binding root as the sheet content, styled by the
 * bottomSheetDialog theme.
 */
package com.hx.common.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hx.common.R

abstract class BaseBindingBottomDialogFragment<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    BottomSheetDialogFragment() {

    lateinit var binding: VB

    constructor(context: Context, inflate: (LayoutInflater) -> VB) : this(inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate.invoke(layoutInflater)
        // initData runs before the root is returned, so the view is not yet attached when it
        // executes.
        initData()
        return binding.root
    }

    abstract fun initData()

    override fun getTheme(): Int {
        return R.style.bottomSheetDialog
    }
}
