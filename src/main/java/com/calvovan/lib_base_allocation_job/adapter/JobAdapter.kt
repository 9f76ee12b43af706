/*
 * Renders a two-level list for one enterprise. Type 0 rows are LevelFirstBean headers and type 1
 * rows are EnterpriseJob entries, and both use the same layout. Tapping a header expands or
 * collapses its children through the base adapter. Tapping a job opens the student screen with the
 * job and enterprise ids, started for a result on the activity given to the constructor. Each
 * item's type must match its class, or the casts in convert throw.
 */
package com.calvovan.lib_base_allocation_job.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.calvovan.lib_base_allocation_job.R
import com.calvovan.lib_base_allocation_job.bean.EnterpriseJob
import com.calvovan.lib_base_allocation_job.bean.LevelFirstBean

class JobAdapter(data: List<MultiItemEntity>, private var mActivity: Activity) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.allocation_layout_adapter_job_iem)
        addItemType(1, R.layout.allocation_layout_adapter_job_iem)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            0 -> {
                val levelFirstBean = item as LevelFirstBean
                val drawableSite = mContext.resources.getDrawable(R.mipmap.ic_ent_icon)
                // setCompoundDrawables draws nothing without bounds, so the icon is first given
                // its own minimum size.
                drawableSite.setBounds(0, 0, drawableSite.minimumWidth, drawableSite.minimumHeight)
                val tv = helper.getView(R.id.job_name) as TextView
                tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv.text = levelFirstBean.mEntName
                tv.setCompoundDrawables( drawableSite, null, null, null)
                tv.compoundDrawablePadding = 12

                // Html.fromHtml below turns the font tags into colored spans. For jobNum 3 and
                // mDistStuNum 12 the line reads 岗位数：3 | 分配总人数：12, with both numbers colored.
                var text = "岗位数："+"<font color='#375DE0'>"+levelFirstBean.jobNum+"</font>"+"\t\t | \t\t分配总人数："+
                    "<font color='#375DE0'>"+levelFirstBean.mDistStuNum+"</font>"

                // A non-empty qyqk is added as a third part of the line. It gets one color when it
                // equals 签约成功 and another color for any other value.
                if (!TextUtils.isEmpty(levelFirstBean.qyqk)) {
                    if (TextUtils.equals(levelFirstBean.qyqk, "签约成功")) {
                        text = text + "\t\t | \t\t" + "<font color='#367A0D'>" + levelFirstBean.qyqk + "</font>"

                    } else {
                        text = text + "\t\t | \t\t" + "<font color='#EC041F'>" + levelFirstBean.qyqk + "</font>"

                    }
                }
                helper.setText(R.id.job_statistics, Html.fromHtml(text))
                // The arrow points down while the row is expanded and right while it is collapsed,
                // matching what the next tap will do.
                MyDrawableUtils.setTextViewDrawable(mContext, helper.getView(R.id.job_num), if (levelFirstBean.isExpanded) R.mipmap.lib_base_layout_gray_down else R.mipmap.lib_base_arrow_right, 2, 8)
                helper.itemView.setOnClickListener {
                    // The position is read at tap time because expanding or collapsing rows above
                    // would shift this row's index.
                    val pos = helper.bindingAdapterPosition

                    if (levelFirstBean.isExpanded) {
                        collapse(pos, false)
                    } else {
                        expand(pos, false)
                    }
                }
            }
            1 -> {
                val job = item as EnterpriseJob
                (helper.getView(R.id.job_name) as TextView).text = job.mJobName
                // Job rows hide the statistics line and show the assigned count, with a person
                // suffix, in job_num instead.
                helper.setGone(R.id.job_statistics, false)
                MyDrawableUtils.setTextViewDrawable(mContext, helper.getView<TextView>(R.id.job_num), R.mipmap.lib_base_arrow_right, 2, 8)
                helper.setText(R.id.job_num, Html.fromHtml("<font color='#375DE0'>"+ job.mDistStuNum + "</font>\t人"))
                helper.itemView.setOnClickListener {
                        //跳转到选择学生页面
                        ARouter.getInstance()
                                .build("/lib_base_allocation_job/activity/StudentScreenActivity")
                                .withString("jobId",job.mJobId.toString())
                                .withString("enterpriseId",job.mEntId.toString())
                                .navigation(mActivity,200)
                    }
            }
        }

    }
}
