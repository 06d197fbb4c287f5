/*
 * Keeps the signed-in user's avatar URL, nickname and login flag in SPUtil under fixed keys,
 * exposed as companion properties. Each read and write goes straight to storage, so values outlive
 * any instance. logout() clears the flag and blanks both strings.
 */
package com.login.hw.config

import com.hx.common.ui.utils.SPUtil

class LoginConfig {
    companion object {
        private const val USER_HEAD = "user_head"
        private const val NICK_NAME = "nick_name"
        private const val LOGIN_STATE = "login_state"
        var userHeadUrl: String
            get() = SPUtil.getString(USER_HEAD)
            set(value) {
                SPUtil.setString(USER_HEAD, value)
            }

        var userNickName: String?
            get() = SPUtil.getString(NICK_NAME)
            set(value) {
                SPUtil.setString(NICK_NAME, value)
            }

        var loginState: Boolean
            get() = SPUtil.getBoolean(LOGIN_STATE)
            set(value) {
                SPUtil.setBoolean(LOGIN_STATE, value)
            }

        /**
         * Writes three separate entries in turn, setting the flag first.
         */
        fun logout() {
            loginState = false
            userHeadUrl = ""
            userNickName = ""
        }
    }
}
