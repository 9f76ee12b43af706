/*
 * Binds each teacher application record to a list card. It sets the title and creation date, then
 * turns the record's returnData entries into TeacherApplyMultiItemBean rows and shows them in a
 * nested RecyclerView. Entries with isShow false or type "process" are dropped. "image" entries
 * become view type 1, holding a list of values split on commas; all other kept entries become view
 * type 0 text rows.
 */
package com.calvovan.yunpingtai.adapter.dormitory.teacher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.Utils
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyMultiItemBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyRecord
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyReturnData

/**
 * 老师的我的申请列表的
 */
class TeacherOneselfApplyAdapter(layoutResId: Int, data: MutableList<TeacherOneselfApplyRecord>?)
    : BaseQuickAdapter<TeacherOneselfApplyRecord, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: TeacherOneselfApplyRecord?) {
        helper.setText(R.id.teacher_audit_title,item?.title)
            .setText(R.id.teacher_audit_time,item?.createDate)
        // item is forced non-null here, even though the setText calls above accept null, so a null
        // item throws at this point.
        val list = item!!.returnData
        val temp = mutableListOf<TeacherApplyMultiItemBean>()
        list.indices.forEach {
            var s = list[it].name
            // append a full-width colon unless the name already ends with one
            if (s.indexOf("：") == -1 && s.indexOf(":") == -1)
                s = "$s："
            if(list[it].isShow){
                // The value is formatted by its runtime type. Long uses the date-only pattern, Int
                // and Double are truncated to Long and use the date-time pattern, and anything
                // else uses toString.
                val value = list[it].value.run{
                    when (this) {
                        is String -> toString()
                        is Long -> Utils.CourseTime(this,Constants.YEAR_MONTH_DAYS)
                        is Int -> Utils.CourseTime(this.toLong(),Constants.YEAR_MONTH_DAYS_HOUR_MINUTE_SECOND)
                        is Double -> Utils.CourseTime(this.toLong(),Constants.YEAR_MONTH_DAYS_HOUR_MINUTE_SECOND)
                        else -> toString()
                    }
                }
                when(list[it].type){
                    "image" ->{
                        // For example, "a.jpg,b.jpg" yields two entries, while an empty value
                        // yields one empty string.
                        temp.add(TeacherApplyMultiItemBean(1, s, "", -1, value.split(",")))
                    }
                    "status" ->{
                        // Only status rows carry the entry's color; other rows pass -1.
                        temp.add(TeacherApplyMultiItemBean(0, s, value, list[it].color, mutableListOf()))
                    }
                    "process" ->{  }
                    else ->{
                        temp.add(TeacherApplyMultiItemBean(0,s,value,-1, mutableListOf()))
                    }
                }

            }


        }
        mContext.run {
            // A new layout manager and adapter are built on every bind, replacing whatever the
            // recycled holder showed before.
            val recyclerView : RecyclerView = helper.getView(R.id.teacher_audit_content_recycler)
            val adapter = TeacherApplyDetailsTopAdapter(temp)
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = adapter
        }
        // With this adapter base, false sets the group view to GONE.
        helper.setGone(R.id.group, false)
    }
}
