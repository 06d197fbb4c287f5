package com.dq.login

import com.hx.common.ui.utils.SPUtil

/**
 * The login state of the Mine tab, the phone login and the Huawei login. Every property reads or
 * writes SPUtil; the keys user_head, nick_name and login_state are the Huawei login's.
 */
object LoginConfig {
    private const val USER_ID = "user_id"
    private const val USER_HEAD = "user_head"
    private const val NICK_NAME = "nick_name"
    private const val USER_OPEN_ID = "user_open_id"
    private const val USER_PHONE = "user_phone"
    private const val LOGIN_STATE = "login_state"

    @JvmStatic
    var userId: String
        get() = SPUtil.getString(USER_ID)
        set(value) = SPUtil.setString(USER_ID, value)

    @JvmStatic
    var userNickName: String
        get() = SPUtil.getString(NICK_NAME)
        set(value) = SPUtil.setString(NICK_NAME, value)

    @JvmStatic
    var userHeadImgUrl: String
        get() = SPUtil.getString(USER_HEAD)
        set(value) = SPUtil.setString(USER_HEAD, value)

    @JvmStatic
    var userOpenId: String
        get() = SPUtil.getString(USER_OPEN_ID)
        set(value) = SPUtil.setString(USER_OPEN_ID, value)

    @JvmStatic
    var userPhone: String
        get() = SPUtil.getString(USER_PHONE)
        set(value) = SPUtil.setString(USER_PHONE, value)

    @JvmStatic
    var loginState: Boolean
        get() = SPUtil.getBoolean(LOGIN_STATE)
        set(value) = SPUtil.setBoolean(LOGIN_STATE, value)

    /**
     * Leaves userId, which is the device's guest id from the backend.
     */
    @JvmStatic
    fun signOut() {
        loginState = false
        userNickName = ""
        userHeadImgUrl = ""
        userOpenId = ""
        userPhone = ""
    }
}
