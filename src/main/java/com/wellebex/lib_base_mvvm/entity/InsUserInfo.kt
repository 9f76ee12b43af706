package com.wellebex.lib_base_mvvm.entity

/**
 * A person the uni-app personnel picker returns.
 */
data class InsUserInfo(val gonghao: String, val name: String, val id: Any, val guid: String)
