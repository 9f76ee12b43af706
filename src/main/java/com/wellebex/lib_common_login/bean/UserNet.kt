package com.wellebex.lib_common_login.bean

/**
 * A sign-in on the .NET backend.
 */
data class UserNet(val mType: String, val mUserName: String, val mPassWord: String)
