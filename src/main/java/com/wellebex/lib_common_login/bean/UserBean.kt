package com.wellebex.lib_common_login.bean

/**
 * The signed-in user, as the login reply's result gives it.
 */
data class UserBean(
    val userid: String?, val username: String?, val yhxm: String?, val cardId: String?, val rsid: String?,
    val roleids: String?, val roleNames: String?, val zzGuid: String?, val identity: String?, val isGeneration: String?
)
