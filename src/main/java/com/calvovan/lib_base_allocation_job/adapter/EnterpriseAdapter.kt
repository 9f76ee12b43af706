/*
 * Shows each entry of data as one white rounded card that holds its own vertical list. For each
 * entry, convert builds a fresh JobAdapter over that entry's entities, so rows expand and collapse
 * inside one card only. The activity is passed down to every JobAdapter, which uses it to start
 * the student screen for a result.
 */
package com.calvovan.lib_base_allocation_job.adapter

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_base_allocation_job.R

class EnterpriseAdapter(data: List<List<MultiItemEntity>>, private var mActivity: Activity ) : BaseQuickAdapter<List<MultiItemEntity>, BaseViewHolder>(R.layout.lib_base_layout_common_recycler, data) {

    override fun convert(helper: BaseViewHolder, item: List<MultiItemEntity>?) {
        var adapter: JobAdapter? = null
        // A null entry leaves adapter null, and setting that clears any inner adapter left on a
        // recycled card.
        if (item != null && mActivity != null) {
            adapter = JobAdapter(item, mActivity!!)
        }

        val view = helper.getView(R.id.recycler) as RecyclerView
        view.setPadding(Utils.dipToPx(mContext, 10f), 0, Utils.dipToPx(mContext, 10f), 0)
        view.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
        view.layoutManager = LinearLayoutManager(mContext)
        view.adapter = adapter
        // Cards are rebound when they are recycled, so without this check each bind would add one
        // more divider.
        if (view.itemDecorationCount == 0) {
            view.addItemDecoration(RecyclerViewDivider.Builder(mContext).setColor(ContextCompat.getColor(mContext, R.color.bg_color_f1)).setSize(0.5f).setOrientation(RecyclerView.VERTICAL).setStyle(2).build())
        }
    }

}
