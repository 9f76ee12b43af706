/*
 * Holds one row for a multi-type list adapter: getItemType hands back the type given to the
 * constructor, and every other field is a var so a row's text and select flag can change in place.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 思考，选择学生的适配器里面需要的数据类
 * */
data class TraineeMultiItem(
    val type: Int,   //item类型
    var title: String? = "",   //标题内容
    var content: String? = "",  //内容
    var studentNum: String? = "",  //学生人数
    var select: Boolean, //该选项是不是选中
    var jobTimeList: MutableList<JobTime>? = mutableListOf(),//岗位时间安排集合
    var job: String? = "", //岗位
    var deptName: String? = "", //院系
    var professionName: String? = "", //专业
    var className: String? = ""   //班级
) : MultiItemEntity {
    override fun getItemType(): Int = type


    /**
     * The constructor accepts any Int for type, not only these three constants.
     */
    companion object {
        const val TYPE_1: Int = 1
        const val TYPE_2: Int = 2
        const val TYPE_3: Int = 3
    }

}
