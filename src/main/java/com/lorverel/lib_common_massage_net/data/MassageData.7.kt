package com.lorverel.lib_common_massage_net.data

import com.lorverel.lib_common_massage_net.bean.AlterData
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean

class MassageData {

    /**
     * 获取数据
     */
    suspend fun getData(type: String): MutableList<MassageNetMultiItemBean> {
        val list = mutableListOf<MassageNetMultiItemBean>()
        // A type of "代办" opens the list with the pending-items page entry; any other type gets the
        // to-read page entry instead.
        if (type == "代办")
            list.add(
                MassageNetMultiItemBean(
                    2,
                    Notifications(
                        "pages/home-wait-do/home-wait-do",
                        "-1", "-1", "-1", "10000"
                    )
                )
            )
        else list.add(
            MassageNetMultiItemBean(
                2,
                Notifications("pages/home-wait-look/home-wait-look", "-1", "-1", "-1", "20000")
            )
        )
        var totalNum = 0
        var title = ""
        var content = ""

        val localBean = LocalOfficeNetUtils.getLocalOffice()
        // Without a saved local office, empty teacher name and school code are sent rather than
        // skipping the request.
        val mBean = ApiUtils.getApiService().getOfficeMassage(
            type,
            localBean?.teacherName ?: "",
            localBean?.schoolCode ?: ""
        )


        //我的办公总计数据
        var title1 = "系统消息"
        var content1: String


        //我的请假数据
        var alterData = addLeave(mBean, list, totalNum, content)
        // Each section takes the running count and summary text and hands back updated ones, so
        // call order sets both the order of list items and the order of summary segments.
        totalNum=alterData.totalNum
        content=alterData.content
        //日常事务
        alterData = addRoutine(mBean, list, totalNum, content)
        totalNum=alterData.totalNum
        content=alterData.content
        //会议通知
         alterData = addConference(mBean, list, totalNum, content)
        totalNum=alterData.totalNum
        content=alterData.content
        //发文
         alterData = addDispatch(mBean, list, totalNum, content)
        totalNum=alterData.totalNum
        content=alterData.content
        //调课提醒
         alterData = getTiaokeApl(mBean, list, type ,totalNum, content)
        totalNum=alterData.totalNum
        content=alterData.content
        // Drops the final full-width comma that each contributing section leaves after its
        // segment.
        content=content.run { substring(0,this.length-1) }

        //添加我的办公到消息明细列表
        title = "${type}办公"
        // Example: with 3 leave items and 12 meetings, totalNum is 15 and the text reads "总共15
        // 条待办事宜" when type is "代办".
        content1 =
            totalNum.run { "总共${if (type == "代办") "$this 条待办" else "$this 条待阅"}事宜" }
        // The office summary row goes after the header row and every section row, so it is always
        // the last item in the detail list.
        list.add(
            MassageNetMultiItemBean(
                1, null,
                OfficeAllListBean(
                    "ic_work_office", title, title1,
                    mBean.myLeave?.result?.records?.get(0)?.createTime
                        ?: "", content1, totalNum, "/app/school/SchoolOfficeActivity"
                )
            )
        )
        //添加到总消息明细列表
        val bean = OfficeAllBean(title, content, list)

        // The caller gets a one-item list; the full detail list is carried inside that single
        // summary row as an OfficeAllBean.
        return mutableListOf(
            MassageNetMultiItemBean(
                1, null,
                OfficeAllListBean(
                    "ic_work_office", title, title1,
                    mBean.myLeave?.result?.records?.get(0)?.createTime
                        ?: "", content1, totalNum, "/app/school/SchoolOfficeActivity", bean,
                    null, null, null, null
                )
            )
        )

    }

