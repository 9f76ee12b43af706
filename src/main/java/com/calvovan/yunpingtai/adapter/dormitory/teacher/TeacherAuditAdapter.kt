/*
 * Binds one row per application awaiting a teacher's audit: a title, then a nested list built from
 * the record's returnData fields. Fields with isShow false are skipped. Names get a trailing
 * colon, and numeric values are formatted through Utils.CourseTime. Each field's type picks a text
 * row or an image row for TeacherApplyDetailsTopAdapter. One adapter-wide flag, set through show,
 * decides whether each row's group view appears. Approve and reject buttons reach the child click
 * listener.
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

class TeacherAuditAdapter(layoutResId: Int, data: List<TeacherOneselfApplyRecord>?) : BaseQuickAdapter<TeacherOneselfApplyRecord,BaseViewHolder>(layoutResId, data){
    /**
     * Shared by all rows. The setter only stores the flag, so rows already on screen change only
     * when they are bound again.
     */
    private var mSelect = false
    var show: Boolean
        get() = mSelect
        set(value) {
            mSelect = value
        }
    override fun convert(helper: BaseViewHolder, item: TeacherOneselfApplyRecord?) {
        helper.setText(R.id.teacher_audit_title,item?.title)

        var returnData: MutableList<TeacherOneselfApplyReturnData>? = if(item  == null) null else item?.returnData
        var lists : ArrayList<TeacherApplyMultiItemBean>  = arrayListOf()
        // Requires non-null returnData; fields are handled in list order, and that order becomes
        // the row order.
        for (i in returnData!!.indices){
            var title: String = returnData?.get(i)!!.name!!
            // A colon is added only when the name has neither "：" nor ":", so "原因" becomes "原因：".
            if(returnData?.get(i)!!.name!!.indexOf("：") == -1 && returnData?.get(i)!!.name!!.indexOf(":") == -1){
                title = returnData?.get(i)!!.name + "："
            }
            // Fields with isShow false produce no row.
            if(returnData?.get(i)!!.isShow){
                var content = ""
                // Strings are shown as they are. Long, Double and Int values go to
                // Utils.CourseTime with Constants.YEAR_MONTH_DAYS, a Double being truncated by
                // toLong first. Anything else uses toString().
                if(returnData?.get(i)!!.value is String){
                    content =returnData?.get(i)!!.value.toString()
                }else if(returnData?.get(i)!!.value is Long){
                    content = Utils.CourseTime(returnData?.get(i)!!.value as Long,Constants.YEAR_MONTH_DAYS)
                }else if(returnData?.get(i)!!.value is Double){
                    content = Utils.CourseTime((returnData?.get(i)!!.value as Double).toLong(),Constants.YEAR_MONTH_DAYS)
                }else if(returnData?.get(i)!!.value is Int){
                    content = Utils.CourseTime((returnData?.get(i)!!.value as Int).toLong(),Constants.YEAR_MONTH_DAYS)
                }else{
                    content = returnData?.get(i)!!.value.toString()
                }

                // "status" makes a text row carrying the field's colour, and "process" adds
                // nothing. "image" splits the content on commas, so "a.jpg,b.jpg" gives two
                // entries. Every other type makes a text row with colour -1.
                when(returnData?.get(i)!!.type){
                    "status" ->{
                        lists.add(TeacherApplyMultiItemBean(0,title,content,returnData?.get(i)!!.color,arrayListOf()))
                    }
                    "process" ->{

                    }
                    "image" ->{
                        lists.add(TeacherApplyMultiItemBean(1,title,"",-1,content.split(",")))
                    }
                    else ->{
                        lists.add(TeacherApplyMultiItemBean(0,title,content, -1, arrayListOf()))
                    }
                }
            }



        }


        val content =  helper.getView<RecyclerView>(R.id.teacher_audit_content_recycler)
        // A new nested adapter and layout manager are created on every bind.
        val teacherApplyDetailsTopAdapter = TeacherApplyDetailsTopAdapter(lists)

        content.layoutManager = LinearLayoutManager(mContext)
        content.adapter = teacherApplyDetailsTopAdapter

        // True shows group and false hides it, following the shared show flag.
        helper.setGone(R.id.group,mSelect)

        helper.addOnClickListener(R.id.teacher_audit_be_approved,R.id.teacher_audit_reject)
    }
}
