/*
 * Holds one row of an inspection form whose layout is chosen by its type code, handed to the
 * adapter library through getItemType. The mutable fields hold the row's edited state: text,
 * selection flag, required flag, images, staff and approval entries.
 */
package com.calvovan.lib_base_enterprise.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @Description:作业类型数据实体类
 */
data class InspectAdd(
    val type: Int,
    var title: String? = "",//标题
    var content: String? = "",//内容
    var contentId: String? = "",//内容id
    var hint: String? = "",//内容提示
    var isFocus: String? = "0",//是否选中
    var required: Boolean = false,//是否必填
    var textList: MutableList<InspectTextList>? = mutableListOf(),
    var imageList: MutableList<String>? = mutableListOf(),
    var staffList: MutableList<InspectStaffList>? = mutableListOf(),
    var approveList: MutableList<InspectApproveList>? = mutableListOf()
    ) : MultiItemEntity {

    /**
     * Returns the constructor's type unchanged, and type is a val, so a row keeps its layout for
     * its whole life.
     */
    override fun getItemType(): Int = type

    /**
     * These are the row type codes the type field is meant to take, one per layout.
     */
    companion object {
        const val TYPE_1 = 1 //复选框
        const val TYPE_2 = 2 //隐患日期单选
        const val TYPE_3 = 3 //输入框
        const val TYPE_4 = 4 //图片
        const val TYPE_5 = 5 //添加人员列表
        const val TYPE_6 = 6 //整改
        const val TYPE_7 = 7
        const val TYPE_8 = 8 //介绍添加
        const val TYPE_9 = 9 //审批流程
    }
}
