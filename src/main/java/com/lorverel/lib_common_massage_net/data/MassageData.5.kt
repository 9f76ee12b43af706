package com.lorverel.lib_common_massage_net.data

import com.lorverel.lib_common_massage_net.bean.AlterData
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean
import com.wellebex.lib_base_tools.AllSchoolSetUtils

// Private helpers that each read one kind of approval or review result from OfficeAllBean,
// add its entry to the message list, and return the updated count and summary text as AlterData.
class MassageData {

    // 班级测评审批
    private fun addConductApproveClass(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Parameters are read-only, so copies carry the running count and text. When nothing
        // applies, the inputs come back as they were.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        // String?.equals returns false for a null status, so a missing block or a non-"200" status
        // skips this kind entirely.
        if (mBean.conductApproveClass?.status.equals("200") && mBean.conductApproveClass?.result != null) {
            if (!mBean.conductApproveClass?.result?.list.isNullOrEmpty()) {
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        officeAllBean = OfficeAllListBean(
                            imageLeft = "ic_eva_09",
                            title = "${mBean.conductApproveClass?.result?.list?.get(0)?.bjName}的班级测评考核",
                            source = "班级测评",
                            time = mBean.conductApproveClass?.result?.list?.get(0)?.time,
                            hasUnread = "",
                            number = mBean.conductApproveClass?.result?.shangbaoNum ?: 0,
                            router = "pages/approve/conduct-approve",
                            isUniApp = true
                        )
                    )
                )
            }
            // shangbaoNum is counted even when the list is empty, so the total and summary can
            // grow without any row being added.
            totalNum1 += mBean.conductApproveClass?.result?.shangbaoNum ?: 0
            if (mBean.conductApproveClass?.result?.shangbaoNum ?: 0 > 0) {
                // Each helper appends at most one fragment to the incoming text. The trailing "，"
                // keeps the next helper's fragment separated. The number is wrapped in a font tag
                // so it renders highlighted.
                officeContent1 = officeContent + "<font color='#F67900'>${mBean.conductApproveClass?.result?.shangbaoNum}</font>条班级测评需要处理，"
            }
        }

        // The caller has to thread this result into the next helper, because totals only
        // accumulate through the returned AlterData.
        return AlterData(totalNum1, officeContent1)
    }

    // 学生申请审批
    private fun addStuApplyApl(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.stuApplyApl?.status.equals("200") && mBean.stuApplyApl?.result != null) {
            if (!mBean.stuApplyApl?.result?.data.isNullOrEmpty()) {
                // Falls back to the number of records when no reported count is given
                val shangbaoNum = mBean.stuApplyApl?.result?.shangbaoNum ?: 0
                // For example, shangbaoNum 0 with 3 records gives 3. Because data is non-empty
                // here, unReadNum is always at least 1.
                val unReadNum = if (shangbaoNum > 0) shangbaoNum else mBean.stuApplyApl?.result?.data?.size ?: 0
                // Counting happens only inside the non-empty check, so an empty data list
                // contributes nothing, whatever shangbaoNum says.
                totalNum1 += unReadNum
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        officeAllBean = OfficeAllListBean(
                            imageLeft = "fun_apl_manger",
                            title = "${mBean.stuApplyApl?.result?.data?.get(0)?.name}的${mBean.stuApplyApl?.result?.data?.get(0)?.applyName}申请",
                            source = "学生管理",
                            time = mBean.stuApplyApl?.result?.data?.get(0)?.creation_time,
                            hasUnread = "",
                            number = unReadNum,
                            router = "pages/apprval-record/approval-record",
                            isUniApp = true
                        )
                    )
                )
                if (unReadNum > 0) {
                    officeContent1 = officeContent + "<font color='#F67900'>${unReadNum}</font>条申请需要处理，"
                }
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

    // 销假申请通知
    private fun addStuLeaveCancel(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        // A null leaveBackCancel, a null result or an empty list leaves the list, count and text
        // unchanged.
        if (mBean.leaveBackCancel?.status.equals("200") && mBean.leaveBackCancel?.result != null) {
            if (!mBean.leaveBackCancel?.result?.list.isNullOrEmpty()) {
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        officeAllBean = OfficeAllListBean(
                            imageLeft = "fun_deal_with",
                            title = "有新的请假申请需要销假",
                            source = "学生销假申请",
                            time = mBean.leaveBackCancel?.result?.list?.get(0)?.startTime,
                            hasUnread = "",
                            number = mBean.leaveBackCancel?.result?.list?.size ?: 0,
                            router = "/lib_common_leave/InsLeaveListActivity"
                        )
                    )
                )
                // The row number, the total and the summary all use the same list size, so they
                // stay in step.
                totalNum1 += mBean.leaveBackCancel?.result?.list?.size ?: 0
                if (mBean.leaveBackCancel?.result?.list?.size ?: 0 > 0) {
                    officeContent1 = officeContent + "<font color='#F67900'>${mBean.leaveBackCancel?.result?.list?.size}</font>条学生销假申请需要处理，"
                }
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

    // 学生测评通知
    private fun addStuApplyAplYulan(
        unRead: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.stuAplYulan?.status.equals("200") && mBean.stuAplYulan?.result != null) {
            // bzr must be non-null here, because !! throws NullPointerException on null. A false
            // bzr returns the inputs unchanged.
            if (!mBean.stuAplYulan?.result?.bzr!!) {
                return AlterData(totalNum1, officeContent1)
            }
            if (unRead == "待办") {
                // Elvis binds tighter than the comparison, so this reads as (weiyue ?: 0) <= 0,
                // and a missing weiyue counts as zero and returns early.
                if (mBean.stuAplYulan?.result == null || mBean.stuAplYulan?.result?.weiyue ?: 0 <= 0) {
                    return AlterData(totalNum1, officeContent1)
                }
            } else {
                if (mBean.stuAplYulan?.result?.list.isNullOrEmpty()) {
                    return AlterData(totalNum1, officeContent1)
                }
            }
            // Even in "待办" mode, where weiyue passed the check above, an empty list adds no row
            // and leaves the count and summary unchanged.
            if (!mBean.stuAplYulan?.result?.list.isNullOrEmpty()) {
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        officeAllBean = OfficeAllListBean(
                            imageLeft = "ic_eva_02",
                            title = if (unRead == "待办") {
                                "待阅的学生测评消息"
                            } else {
                                "已阅的学生测评消息"
                            },
                            source = "学生测评预览",
                            time = mBean.stuAplYulan?.result?.list?.get(0)?.creation_time,
                            hasUnread = "",
                            number = mBean.stuAplYulan?.result?.weiyue ?: 0,
                            router = "pages/index/conduct-report-history",
                            isUniApp = true
                        )
                    )
                )
                // weiyue is added in both modes, so the "已阅" variant still raises the total by the
                // unread count.
                totalNum1 += mBean.stuAplYulan?.result?.weiyue ?: 0
                if (mBean.stuAplYulan?.result?.weiyue ?: 0 > 0) {
                    officeContent1 =
                        officeContent + "<font color='#F67900'>${mBean.stuAplYulan?.result?.weiyue ?: 0}</font>条${if (unRead == "待办") "待阅的" else "已阅的"}学生测评消息，"
                }
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

    // 班级（集体）测评考核
    private fun addBjApplyAplYulan(
        unRead: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.bjAplYulan?.status.equals("200") && mBean.bjAplYulan?.result != null) {
            // Same precondition as the student variant: a null bzr throws, and a false bzr returns
            // the inputs untouched.
            if (!mBean.bjAplYulan?.result?.bzr!!) {
                return AlterData(totalNum1, officeContent1)
            }

            // "待办" requires weiyue > 0; any other unRead value requires a non-empty list instead.
            if (unRead == "待办") {
                if (mBean.bjAplYulan?.result == null || mBean.bjAplYulan?.result?.weiyue ?: 0 <= 0) {
                    return AlterData(totalNum1, officeContent1)
                }
            } else {
                if (mBean.bjAplYulan?.result?.list.isNullOrEmpty()) {
                    return AlterData(totalNum1, officeContent1)
                }
            }

            if (!mBean.bjAplYulan?.result?.list.isNullOrEmpty()) {
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        officeAllBean = OfficeAllListBean(
                            imageLeft = "ic_eva_08",
                            title = if (unRead == "待办") {
                                "待阅的班级测评消息"
                            } else {
                                "已阅的班级测评消息"
                            },
                            source = "班级测评预览",
                            time = mBean.bjAplYulan?.result?.list?.get(0)?.creation_time,
                            hasUnread = "",
                            number = mBean.bjAplYulan?.result?.weiyue ?: 0,
                            router = "pages/index/conduct-report-history",
                            isUniApp = true
                        )
                    )
                )
                totalNum1 += mBean.bjAplYulan?.result?.weiyue ?: 0
                if ((mBean.bjAplYulan?.result?.weiyue ?: 0) > 0) {
                    officeContent1 = officeContent + "<font color='#F67900'>${mBean.bjAplYulan?.result?.weiyue ?: 0}</font>条${if (unRead == "待办") "待阅的" else "已阅的"}班级测评消息，"
                }
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

    // 学生考核通知
    private fun addDormStuRatingApl(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.stuDormRatingApl?.status.equals("200") && mBean.stuDormRatingApl?.result != null) {
            // result is itself the collection here. Its size is used as the row number, the count
            // and the summary figure.
            if (!mBean.stuDormRatingApl?.result.isNullOrEmpty()) {
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        officeAllBean = OfficeAllListBean(
                            imageLeft = "ic_transaction_information",
                            title = "${mBean.stuDormRatingApl?.result?.get(0)?.className}的宿舍考核",
                            source = "宿舍考核",
                            time = "",
                            hasUnread = "",
                            number = mBean.stuDormRatingApl?.result?.size ?: 0,
                            router = "pages/apprval-record/approval-record",
                            isUniApp = true
                        )
                    )
                )
                // Rows from this kind carry an empty time, unlike the other kinds, which take it
                // from the first record.
                totalNum1 += mBean.stuDormRatingApl?.result?.size ?: 0
                if ((mBean.stuDormRatingApl?.result?.size ?: 0) > 0) {
                    officeContent1 = officeContent + "<font color='#F67900'>${mBean.stuDormRatingApl?.result?.size}</font>条宿舍考核需要处理，"
                }
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

    // 资产消息
    private fun getAssetApprovalRecord(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.assetsApproval?.status.equals("200") && mBean.assetsApproval?.result != null) {
            // source starts as "资产", or as "耗材" when the school setting says so. The branch below
            // then appends the suffix that both the row label and the summary use.
            var source: String
            var assetsType: String?
            source = "资产"
            if(AllSchoolSetUtils.getPingyaoAsset()){
                source = "耗材"
            }
            if (!mBean.assetsApproval?.result?.applyList.isNullOrEmpty()) {
                // Only the first apply record's tableName picks the suffix. For example, "资产" plus
                // "调拨" gives the label "资产调拨申请" and the title "调拨" plus the asset name. An unknown
                // tableName leaves source bare and reuses it as the title text.
                assetsType = when (mBean.assetsApproval?.result?.applyList?.get(0)?.tableName) {
                    "zhxy_assets_allot" -> {
                        source += "调拨"
                        "调拨${mBean.assetsApproval?.result?.applyList?.get(0)?.assetsName}"
                    }
                    "zhxy_assets_repair" -> {
                        source += "维修"
                        "申请维修${mBean.assetsApproval?.result?.applyList?.get(0)?.assetsName}"
                    }
                    "zhxy_assets_borrow" -> {
                        source += "借用"
                        "借用${mBean.assetsApproval?.result?.applyList?.get(0)?.assetsName}"
                    }
                    "zhxy_assets_cancel" -> {
                        source += "退库"
                        "${mBean.assetsApproval?.result?.applyList?.get(0)?.assetsName}退库"
                    }
                    "zhxy_assets_receive" -> {
                        source += "领取"
                        "领取${mBean.assetsApproval?.result?.applyList?.get(0)?.assetsName}"
                    }
                    "zhxy_assets_repair_scrapped" -> {
                        source += "报废"
                        "${mBean.assetsApproval?.result?.applyList?.get(0)?.assetsName}报废"
                    }
                    else -> source
                }
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        officeAllBean = OfficeAllListBean(
                            imageLeft = "fun_assets_approval",
                            title = "${mBean.assetsApproval?.result?.applyList?.get(0)?.peopleName}  $assetsType",
                            source = "${source}申请",
                            time = mBean.assetsApproval?.result?.applyList?.get(0)?.createTime,
                            hasUnread = "",
                            number = mBean.assetsApproval?.result?.applyList?.size ?: 0,
                            router = "pages/receiver/AssetAcquisitionRecordsView",
                            isUniApp = true,
                            _appId = "__UNI__XXXXXXX"
                        )
                    )
                )
            }
            // When applyList is empty, this adds 0 and writes no summary, so the un-suffixed
            // source never reaches the text.
            totalNum1 += mBean.assetsApproval?.result?.applyList?.size ?: 0
            if ((mBean.assetsApproval?.result?.applyList?.size ?: 0) > 0) {
                officeContent1 = officeContent + "<font color='#F67900'>${mBean.assetsApproval?.result?.applyList?.size}</font>条${source}申请需要处理，"
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

}
