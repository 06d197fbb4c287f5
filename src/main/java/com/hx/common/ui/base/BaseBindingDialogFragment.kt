package com.hx.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * init runs once the view exists, so the dialog and its window are there for subclasses to size.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    DialogFragment() {

    lateinit var binding: VB

    abstract fun init()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate.invoke(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
