/*
 * Pairs a title and content with an optional, nullable color.
 */
package com.calvovan.lib_base_enterprise.bean

data class InspectHistoryListBean(
    val title: String, // 标题
    val content: String, // 内容
    val color: String? = "" // 颜色
)
