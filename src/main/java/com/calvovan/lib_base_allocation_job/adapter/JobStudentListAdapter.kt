/*
 * Renders a four-level tree inside one card. Type 0 JobStudentFirstBean, type 1 JobStudentTwoBean
 * and type 2 JobStudentThreeBean rows share one layout, while type 3 JobStudentFourBean rows use a
 * student layout. Tapping a type 0 or type 1 row expands or collapses its children through the
 * base adapter. Type 2 rows do not expand; instead a tap goes to the MoreStudentListener, if one
 * is set, with this adapter, the tapped view and the row's current position. Each item's type must
 * match its class, or the casts in convert throw.
 */
package com.calvovan.lib_base_allocation_job.adapter

import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils
import com.calvovan.lib_base_allocation_job.R
import com.calvovan.lib_base_allocation_job.bean.JobStudentFirstBean
import com.calvovan.lib_base_allocation_job.bean.JobStudentFourBean
import com.calvovan.lib_base_allocation_job.bean.JobStudentThreeBean
import com.calvovan.lib_base_allocation_job.bean.JobStudentTwoBean

class JobStudentListAdapter(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Set by setMoreStudentListener. While it is null, taps on type 2 rows do nothing.
     */
    private var mMoreStudent: MoreStudentListener? = null

    init {
        addItemType(0, R.layout.allocation_layout_adapter_job_iem)
        addItemType(1, R.layout.allocation_layout_adapter_job_iem)
        addItemType(2, R.layout.allocation_layout_adapter_job_iem)
        addItemType(3, R.layout.allocation_layout_adapter_student_item)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            0 -> {
                val levelFirstBean = item as JobStudentFirstBean
                val drawableSite = mContext.resources.getDrawable(R.mipmap.ic_dpt_icon)
                // Bounds must be set before setCompoundDrawables, which otherwise shows no icon.
                drawableSite.setBounds(0, 0, drawableSite.minimumWidth, drawableSite.minimumHeight)
                val tv = helper.getView(R.id.job_name) as TextView
                tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv.text = levelFirstBean.mLabel
                tv.setCompoundDrawables(drawableSite, null, null, null)
                tv.compoundDrawablePadding = 12

                // For mNum 8 this reads 分配总人数：8 人, with the number colored by Html.fromHtml.
                val text = "分配总人数："+"<font color='#375DE0'>"+levelFirstBean.mNum+"</font>"+"\t人"
                helper.setText(R.id.job_statistics, Html.fromHtml(text))
                MyDrawableUtils.setTextViewDrawable(mContext, helper.getView(R.id.job_num), if (levelFirstBean.isExpanded) R.mipmap.lib_base_layout_gray_down else R.mipmap.lib_base_arrow_right, 2, 8)
                helper.itemView.setOnClickListener {
                    // The position is read at tap time, since expanding or collapsing earlier rows
                    // moves this one.
                    val pos = helper.bindingAdapterPosition

                    if (levelFirstBean.isExpanded) {
                        collapse(pos, false)
                    } else {
                        expand(pos, false)
                    }
                }
            }
            1 -> {
                val twoBean = item as JobStudentTwoBean
                (helper.getView(R.id.job_name) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                (helper.getView(R.id.job_name) as TextView).text = "  "+twoBean.mLabel
                val text = "\t分配总人数："+"<font color='#375DE0'>"+twoBean.mNum+"</font>"+"\t人"
                helper.setText(R.id.job_statistics, Html.fromHtml(text))
                MyDrawableUtils.setTextViewDrawable(mContext, helper.getView(R.id.job_num), if (twoBean.isExpanded) R.mipmap.lib_base_layout_gray_down else R.mipmap.lib_base_arrow_right, 2, 8)
                helper.itemView.setOnClickListener {
                    val pos = helper.bindingAdapterPosition

                    if (twoBean.isExpanded) {
                        collapse(pos, false)
                    } else {
                        expand(pos, false)
                    }
                }
            }
            2 -> {
                val threeBean = item as JobStudentThreeBean
                (helper.getView(R.id.job_name) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                (helper.getView(R.id.job_name) as TextView).text = "    "+threeBean.mLabel
                // Type 2 hides the statistics line and puts the colored count in job_num instead.
                val text = "<font color='#375DE0'>"+threeBean.mNum+"</font>"+"\t人"
                helper.setGone(R.id.job_statistics, false)
                        .setText(R.id.job_num,Html.fromHtml(text))
                MyDrawableUtils.setTextViewDrawable(mContext, helper.getView(R.id.job_num), if (threeBean.isExpanded) R.mipmap.lib_base_layout_gray_down else R.mipmap.lib_base_arrow_right, 2, 8)
                helper.itemView.setOnClickListener {
                    val pos = helper.bindingAdapterPosition

                    if (mMoreStudent != null) {
                        // Inside this lambda, this is the adapter itself, so the listener can look
                        // up the row with getItem(pos).
                        mMoreStudent!!.getMoreStudent(this, it, pos)
                    }
                }
            }
            3 -> {
                val student = item as JobStudentFourBean
                helper.setChecked(R.id.approve_student_check, true)
                        .setText(R.id.approve_student_image_name, MyStringUtils.getName(student.name))
                        .setText(R.id.approve_student_name, student.name)
                        .setText(R.id.approve_student_info, "学号：" + student.num)
                // setGone with false hides the check box that was just set to checked, so student
                // rows show no check box.
                helper.setGone(R.id.approve_student_check,false)
            }
        }
    }

    /**
     * This can be called before or after binding, because the field is read only when a type 2 row
     * is tapped.
     */
    fun setMoreStudentListener(mMoreStudent: MoreStudentListener?) {
        this.mMoreStudent = mMoreStudent

    }

    interface MoreStudentListener {
        fun getMoreStudent(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)

    }

}
