/*
 * Renders one question card per ExchangeBean in a single fixed layout: the type name with an icon,
 * the creation time, the question and a reply. The question line and the reply line each get a
 * colored prefix through a span. Only the first element of the answer list is ever shown. The
 * reply and card backgrounds are built again on every bind.
 */
package com.calvovan.lib_base_exchange.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.calvovan.lib_base_exchange.R
import com.calvovan.lib_base_exchange.bean.ExchangeBean

class ExchangeAdapter(data: List<ExchangeBean>) : BaseQuickAdapter<ExchangeBean, BaseViewHolder>(R.layout.chat_layout_adapter_echange_item, data) {
    override fun convert(helper: BaseViewHolder, item: ExchangeBean?) {
        val typeId = item?.mExchangeFieldQuestion?.mTypeId
        val content = item?.mExchangeFieldQuestion?.mContent
        // A null or empty answer list gives the placeholder text instead, so the reply line always
        // has its prefix plus a body.
        val answerContent = if (item?.mExchangeFieldAnswerList != null && item.mExchangeFieldAnswerList.isNotEmpty())  item.mExchangeFieldAnswerList[0].mAnswerContent
                            else "暂未回复"
        val time = item?.mExchangeFieldQuestion?.mCreatedTime
        val spannableStringIssue = SpannableString("问题：${content}")
        // The span covers [0, 3), only the three prefix characters. For example, content "abc"
        // gives "问题：abc" with just "问题：" in grey. EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge of the span uncolored.
        spannableStringIssue.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_7A7A7A)), 0, "问题：".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //前缀着色
        val spannableStringAnswer = SpannableString("回复：${answerContent}")
        spannableStringAnswer.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_theme_blue)), 0, "回复：".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //前缀着色
        helper
                .setText(R.id.tv_title, item?.mExchangeFieldQuestion?.mTypeName)
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_issue, spannableStringIssue)
                .setText(R.id.tv_answer, spannableStringAnswer)
        // Only a typeId exactly equal to "1" picks the counseling icon; any other value, including
        // null, gets the learning-consultation icon.
        MyDrawableUtils.setTextViewDrawable(mContext, helper.getView(R.id.tv_title), if (typeId == "1") R.mipmap.ic_chat_psychological_counseling else R.mipmap.ic_chat_learning_consultation, 0, 11)

        (helper.getView(R.id.tv_answer) as TextView).background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_E9F1FF), 5f, false, 0f, 0)  //文本背景

        (helper.getView(R.id.constraintLayout) as ConstraintLayout).background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)  //约束布局背景
    }
}
