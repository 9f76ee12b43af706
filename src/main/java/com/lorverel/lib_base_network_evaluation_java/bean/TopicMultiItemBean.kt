/*
 * Wraps one row for a multi-type list adapter: getItemType returns the type given to the
 * constructor, which selects the row layout.
 */
package com.lorverel.lib_base_network_evaluation_java.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TopicMultiItemBean(
    /**
     * 项目类型
     */
    val type: Int,
    var title: String? = "",
    var content: String? = "",
    var lastStep: String? = "",
    var nextStep: String? = "",
    var show: String? = "",
    var choose: String? = "",
    var num: Int = 0,
    var history: String? = "",
    var mIssueList: EvaluationContentBean? = null
) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }

    companion object {

        /**
         * The class does not check that the type passed in is one of these constants.
         */
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }
}
