/*
 * Renders one safety check history entry as a white card titled with the check date. Below it, a
 * nested list holds a single "检查情况" row drawn by EnterpriseInspectHistoryContentAdapter.
 */
package com.calvovan.lib_base_enterprise.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.bean.InspectHistoryListBean
import com.calvovan.lib_base_enterprise.bean.SafetyRecord

class EnterpriseSafetyHistoryAdapter(data: MutableList<SafetyRecord>):
    BaseQuickAdapter<SafetyRecord, BaseViewHolder>(R.layout.enterprise_layout_adapter_history_item,data) {

    override fun convert(helper: BaseViewHolder, item: SafetyRecord?) {
        val mLayout = helper.getView<ConstraintLayout>(R.id.constraintLayout)
        mLayout.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff),
            10F,false,0f,0)

        helper.setText(R.id.tv_title,item?.mCheckDate)

        val list = ArrayList<InspectHistoryListBean>()
        // Color "0" makes the content adapter always draw the check situation in green. A null
        // situation shows as "null".
        list.add(InspectHistoryListBean(title = "检查情况",content = "${item?.mCheckSituation}", color = "0"))
        // A new nested adapter is created on every bind, so a recycled card shows the current
        // item's row.
        val adapter = EnterpriseInspectHistoryContentAdapter(
            list
        )
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        val layoutManager = LinearLayoutManager(mContext)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.setPadding(Utils.dipToPx(mContext,10F),0,Utils.dipToPx(mContext,10F),0)
    }
}
