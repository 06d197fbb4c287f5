/*
 * Single-method callback invoked when a binding succeeds.
 */
package com.dq.login.ui

interface BindingCallback {
    fun bindSuccess()
}
