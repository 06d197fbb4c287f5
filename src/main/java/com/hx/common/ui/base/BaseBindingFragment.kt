package com.hx.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Subclasses pass their generated binding's inflate function; initData runs once the binding is
 * set, before the root view is returned.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : Fragment() {

    lateinit var binding: VB

    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate.invoke(layoutInflater)
        initData()
        return binding.root
    }
}
