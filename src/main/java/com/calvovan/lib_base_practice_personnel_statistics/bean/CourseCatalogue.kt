/*
 * Gson-mapped course resource with its studied and unstudied counts, usable as a row in a
 * multi-item adapter.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class CourseCatalogue(
        @SerializedName("chapterName") val mChapterName:String,//资源名称
        @SerializedName("noStudyNum") val mNoStudyNum:Int,//未学习人数
        @SerializedName("recourseId") val mRecourseId:Int,//资源id
        @SerializedName("studyNum") val mStudyNum:Int//已学习人数
) : MultiItemEntity {
    /**
     * Always 1, so every catalogue row uses one view type.
     */
    override fun getItemType(): Int {
        return 1
    }

}
