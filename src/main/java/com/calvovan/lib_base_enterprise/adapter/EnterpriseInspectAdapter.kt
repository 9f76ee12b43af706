/*
 * Shows an enterprise inspection record as a white card titled with the enterprise name. The body
 * text gives the latest inspection date in dark gray and, when present, a signing status colored
 * green for "签约成功" and red for anything else. Each color span is placed by character offsets
 * computed from the lengths of the pieces used to build the text.
 */
package com.calvovan.lib_base_enterprise.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.bean.EnterpriseInspectListRecord

class EnterpriseInspectAdapter(data: MutableList<EnterpriseInspectListRecord>)
    : BaseQuickAdapter<EnterpriseInspectListRecord,BaseViewHolder>(R.layout.enterprise_layout_adapter_item,data) {
    override fun convert(helper: BaseViewHolder, item: EnterpriseInspectListRecord?) {
        val mLayout = helper.getView<ConstraintLayout>(R.id.constraintLayout)
        mLayout.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff),
            10F,false,0f,0)

        // A null date prints as "null". The same string builds the text and the span offsets, so
        // the offsets stay aligned.
        val date = "${item?.mNewlyInspectDate}"
        val dqqk = "${item?.dqqk}"
        val text = if (TextUtils.isEmpty(item?.dqqk)) {
            "考察企业时间："+date
        }else {
            "考察企业时间："+date+"\n签约情况："+ dqqk
        }
        // 7 为“考察企业时间：”的长度，6 为“\n签约情况：”的长度
        val spanStr = SpannableString(text)
        spanStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_333333)),
            7,date.length + 7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Example: with a 10-character date, the date span covers 7 to 17. The status span starts
        // at 7 + 10 + 6 = 23 and runs to the end.
        if (!TextUtils.isEmpty(item?.dqqk)) {
            spanStr.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext,if (TextUtils.equals(dqqk,"签约成功"))R.color.color_367A0D else R.color.color_EC041F)),
                7+date.length + 6,
                spanStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        helper.setText(R.id.tv_title,item?.mName)
            .setText(R.id.tv_content,spanStr)
    }
}
