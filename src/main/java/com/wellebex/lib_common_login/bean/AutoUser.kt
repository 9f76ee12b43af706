package com.wellebex.lib_common_login.bean

/**
 * A sign-in handed over by another of the school's apps: the user's id and its one-time uuid.
 */
data class AutoUser(val userId: String, val uuid: String)
