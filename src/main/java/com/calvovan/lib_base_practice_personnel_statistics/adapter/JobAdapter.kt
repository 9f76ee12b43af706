/*
 * Renders a two-level expandable list in which both row types share one layout. Type 0 rows are
 * LevelFirstBean headers that show the name in bold and the total count. Type 1 rows are
 * CourseCatalogue children that show the chapter name and the studied count. Tapping a header
 * calls the adapter's expand or collapse for its position, which inserts or removes its child rows
 * below it. The header arrow icon reflects isExpanded as of the last bind.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.calvovan.lib_base_practice_personnel_statistics.R
import com.calvovan.lib_base_practice_personnel_statistics.bean.CourseCatalogue
import com.calvovan.lib_base_practice_personnel_statistics.bean.LevelFirstBean

class JobAdapter(
    data: List<MultiItemEntity>,
    private val mActivity: Activity
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.personnel_layout_adapter_job_iem)
        addItemType(1, R.layout.personnel_layout_adapter_job_iem)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            0 -> {
                // Assumes every type-0 entity is a LevelFirstBean. Any other class throws
                // ClassCastException here.
                val levelFirstBean = item as LevelFirstBean
                val jobName = helper.getView<TextView>(R.id.job_name)
                jobName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                jobName.text = levelFirstBean.mEntName
                helper.setText(
                    R.id.job_statistics,
                    "总需要学习：" + levelFirstBean.mDistStuNum + "人"
                )
                val jobNum = helper.getView<TextView>(R.id.job_num)
                MyDrawableUtils.setTextViewDrawable(
                    mContext, jobNum,
                    if (levelFirstBean.isExpanded) R.mipmap.lib_base_layout_gray_down
                    else R.mipmap.lib_base_arrow_right, 2, 8
                )
                helper.itemView.setOnClickListener {
                    // The position is read at click time rather than at bind time, because
                    // expanding or collapsing rows above can shift it.
                    val position = helper.bindingAdapterPosition
                    if (levelFirstBean.isExpanded) {
                        // The false argument runs the collapse without animation, as does the
                        // expand below.
                        collapse(position, false)
                    } else {
                        expand(position, false)
                    }
                }
            }
            1 -> {
                val courseCatalogue = item as CourseCatalogue
                helper.getView<TextView>(R.id.job_name)
                    .text = courseCatalogue.mChapterName
                // Child rows hide the total line that header rows show.
                helper.setGone(R.id.job_statistics, false)
                helper.getView<TextView>(R.id.job_num)
                    .text = "已学习" + courseCatalogue.mStudyNum + "人"
                MyDrawableUtils.setTextViewDrawable(
                    mContext,
                    helper.getView(R.id.job_num),
                    R.mipmap.lib_base_arrow_right, 2, 8
                )
                helper.itemView.setOnClickListener {
                }
            }
        }
    }
}
