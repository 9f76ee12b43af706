package com.lorverel.lib_common_massage_net.data

/**
 * The page of the pending ("10000") or read ("20000") list that a digest heading opens, with the
 * column, theme and state it starts on ("-1": all).
 */
data class Notifications(
    val url: String,
    val columnId: String,
    val themeId: String,
    val state: String,
    val code: String,
)