    /**
     * 请假事项
     */
    private fun addLeave(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>, totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        // Only a status of "200" counts; any other status leaves the count and summary text
        // unchanged and adds no row.
        if (mBean.myLeave?.status == "200") {
            mBean.myLeave?.result?.let {
                it.records?.apply {
                    if (isNotEmpty()) {
                        // Types "0" to "3" are leave, overtime, business trip and cancelled leave;
                        // any other type gives an empty title.
                        val title1 = when (this[0].type) {
                            "0" -> "${this[0].teacherName}提交的${this[0].name}"
                            "1" -> "${this[0].teacherName}提交的加班"
                            "2" -> "${this[0].teacherName}提交的出差"
                            "3" -> "${this[0].teacherName}提交的销假"
                            else -> ""
                        }
                        val title2 = "请销假"
                        list.add(
                            MassageNetMultiItemBean(
                                1, null,
                                OfficeAllListBean(
                                    "ic_leave", title1, title2, this[0].createTime,
                                    "", mBean.myLeave?.result?.total,
                                    "/app/attendance/WeApprovalActivity"
                                )
                            )
                        )
                    }
                }
                // Leave and routine use the server's reported total, not the number of records
                // returned, so the count can exceed the records shown.
                totalNum1 += (mBean.myLeave?.result?.total ?: 0)
                if ((mBean.myLeave?.result?.total ?: 0) > 0)
                    officeContent1 +=
                        "<font color='#F67900'>${mBean.myLeave?.result?.total}</font>条请销假管理，"
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

    /**
     * 日常事务
     */
    private fun addRoutine(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>, totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.informWait?.status == "200") {
            mBean.informWait?.result?.let {
                it.records?.apply {
                    if (isNotEmpty()) {
                        val title1 = this[0].theme
                        val title2 = "日常事务管理"
                        list.add(
                            MassageNetMultiItemBean(
                                1, null,
                                OfficeAllListBean(
                                    "ic_home_wait", title1, title2,
                                    mBean.informWait?.result?.records?.get(0)?.addDate,
                                    "",
                                    mBean.informWait?.result?.total,
                                    "/app/notice/HomeWaitActivity"
                                )
                            )
                        )
                    }
                }
                // As with leave, the reported total is added, not the size of the returned
                // records.
                totalNum1 += (mBean.informWait?.result?.total ?: 0)
                if ((mBean.informWait?.result?.total ?: 0) > 0)
                    officeContent1 +=
                        "<font color='#F67900'>${mBean.informWait?.result?.total}</font>条日常事务，"
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

    /**
     * 会议通知
     */
    private fun addConference(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>, totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.conference?.status == "200") {
            // Meetings come back as a plain list, so the count is that list's size.
            mBean.conference?.result?.apply {
                if (isNotEmpty()) {
                    val title1 = mBean.conference?.result?.get(0)?.documentTitle
                    val title2 = "会议"
                    val conferenceTime = mBean.conference?.result?.get(0)?.documentSendTime
                    list.add(
                        MassageNetMultiItemBean(
                            1, null,
                            OfficeAllListBean(
                                "ic_conference", title1, title2, conferenceTime,
                                "", mBean.conference?.result?.size,
                                "/app/conference/ConferenceManagementActivity"
                            )
                        )
                    )
                }
                // The full size is added to the count even though the summary text caps the figure
                // shown.
                totalNum1 += (mBean.conference?.result?.size ?: 0)
                if ((mBean.conference?.result?.size ?: 0) > 0)
                    // Shows at most 10 with "以上" wording past that, e.g. 15 meetings show as
                    // "10条以上会议" while 15 is still added to the count.
                    officeContent1 +=
                        "<font color='#F67900'>${if ((mBean.conference?.result?.size ?: 0) > 10) 10 else mBean.conference?.result?.size}</font>${if ((mBean.conference?.result?.size
                                ?: 0) > 10
                        ) "条以上会议" else "条会议"}，"
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

    /**
     * 发文
     */
    private fun addDispatch(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>, totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.dispatch?.status == "200") {
            mBean.dispatch?.result?.apply {
                if (isNotEmpty()) {
                    val title1 = mBean.dispatch?.result?.get(0)?.documentTitle
                    val title2 = "发文"
                    val conferenceTime = mBean.dispatch?.result?.get(0)?.documentSendTime
                    list.add(
                        MassageNetMultiItemBean(
                            1, null,
                            OfficeAllListBean(
                                "ic_dispatch", title1, title2, conferenceTime,
                                "", mBean.dispatch?.result?.size,
                                "/app/dispatch/DispatchManagementActivity"
                            )
                        )
                    )
                }
                totalNum1 += (mBean.dispatch?.result?.size ?: 0)
                // Same capping rule as meetings: more than 10 shows as "10条以上发文".
                if ((mBean.dispatch?.result?.size ?: 0) > 0) officeContent1 += "<font color='#F67900'>${if ((mBean.dispatch?.result?.size ?: 0) > 10) 10 else mBean.dispatch?.result?.size}</font>${if ((mBean.dispatch?.result?.size ?: 0) > 10) "条以上发文" else "条发文"}，"
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

    /**
     * 调课申请
     */
    private fun getTiaokeApl(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>, type: String, totalNum: Int,
        officeContent: String
    ): AlterData {
        var totalNum1 = totalNum
        var officeContent1 = officeContent

        // Course-change results are accepted when either status or code is "200".
        if (mBean.tiaokeApl?.status == "200" || mBean.tiaokeApl?.code == "200") {
            mBean.tiaokeApl?.result?.apply {
                if (isNotEmpty()) {
                    val title1 = "${mBean.tiaokeApl?.result?.get(0)?.teacherName}调课申请"
                    val title2 = "调课"
                    val conferenceTime = mBean.tiaokeApl?.result?.get(0)?.createTime
                    // tabIndex 0 opens the to-approve tab for "待办"; every other type opens tab 1.
                    val url = if (type == "待办") {
                        "pages/tiaoke-approve/approve-list?tabIndex=0"
                    } else {
                        "pages/tiaoke-approve/approve-list?tabIndex=1"
                    }
                    // This row is addressed by an app id and a page url instead of a local
                    // activity path.
                    list.add(
                        MassageNetMultiItemBean(
                            1, null,
                            OfficeAllListBean(
                                "ic_dispatch", title1, title2, conferenceTime,
                                "", mBean.tiaokeApl?.result?.size,
                                type = "__UNI__43A4005", url = url
                            )
                        )
                    )
                }
                totalNum1 += (mBean.tiaokeApl?.result?.size ?: 0)
                // More than 10 course-change requests show as "10条以上调课申请", while the full size is
                // still counted.
                if ((mBean.tiaokeApl?.result?.size ?: 0) > 0) officeContent1 += "<font color='#F67900'>${if ((mBean.tiaokeApl?.result?.size ?: 0) > 10) 10 else mBean.tiaokeApl?.result?.size}</font>${if ((mBean.tiaokeApl?.result?.size ?: 0) > 10) "条以上调课申请" else "条调课申请"}，"
            }
        }
        return AlterData(totalNum1, officeContent1)
    }


}
