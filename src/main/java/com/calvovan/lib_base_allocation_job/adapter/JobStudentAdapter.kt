/*
 * Shows each entry of data as a white rounded card with its own list, built by a new
 * JobStudentListAdapter on every bind. Taps on a card's third-level rows go through a
 * MoreStudentListener set here. That listener passes them on to the ClassStudentListener given by
 * setClassStudentListener, together with the inner adapter, the view and the position. The host
 * can then load that group's students.
 */
package com.calvovan.lib_base_allocation_job.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_base_allocation_job.R

class JobStudentAdapter(data: List<List<MultiItemEntity>>) : BaseQuickAdapter<List<MultiItemEntity>, BaseViewHolder>(R.layout.lib_base_layout_common_recycler, data) {
    private var mClassStudent: ClassStudentListener? = null

    override fun convert(helper: BaseViewHolder, item: List<MultiItemEntity>?) {
        var adapter: JobStudentListAdapter? = null
        if (item != null) {
            adapter = JobStudentListAdapter(item)
        }

        val view = helper.getView(R.id.recycler) as RecyclerView
        view.setPadding(Utils.dipToPx(mContext, 10f), 0, Utils.dipToPx(mContext, 10f), 0)
        view.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
        view.layoutManager = LinearLayoutManager(mContext)
        view.adapter = adapter
        // Rebinding a recycled card would otherwise add another divider each time.
        if (view.itemDecorationCount == 0) {
            view.addItemDecoration(RecyclerViewDivider.Builder(mContext).setColor(ContextCompat.getColor(mContext, R.color.bg_color_f1)).setSize(0.5f).setOrientation(RecyclerView.VERTICAL).setStyle(2).build())
        }
        // mClassStudent is read only when a tap happens, so a listener set after binding still
        // receives the tap. When none is set, the tap is only logged.
        adapter?.setMoreStudentListener(object : JobStudentListAdapter.MoreStudentListener {
            override fun getMoreStudent(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                LogUtil.e("1" + adapter?.getItem(position))
                mClassStudent?.getClassStudent(adapter, view, position)
            }
        })

    }

    /**
     * Passing null stops the forwarding, and taps are then only logged.
     */
    fun setClassStudentListener(mClassStudent: ClassStudentListener?) {
        this.mClassStudent = mClassStudent
    }

    interface ClassStudentListener {
        fun getClassStudent(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)

    }

}
