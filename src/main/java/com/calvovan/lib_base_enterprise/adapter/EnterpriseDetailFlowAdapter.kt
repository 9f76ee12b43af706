/*
 * Binds one step of an approval or opinion flow into a timeline row: the person's name with an
 * optional lighter staff number, creation time, a name-derived avatar text, the reason text, a
 * colored status label, and either a sign button or a signature image. The dataStatus code picks
 * the label. Only codes "1" and "2" can show the opinion and sign controls, and only when cannot
 * is "1". The top and bottom connector lines are hidden on the first and last rows so the rows
 * join into one line. Clicks on the sign button, signature, reason and opinion views go to the
 * host's child-click listener.
 */
package com.calvovan.lib_base_enterprise.adapter

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.ImgUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils
import com.wellebex.lib_base_tools.R
import com.calvovan.lib_base_enterprise.bean.InspectApproveList

class EnterpriseDetailFlowAdapter(
    layoutResId: Int,
    data: MutableList<InspectApproveList>?
) : BaseQuickAdapter<InspectApproveList, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: InspectApproveList) {
        // The adapter position decides whether this row is first or last, which controls the
        // connector lines.
        val pos = helper.absoluteAdapterPosition
        //姓名，有工号时在后面以浅色显示工号
        val titleString: SpannableString = if (item.userNo.isNullOrEmpty()) {
            SpannableString("${item.realname}")
        } else {
            val string = SpannableString("${item.realname}(${item.userNo})")
            // The span starts at the realname length, so only the "(userNo)" part gets color_b1.
            // For example, realname "Li" and userNo "007" give "Li(007)", and the span covers
            // indices 2 to 7. A null realname prints as "null" in the template, and no span is
            // added.
            if (!item.realname.isNullOrEmpty()) {
                string.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_b1
                        )
                    ), item.realname!!.length, string.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            string
        }

        // The string templates turn null fields into "null". A null dataStatus therefore falls to
        // the else branch below and shows "已确认".
        val dataStatus = "${item.dataStatus}"
        val status = "${item.canSign}" //0参与意见，1审批
        val cannot = "${item.cannot}" //操作按钮： 0不可操作，1可操作
        helper.setVisible(R.id.details_top_line, pos != 0)
            .setText(
                R.id.details_time,
                item.createTime
            )
            .setText(R.id.details_title, titleString)
            .setText(
                R.id.details_img_name,
                MyStringUtils.getName(item.realname)
            )

        val detailsName = helper.getView<TextView>(R.id.details_name)
        val ivSignature = helper.getView<ImageView>(R.id.iv_signature)
        //审批意见
        if (TextUtils.isEmpty(item.reason)) {
            // In this adapter library, setGone(id, false) sets the view to GONE and true makes it
            // visible.
            helper.setGone(R.id.details_massage, false)
        } else {
            helper.setGone(R.id.details_massage, true)
                .setText(
                    R.id.details_massage,
                    "${if (status == "0") "参与意见" else "审批意见"}：${item.reason}"
                )
        }

        // Rows are recycled, so these views are hidden before the status switch. Otherwise a row
        // could keep the previous item's buttons or signature.
        helper.setVisible(R.id.opinion, false)
            .setVisible(R.id.sign_button, false)
            .setGone(R.id.iv_signature, false)
        when (dataStatus) {
            "0" -> {
                detailsName.text = Html.fromHtml("<font color ='#B1B0B0'>发起人</font>")
            }
            "1", "2" -> {
                // The opinion button also needs isMessage to be false. The sign button needs only
                // cannot == "1".
                helper
                    .setVisible(R.id.opinion, cannot == "1" && !item.isMessage)
                    .setVisible(R.id.sign_button, cannot == "1")
                    .setGone(R.id.iv_signature, false)
                    .setText(
                        R.id.opinion,
                        "${if (status == "0") "参与意见" else "审批意见"}"
                    )

                detailsName.text = Html.fromHtml(
                    "<font color ='#B1B0B0'>${if (status == "0") "待确认" else "待审核"}" +
                            "</font>"
                )
            }
            "3", "审核同意" -> {
                detailsName.text = Html.fromHtml("<font color ='#E10000'>审核通过</font>")
            }
            "4" -> {
                detailsName.text = Html.fromHtml("<font color ='#35790D'>审核拒绝</font>")
            }
            else -> {
                detailsName.text = Html.fromHtml("<font color ='#35790D'>已确认</font>")
            }
        }

        // When a reason exists, the opinion button is hidden again, even on an operable step. The
        // reason text gets the ic_ext icon only for pending codes "1" and "2".
        if (!TextUtils.isEmpty(item.reason)) {
            helper.setGone(R.id.opinion, false)
            MyDrawableUtils.setTextViewDrawable(
                mContext,
                helper.getView(R.id.details_massage),
                if (dataStatus == "1" || dataStatus == "2") R.mipmap.ic_ext else 0,
                2, 5
            )
        }

        // This hides the bottom connector on the last row. The size check skips the comparison for
        // an empty list.
        if (mData != null && mData.size > 0) {
            helper.setVisible(R.id.details_bottom_line, pos != mData.size - 1)
        }

        // A signature overrides the status switch: pending rows load it with Glide directly and
        // other rows use ImgUtils. Then the sign button is hidden and the image is shown.
        if (!TextUtils.isEmpty(item.signFile)) {
            if (dataStatus == "1" || dataStatus == "2") {
                Glide.with(mContext)
                    .load(item.signFile)
                    .into(ivSignature)
            } else {
                ImgUtils.glideImage(mContext, ivSignature, item.signFile)
            }

            helper.setGone(R.id.sign_button, false)
                .setGone(R.id.iv_signature, true)
        }

        // These are registered on every bind. The host receives them through the adapter's
        // item-child click listener.
        helper.addOnClickListener(
            R.id.sign_button,
            R.id.iv_signature,
            R.id.details_massage,
            R.id.opinion
        )
    }
}
