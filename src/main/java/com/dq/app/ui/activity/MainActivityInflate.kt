/*
 * Exposes ActivityMainBinding.inflate as a function object wherever a LayoutInflater-to-binding
 * factory is expected.
 */
package com.dq.app.ui.activity

import android.view.LayoutInflater

import com.dq.app.databinding.ActivityMainBinding

internal object MainActivityInflate : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(p1: LayoutInflater): ActivityMainBinding = ActivityMainBinding.inflate(p1)
}
