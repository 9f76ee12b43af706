package com.lorverel.lib_common_massage_net.data

import com.lorverel.lib_common_massage_net.bean.AlterData
import com.lorverel.lib_common_massage_net.bean.FlowWebStatus
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.StayingApplyBean
import com.wellebex.lib_base_tools.bean.StayingApplyRecordBean

// Builds message list entries for flow-web unread, done and backlog items and
// student stay applies, each adding list entries and returning the updated
// count and summary text.
object MassageData {
    /**
     * Adds one entry for the first unread item only. The total still grows by the full list size.
     */
    private fun addPaperlessRead(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {//待阅本数
        var totalNumVal = totalNum
        var contentVal = officeContent
        // Status is compared as the string "200". Any other status, or a null or empty result,
        // leaves the list, total and text unchanged.
        if (mBean.flowWebUnReadNoticeBean?.status == "200" && !mBean.flowWebUnReadNoticeBean?.result.isNullOrEmpty()) {
            list.add(
                MassageNetMultiItemBean(
                    1,
                    officeListBean = OfficeAllListBean(
                        "ic_zhungeerqi_flow",
                        mBean.flowWebUnReadNoticeBean?.result?.get(0)?.title,
                        if (AllSchoolSetUtils.getFlowWeb()) "流程中心-待阅任务" else mBean.flowWebUnReadNoticeBean?.result?.get(
                            0
                        )?.subTitle,
                        mBean.flowWebUnReadNoticeBean?.result?.get(0)?.beginTime, "",
                        if ((mBean.flowWebUnReadNoticeBean?.result?.size
                                ?: 0) >= 10
                        ) 11 else mBean.flowWebUnReadNoticeBean?.result?.size
                            ?: 0,
                        "/lib_base_file_read/activity/ReadWebActivity"
                    ),
                    flowType = if (AllSchoolSetUtils.getFlowWeb()) "流程中心" else "待阅事务",
                    url = ""
                )
            )
            // The 10 and 11 above mean that at 10 or more items the page number becomes 11 and the
            // text reads "以上". So 12 items show pageNum 11 and text "12条以上待阅事务".
            val flowNum = mBean.flowWebUnReadNoticeBean?.result?.size ?: 0
            totalNumVal += flowNum
            if (flowNum > 0) {
                // Appends to the incoming text and ends with "，", so several helpers can chain
                // their summaries into one string.
                contentVal =
                    officeContent + "<font color='#F67900'>$flowNum</font>" + (if (flowNum >= 10) "条以上待阅事务" else "条待阅事务") + "，"
            }
        }
        // Each helper returns a new AlterData instead of changing its inputs. The caller must pass
        // this total and office text into the next helper, or earlier counts are lost.
        return AlterData(total = totalNumVal, office = contentVal)
    }

    private fun addPaperlessDone(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNumVal = totalNum
        var contentVal = officeContent
        //已办
        val doneNotReadNotices = mBean.flowWebDoneBean?.result
        if (mBean.flowWebDoneBean?.status == "200" && !doneNotReadNotices.isNullOrEmpty()) {
            // Zero limits the loop to index 0, so only the first done item is listed; otherwise up
            // to indices 0..2 are listed. With 2 items and a limit of 2, coerceAtMost(1) gives
            // entries 0 and 1.
            val size = if (AllSchoolSetUtils.getShowPaperlessNumber()) 0 else 2
            if (size.coerceAtMost(doneNotReadNotices.size - 1) >= 0) for (i in 0..size.coerceAtMost(
                doneNotReadNotices.size - 1
            )) {
                list.add(
                    MassageNetMultiItemBean(
                        type = 1,
                        officeListBean = OfficeAllListBean(
                            icon = "ic_zhungeerqi_flow",
                            title = doneNotReadNotices[i].title,
                            content = if (AllSchoolSetUtils.getFlowWeb())
                                "流程中心"
                            else if (doneNotReadNotices[i].subTitle.isNullOrEmpty()) "" else doneNotReadNotices[i].subTitle,
                            upTime = doneNotReadNotices[i].beginTime,
                            downTime = "",
                            pageNum = doneNotReadNotices.size,
                            toPage = "/lib_base_file_read/activity/ReadWebActivity"
                        ),
                        flowType = if (AllSchoolSetUtils.getFlowWeb()) "流程中心" else "已办事务",
                        url = doneNotReadNotices[i].url
                    )
                )
            }
            // The total counts every done item, even when fewer entries were added above: 5 items
            // with a limit of 2 list three entries but add 5.
            totalNumVal += doneNotReadNotices.size
            if (doneNotReadNotices.isNotEmpty()) {
                contentVal = officeContent + "<font color='#F67900'>${doneNotReadNotices.size}</font>条" +
                        (if (AllSchoolSetUtils.getFlowWeb()) "流程中心信息" else if (AllSchoolSetUtils.getShowPaperless()) "已办事务" else "已办信息") + "，"
            }
        }
        return AlterData(total = totalNumVal, office = contentVal)
    }

    private fun addPaperlessBacklog(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {//待办事务
        //待办
        var totalNumVal = totalNum
        var contentVal = officeContent
        // This follows the same rules as the unread helper: one entry for the first item, the full
        // size added to the total, and the "以上" wording at 10 or more items.
        if (mBean.flowWebUnComingBean?.status == "200" && !mBean.flowWebUnComingBean?.result.isNullOrEmpty()) {
            list.add(
                MassageNetMultiItemBean(
                    1,
                    officeListBean = OfficeAllListBean(
                        "ic_zhungeerqi_flow",
                        mBean.flowWebUnComingBean?.result?.get(0)?.title,
                        if (AllSchoolSetUtils.getFlowWeb()) "流程中心" else mBean.flowWebUnComingBean?.result?.get(
                            0
                        )?.subTitle,
                        mBean.flowWebUnComingBean?.result?.get(0)?.beginTime, "",
                        if ((mBean.flowWebUnComingBean?.result?.size
                                ?: 0) >= 10
                        ) 11 else mBean.flowWebUnComingBean?.result?.size
                            ?: 0,
                        "/lib_base_file_read/activity/ReadWebActivity"
                    ),
                    flowType = if (AllSchoolSetUtils.getFlowWeb()) "流程中心" else "待办事务",
                    url = ""
                )
            )
            val flowNum = mBean.flowWebUnComingBean?.result?.size ?: 0
            totalNumVal += flowNum
            if (flowNum > 0) {
                contentVal =
                    officeContent + "<font color='#F67900'>${mBean.flowWebUnComingBean?.result?.size ?: 0}</font>条" +
                            (if (flowNum >= 10) {
                                if (AllSchoolSetUtils.getFlowWeb()) "以上流程中心信息" else if (AllSchoolSetUtils.getShowPaperless()) "以上待办事务" else "以上待办信息"
                            } else {
                                if (AllSchoolSetUtils.getFlowWeb()) "流程中心信息" else if (AllSchoolSetUtils.getShowPaperless()) "待办事务" else "待办信息"
                            }) + "，"
            }
        }
        return AlterData(total = totalNumVal, office = contentVal)
    }

    private fun addStudentStayApply(
        type: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {//学生留宿
        var totalNumVal = totalNum
        var contentVal = officeContent
        val stayApplyBean = mBean.stayApplyBean
        // A non-null result of another type makes this cast throw ClassCastException, not yield
        // null.
        val stayApplyData = stayApplyBean?.result as StayingApplyBean?
        if (stayApplyBean?.status == "200" && stayApplyData != null) {
            val stayApplyList = stayApplyData.records
            if (!stayApplyList.isNullOrEmpty()) {
                list.add(
                    MassageNetMultiItemBean(
                        1,
                        officeListBean = OfficeAllListBean(
                            icon = "ic_sponsor_apply",
                            title = run {
                                // A teacher name makes this a proxy title, with "学生" standing in
                                // when the student name is missing. Without a teacher name the
                                // student name is used directly.
                                if (!stayApplyList[0].applyTeacherName.isNullOrEmpty()) {
                                    if (!stayApplyList[0].studentName.isNullOrEmpty()) {
                                        "${stayApplyList[0].applyTeacherName}代(${stayApplyList[0].studentName})提交的留宿申请"
                                    } else {
                                        "${stayApplyList[0].applyTeacherName}代(学生)提交的留宿申请"
                                    }
                                } else stayApplyList[0].studentName + "提交的留宿申请"
                            },
                            content = "学生留宿",
                            stayApplyList[0].createTime,
                            downTime = "",
                            pageNum = stayApplyData.total,
                            if (AllSchoolSetUtils.getPingYaoXianDaiFun())
                                "pages/unit/approve?lcId=1821834022493941762&scrollCurrent=${if (type == "待办") "0" else "1"}" else
                                "/lib_common_staying/StayingApprovalListActivity",
                            isAdd = AllSchoolSetUtils.getPingYaoXianDaiFun(),
                            userBean = "__UNI__F0ED862"
                        ),
                    )
                )
            }
            // The count comes from the server total, not the record list size. It is added even
            // when records is empty and no entry was listed.
            val stayApplyAllNum = stayApplyData.total ?: 0
            totalNumVal += stayApplyAllNum
            if (stayApplyAllNum > 0) {
                contentVal = officeContent + "<font color='#F67900'>$stayApplyAllNum</font>条留校申请，"
            }
        }
        return AlterData(total = totalNumVal, office = contentVal)
    }
}
