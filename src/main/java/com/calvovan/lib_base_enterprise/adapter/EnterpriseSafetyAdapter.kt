/*
 * Shows an enterprise safety record as a white card titled with the enterprise name. The body has
 * up to three lines: the check date in dark gray, the check status (orange for "暂未检查", green
 * otherwise), and, when present, a signing status (green for "签约成功", red otherwise). Every span
 * range is computed from the lengths of the same strings that build the text.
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
import com.calvovan.lib_base_enterprise.bean.EnterpriseSafetyListRecord

class EnterpriseSafetyAdapter(data: MutableList<EnterpriseSafetyListRecord>) : BaseQuickAdapter<EnterpriseSafetyListRecord,
        BaseViewHolder>(R.layout.enterprise_layout_adapter_item,data) {
    override fun convert(helper: BaseViewHolder, item: EnterpriseSafetyListRecord?) {
        val mLayout = helper.getView<ConstraintLayout>(R.id.constraintLayout)
        mLayout.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff),
            10F,false,0f,0)

        // Null fields print as "null", and those same strings are measured for the span offsets.
        val date = "${item?.mNewlyCheckDate}"
        val check = "${item?.mCheckSituation}"
        val dqqk = "${item?.dqqk}"
        val text = if (TextUtils.isEmpty(item?.dqqk)) {
            "检查时间："+date+"\n检查状况："+check
        }else {
            "检查时间："+date+"\n检查状况："+check +"\n签约情况："+ dqqk
        }
        // 5 为“检查时间：”的长度，6 为“\n检查状况：”、“\n签约情况：”的长度
        val spanStr = SpannableString(text)
        spanStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_333333)),
            5,date.length + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Example: for a 10-character date and check "暂未检查", the check span covers 21 to 25. The
        // signing span would then start at 25 + 6 = 31.
        spanStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext,if (check=="暂未检查")R.color.color_F67900 else R.color.color_367A0D)),
            5+date.length + 6,
            5+date.length + 6 + check.length ,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!TextUtils.isEmpty(item?.dqqk)) {
            spanStr.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext,if (TextUtils.equals(dqqk,"签约成功"))R.color.color_367A0D else R.color.color_EC041F)),
                5+date.length + 6 + check.length + 6,
                spanStr.length ,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        helper.setText(R.id.tv_title,item?.mName)
            .setText(R.id.tv_content,spanStr)
    }
}
