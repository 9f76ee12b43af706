/*
 * Describes one inspection item; most fields are var and imageList is a MutableList, so an
 * instance can be changed in place after it is created.
 */
package com.calvovan.lib_base_enterprise.bean

data class InspectTextList(
        val title: String? = "",
        var content: String? = "",
        // 安全检查项id
        var contentId: String? = "",
        var hint: String? = "",
        val form: Int = 0,
        val imageList: MutableList<String>? = arrayListOf(),
        // 检查项是否必填
        var required: Boolean = false,
        var inputType: Int = 0,
        var isEdit: Int = 0,
        var enterpriseType: List<EnterpriseType>? = arrayListOf(),
        var timeSelect: String? = ""
)
