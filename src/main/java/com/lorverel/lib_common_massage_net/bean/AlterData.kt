package com.lorverel.lib_common_massage_net.bean

/**
 * The running result of building the digest: how many items are pending (totalNum, also read as
 * number), the summary text (officeContent, also read as content) and, at the end, the rows.
 */
class AlterData(
    val totalNum: Int,
    val officeContent: String,
    val list: MutableList<MassageNetMultiItemBean>? = null,
) {
    val number: Int get() = totalNum
    val content: String get() = officeContent
}
