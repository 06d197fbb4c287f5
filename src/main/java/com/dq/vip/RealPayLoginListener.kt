/*
 * Login listener whose onClose does nothing, whatever the login result.
 */
package com.dq.vip

import com.dq.login.ui.LoginFragment

class RealPayLoginListener : LoginFragment.OnLoginListener {
    override fun onClose(isLogin: Boolean) {
    }
}
