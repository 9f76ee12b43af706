package com.wellebex.lib_common_login.bean

/**
 * Binds a WeChat sign-in (its code) to an account.
 */
data class WXUser(val username: String, val password: String, val code: String?)
