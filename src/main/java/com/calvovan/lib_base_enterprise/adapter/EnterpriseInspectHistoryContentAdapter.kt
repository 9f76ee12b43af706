/*
 * Binds a title and content pair into a shared form layout. The content shows as read-only text
 * whose color comes from the item's color code. The layout's second field and nested list are
 * hidden, so each row shows only the title and one text.
 */
package com.calvovan.lib_base_enterprise.adapter

import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.bean.InspectHistoryListBean

class EnterpriseInspectHistoryContentAdapter(data: MutableList<InspectHistoryListBean>)
    : BaseQuickAdapter<InspectHistoryListBean, BaseViewHolder>(R.layout.lib_base_adapter_form_tv_et,data) {
    override fun convert(helper: BaseViewHolder, item: InspectHistoryListBean?) {
        helper.setText(R.id.period_title,item?.title)
            .setGone(R.id.period_content,true)
            .setGone(R.id.period_content_bottom,false)
            .setGone(R.id.recycler,false)
        val title = helper.getView<TextView>(R.id.period_title)
        val content = helper.getView<EditText>(R.id.period_content)
        title.setPadding(0, Utils.dipToPx(mContext, 10F),0,Utils.dipToPx(mContext, 10F))
        // Turning off focus keeps the EditText from being edited or getting a keyboard, so it acts
        // as plain display text.
        content.isFocusableInTouchMode = false
        content.isFocusable = false
        // Null content is shown as the text "null".
        content.setText("${item?.content}")
        // Code "0" gives green and "1" gives red. Any other value, including null, gives gray.
        // Inspection history rows pass no color argument, so they use the bean's default.
        content.setTextColor(
            when (item?.color) {
                "0" -> {
                    ContextCompat.getColor(mContext,R.color.color_367A0D)
                }
                "1" -> {
                    ContextCompat.getColor(mContext, R.color.color_E10000)
                }
                else -> {
                    ContextCompat.getColor(mContext, R.color.color_6E6E6E)
                }
            }
        )
        content.setPadding(0, Utils.dipToPx(mContext, 10F),0,Utils.dipToPx(mContext, 10F))
    }

}
