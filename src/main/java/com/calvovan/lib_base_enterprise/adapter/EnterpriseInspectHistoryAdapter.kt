/*
 * Renders one inspection history entry as a white card titled with its date. Below the title, a
 * nested list shows two fixed rows. Gson parses the JSON string mInspectContent into
 * InspectContent, and the zyrs and gwnr fields fill the two rows.
 * EnterpriseInspectHistoryContentAdapter draws those rows.
 */
package com.calvovan.lib_base_enterprise.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.bean.InspectContent
import com.calvovan.lib_base_enterprise.bean.InspectHistoryListBean
import com.calvovan.lib_base_enterprise.bean.InspectHistoryRecord

class EnterpriseInspectHistoryAdapter (data: MutableList<InspectHistoryRecord>)
    : BaseQuickAdapter<InspectHistoryRecord, BaseViewHolder>(R.layout.enterprise_layout_adapter_history_item,data) {

    override fun convert(helper: BaseViewHolder, item: InspectHistoryRecord?) {
        val mLayout = helper.getView<ConstraintLayout>(R.id.constraintLayout)
        mLayout.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff),
            10F,false,0f,0)

        helper.setText(R.id.tv_title,item?.mInspectDate)

        // Malformed JSON is caught and yields null, and Gson also returns null for a null string.
        // In both cases the two rows show empty content.
        val inspectContent: InspectContent? = try {
            Gson().fromJson(item?.mInspectContent, InspectContent::class.java)
        } catch (e: JsonParseException) {
            null
        }

        val list = ArrayList<InspectHistoryListBean>()
        list.add(InspectHistoryListBean(title = "招聘专业及男女人数",content = inspectContent?.zyrs ?: ""))
        list.add(InspectHistoryListBean(title = "工作岗位和内容",content = inspectContent?.gwnr ?: ""))
        // A new nested adapter and layout manager are created on every bind. This way the inner
        // list of a recycled card always matches the current item.
        val adapter = EnterpriseInspectHistoryContentAdapter(
            list
        )
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        val layoutManager = LinearLayoutManager(mContext)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // The nested list gets 10dp of horizontal padding only.
        recyclerView.setPadding(Utils.dipToPx(mContext,10F),0,Utils.dipToPx(mContext,10F),0)
    }
}
