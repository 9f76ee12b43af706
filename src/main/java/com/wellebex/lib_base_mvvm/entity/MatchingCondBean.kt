package com.wellebex.lib_base_mvvm.entity

/**
 * 匹配条件（专业对口等）：显示文字与代码
 */
data class MatchingCondBean(
    val itemText: String,
    val itemValue: String
)
