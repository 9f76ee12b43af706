/*
 * Holds the display fields of one office list entry; every property is nullable with a default, so
 * the class can be built with no arguments.
 */
package com.lorverel.lib_common_massage_net.bean

data class OfficeAllListBean(
    val image: String? = "",
    val title: String? = "",
    val type: String? = "",
    val time: String? = "",
    val sendName: String? = "",
    val msgNum: Int? = 0,
    val url: String? = "",
    val urlHave: String? = "",//拼接参数类型；0 不拼接参数，1拼接url
    var practice: Int? = 0,
    var apyState: Int? = 1,//1已开通 0待开通 2开通中 3开通拒绝
    var uniAppSkip: Boolean? = false,
    val uniApp: String? = "",//uniapp跳转需要动态添加的参数
    var uniAppFieldName: String? = "",//uniapp跳转需要动态添加的参数
) {
    override fun toString(): String {
        // Leaves uniAppSkip, uniApp and uniAppFieldName out of the printed text.
        return "OfficeAllListBean(image=$image, title=$title, type=$type, time=$time, sendName=$sendName, msgNum=$msgNum, url=$url, urlHave=$urlHave, practice=$practice, apyState=$apyState)"
    }
}
