/*
 * Binds a mixed list of TraineeMultiItem rows to three layouts picked by item type: trainee cards,
 * a nested list of job-time entries, and section titles. Trainee cards are filled with name,
 * number and department path from the item. Each card shows or hides its matching block from the
 * shared AllSchoolSetUtils.disMatching flag. Nested-list rows build a new JobTimeAdapter over the
 * item's jobTimeList on each bind, and flip an entry's select flag when it is tapped. Child clicks
 * on trainee cards reach the listener set through the base adapter's item-child-click API.
 */
package com.calvovan.lib_base_allocation_job.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_base_allocation_job.R
import com.calvovan.lib_base_allocation_job.bean.TraineeMultiItem

class TraineeAdapter(data: MutableList<TraineeMultiItem>) : BaseMultiItemQuickAdapter<TraineeMultiItem, BaseViewHolder>(data) {


    init {
        // 1: trainee, 2: matching list, 3: matching title
        this.addItemType(1, R.layout.allocation_layout_adapter_student_item)
        this.addItemType(2, R.layout.lib_base_layout_common_recycler)
        this.addItemType(3, R.layout.allocation_layout_adapter_title_item)
    }

    override fun convert(helper: BaseViewHolder, item: TraineeMultiItem?) {
        // The view type is the number registered in init, so any type other than 1, 2 or 3 falls
        // through this when and binds nothing.
        when (helper.itemViewType) {
            1 -> {
                val relativeLayout = helper.getView<RelativeLayout>(R.id.approve_stu_mat_rel)
                // The flag is read on each bind, so a change shows only once rows are rebound.
                if (AllSchoolSetUtils.disMatching) {
                    relativeLayout.visibility = View.VISIBLE
                } else {
                    relativeLayout.visibility = View.GONE
                }
                // String templates print a null field as "null"; for example title A and
                // studentNum 1001 give "A(1001)", and the info line joins department, profession
                // and class with hyphens.
                helper.setChecked(R.id.approve_student_check, item?.select == true)
                        .setText(R.id.approve_student_image_name, MyStringUtils.getName(item?.title))
                        .setText(R.id.approve_student_name, "${item?.title}(${item?.studentNum})")
                        .setText(R.id.approve_student_info, "${item?.deptName}-${item?.professionName}-${item?.className}")
                        .setGone(R.id.approve_student_check, true)
                        .setText(R.id.approve_stu_mat, item?.matText)
                        .addOnClickListener(R.id.approve_student_check, R.id.approve_student_image_name, R.id.approve_student_name, R.id.approve_student_info, R.id.constraintLayout, R.id.approve_stu_mat)
                helper.setText(R.id.approve_stu_mat_tab, "专业匹配情况")
                val view = helper.getView<ConstraintLayout>(R.id.constraintLayout)
                view.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10F, false, 0F, 0)
            }

            2 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
                recyclerView.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10F, false, 0F, 0)
                recyclerView.setPadding(Utils.dipToPx(mContext, 10F), 0, Utils.dipToPx(mContext, 10F), 0)
                // A null jobTimeList leaves this null, and assigning it below then clears any
                // adapter left over from a recycled view.
                val jobTimeAdapter = item?.jobTimeList?.let { JobTimeAdapter(it) }
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                // Recycled holders keep their decorations, so the divider is added only on the
                // first bind; without this check every rebind would stack another divider.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(RecyclerViewDivider.Builder(mContext)
                            .setColor(ContextCompat.getColor(mContext, R.color.bg_color_f1))
                            .setSize(0.5F)
                            .setOrientation(RecyclerView.VERTICAL)
                            .setStyle(3)
                            .build())
                }
                recyclerView.adapter = jobTimeAdapter
                if (jobTimeAdapter != null) {
                    jobTimeAdapter.setOnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            R.id.ll, R.id.tv_content, R.id.check_box -> {
                                // Only the tapped row is toggled and redrawn, not the whole nested
                                // list.
                                jobTimeAdapter.data[position].select = !jobTimeAdapter.data[position].select
                                jobTimeAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }

            3 -> {
                val textView = helper.getView<TextView>(R.id.tv_title)
                MyDrawableUtils.setTextViewDrawable(mContext, textView, R.mipmap.lib_base_layout_vertical_blue, 0, 7)
                // A null title shows as the text "null".
                textView.text = item?.title.toString()
            }
        }
    }

    fun setMatchSelectListener(mMatchSelect: MatchSelectListener?) {
        this.mMatchSelect = mMatchSelect
    }

    interface MatchSelectListener {
        fun getMatchClick(position: Int)
    }

    private var mMatchSelect: MatchSelectListener? = null
}
