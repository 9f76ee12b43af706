/*
 * Shows each outer item, a list of multi-type entities, as its own white rounded nested
 * RecyclerView driven by a JobAdapter, so each group becomes one card.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter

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
import com.calvovan.lib_base_practice_personnel_statistics.R

class EnterpriseAdapter(
    data: List<List<MultiItemEntity>>,
    private val mActivity: Activity
) : BaseQuickAdapter<List<MultiItemEntity>, BaseViewHolder>(
    R.layout.lib_base_layout_common_recycler,
    data
) {


    override fun convert(helper: BaseViewHolder, item: List<MultiItemEntity>?) {
        // A null item yields a null adapter, which clears any adapter left from an earlier bind of
        // this holder.
        val jobAdapter = item?.let { JobAdapter(it, mActivity) }
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        // Horizontal padding of 10dp on each side, converted to pixels for the current density.
        recycler.setPadding(Utils.dipToPx(mContext, 10f), 0, Utils.dipToPx(mContext, 10f), 0)
        recycler.background = MyDrawableUtils.setDrawable(
            mContext, ContextCompat.getColor(mContext, R.color.color_fff),
            10f, false, 0f, 0
        )
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = jobAdapter
        // Reused holders keep their decorations, so the count check stops a second divider from
        // being stacked on each rebind.
        if (recycler.itemDecorationCount == 0) recycler.addItemDecoration(
            RecyclerViewDivider.Builder(mContext)
                .setColor(ContextCompat.getColor(mContext, R.color.bg_color_f1))
                .setSize(0.5f)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(2)
                .build()
        )
    }
}
