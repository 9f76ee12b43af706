/*
 * Turns one OfficeAllBean payload of pending approvals and notices into three things: rows for a
 * message list, a pending-item total and an HTML summary for the header. getMassageList creates
 * one shared list and passes a running total and a running summary string through a fixed chain of
 * helpers. Each helper reads one response, usually accepting it only when its status is "200". It
 * may append a row built from the first record, then returns the updated pair as AlterData. The
 * call order fixes both the row order and the phrase order. The tab string and AllSchoolSetUtils
 * flags then decide the header row, and see-more and notice rows follow.
 */
package com.lorverel.lib_common_massage_net.data

import android.app.Activity
import android.util.Log
import com.google.gson.Gson
import com.lorverel.lib_base_api.bean.daily.ColumnPubInformationModelListBean
import com.lorverel.lib_common_massage_net.bean.AlterData
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.bean.NoticeBean
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import kotlin.jvm.JvmStatic
import com.lorverel.lib_base_api.bean.educational.MySwitchingBean
import com.lorverel.lib_base_api.bean.educational.PeriodExamineBean
import com.lorverel.lib_base_api.bean.educational.TYJXMySwitchingRecord
import com.lorverel.lib_base_api.bean.educational.TrainingRecord
import com.lorverel.lib_base_api.bean.educational.TrainingResult
import com.lorverel.lib_base_api.bean.educational.TrainingTermRecord
import com.lorverel.lib_base_api.bean.educational.TrainingTermResult
import com.lorverel.lib_common_massage_net.bean.TSwitching
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ApplyTypeBean
import com.wellebex.lib_base_tools.bean.ApplyTypeData
import com.lorverel.lib_common_massage_net.bean.FlowWebStatus
import com.wellebex.lib_base_tools.bean.StayingApplyBean
import com.wellebex.lib_base_tools.bean.StayingApplyRecordBean
import android.text.TextUtils
import com.wellebex.lib_base_tools.bean.ConductApproveBean
import com.wellebex.lib_base_tools.bean.CreditApplyBean
import com.wellebex.lib_base_tools.bean.DormApproveBean
import com.wellebex.lib_base_tools.bean.ExamApplyBean
import com.wellebex.lib_base_tools.bean.LeaveApplyBean
import com.wellebex.lib_base_tools.bean.MoralApproveBean
import com.wellebex.lib_base_tools.bean.MySwitchingBean as MySwitchingRecordBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseBean
import com.wellebex.lib_base_tools.bean.AssetApprovalBean
import com.wellebex.lib_base_tools.bean.AssetApprovalMineBean
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean
import com.wellebex.lib_base_tools.bean.BgMyFaWenBean
import com.lorverel.lib_common_massage_net.R
import com.wellebex.lib_base_tools.bean.BanshiDating
import com.wellebex.lib_base_tools.bean.BanshiDatingRecordsBean
import com.wellebex.lib_base_tools.bean.CarExamineItemBean
import com.wellebex.lib_base_tools.bean.HjhqBanshiDatingItem
import com.wellebex.lib_base_tools.bean.HjhqBanshiDatingRecord
import com.wellebex.lib_base_tools.bean.InforApprovalDating
import com.wellebex.lib_base_tools.bean.InforApprovalDatingRecordsBean
import com.wellebex.lib_base_tools.bean.MoneyBackApply
import com.wellebex.lib_base_tools.bean.MoneyBackApplyRecord
import com.wellebex.lib_base_tools.bean.NewBanshiDatingItem

/**
 * Holds no fields. All working state travels through parameters, the shared mutable list and the
 * AlterData values the helpers return.
 */
object MassageData {
    /**
     * JvmStatic exposes this as a static method to Java callers. param1 is the tab string. The
     * value "待办" selects the pending-tab routes, gates and header handling, and any other value
     * selects the read or history variants.
     */
    @JvmStatic
    fun getMassageList(
        mBean: OfficeAllBean,
        param1: String,
        activity: Activity,
    ): AlterData {
        // The single list that every helper appends to. Rows appear in exactly the order the
        // helpers below are called, so reordering the calls reorders the screen.
        val list = mutableListOf<MassageNetMultiItemBean>()
        // Running HTML summary. Each helper that finds pending items appends a phrase such as
        // <font color='#F67900'>3</font>条收文， and every such phrase ends in a full-width comma.
        var officeContent = ""

        // Called while officeContent is still empty, so any header row added here starts with
        // empty text and only gets its real title near the end of this method.
        addTopTitle(param1,list,officeContent)

        // Running total of pending items across all helpers. Each helper returns its updated
        // value, which must be passed into the next call or that helper's contribution is lost.
        var totalNum = 0
        val data1 = addIncoming(mBean,list,totalNum,officeContent)   //待阅收文
        // Every step reads number and content back from the returned AlterData before the next
        // call. Skipping either reassignment would silently drop that helper's count or its
        // summary phrase.
        totalNum = data1.number
        officeContent = data1.content

        val data2 = addDispatch(mBean,list,totalNum,officeContent)   //我的待阅
        totalNum = data2.number
        officeContent = data2.content

        // Helpers that take param1 use it to pick pending or history routes, query parameters or
        // gates. The others behave the same on every tab.
        val data3 = getTiaokeApl(mBean,list,param1,totalNum,officeContent)   //会议调课申请
        totalNum = data3.number
        officeContent = data3.content

        val data4 = addConference(mBean,list,totalNum,officeContent)   //待处理的会议
        totalNum = data4.number
        officeContent = data4.content

        val data5 = addRoutine(mBean,list,totalNum,officeContent)   //本科教改
        totalNum = data5.number
        officeContent = data5.content

        val data6 = addLeave(mBean,list,totalNum,officeContent)   //教师请假申请
        totalNum = data6.number
        officeContent = data6.content

        val data7 = addFollow(mBean,list,param1,totalNum,officeContent)   //跟岗申请
        totalNum = data7.number
        officeContent = data7.content

        val data8 = addRegularPost(mBean,list,param1,totalNum,officeContent)   //我的固定岗位
        totalNum = data8.number
        officeContent = data8.content

        val data9 = addOtherPost(mBean,list,param1,totalNum,officeContent)   //我的其它岗位
        totalNum = data9.number
        officeContent = data9.content

        val data10 = addDormApprove(mBean,list,totalNum,officeContent)   //教师宿舍审批
        totalNum = data10.number
        officeContent = data10.content

        val data11 = addMoralApprove(mBean,list,totalNum,officeContent)   //德育选拔培养
        totalNum = data11.number
        officeContent = data11.content

        val data12 = addMySwitching(mBean,list,totalNum,officeContent)   //我的调班
        totalNum = data12.number
        officeContent = data12.content

        val data13 = addScore(mBean,list,param1,totalNum,officeContent)   //评分
        totalNum = data13.number
        officeContent = data13.content

        // Argument order is not uniform: some helpers take the tab string first and others take it
        // after the list, so check each signature before adding a call.
        val data14 = addStudentLeaveApply(param1,mBean,list,totalNum,officeContent)   //学生请假申请
        totalNum = data14.number
        officeContent = data14.content

        val data15 = addStudentCreditApply(mBean,list,totalNum,officeContent)   //学生学分申请
        totalNum = data15.number
        officeContent = data15.content

        val data16 = addStudentExamApply(mBean,list,totalNum,officeContent)   //学生缓考申请
        totalNum = data16.number
        officeContent = data16.content

        val data17 = addStudentStayApply(param1,mBean,list,totalNum,officeContent)   //学生住宿申请
        totalNum = data17.number
        officeContent = data17.content

        val data18 = addPaperlessBacklog(mBean,list,totalNum,officeContent)   //无纸化待办
        totalNum = data18.number
        officeContent = data18.content

        val data19 = addPaperlessDone(mBean,list,totalNum,officeContent)   //无纸化已办
        totalNum = data19.number
        officeContent = data19.content

        val data20 = addPaperlessRead(mBean,list,totalNum,officeContent)   //无纸化已阅
        totalNum = data20.number
        officeContent = data20.content

        val data21 = addTeachingJournal(mBean,list,totalNum,officeContent)   //教学日志
        totalNum = data21.number
        officeContent = data21.content

        val data22 = addTrainingRoom(mBean,list,totalNum,officeContent)   //培训室申请
        totalNum = data22.number
        officeContent = data22.content

        val data23 = addTrainingTerm(mBean,list,totalNum,officeContent)   //培训学期申请
        totalNum = data23.number
        officeContent = data23.content

        val data24 = addMySwitchingManNet(mBean,list,totalNum,officeContent)   //全员调课申请
        totalNum = data24.number
        officeContent = data24.content

        val data25 = addMySwitchingNet(mBean,list,totalNum,officeContent)   //调课申请
        totalNum = data25.number
        officeContent = data25.content

        val data26 = addConductApprove(mBean,list,totalNum,officeContent)   //学生表现评价
        totalNum = data26.number
        officeContent = data26.content

        // Adds the staff attendance phrase and row from the apply-type response; see addLeaveJava
        // for how its title is chosen from the record type.
        val data27 = addLeaveJava(mBean,list,totalNum,officeContent)
        totalNum = data27.number
        officeContent = data27.content

        val data28 = addCangWuBacklog(param1,mBean,list,totalNum,officeContent)   //仓无纸化待办
        totalNum = data28.number
        officeContent = data28.content

        val data29 = addCangWuRead(param1,mBean,list,totalNum,officeContent)   //仓无纸化待阅
        totalNum = data29.number
        officeContent = data29.content

        val data30 = addConductApproveClass(mBean,list,totalNum,officeContent)   //学生违纪
        totalNum = data30.number
        officeContent = data30.content

        val data31 = addStuApplyApl(mBean,list,totalNum,officeContent)   //学生申请表操作
        totalNum = data31.number
        officeContent = data31.content

        val data32 = addDormStuRatingApl(mBean,list,totalNum,officeContent)   //学生宿舍评分
        totalNum = data32.number
        officeContent = data32.content

        val data33 = addStuApplyAplYulan(param1,mBean,list,totalNum,officeContent) //学生申请表预览
        totalNum = data33.number
        officeContent = data33.content

        val data34 = addBjApplyAplYulan(param1,mBean,list,totalNum,officeContent) //表间申请预览
        totalNum = data34.number
        officeContent = data34.content

        //学生请假取消
        val data35 = addStuLeaveCancel(mBean,list,totalNum,officeContent)
        totalNum = data35.number
        officeContent = data35.content

        val data36 = getAssetApprovalRecord(mBean,list,totalNum,officeContent) //已领用资产登记(资产申请详情)
        totalNum = data36.number
        officeContent = data36.content

        val data37 = getPingyaoAssetMineRecord(mBean,list,totalNum,officeContent) //个人资产
        totalNum = data37.number
        officeContent = data37.content

        //展卫文件审批申请
        val data38 = getShowWenApprovalRecord(param1, mBean, list, totalNum, officeContent)

        totalNum = data38.number
        officeContent = data38.content

        //发文登记审批申请
        val data39 = getFaWenApprovalRecord(param1, mBean, list, totalNum, officeContent)

        totalNum = data39.number
        officeContent = data39.content

        //会议登记审批申请
        val data40 = getHuiyiApprovalRecord(param1, mBean, list, totalNum, officeContent)

        totalNum = data40.number
        officeContent = data40.content

        //办事大厅待办
        val data41 = getBanShiDaTingShoudao(param1, mBean, list, totalNum, officeContent) //办事大厅待办

        totalNum = data41.number
        officeContent = data41.content

        val data42 = getBanShiDaTingFachu(param1, mBean, list, totalNum, officeContent) //办事大厅待办

        totalNum = data42.number
        officeContent = data42.content

        //办事大厅待办(new)
        val data43 = getNewBanShiDaTingShoudao(param1, mBean, list, totalNum, officeContent) //办事大厅待办

        totalNum = data43.number
        officeContent = data43.content

        val data44 = getNewBanShiDaTingFachu(param1, mBean, list, totalNum, officeContent) //办事大厅待办


        totalNum = data44.number
        officeContent = data44.content


        //办事大厅 待办事宜
        val data45 = getHjhqBsdt(param1, mBean, list, totalNum, officeContent) //办事大厅待办

        totalNum = data45.number
        officeContent = data45.content

        val data46 = getMoneyBackApply(param1, mBean, list, totalNum, officeContent) //退款申请

        totalNum = data46.number
        officeContent = data46.content

        val data47 = getInformationApproval(param1, mBean, list, totalNum, officeContent) //信息中心

        totalNum = data47.number
        officeContent = data47.content

        val data48 = getCarExamine(mBean, list, totalNum, officeContent) //公务车审核

        totalNum = data48.number
        officeContent = data48.content

        // Header text: a no-items message when no helper wrote a phrase, otherwise 您有 followed by
        // every collected phrase.
        var top = ""
        if (officeContent.isEmpty()) {
            top = "您暂无待办事项"
        } else {
            // drop the trailing separator of the last entry
            val text = officeContent.substring(0, officeContent.length - 1)
            // Example: the phrases 3条收文， and 2条会议， (colour tags left out) become 您有3条收文，2条会议, with
            // the last comma already cut by the substring above.
            top = "您有$text"
        }
        // Writes the header text into the first row. That row is the type-0 header whenever
        // addTopTitle added one, and otherwise the first entry row.
        if (list.isNotEmpty()){
            list[0].title = top
        }

        // Applies only when there are at least two rows and the first carries an entry bean. Then
        // an empty-result header is replaced in the returned top string alone; the row's own title
        // keeps the no-items text set above.
        if (list.size > 1 && list[0].list != null){
            if (top.contains("您暂无待办事项")){
                top = "处理消息"
            }
        }
        // Outside the PingYao flag, a tab other than "待办" whose header has pending phrases loses
        // its first row, the header from addTopTitle, so only entry rows remain. On the "待办" tab
        // the header row is kept.
        if(!AllSchoolSetUtils.getPingYaoXianDaiFun() && list.isNotEmpty()){
            if (param1 != "待办" && !list[0].title!!.contains("您暂无待办事项")) {
                list.removeAt(0)
            }
        }
        // Runs after the header handling, so the see-more row follows all entry rows. It is
        // decided from the final total.
        addSeeMore(param1, totalNum, list)
        // Notice rows are appended last, after the see-more row.
        addInformation(list, mBean)

        // top is the header text after the replacement above, which can differ from the first
        // row's title.
        return AlterData(totalNum, top, list)
    }

    //添加更多
    private fun addSeeMore(param1: String, totalNum: Int, list: MutableList<MassageNetMultiItemBean>) {
        // Adds a type-7 row only on a tab other than "待办", when more than two items are pending
        // and the paperless-number flag is off. For example, totalNum 3 on the read tab adds it,
        // while totalNum 2 does not.
        if (param1 != "待办") {
            if (totalNum > 2 && !AllSchoolSetUtils.getShowPaperlessNumber()) {
                list.add(MassageNetMultiItemBean(7))
            }
        }
    }

    /**
     * 添加信息公告  门户信息
     */
    private fun addInformation(
        list: MutableList<MassageNetMultiItemBean>,
        mBean: OfficeAllBean
    ) {
        // Everything here, including the sticky event, happens only when the message flag is on.
        // Otherwise the list is left as it is and no event is sent.
        if (AllSchoolSetUtils.getMessageUseful()) {
            // A type-2 row opens the notice section. It is followed, for each column, by a type-3
            // heading carrying the column name and id.
            list.add(MassageNetMultiItemBean(2))
            val titleWorkList = mutableListOf<NoticeBean>()
            mBean.informContent?.let {
                if (it.isNotEmpty()) {
                    // Columns are handled in payload order. Each gets its heading plus either
                    // notice rows or a single type-4 placeholder reading 暂无 followed by the column
                    // name.
                    for (column in it) {
                        val reply = column.list
                        val id = column.id
                        val name = column.name
                        list.add(MassageNetMultiItemBean(3, name, null, id))
                        if (reply == null) {
                            list.add(MassageNetMultiItemBean(4, "暂无${column.name}"))
                        } else {
                            val days = reply.result
                            // A null reply, a reply whose result is null and a reply whose result
                            // is empty all end in the same placeholder row.
                            if (days.isNullOrEmpty()) {
                                list.add(MassageNetMultiItemBean(4, "暂无${column.name}"))
                            } else {
                                // Notices from all days of this column are merged into one list
                                // before sorting, so the two rows kept may come from different
                                // days.
                                val mWorkList = arrayListOf<ColumnPubInformationModelListBean>()
                                days.forEach {
                                    it.columnPubInformationModelList?.let {
                                        if (it.isNotEmpty()) {
                                            it.map { item ->
                                                mWorkList.add(item)
                                            }
                                        }
                                    }
                                }
                                // Sorts by the natural order of ColumnPubInformationModelListBean.
                                // Its compareTo decides which two notices end up shown and sent to
                                // the marquee.
                                mWorkList.sort()

                                if (mWorkList.isNotEmpty()) {
                                    val lastIndex = mWorkList.size - 1
                                    // Only indices 0 and 1 pass the check. With five notices the
                                    // loop runs five times but adds two rows; with one notice it
                                    // adds one row.
                                    for (index in 0..lastIndex) {
                                        if (index < 2) {
                                            // The marquee list gathers up to two notices from
                                            // every column, so three columns with notices give up
                                            // to six entries in the event.
                                            titleWorkList.add(
                                                NoticeBean(
                                                    mWorkList[index].theme,
                                                    mWorkList[index].themeId
                                                )
                                            )
                                            // Type-5 rows carry the whole notice bean, so the view
                                            // can read fields beyond the column name.
                                            list.add(
                                                MassageNetMultiItemBean(
                                                    5,
                                                    column.name,
                                                    informContentBean = mWorkList[index]
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    list.add(MassageNetMultiItemBean(4, "暂无${column.name}"))
                                }
                            }
                        }
                    }
                }
            }

            Log.i("hhhhh", "mmmmmmmmmmmmmWorkList  ${Gson().toJson(titleWorkList)}")
            // Sent as a sticky event, so a subscriber that registers later still gets the latest
            // list. An empty list is sent when no column had notices.
            EventBusUtils.sendStickyEvent(Event("Workbench_marquee", titleWorkList))
        }
    }

    /**
     * 无纸化 待阅 收文
     */
    private fun addCangWuRead(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Reads the cangWuRead response. A row is added only when there are records, but mTotal is
        // counted whenever the status is "200" and a result exists.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.cangWuRead?.status == "200") {                            //待阅收文
            mBean.cangWuRead?.result?.let {
                val records = it.mRecords
                if (!records.isNullOrEmpty()) {
                    // The type query parameter is 3 on the "待办" tab and 4 otherwise. The row shows
                    // the first record's title and time, with mTotal as its badge.
                    val breedBean = OfficeAllListBean(
                        "ic_dispatch", records[0].mTitle, "待阅收文",
                        records[0].mTime, "", it.mTotal, null, null, null, null, null
                        , "backlog/backlog?type=${if (param1 == "待办") "3" else "4"}", "__UNI__PLACEHOLDER"
                    )
                    list.add(MassageNetMultiItemBean(1, list = breedBean))
                }
                totalNum1 += it.mTotal
                // A total of zero leaves the summary unchanged even though the status check
                // passed.
                if (it.mTotal > 0) {
                    officeContent1 += "<font color='#F67900'>${it.mTotal}</font>条待阅收文，"
                }
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

    /**
     * 无纸化 待办 收文
     */
    private fun addCangWuBacklog(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Same flow as addCangWuRead on the cangWuBacklog response: mTotal is counted whenever a
        // "200" result exists, and a row needs records.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.cangWuBacklog?.status == "200") {               //待办收文
            mBean.cangWuBacklog?.result?.let {
                val records = it.mRecords
                if (!records.isNullOrEmpty()) {
                    // The type query parameter is 1 on the "待办" tab and 2 otherwise, which keeps
                    // it apart from the 3 and 4 used for the read list.
                    val breedBean = OfficeAllListBean(
                        "ic_incoming_dispatches", records[0].mTitle, "待办收文",
                        records[0].mTime, "", it.mTotal, null, null, null, null, null
                        , "backlog/backlog?type=${if (param1 == "待办") "1" else "2"}", "__UNI__PLACEHOLDER"
                    )
                    list.add(MassageNetMultiItemBean(1, list = breedBean))
                }
                totalNum1 += it.mTotal
                if (it.mTotal > 0) {
                    officeContent1 += "<font color='#F67900'>${it.mTotal}</font>条待办收文，"
                }
            }
        }
        return AlterData(totalNum1, officeContent1)
    }


    private fun addLeaveJava(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Reads getApplyTypeBean. The first record's mType picks the title wording, and mTotal
        // serves both as the badge and as the amount added to the total.
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val applyTypeResponse: BaseResponse<ApplyTypeBean<ApplyTypeData>>? = mBean.getApplyTypeBean()
        if (applyTypeResponse?.status == "200") {
            mBean.getApplyTypeBean()?.result?.let {
                //任务
                if (!it.mRecords.isNullOrEmpty()) {
                    var title = ""
                    // Types 0 to 3 map to leave, overtime, business trip and leave-cancel titles.
                    // Any other type appends the record's mLeaveType text after the teacher name
                    // and the submit word.
                    when (it.mRecords!![0].mType) {
                        "0" -> {
                            title = it.mRecords!![0].mTeacherName + "提交的请假"
                        }
                        "1" -> {
                            title = it.mRecords!![0].mTeacherName + "提交的加班"
                        }
                        "2" -> {
                            title = it.mRecords!![0].mTeacherName + "提交的出差"
                        }
                        "3" -> {
                            title = it.mRecords!![0].mTeacherName + "提交的销假"
                        }
                        else -> {
                            title = it.mRecords!![0].mTeacherName + "提交" + it.mRecords!![0].mLeaveType
                        }
                    }
                    // This local named mBean shadows the OfficeAllBean parameter inside the block,
                    // so from here on mBean means the row bean.
                    var mBean = OfficeAllListBean(
                        image = "ic_leave",
                        title = title,
                        type = "请销假",
                        time = it.mRecords!![0].mCreateTime,
                        "",
                        msgNum = it.mTotal,
                        "/lib_base_personal_administration/activity/StaffAttendanceActivity"
                    )
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = mBean
                        )
                    )
                }
                // The total is added even when there are no records, as long as the response is
                // "200" with a result.
                allTotalNum += it.mTotal
                if (it.mTotal > 0) {
                    // Assigning officeContent plus the phrase gives the same text as appending,
                    // because allTotal still equals officeContent at this point.
                    allTotal =
                        officeContent + "<font color='#F67900'>" + it.mTotal + "</font>条教职工考勤，"
                }

            }
        }
        return AlterData(allTotalNum, allTotal)
    }

    private fun addMySwitchingNet(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Merges six course-switching responses into one approval row. Their records are
        // concatenated in query order 20, 21, 22, 30, 31, 32 and their totals summed in mNumber.
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val mList = arrayListOf<TYJXMySwitchingRecord>()
        // running count over all queries
        var mNumber = 0

        // Each query gets a fresh list and a start of 0, so setTSwitching returns only that
        // response's records and total. A null response yields null and adds nothing.
        val mTSwitching20 = mBean.getTSwitching20()?.let { setTSwitching(arrayListOf(), 0, it) }  //获取20审核内容
        mTSwitching20?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching20?.number ?: 0
        val mTSwitching21 =
            mBean.getTSwitching21()?.let { setTSwitching(arrayListOf(), 0, it) }
        mTSwitching21?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching21?.number ?: 0
        val mTSwitching22 =
            mBean.getTSwitching22()?.let { setTSwitching(arrayListOf(), 0, it) }
        mTSwitching22?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching22?.number ?: 0
        val mTSwitching30 =
            mBean.getTSwitching30()?.let { setTSwitching(arrayListOf(), 0, it) }
        mTSwitching30?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching30?.number ?: 0
        val mTSwitching31 =
            mBean.getTSwitching31()?.let { setTSwitching(arrayListOf(), 0, it) }
        mTSwitching31?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching31?.number ?: 0
        //获取32审核内容
        val mTSwitching32 =
            mBean.getTSwitching32()?.let { setTSwitching(arrayListOf(), 0, it) }
        mTSwitching32?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching32?.number ?: 0


        // The row, the count and the phrase all need at least one gathered record. If no response
        // contributed records, mNumber is not counted even when it is positive.
        if (!mList.isNullOrEmpty()) {
            //课程
            var mBean = OfficeAllListBean(
                image = "ic_educational_switching_approve",
                title = mList[0].mTeachename + "提交的调课申请",
                type = "调课审批",
                time = mList[0].mCreatetime,
                "",
                msgNum = mNumber,
                "/lib_common_course_switching_net/activity/SwitchingApproveActivity"
            )
            // Title and time come from the first merged record, so the earliest query in the order
            // above that has records decides them.
            list.add(MassageNetMultiItemBean(1, null, mBean, null, "调课审批"))
            // Example: totals 2 from query 20 and 3 from query 31 give mNumber 5, one row with
            // badge 5, the total raised by 5, and a phrase showing 5.
            allTotalNum += mNumber
            if (mNumber > 0) {
                allTotal = officeContent + "<font color='#F67900'>" + mNumber + "</font>条调课审批，"
            }
        }


        return AlterData(allTotalNum, allTotal)
    }

    /**
     * 云教学调课消息获取
     */
    private fun setTSwitching(
        list: MutableList<TYJXMySwitchingRecord>,
        number: Int,
        mBean: BaseResponse<MySwitchingBean>?
    ): TSwitching {
        // Adds the response's records to the given list and its mTotal to number, then wraps both
        // in a TSwitching.
        var num = number
        // A non-"200" status, a null response or a null result returns number unchanged with the
        // list as given.
        if (mBean?.status == "200" && mBean?.result != null) {
            if (!mBean.result!!.mRecords.isNullOrEmpty()) {
                list.addAll(mBean.result!!.mRecords!!)
            }
            // mTotal is added even when there are no records. For example, number 0 and mTotal 4
            // return 4 with an empty list.
            num += mBean.result!!.mTotal
        }
        return TSwitching(num, list)
    }

    private fun addMySwitchingManNet(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // All-staff course-switching response. The row, the count and the phrase all need a "200"
        // status and at least one record, so a positive total without records is ignored.
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val mySwitchingManNetBean = mBean.getMySwitchingManNet()
        // The smart cast after this check lets the code below use result with !! only after it has
        // been tested for null.
        if (mySwitchingManNetBean?.status == "200" && mySwitchingManNetBean?.result != null) {
            if (!mySwitchingManNetBean.result!!.mRecords.isNullOrEmpty()) {
                //任务
                var mBean = OfficeAllListBean(
                    image = "ic_educational_switching",
                    title = mySwitchingManNetBean.result?.mRecords!![0].mTeachename + "提交的调课申请",
                    type = "调课管理",
                    time = mySwitchingManNetBean.result?.mRecords!![0].mCreatetime,
                    "",
                    msgNum = mySwitchingManNetBean.result!!.mTotal,
                    "/lib_common_course_switching_net/activity/AdjustingCurriculumScheduleManagerActivity"
                )
                list.add(MassageNetMultiItemBean(1, list = mBean))
                allTotalNum += mySwitchingManNetBean.result!!.mTotal
                if (mySwitchingManNetBean.result!!.mTotal > 0) {
                    allTotal =
                        officeContent + "<font color='#F67900'>" + mySwitchingManNetBean.result!!.mTotal + "</font>条调课申请，"
                }
            }

        }
        return AlterData(allTotalNum, allTotal)
    }

    private fun addTrainingTerm(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Training-room semester reviews. The first record's submitter name and mTjTime fill the
        // row, and mTotal is counted only when records exist.
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val trainingTermResponse: BaseResponse<TrainingTermResult<TrainingTermRecord>>? =
            mBean.getTrainingTermBean()
        if (trainingTermResponse?.status == "200") {
            mBean.getTrainingTermBean()?.result?.let {
                //任务
                if (!it.mRecords.isNullOrEmpty()) {
                    val mBean = OfficeAllListBean(
                        image = "ic_taiyuanjixiao_term_approve",
                        title = it.mRecords!![0].mTjrName + "提交的实训室学期使用记录申请",
                        type = "实训室统计审核",
                        time = it.mRecords!![0].mTjTime,
                        "",
                        msgNum = it.mTotal,
                        "/taiyuanjixiao_period/activity/TrainingTermActivity"
                    )
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = mBean
                        )
                    )
                    // Counting sits inside the records check, so a "200" response with an empty
                    // list adds neither count nor phrase.
                    allTotalNum += it.mTotal
                    if (it.mTotal > 0) {
                        allTotal =
                            officeContent + "<font color='#F67900'>" + it.mTotal + "</font>条实训室统计审核，"
                    }
                }
            }
        }
        return AlterData(allTotalNum, allTotal)
    }

    private fun addTrainingRoom(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Training-room usage records, with the same shape as addTrainingTerm: nothing is counted
        // unless the response is "200" and has records.
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val trainingResponse: BaseResponse<TrainingResult<TrainingRecord>>? = mBean.getTrainingBean()
        if (trainingResponse?.status == "200") {
            mBean.getTrainingBean()?.result?.let {
                //任务
                if (!it.mRecords.isNullOrEmpty()) {
                    val mBean = OfficeAllListBean(
                        image = "ic_taiyuanjixiao_training",
                        title = it.mRecords!![0].mTeaname + "提交的实训室使用记录申请",
                        type = "实训室使用记录",
                        time = it.mRecords!![0].mCreatetime,
                        "",
                        msgNum = it.mTotal,
                        "/taiyuanjixiao_period/activity/TrainingActivity"
                    )
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = mBean
                        )
                    )
                    allTotalNum += it.mTotal
                    if (it.mTotal > 0) {
                        allTotal =
                            officeContent + "<font color='#F67900'>" + it.mTotal + "</font>条实训室使用记录，"
                    }
                }
            }
        }
        return AlterData(allTotalNum, allTotal)
    }

    private fun addTeachingJournal(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Teaching-journal reviews. The count is the size of teachingDayList rather than a server
        // total, and the row badge shows that same size.
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val periodExamineBean: BaseResponse<PeriodExamineBean>? = mBean.getPeriodExamineBean()
        if (periodExamineBean?.status == "200") {
            mBean.getPeriodExamineBean()?.result?.let {
                //任务
                if (!it.teachingDayList.isNullOrEmpty()) {
                    val mBean = OfficeAllListBean(
                        image = "ic_taiyuanjixiao_course_examine",
                        title = it.teachingDayList!![0].yhxm + "提交的教学日志上报申请",
                        type = "教学日志上报",
                        time = it.teachingDayList!![0].createtime,
                        "",
                        msgNum = it.teachingDayList!!.size,
                        "/taiyuanjixiao_period/activity/ExamineActivity"
                    )
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = mBean
                        )
                    )
                    // The full size goes into the total; only the summary text is capped.
                    allTotalNum += it.teachingDayList!!.size
                    if (it.teachingDayList!!.size > 0) {
                        // more than 10 entries are shown as "10+"
                        allTotal =
                            officeContent + "<font color='#F67900'>" + (if (it.teachingDayList!!.size > 10) {
                                // Example: 15 entries show 10 with the more-than wording, 7
                                // entries show 7 with the plain wording, and exactly 10 shows 10
                                // plain.
                                10
                            } else {
                                it.teachingDayList!!.size
                            }) + "</font>" + (if (it.teachingDayList!!.size > 10) {
                                "条以上教学日志上报"
                            } else {
                                "条教学日志上报"
                            }) + '，'
                    }
                }
            }
        }
        return AlterData(allTotalNum, allTotal)
    }

// Builds message list entries for flow-web unread, done and backlog items and
// student stay applies, each adding list entries and returning the updated
// count and summary text.
    private fun addPaperlessRead(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {//待阅本数
        // Flow-web unread notices. Builds one row from the first result; its type label and
        // section name depend on getFlowWeb.
        var totalNumVal = totalNum
        var contentVal = officeContent
        if (mBean.flowWebUnReadNoticeBean?.status == "200" && !mBean.flowWebUnReadNoticeBean?.result.isNullOrEmpty()) {
            // The badge is 11 when there are 10 or more results and the exact size below that, so
            // 9 results show 9 and both 10 and 12 show 11.
            list.add(
                MassageNetMultiItemBean(
                    1,
                    list = OfficeAllListBean(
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
                    name = if (AllSchoolSetUtils.getFlowWeb()) "流程中心" else "待阅事务",
                    url = ""
                )
            )
            // The total and the summary use the real size. At 10 or more the phrase takes the
            // more-than wording, so 12 results read 12 with that suffix.
            val flowNum = mBean.flowWebUnReadNoticeBean?.result?.size ?: 0
            totalNumVal += flowNum
            if (flowNum > 0) {
                contentVal =
                    officeContent + "<font color='#F67900'>$flowNum</font>" + (if (flowNum >= 10) "条以上待阅事务" else "条待阅事务") + "，"
            }
        }
        return AlterData(totalNum = totalNumVal, officeContent = contentVal)
    }

    private fun addPaperlessDone(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Flow-web done notices. Unlike the read and backlog helpers, this can add several rows,
        // each carrying its own record url.
        var totalNumVal = totalNum
        var contentVal = officeContent
        //已办
        val doneNotReadNotices = mBean.flowWebDoneBean?.result
        if (mBean.flowWebDoneBean?.status == "200" && !doneNotReadNotices.isNullOrEmpty()) {
            // With the paperless-number flag on, only index 0 is shown; otherwise indices 0 to 2
            // are shown.
            val size = if (AllSchoolSetUtils.getShowPaperlessNumber()) 0 else 2
            // The upper bound is clamped to the last index, so 5 notices with the flag off give
            // rows 0, 1 and 2, and a single notice gives row 0. The check holds whenever the list
            // is non-empty.
            if (size.coerceAtMost(doneNotReadNotices.size - 1) >= 0) for (i in 0..size.coerceAtMost(
                doneNotReadNotices.size - 1
            )) {
                // Every row shows the full list size as its badge, not a per-row number. The type
                // label is empty when a record has no subTitle and the flow-web flag is off.
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        list = OfficeAllListBean(
                            image = "ic_zhungeerqi_flow",
                            title = doneNotReadNotices[i].title,
                            type = if (AllSchoolSetUtils.getFlowWeb())
                                "流程中心"
                            else if (doneNotReadNotices[i].subTitle.isNullOrEmpty()) "" else doneNotReadNotices[i].subTitle,
                            time = doneNotReadNotices[i].beginTime,
                            sendName = "",
                            msgNum = doneNotReadNotices.size,
                            url = "/lib_base_file_read/activity/ReadWebActivity"
                        ),
                        name = if (AllSchoolSetUtils.getFlowWeb()) "流程中心" else "已办事务",
                        url = doneNotReadNotices[i].url
                    )
                )
            }
            // The total grows by the whole list size, not by the number of rows added.
            totalNumVal += doneNotReadNotices.size
            if (doneNotReadNotices.isNotEmpty()) {
                // The label is chosen in this order: getFlowWeb first, then getShowPaperless, then
                // the generic done-information wording.
                contentVal = officeContent + "<font color='#F67900'>${doneNotReadNotices.size}</font>条" +
                        (if (AllSchoolSetUtils.getFlowWeb()) "流程中心信息" else if (AllSchoolSetUtils.getShowPaperless()) "已办事务" else "已办信息") + "，"
            }
        }
        return AlterData(totalNum = totalNumVal, officeContent = contentVal)
    }

    private fun addPaperlessBacklog(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {//待办事务
        //待办
        var totalNumVal = totalNum
        // Flow-web pending notices, handled like addPaperlessRead: one row from the first result
        // and a badge of 11 once there are 10 or more results.
        var contentVal = officeContent
        if (mBean.flowWebUnComingBean?.status == "200" && !mBean.flowWebUnComingBean?.result.isNullOrEmpty()) {
            list.add(
                MassageNetMultiItemBean(
                    1,
                    list = OfficeAllListBean(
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
                    name = if (AllSchoolSetUtils.getFlowWeb()) "流程中心" else "待办事务",
                    url = ""
                )
            )
            val flowNum = mBean.flowWebUnComingBean?.result?.size ?: 0
            totalNumVal += flowNum
            if (flowNum > 0) {
                // The phrase shows the exact size. The more-than wording applies at 10 or more,
                // and the label follows the same flag order as addPaperlessDone.
                contentVal =
                    officeContent + "<font color='#F67900'>${mBean.flowWebUnComingBean?.result?.size ?: 0}</font>条" +
                            (if (flowNum >= 10) {
                                if (AllSchoolSetUtils.getFlowWeb()) "以上流程中心信息" else if (AllSchoolSetUtils.getShowPaperless()) "以上待办事务" else "以上待办信息"
                            } else {
                                if (AllSchoolSetUtils.getFlowWeb()) "流程中心信息" else if (AllSchoolSetUtils.getShowPaperless()) "待办事务" else "待办信息"
                            }) + "，"
            }
        }
        return AlterData(totalNum = totalNumVal, officeContent = contentVal)
    }

    private fun addStudentStayApply(
        type: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {//学生留宿
        // type is the tab string. A row is added for the first stay application when records
        // exist, and total is counted whenever the response is "200" with data.
        var totalNumVal = totalNum
        var contentVal = officeContent
        val stayApplyBean = mBean.stayApplyBean
        // Uses a plain as cast to StayingApplyBean?, so a null result passes through, but a result
        // of another type throws instead of being skipped.
        val stayApplyData = stayApplyBean?.result as StayingApplyBean?
        if (stayApplyBean?.status == "200" && stayApplyData != null) {
            val stayApplyList = stayApplyData.records
            if (!stayApplyList.isNullOrEmpty()) {
                // With the PingYao flag on, the row opens a uni-app approval page whose
                // scrollCurrent is 0 on the "待办" tab and 1 otherwise. With it off, the row opens
                // the native staying approval route. uniAppSkip mirrors the same flag.
                list.add(
                    MassageNetMultiItemBean(
                        1,
                        list = OfficeAllListBean(
                            image = "ic_sponsor_apply",
                            title = run {
                                // There are three title forms: teacher on behalf of the named
                                // student, teacher on behalf of an unnamed student, or the
                                // student's own submission when no teacher name is present.
                                if (!stayApplyList[0].applyTeacherName.isNullOrEmpty()) {
                                    if (!stayApplyList[0].studentName.isNullOrEmpty()) {
                                        "${stayApplyList[0].applyTeacherName}代(${stayApplyList[0].studentName})提交的留宿申请"
                                    } else {
                                        "${stayApplyList[0].applyTeacherName}代(学生)提交的留宿申请"
                                    }
                                } else stayApplyList[0].studentName + "提交的留宿申请"
                            },
                            type = "学生留宿",
                            stayApplyList[0].createTime,
                            sendName = "",
                            msgNum = stayApplyData.total,
                            if (AllSchoolSetUtils.getPingYaoXianDaiFun())
                                "pages/unit/approve?lcId=1821834022493941762&scrollCurrent=${if (type == "待办") "0" else "1"}" else
                                "/lib_common_staying/StayingApprovalListActivity",
                            uniAppSkip = AllSchoolSetUtils.getPingYaoXianDaiFun(),
                            uniAppFieldName = "__UNI__F0ED862"
                        ),
                    )
                )
            }
            // A null total counts as 0, and a zero total leaves the summary unchanged.
            val stayApplyAllNum = stayApplyData.total ?: 0
            totalNumVal += stayApplyAllNum
            if (stayApplyAllNum > 0) {
                contentVal = officeContent + "<font color='#F67900'>$stayApplyAllNum</font>条留校申请，"
            }
        }
        return AlterData(totalNum = totalNumVal, officeContent = contentVal)
    }

// Private helpers that each read one kind of pending approval from the office payload, append an
// entry to the list when there are records, and return the updated total with a short summary text.

    /**
     * @param mBean OfficeAllBean
     * @param list MutableList<MassageNetMultiItemBean>
     * @param totalNum Int
     * @param headContent String
     * @return AlterData
     */
    private fun addStudentExamApply(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        headContent: String,
    ): AlterData {
        // Uses as?, so a result of another type becomes null and the helper returns the inputs
        // unchanged.
        val aExamBean = mBean.examApplyBean
        val aExamApplyBean = aExamBean?.result as? ExamApplyBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //学生缓补考
        if (aExamBean?.status.equals("200")) {
            // A "200" status with a result that failed the cast is treated like an empty response.
            if (aExamApplyBean != null) {
                if (!aExamApplyBean.records.isNullOrEmpty()) {
                    // An empty record type gives the default deferred or make-up exam title.
                    // Otherwise the type text sits between the student name and the application
                    // suffix.
                    val name = if (TextUtils.isEmpty(aExamApplyBean.records[0].type)) {
                        aExamApplyBean.records[0].studentName + "提交的缓补考申请"
                    } else {
                        aExamApplyBean.records[0].studentName + "提交的" + aExamApplyBean.records[0].type + "申请"
                    }
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = OfficeAllListBean(
                                image = "ic_sponsor_apply",
                                title = name,
                                type = "学生缓补考",
                                time = aExamApplyBean.records[0].createTime,
                                sendName = "",
                                msgNum = aExamApplyBean.total,
                                url = "/lib_common_exam_approval/ExamApprovalActivity",
                            )
                        )
                    )
                }
                // Counted whenever the status is "200" and the cast succeeded, even when there are
                // no records to build a row from.
                val number = aExamApplyBean.total
                totalNum1 += number

                if (number > 0) headContent1 += "<font color='#F67900'>$number</font>条缓补考，"

            }
        }
        return AlterData(totalNum1, headContent1)
    }


    /**
     * @param mBean OfficeAllBean
     * @param list MutableList<MassageNetMultiItemBean>
     * @param totalNum Int
     * @param headContent String
     * @return AlterData
     */
    private fun addStudentCreditApply(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        headContent: String,
    ): AlterData {
        // Student credit applications, read with as?, so a result of another type adds nothing.
        val aStuCreditBean = mBean.creditApplyBean
        val aStuCreditApplyBean = aStuCreditBean?.result as? CreditApplyBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //学生学分申请
        if (aStuCreditBean?.status.equals("200")) {
            if (aStuCreditApplyBean != null) {
                if (!aStuCreditApplyBean.records.isNullOrEmpty()) {
                    // audit_state 1 gives the credit recognition title. Every other value gives
                    // the credit exchange title.
                    val name =
                        if (aStuCreditApplyBean.records.get(0).audit_state == 1) {
                            aStuCreditApplyBean.records[0].xs_name + "提交的学分认定申请"
                        } else {
                            aStuCreditApplyBean.records[0].xs_name + "提交的学分兑换申请"
                        }
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = OfficeAllListBean(
                                image = "ic_credit",
                                title = name,
                                type = "学生学分认定/置换",
                                time = aStuCreditApplyBean.records[0].apply_time,
                                sendName = "",
                                msgNum = aStuCreditApplyBean.total,
                                url = "/lib_common_credit_manage/CreditApprovalActivity",

                                )
                        )
                    )
                }
                // The total is counted even without records; only the row depends on records.
                val number = aStuCreditApplyBean.total
                totalNum1 += number

                if (number > 0) headContent1 += "<font color='#F67900'>$number</font>条学分申请，"

            }
        }
        return AlterData(totalNum1, headContent1)
    }

    /**
     * @param mBean OfficeAllBean
     * @param list MutableList<MassageNetMultiItemBean>
     * @param pendingTab String
     * @param totalNum Int
     * @param headContent String
     * @return AlterData
     */
    private fun addStudentLeaveApply(
        pendingTab: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        headContent: String,
    ): AlterData {
        // Student leave and leave-cancel applications, read with as?; the row route is the same on
        // every tab.
        val aLeaveBean = mBean.leaveApplyBean
        val aLeaveApplyBean = aLeaveBean?.result as? LeaveApplyBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //学生请销假
        if (aLeaveBean?.status.equals("200")) {
            if (aLeaveApplyBean != null) {
                if (!aLeaveApplyBean.records.isNullOrEmpty()) {
                    // The applying teacher's name is preferred, and the student's name is used
                    // when it is null or empty.
                    val name =
                        if (aLeaveApplyBean.records[0].apply_teacher_name.isNullOrEmpty()) {
                            aLeaveApplyBean.records[0].studentName
                        } else {
                            aLeaveApplyBean.records[0].apply_teacher_name
                        }
                    // The title suffix is the leave-cancel text when type equals "3" and the leave
                    // text for any other type.
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = OfficeAllListBean(
                                image = "ic_stu_ask_leave",
                                title = if (TextUtils.isEmpty(aLeaveApplyBean.records[0].name))
                                    name + if (!aLeaveApplyBean.records[0].type.equals("3")) {
                                        "提交的请假"
                                    } else {
                                        "提交的销假"
                                    }
                                else
                                    name + if (!aLeaveApplyBean.records[0].type.equals("3")) {
                                        "提交的请假"
                                    } else {
                                        "提交的销假"
                                    }

                                ,
                                type = "学生请销假",
                                time = aLeaveApplyBean.records[0].createTime,
                                sendName = "",
                                msgNum = aLeaveApplyBean.total,
                                url = "/lib_common_leave//LeaveActivity",
                            )
                        )
                    )
                }
                // The server total is counted whenever the response is "200" and the cast
                // succeeded.
                val number = aLeaveApplyBean.total
                totalNum1 += number

                if (number > 0) headContent1 += "<font color='#F67900'>$number</font>条请销假，"

            }
        }
        return AlterData(totalNum1, headContent1)
    }

    private fun addScore(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        pendingTab: String,
        totalNum: Int,
        headContent: String
    ): AlterData {
        // Walks every course in scoreApprovalCourse and treats each as a separate source, so one
        // payload can add several rows and several phrases.
        var totalNum1 = totalNum
        var headContent1 = headContent
        //成绩审批
        if (!mBean.scoreApprovalCourse.isNullOrEmpty()) {
            // Courses are processed in list order, and each row and phrase carries that course's
            // name.
            for (item in mBean.scoreApprovalCourse) {
                val aScoreBean = item.scoreApprovalCourse
                val aScoreApprovalCourseBean =
                    aScoreBean?.result as? ScoreApprovalCourseBean
                // A course is skipped when its response is null, its status is not "200", or its
                // result is not a ScoreApprovalCourseBean.
                if (aScoreBean != null && aScoreBean.status.equals("200")) {
                    if (aScoreApprovalCourseBean != null) {
                        if (!aScoreApprovalCourseBean.records.isNullOrEmpty()) {
                            // urlHave is empty on the "待办" tab and points to the history list
                            // otherwise, while url always stays the approval list route.
                            list.add(
                                MassageNetMultiItemBean(
                                    1,
                                    list = OfficeAllListBean(
                                        image = "ic_educational_grade_audit",
                                        title = aScoreApprovalCourseBean.records[0].createBy + "提交的" + item.name + "成绩审批",
                                        type = "成绩审批",
                                        time = aScoreApprovalCourseBean.records[0].createTime,
                                        sendName = "",
                                        msgNum = aScoreApprovalCourseBean.total,
                                        url = "/lib_common_test_score_java/activity/ScoreApprovalListActivity",
                                        urlHave = if (pendingTab == "待办") {
                                            ""
                                        } else {
                                            "/lib_common_test_score_java/activity/ScoreApprovalListHistoryActivity"

                                        },
                                    )
                                )
                            )
                        }
                        val number = aScoreApprovalCourseBean.total
                        totalNum1 += number

                        // Example: course A with total 3 and course B with total 0 raise the total
                        // by 3 and add one phrase, which names A.
                        if (number > 0)
                            headContent1 += "<font color='#F67900'>$number</font>条${item.name}成绩审批，"

                    }
                }

            }
        }
        return AlterData(totalNum1, headContent1)
    }


    private fun addMySwitching(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        headContent: String
    ): AlterData {
        // Course-switching records. The row opens a uni-app page with uniAppSkip true and uses the
        // first record's info text as the title.
        val aSwitchBean = mBean.mySwitching
        val aMySwitchingBean = aSwitchBean?.result as? MySwitchingRecordBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //调课
        if (aSwitchBean?.status.equals("200")) {
            if (aMySwitchingBean != null) {
                if (!aMySwitchingBean.records.isNullOrEmpty()) {
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = OfficeAllListBean(
                                image = "ic_educational_switching_inquire",
                                title = aMySwitchingBean.records[0].info,
                                type = "调课管理",
                                time = aMySwitchingBean.records[0].createTime,
                                sendName = "",
                                msgNum = aMySwitchingBean.total,
                                url = "pages/index/CourseTransferManage",
                                uniAppSkip = true,
                                uniAppFieldName = "__UNI__0000000")
                        )
                    )
                }
                // The total is counted whenever the status is "200" and the cast succeeded, with
                // or without records.
                val number = aMySwitchingBean.total
                totalNum1 += number

                if (number > 0)
                    headContent1 += "<font color='#F67900'>$number</font>条调课申请，"

            }
        }
        return AlterData(totalNum1, headContent1)

    }

    /**
     * 学生测评
     * @param mBean OfficeAllBean
     * @param list MutableList<MassageNetMultiItemBean>
     * @param totalNum Int
     * @param headContent String
     * @return AlterData
     */
    private fun addMoralApprove(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        headContent: String,
    ): AlterData {
        // Moral evaluation approvals. The time shown is the first record's sbdysj field, and the
        // count is the server total.
        val aMoralApproveBean = mBean.moralApprove
        val aConductApproveBean = aMoralApproveBean?.result as? MoralApproveBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //学生测评
        if (aMoralApproveBean?.status.equals("200")) {
            if (aConductApproveBean != null) {
                if (!aConductApproveBean.records.isNullOrEmpty()) {
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = OfficeAllListBean(
                                image = "ic_education_appraisal_approve",
                                title = aConductApproveBean.records[0].stuName + "的学生测评考核",
                                type = "学生测评",
                                time = aConductApproveBean.records[0].sbdysj,
                                sendName = "",
                                msgNum = aConductApproveBean.total,
                                url = "/zhungeerqi/ui/activity/conduct/ConductApproveActivity"
                            )
                        )
                    )
                }
                // Counted outside the records check, so a positive total with no records still
                // adds to the summary.
                val number = aConductApproveBean.total
                totalNum1 += number

                if (number > 0) headContent1 += "<font color='#F67900'>$number</font>条学生测评，"

            }
        }
        return AlterData(totalNum1, headContent1)
    }

    /**
     * 宿舍管理
     * @param mBean OfficeAllBean
     * @param list MutableList<MassageNetMultiItemBean>
     * @param totalNum Int
     * @param headContent String
     * @return AlterData
     */
    private fun addDormApprove(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        headContent: String,
    ): AlterData {
        // Dormitory approvals, read with as? so a result of another type is skipped.
        val aDormApproveBean = mBean.dormApprove
        val aDormApproveBean1 = aDormApproveBean?.result as? DormApproveBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //宿舍管理
        if (aDormApproveBean?.status.equals("200")) {
            if (aDormApproveBean1 != null) {
                if (!aDormApproveBean1.records.isNullOrEmpty()) {
                    // The title is the creator, on behalf of the named student or of a generic
                    // student label when the name is empty, followed by the record's type name.
                    val name =
                        if (aDormApproveBean1.records[0].studentName.isNullOrEmpty()) {
                            aDormApproveBean1.records[0].createUser + "代(学生)提交的" + aDormApproveBean1.records[0].typeName
                        } else {
                            aDormApproveBean1.records[0].createUser + "代(" + aDormApproveBean1.records[0].studentName + ")提交的" + aDormApproveBean1.records[0].typeName
                        }
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = OfficeAllListBean(
                                image = "ic_teacher_dormitory_approval",
                                title = name,
                                type = "宿舍管理",
                                time = aDormApproveBean1.records[0].createDate,
                                sendName = "",
                                msgNum = aDormApproveBean1.total,
                                url = "/app/dormitory/teacher/TeacherAuditActivity"
                            )
                        )
                    )
                }
                // The total is added whenever the cast succeeded; a row appears only when records
                // exist.
                val number = aDormApproveBean1.total
                totalNum1 += number

                if (number > 0)
                    headContent1 += "<font color='#F67900'>$number</font>条宿舍管理，"

            }
        }
        return AlterData(totalNum1, headContent1)
    }

    private fun addConductApprove(mBean: OfficeAllBean, list: MutableList<MassageNetMultiItemBean>, totalNum: Int, headContent: String): AlterData {
        // Counts shangbaoNum rather than a server total, and the row badge shows the same number.
        // The row is built from the first entry of list and opens a uni-app page.
        val aConductApproveBean = mBean.conductApprove
        val conductApproveBean = aConductApproveBean?.result as? ConductApproveBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //学生测评
        if (aConductApproveBean?.status.equals("200")) {
            if (conductApproveBean != null) {
                if (!conductApproveBean.list.isNullOrEmpty()) {
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = OfficeAllListBean(
                                image = "ic_eva_03",
                                title = conductApproveBean.list[0].xsName + "的学生测评考核",
                                type = "学生测评",
                                time = conductApproveBean.list[0].time,
                                sendName = "",
                                msgNum = conductApproveBean.shangbaoNum,
                                url = "pages/approve/conduct-approve",
                                uniAppSkip = true
                            )
                        )
                    )
                }

                // shangbaoNum is counted even when list is empty, so the summary can name items
                // that have no row.
                val number = conductApproveBean.shangbaoNum
                totalNum1 += number

                if (number > 0)
                    headContent1 += "<font color='#F67900'>$number</font>条学生测评需要处理，"

            }
        }
        return AlterData(totalNum1, headContent1)
    }

// Private helpers that each read one kind of approval or review result from OfficeAllBean,
// add its entry to the message list, and return the updated count and summary text as AlterData.

    // 班级测评审批
    private fun addConductApproveClass(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Class evaluation. Needs status "200" and a non-null result, counts shangbaoNum, and
        // takes the class name and time from the first list entry.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.conductApproveClass?.status.equals("200") && mBean.conductApproveClass?.result != null) {
            if (!mBean.conductApproveClass?.result?.list.isNullOrEmpty()) {
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        list = OfficeAllListBean(
                            image = "ic_eva_09",
                            title = "${mBean.conductApproveClass?.result?.list?.get(0)?.bjName}的班级测评考核",
                            type = "班级测评",
                            time = mBean.conductApproveClass?.result?.list?.get(0)?.time,
                            sendName = "",
                            msgNum = mBean.conductApproveClass?.result?.shangbaoNum ?: 0,
                            url = "pages/approve/conduct-approve",
                            uniAppSkip = true
                        )
                    )
                )
            }
            // shangbaoNum is counted even when list is empty, but the row needs at least one
            // entry.
            totalNum1 += mBean.conductApproveClass?.result?.shangbaoNum ?: 0
            if (mBean.conductApproveClass?.result?.shangbaoNum ?: 0 > 0) {
                officeContent1 = officeContent + "<font color='#F67900'>${mBean.conductApproveClass?.result?.shangbaoNum}</font>条班级测评需要处理，"
            }
        }

        return AlterData(totalNum1, officeContent1)
    }

    // 学生申请审批
    private fun addStuApplyApl(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Student application approvals. The row, the count and the phrase all require a non-empty
        // data list.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.stuApplyApl?.status.equals("200") && mBean.stuApplyApl?.result != null) {
            if (!mBean.stuApplyApl?.result?.data.isNullOrEmpty()) {
                // Falls back to the number of records when no reported count is given
                val shangbaoNum = mBean.stuApplyApl?.result?.shangbaoNum ?: 0
                val unReadNum = if (shangbaoNum > 0) shangbaoNum else mBean.stuApplyApl?.result?.data?.size ?: 0
                // Example: shangbaoNum 0 with three records counts 3, while shangbaoNum 5 counts 5
                // whatever the record count.
                totalNum1 += unReadNum
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        list = OfficeAllListBean(
                            image = "fun_apl_manger",
                            title = "${mBean.stuApplyApl?.result?.data?.get(0)?.name}的${mBean.stuApplyApl?.result?.data?.get(0)?.applyName}申请",
                            type = "学生管理",
                            time = mBean.stuApplyApl?.result?.data?.get(0)?.creation_time,
                            sendName = "",
                            msgNum = unReadNum,
                            url = "pages/apprval-record/approval-record",
                            uniAppSkip = true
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
        // Leave-cancel notices. The count is the list size, the row has a fixed title and the
        // first entry's start time, and nothing is added for an empty list.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.leaveBackCancel?.status.equals("200") && mBean.leaveBackCancel?.result != null) {
            if (!mBean.leaveBackCancel?.result?.list.isNullOrEmpty()) {
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        list = OfficeAllListBean(
                            image = "fun_deal_with",
                            title = "有新的请假申请需要销假",
                            type = "学生销假申请",
                            time = mBean.leaveBackCancel?.result?.list?.get(0)?.startTime,
                            sendName = "",
                            msgNum = mBean.leaveBackCancel?.result?.list?.size ?: 0,
                            url = "/lib_common_leave/InsLeaveListActivity"
                        )
                    )
                )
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
        // unRead is the tab string. Student evaluation preview: weiyue is the count on both tabs,
        // but the gate before it differs by tab.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.stuAplYulan?.status.equals("200") && mBean.stuAplYulan?.result != null) {
            // bzr is read with !!, so a null bzr on a non-null result throws. A false bzr returns
            // the inputs unchanged.
            if (!mBean.stuAplYulan?.result?.bzr!!) {
                return AlterData(totalNum1, officeContent1)
            }
            // On the "待办" tab the helper stops unless weiyue is above 0. On other tabs it stops
            // unless list has entries.
            if (unRead == "待办") {
                if (mBean.stuAplYulan?.result == null || mBean.stuAplYulan?.result?.weiyue ?: 0 <= 0) {
                    return AlterData(totalNum1, officeContent1)
                }
            } else {
                if (mBean.stuAplYulan?.result?.list.isNullOrEmpty()) {
                    return AlterData(totalNum1, officeContent1)
                }
            }
            // The row needs list entries even on the "待办" tab, so weiyue 4 with an empty list adds
            // nothing and counts nothing.
            if (!mBean.stuAplYulan?.result?.list.isNullOrEmpty()) {
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        list = OfficeAllListBean(
                            image = "ic_eva_02",
                            title = if (unRead == "待办") {
                                "待阅的学生测评消息"
                            } else {
                                "已阅的学生测评消息"
                            },
                            type = "学生测评预览",
                            time = mBean.stuAplYulan?.result?.list?.get(0)?.creation_time,
                            sendName = "",
                            msgNum = mBean.stuAplYulan?.result?.weiyue ?: 0,
                            url = "pages/index/conduct-report-history",
                            uniAppSkip = true
                        )
                    )
                )
                // Example: read tab, three list entries, weiyue 0. A row with badge 0 is added,
                // the total is unchanged and no phrase is written.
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
        // The same gates and counting as addStuApplyAplYulan, applied to the class preview
        // response bjAplYulan with class wording.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.bjAplYulan?.status.equals("200") && mBean.bjAplYulan?.result != null) {
            // As in the student preview, bzr is read with !!; false returns the inputs unchanged
            // before any tab check.
            if (!mBean.bjAplYulan?.result?.bzr!!) {
                return AlterData(totalNum1, officeContent1)
            }

            if (unRead == "待办") {
                if (mBean.bjAplYulan?.result == null || mBean.bjAplYulan?.result?.weiyue ?: 0 <= 0) {
                    return AlterData(totalNum1, officeContent1)
                }
            } else {
                if (mBean.bjAplYulan?.result?.list.isNullOrEmpty()) {
                    return AlterData(totalNum1, officeContent1)
                }
            }

            // Here too the row, the weiyue count and the phrase all require a non-empty list.
            if (!mBean.bjAplYulan?.result?.list.isNullOrEmpty()) {
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        list = OfficeAllListBean(
                            image = "ic_eva_08",
                            title = if (unRead == "待办") {
                                "待阅的班级测评消息"
                            } else {
                                "已阅的班级测评消息"
                            },
                            type = "班级测评预览",
                            time = mBean.bjAplYulan?.result?.list?.get(0)?.creation_time,
                            sendName = "",
                            msgNum = mBean.bjAplYulan?.result?.weiyue ?: 0,
                            url = "pages/index/conduct-report-history",
                            uniAppSkip = true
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
        // Dorm rating. The result is itself a list whose size is the count. The row's time is
        // always empty, and its title uses the first entry's class name.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.stuDormRatingApl?.status.equals("200") && mBean.stuDormRatingApl?.result != null) {
            if (!mBean.stuDormRatingApl?.result.isNullOrEmpty()) {
                list.add(
                    MassageNetMultiItemBean(
                        itemType = 1,
                        list = OfficeAllListBean(
                            image = "ic_transaction_information",
                            title = "${mBean.stuDormRatingApl?.result?.get(0)?.className}的宿舍考核",
                            type = "宿舍考核",
                            time = "",
                            sendName = "",
                            msgNum = mBean.stuDormRatingApl?.result?.size ?: 0,
                            url = "pages/apprval-record/approval-record",
                            uniAppSkip = true
                        )
                    )
                )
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
        // Asset approvals. The prefix is the asset label, or the consumables label when
        // getPingyaoAsset is on. The first record's table name then extends it with an action.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.assetsApproval?.status.equals("200") && mBean.assetsApproval?.result != null) {
            // source is declared before the checks because the phrase below reads it after the
            // when has possibly extended it.
            var source: String
            var assetsType: String?
            source = "资产"
            if(AllSchoolSetUtils.getPingyaoAsset()){
                source = "耗材"
            }
            if (!mBean.assetsApproval?.result?.applyList.isNullOrEmpty()) {
                // Each known table name appends an action to source and builds the title text. An
                // unknown name leaves source as the bare prefix and uses it as the title text.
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
                        list = OfficeAllListBean(
                            image = "fun_assets_approval",
                            title = "${mBean.assetsApproval?.result?.applyList?.get(0)?.peopleName}  $assetsType",
                            type = "${source}申请",
                            time = mBean.assetsApproval?.result?.applyList?.get(0)?.createTime,
                            sendName = "",
                            msgNum = mBean.assetsApproval?.result?.applyList?.size ?: 0,
                            url = "pages/receiver/AssetAcquisitionRecordsView",
                            uniAppSkip = true,
                            uniAppFieldName = "__UNI__XXXXXXX"
                        )
                    )
                )
            }
            // Example: borrow table, flag off, two records. The type shows the asset-borrow
            // application, the badge 2, the total rises by 2, and the phrase names asset-borrow.
            totalNum1 += mBean.assetsApproval?.result?.applyList?.size ?: 0
            if ((mBean.assetsApproval?.result?.applyList?.size ?: 0) > 0) {
                // The phrase uses source after the when, so it includes the action whenever the
                // table name matched.
                officeContent1 = officeContent + "<font color='#F67900'>${mBean.assetsApproval?.result?.applyList?.size}</font>条${source}申请需要处理，"
            }
        }
        return AlterData(totalNum1, officeContent1)
    }


   // 添加资产审批记录
   private fun getPingyaoAssetMineRecord(
      mBean: OfficeAllBean,
      list: MutableList<MassageNetMultiItemBean>,
      totalNum: Int,
      officeContent: String
   ): AlterData {
      // Equipment asset approvals. The result goes through a plain as cast to AssetApprovalBean?,
      // so a result of another type throws rather than being skipped.
      var content = officeContent
      var total = totalNum
      val pyAssetsApproval = mBean.pyAssetsApproval
      if (pyAssetsApproval?.status == "200") {
         val result = pyAssetsApproval?.result as AssetApprovalBean?
         if (null != result) {
            val records = result.applyList
            if (!records.isNullOrEmpty()) {
               var applyDetails = "资产"
               var creatContext = "资产"
               val listBean: MassageNetMultiItemBean
               // Unmatched table names keep both texts at the plain asset label, so the title
               // becomes the person name followed by that label.
               when (records[0].tableName) {
                  "zhxy_equipment_assets_borrow" -> {
                     creatContext += "借用"
                     applyDetails = "借用" + records[0].assetsName
                  }
                  "zhxy_equipment_assets_cancel" -> {
                     creatContext += "退库"
                     applyDetails = records[0].assetsName + "退库"
                  }
                  "zhxy_equipment_assets_repair" -> {
                     creatContext += "维修"
                     applyDetails = "申请维修" + records[0].assetsName
                  }
                  "zhxy_equipment_assets_receive" -> {
                     creatContext += "领取"
                     applyDetails = "领取" + records[0].assetsName
                  }
                  "zhxy_equipment_assets_allot" -> {
                     creatContext += "调拨"
                     applyDetails = "调拨" + records[0].assetsName
                  }
               }
               // One summary item stands for the whole list. Its count is records.size, so five
               // applications give one item showing 5.
               listBean = MassageNetMultiItemBean(
                  1,
                  title = null,
                  OfficeAllListBean(
                     "fun_assets_approval",
                     records[0].peopleName + "  " + applyDetails,
                     creatContext + "申请",
                     records[0].createTime,
                     "",
                     records.size,
                     "pages/receiver/AssetAcquisitionRecordsView",
                     uniAppSkip = true,
                     uniAppFieldName = "YOUR_UNI_APP_ID"
                  )
               )
               list.add(listBean)
            }
            // records.size is counted whenever the result is non-null, and the phrase always uses
            // the generic asset-application wording, whatever the table.
            total += records.size
            if (records.size > 0) content += "<font color='#F67900'>${records.size}</font>条资产申请需要处理，"
         }
      }
      return AlterData(total, content)
   }

   private fun getAssetMineRecord(
      mBean: OfficeAllBean,
      list: MutableList<MassageNetMultiItemBean>,
      totalNum: Int,
      officeContent: String
   ): AlterData {
      // Same flow as getPingyaoAssetMineRecord, but reads assetsMine, matches the zhxy_assets
      // table names and sets no uniAppFieldName on the row.
      var content = officeContent
      var total = totalNum
      val assetsMine = mBean.assetsMine
      if (assetsMine?.status == "200") {
         val result = assetsMine?.result as AssetApprovalMineBean?
         if (null != result) {
            val records = result.applyList
            if (!records.isNullOrEmpty()) {
               var applyDetails = "资产"
               var creatContext = "资产"
               val listBean: MassageNetMultiItemBean
               // As in the equipment variant, an unmatched table name leaves both texts at the
               // plain asset label.
               when (records[0].tableName) {
                  "zhxy_assets_receive" -> {
                     creatContext += "领取"
                     applyDetails = "领取" + records[0].assetsName
                  }
                  "zhxy_assets_borrow" -> {
                     creatContext += "借用"
                     applyDetails = "借用" + records[0].assetsName
                  }
                  "zhxy_assets_cancel" -> {
                     creatContext += "退库"
                     applyDetails = records[0].assetsName + "退库"
                  }
                  "zhxy_assets_repair" -> {
                     creatContext += "维修"
                     applyDetails = "申请维修" + records[0].assetsName
                  }
                  "zhxy_assets_allot" -> {
                     creatContext += "调拨"
                     applyDetails = "调拨" + records[0].assetsName
                  }
               }
               listBean = MassageNetMultiItemBean(
                  1,
                  title = null,
                  OfficeAllListBean(
                     "fun_assets_approval",
                     records[0].peopleName + "  " + applyDetails,
                     creatContext + "申请",
                     records[0].createTime,
                     "",
                     records.size,
                     "pages/receiver/AssetAcquisitionRecordsView",
                     uniAppSkip = true
                  )
               )
               list.add(listBean)
            }
            total += records.size
            if (records.size > 0) content += "<font color='#F67900'>${records.size}</font>条资产申请需要处理，"
         }
      }
      return AlterData(total, content)
   }

   // 获取实习相关接口待办事项
   // 添加其他岗
   private fun addOtherPost(
      mBean: OfficeAllBean,
      list: MutableList<MassageNetMultiItemBean>,
      temporaryState: String,
      totalNum: Int,
      officeContent: String
   ): AlterData {
      // Internship other-post approvals. The first record's applyType chooses the native route
      // and, through initPassValue with state 3, the icon.
      var total = totalNum
      var content = officeContent
      val otherPost = mBean.otherPost
      if (otherPost?.status == "200") {
         val result = otherPost?.result as InternshipApprovalBean?
         if (null != result) {
            val records = result.records
            if (!records.isNullOrEmpty()) {
               // applyType 13 and 19 share a route. Any type not listed, including 1 to 5, opens
               // the generic apply detail page.
               val listBean: MassageNetMultiItemBean
               // 跳转路由
               val urlPath = when (records[0].applyType) {
                  "11" -> "/lib_base_enterprise/activity/InspectHistoryActivity"
                  "12" -> "/lib_base_enterprise/activity/SafetyHistoryActivity"
                  "13" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "16" -> "/practice_approval/PostApprovalPasternActivity"
                  "19" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "14" -> "/module_monthly_statement/MonthlyRecordDetailActivity" //月报
                  "15" -> "/module_recommend/RecommendDetailActivity" //推荐
                  else -> "/practice_approval/activity/PracticeApplyDetailActivity"
               }

               // The trailing arguments pass post kind 3, then 1 on the "待办" tab or 0 otherwise.
               // The last constructor argument carries the first record itself, so the target
               // screen can read it.
               listBean = MassageNetMultiItemBean(
                  1,
                  title = null,
                  OfficeAllListBean(
                     initPassValue(records[0].applyType, 3),
                     records[0].applyTitle,
                     "其他审批",
                     records[0].auditCreateTime,
                     "",
                     result.total,
                     urlPath,
                     null,
                     3,
                     if (temporaryState == "待办") 1 else 0
                  ),
                  null,
                  null,
                  null,
                  null,
                  records[0]
               )
               list.add(listBean)
            }
            // result.total is counted whenever the result is non-null, even when there are no
            // records.
            total += result.total
            if (result.total > 0) content += "<font color='#F67900'>${result.total}</font>条待审批信息，"
         }
      }
      return AlterData(total, content)
   }

   // 获取实习相关接口待办事项
   // 添加顶岗
   private fun addRegularPost(
      mBean: OfficeAllBean,
      list: MutableList<MassageNetMultiItemBean>,
      temporaryState: String,
      totalNum: Int,
      officeContent: String
   ): AlterData {
      // The same routing and row shape as addOtherPost, applied to workPost with post kind 1. The
      // result is read directly, without a cast.
      var total = totalNum
      var content = officeContent
      val workPost = mBean.workPost
      if (workPost?.status == "200") {
         val result = mBean.workPost?.result
         if (null != result) {
            val records = result.records
            if (!records.isNullOrEmpty()) {
               val listBean: MassageNetMultiItemBean
               // 跳转路由
               val urlPath = when (records[0].applyType) {
                  "11" -> "/lib_base_enterprise/activity/InspectHistoryActivity"
                  "12" -> "/lib_base_enterprise/activity/SafetyHistoryActivity"
                  "13" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "16" -> "/practice_approval/PostApprovalPasternActivity"
                  "19" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "14" -> "/module_monthly_statement/MonthlyRecordDetailActivity" //月报
                  "15" -> "/module_recommend/RecommendDetailActivity" //推荐
                  else -> "/practice_approval/activity/PracticeApplyDetailActivity"
               }
               // Post kind 1 is passed both to initPassValue and as the row's kind argument,
               // keeping icon and row in step.
               listBean = MassageNetMultiItemBean(
                  1,
                  title = null,
                  OfficeAllListBean(
                     initPassValue(records[0].applyType, 1),
                     records[0].applyTitle,
                     "顶岗审批",
                     records[0].auditCreateTime,
                     "",
                     result.total,
                     urlPath,
                     null,
                     1,
                     if (temporaryState == "待办") 1 else 0
                  ),
                  null,
                  null,
                  null,
                  null,
                  records[0]
               )
               list.add(listBean)
            }
            total += result.total
            if (result.total > 0) content += "<font color='#F67900'>${result.total}</font>条顶岗待审批信息，"
         }
      }
      return AlterData(total, content)
   }

   // 添加跟岗申请数据
   private fun addFollow(
      mBean: OfficeAllBean,
      list: MutableList<MassageNetMultiItemBean>,
      temporaryState: String,
      totalNum: Int,
      officeContent: String
   ): AlterData {
      // The same routing and row shape as addOtherPost, applied to mInternship with post kind 2.
      var total = totalNum
      var content = officeContent
      val mInternship = mBean.mInternship
      if (mInternship?.status == "200") {
         val result = mBean.mInternship?.result
         if (null != result) {
            val records = result.records
            if (!records.isNullOrEmpty()) {
               val listBean: MassageNetMultiItemBean
               // 跳转路由
               val urlPath = when (records[0].applyType) {
                  "11" -> "/lib_base_enterprise/activity/InspectHistoryActivity"
                  "12" -> "/lib_base_enterprise/activity/SafetyHistoryActivity"
                  "13" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "16" -> "/practice_approval/PostApprovalPasternActivity"
                  "19" -> "/practice_approval/activity/PostInternshipReportActivity"
                  "14" -> "/module_monthly_statement/MonthlyRecordDetailActivity" //月报
                  "15" -> "/module_recommend/RecommendDetailActivity" //推荐
                  else -> "/practice_approval/activity/PracticeApplyDetailActivity"
               }
               // Post kind 2 goes to both initPassValue and the row, as in the other two
               // internship helpers.
               listBean = MassageNetMultiItemBean(
                  1,
                  title = null,
                  OfficeAllListBean(
                     initPassValue(records[0].applyType, 2),
                     records[0].applyTitle,
                     "跟岗审批",
                     records[0].auditCreateTime,
                     "",
                     result.total,
                     urlPath,
                     null,
                     2,
                     if (temporaryState == "待办") 1 else 0
                  ),
                  null,
                  null,
                  null,
                  null,
                  records[0]
               )
               list.add(listBean)
            }
            total += result.total
            if (result.total > 0) content += "<font color='#F67900'>${result.total}</font>条跟岗待审批信息，"
         }
      }
      return AlterData(total, content)
   }


    /**
     * 获取数据
     */
    suspend fun getData(type: String): MutableList<MassageNetMultiItemBean> {
        // Suspends for the payload request, so it must run in a coroutine. The list starts with a
        // type-2 row built from a Notifications value whose page path depends on type.
        val list = mutableListOf<MassageNetMultiItemBean>()
        // A type of "待办" or "代办" opens the list with the pending-items page entry; any other type
        // gets the to-read page entry instead.
        if (type == "待办" || type == "代办")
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
        // Only five helpers run on this path, in this order: leave, routine, conference, dispatch
        // and course switching.
        var totalNum = 0
        var title = ""
        var content = ""

        // The teacher name and school code default to empty strings when no local office data is
        // present.
        val localBean = LocalOfficeNetUtils.getLocalOffice()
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
        // On this path the returned AlterData is read through totalNum and content.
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
        // Cuts the trailing full-width comma of the last phrase. An empty content is returned as
        // is, so substring never gets a negative end.
        content=content.run { if (isEmpty()) this else substring(0,this.length-1) }

        //添加我的办公到消息明细列表
        title = "${type}办公"
        // Example: type "待办" with 5 items gives 总共5 条待办事宜. Any type other than "待办" or "代办" uses
        // the to-read wording.
        content1 =
            totalNum.run { "总共${if (type == "待办" || type == "代办") "$this 条待办" else "$this 条待阅"}事宜" }
        // The summary row takes the first leave record's createTime, or an empty string when there
        // is none, and opens the native school office route.
        list.add(
            MassageNetMultiItemBean(
                1, null,
                OfficeAllListBean(
                    "ic_work_office", title, title1,
                    mBean.myLeave?.result?.records?.firstOrNull()?.createTime
                        ?: "", content1, totalNum, "/app/school/SchoolOfficeActivity"
                )
            )
        )
        //添加到总消息明细列表
        val bean = OfficeAllBean(title, content, list)

        // The caller receives a new one-row list holding the same title, time, summary text and
        // total, with explicit nulls for the remaining constructor arguments.
        return mutableListOf(
            MassageNetMultiItemBean(
                1, null,
                OfficeAllListBean(
                    "ic_work_office", title, title1,
                    mBean.myLeave?.result?.records?.firstOrNull()?.createTime
                        ?: "", content1, totalNum, "/app/school/SchoolOfficeActivity", null,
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
        // Leave requests from myLeave. The total is counted whenever the status is "200" and a
        // result exists, and a row is added only for non-empty records.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.myLeave?.status == "200") {
            mBean.myLeave?.result?.let {
                it.records?.apply {
                    if (isNotEmpty()) {
                        // Type 0 uses the record's own name as the kind, types 1 to 3 use fixed
                        // kinds, and any other type gives an empty title.
                        val title1 = when (this[0].type) {
                            "0" -> "${this[0].teacherName}提交的${this[0].name}"
                            "1" -> "${this[0].teacherName}提交的加班"
                            "2" -> "${this[0].teacherName}提交的出差"
                            "3" -> "${this[0].teacherName}提交的销假"
                            else -> ""
                        }
                        val title2 = "请销假"
                        // The badge is the server total, which may exceed the number of records
                        // returned.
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
                // A null total counts as 0 in both the total and the phrase check.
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
        // Daily affairs from informWait. The title is the first record's theme, the time its
        // addDate, and the badge the server total.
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
                // The total is counted even when there are no records, as long as the result
                // exists.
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
        // Conferences. The result is a plain list, so its size is both the count and the badge.
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        if (mBean.conference?.status == "200") {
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
                totalNum1 += (mBean.conference?.result?.size ?: 0)
                if ((mBean.conference?.result?.size ?: 0) > 0)
                    // Example: 12 meetings show 10 with the more-than wording, while exactly 10
                    // show 10 plain. The total still grows by 12.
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
        // Outgoing documents, with the same size-based counting and cap of 10 in the summary as
        // addConference.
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
                // The summary shows at most 10, with the more-than wording above 10, while the
                // total keeps the full size.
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
        // Course-switching applications on this path.
        var totalNum1 = totalNum
        var officeContent1 = officeContent

        // Accepted when either status or code equals "200".
        if (mBean.tiaokeApl?.status == "200" || mBean.tiaokeApl?.code == "200") {
            mBean.tiaokeApl?.result?.apply {
                if (isNotEmpty()) {
                    val title1 = "${mBean.tiaokeApl?.result?.get(0)?.teacherName}调课申请"
                    val title2 = "调课"
                    val conferenceTime = mBean.tiaokeApl?.result?.get(0)?.createTime
                    // The page opens on tabIndex 0 on the "待办" tab and tabIndex 1 otherwise,
                    // passed through the uniApp parameter rather than a native url.
                    val url = if (type == "待办") {
                        "pages/tiaoke-approve/approve-list?tabIndex=0"
                    } else {
                        "pages/tiaoke-approve/approve-list?tabIndex=1"
                    }
                    list.add(
                        MassageNetMultiItemBean(
                            1, null,
                            OfficeAllListBean(
                                "ic_dispatch", title1, title2, conferenceTime,
                                "", mBean.tiaokeApl?.result?.size,
                                uniAppFieldName = "__UNI__43A4005", uniApp = url
                            )
                        )
                    )
                }
                totalNum1 += (mBean.tiaokeApl?.result?.size ?: 0)
                // The summary caps the shown number at 10 like the other list helpers, while the
                // total keeps the full size.
                if ((mBean.tiaokeApl?.result?.size ?: 0) > 0) officeContent1 += "<font color='#F67900'>${if ((mBean.tiaokeApl?.result?.size ?: 0) > 10) 10 else mBean.tiaokeApl?.result?.size}</font>${if ((mBean.tiaokeApl?.result?.size ?: 0) > 10) "条以上调课申请" else "条调课申请"}，"
            }
        }
        return AlterData(totalNum1, officeContent1)
    }



   
    private fun addIncoming(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Incoming documents. Unlike most helpers, the total is added only inside the non-empty
        // check, which gives the same result because an empty list adds nothing.
        var num = totalNum
        var officeContentRet = officeContent
        if (mBean.incomingDispatch?.status.equals("200")) {
            var incomingDispatch = mBean.incomingDispatch
            if (!incomingDispatch?.result.isNullOrEmpty()) {
                var beanListAD = OfficeAllListBean(
                    "ic_incoming_dispatches",
                    mBean.incomingDispatch?.result?.get(0)?.documentTitle,
                    "收文", mBean.incomingDispatch?.result?.get(0)?.documentSendTime,
                    "",
                    mBean.incomingDispatch?.result?.size,
                    "/app/incoming_dispatches/IncomingDispatchesActivity"
                )
                list.add(
                    MassageNetMultiItemBean(
                        1,
                        list = beanListAD
                    )
                )
                // The size is read again with a 0 fallback, though the check above already ensures
                // the list is non-empty.
                num += mBean.incomingDispatch?.result?.size ?: 0
                // Counts above 10 are shown as "10 or more"
                officeContentRet = if ((mBean.incomingDispatch?.result?.size ?: 0) > 0) {
                    "$officeContentRet<font color='#F67900'>${if ((mBean.incomingDispatch?.result?.size ?: 0) > 10) 10 else mBean.incomingDispatch?.result?.size}</font>${if ((mBean.incomingDispatch?.result?.size ?: 0) > 10) "条以上收文" else "条收文"}，"
                } else {
                    officeContentRet
                }
            }
        }
        return AlterData(
            totalNum = num,
            officeContent = officeContentRet
        )
    }

  
    private fun getShowWenApprovalRecord(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ) : AlterData {
        // Administrative incoming documents. The tab string chooses tabMenuIndex 0 or 1 on the
        // uni-app page.
        var num = totalNum
        var officeContentRet = officeContent
        if (mBean.showWen?.status.equals("200")) {
            if (!mBean.showWen?.result.isNullOrEmpty()) {
                // pType 1, 2 and 3 choose bracketed role prefixes. Any other value, including
                // null, gets the default prefix.
                var titleName = when (mBean.showWen?.result?.get(0)?.pType) {
                    1 -> "〔批办〕"
                    2 -> "〔主办〕"
                    3 -> "〔协办〕"
                    else -> "〔拟办〕"
                }
                var beanListAD = OfficeAllListBean(
                    "ic_incoming_dispatches",
                    "$titleName" + mBean.showWen?.result?.get(0)?.title, "行政收文",
                    mBean.showWen?.result?.get(0)?.create_time,
                    "",
                    mBean.showWen?.result?.size,
                    if (param1 == "待办") "pages/ReceiptHome/ReceiptHome?tabMenuIndex=0" else "pages/ReceiptHome/ReceiptHome?tabMenuIndex=1",
                    uniAppSkip = true
                )
                list.add(
                    MassageNetMultiItemBean(
                        1,
                        list = beanListAD
                    )
                )
                num += mBean.showWen?.result?.size ?: 0
                // Example: 11 documents show 10 with the more-than wording, while the total rises
                // by 11.
                officeContentRet = if ((mBean.showWen?.result?.size ?: 0) > 0) {
                    "$officeContentRet<font color='#F67900'>${if ((mBean.showWen?.result?.size ?: 0) > 10) 10 else mBean.showWen?.result?.size}</font>${if ((mBean.showWen?.result?.size ?: 0) > 10) "条以上行政收文需要处理" else "条行政收文需要处理"}，"
                } else {
                    officeContentRet
                }

            }
        }
        return AlterData(
            totalNum = num,
            officeContent = officeContentRet
        )
    }

   
    private fun getFaWenApprovalRecord(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ) : AlterData {
        // Administrative outgoing documents. The result goes through a plain as cast to
        // BgMyFaWenBean?, so a result of another type throws.
        var num = totalNum
        var officeContentRet = officeContent
        if (mBean.faWen?.status.equals("200")) {
            var faWent = mBean.faWen?.result as BgMyFaWenBean?
            if (faWent != null) {
                val records = faWent.records
                if (!records.isNullOrEmpty()) {
                    var beanListAD = OfficeAllListBean(
                        "ic_dispatch",
                        records[0]?.documentTitle,
                        "行政发文",
                        records[0]?.createTime,
                        "",
                        faWent.total,
                        if (param1 == "待办") "pages/DocumentHome/DocumentHome?tabMenuIndex=0" else "pages/DocumentHome/DocumentHome?tabMenuIndex=1",
                        uniAppSkip = true
                    )
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            list = beanListAD
                        )
                    )
                }
                // faWent.total is counted whenever the cast gave a non-null value, even with no
                // records.
                num += faWent.total
                // The phrase depends on records being non-empty rather than on total, so a
                // non-empty list with total 0 still writes a phrase showing 0.
                officeContentRet = if (!records.isNullOrEmpty()) {
                    "$officeContentRet<font color='#F67900'>${faWent.total}</font>条行政发文需要处理，"
                } else {
                    officeContentRet
                }
            }
        }
        return AlterData(
            totalNum = num,
            officeContent = officeContentRet
        )
    }

   
    private fun getHuiyiApprovalRecord(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ) : AlterData {
        // Meeting registrations, with size-based counting and tabMenuIndex 0 or 1 chosen by the
        // tab string.
        var num = totalNum
        var officeContentRet = officeContent
        if (mBean.huiYi?.status.equals("200")) {
            if (!mBean.huiYi?.result.isNullOrEmpty()) {
                var beanListAD = OfficeAllListBean(
                    "ic_conference",
                    mBean.huiYi?.result?.get(0)?.meeting_title,
                    "会议管理",
                    mBean.huiYi?.result?.get(0)?.create_time,
                    "",
                    mBean.huiYi?.result?.size,
                    if (param1 == "待办") "pages/ConferenceHome/ConferenceHome?tabMenuIndex=0" else "pages/ConferenceHome/ConferenceHome?tabMenuIndex=1",
                    uniAppSkip = true
                )
                list.add(
                    MassageNetMultiItemBean(
                        1,
                        list = beanListAD
                    )
                )

                num += mBean.huiYi?.result?.size ?: 0
                // The same cap applies: more than 10 shows 10 with the more-than wording.
                officeContentRet = if ((mBean.huiYi?.result?.size ?: 0) > 0) {
                    "$officeContentRet<font color='#F67900'>${if ((mBean.huiYi?.result?.size ?: 0) > 10) 10 else mBean.huiYi?.result?.size}</font>${if ((mBean.huiYi?.result?.size ?: 0) > 10) "条以上会议需要处理" else "条会议需要处理"}，"
                } else {
                    officeContentRet
                }
            }
        }
        return AlterData(
            totalNum = num,
            officeContent = officeContentRet
        )
    }


    /**
     * 设置顶部类型
     */
    private fun addTopTitle(
        param1: String,
        list: MutableList<MassageNetMultiItemBean>,
        officeContent: String
    ) {
        // Adds a type-0 header row unless the PingYao flag is on. getMassageList passes an empty
        // officeContent, so the text is filled in later.
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
        } else {
            list.add(
                MassageNetMultiItemBean(
                    0,
                    title = officeContent
                )
            )
        }
    }

// Builds the office-affair alert entries and adds their counts to the running total.

    // Maps a process type to the id of its icon resource.
    private fun initPassValue(s: String, state: Int): String {
        // Returns the mipmap resource id as a decimal string. Unlisted types such as 15 and 16
        // fall back to lib_base_ic_replace, and state is checked only inside the 13 branch.
        return when (s) {
            "1" -> R.mipmap.ic_pra_apply_apl
            "2" -> R.mipmap.ic_pra_not_intern
            "3" -> R.mipmap.ic_pra_apply_apl
            "4" -> R.mipmap.ic_pra_leave
            "5" -> R.mipmap.ic_pra_back_school
            "11" -> R.mipmap.ic_practice_inspect
            "12" -> R.mipmap.ic_practice_inspect
            "13" -> when (state) {
                1 -> R.mipmap.ic_pra_plan
                2 -> R.mipmap.ic_pra_plan
                else -> R.mipmap.ic_pra_plan
            }
            "14" -> R.mipmap.ic_practice_statement
            "19" -> R.mipmap.ic_pra_plan
            else -> R.mipmap.lib_base_ic_replace
        }.toString()
    }

    private fun getBanShiDaTingShoudao(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Service hall items received. totalInProcessNum is counted whenever the status is "200"
        // with a result, and a row is added only when that number is positive and records exist.
        var totalNum = totalNum
        val banshidatingShoudao = mBean.banshidatingShoudao
        val result: BanshiDating? = banshidatingShoudao?.result
        val s: String
        if (banshidatingShoudao?.status.equals("200") && result != null) {
            val records: List<BanshiDatingRecordsBean>? = result.list
            // The badge is totalInProcessNum, not the record count, and the page opens with index
            // 1.
            if (result.totalInProcessNum > 0) {
                if (!records.isNullOrEmpty()) {
                    list.add(
                        MassageNetMultiItemBean(
                            1, null,
                            OfficeAllListBean(
                                "ic_online_service_hall", records[0].serviceName,
                                "办事大厅-我收到的", records[0].recentTime, "",
                                result.totalInProcessNum, null, null, null, null, null,
                                "pages/my-service/my-service?index=1", "__UNI__07D8650"
                            )
                        )
                    )
                }
            }
            // A zero totalInProcessNum leaves both the total and the summary unchanged.
            totalNum += result.totalInProcessNum
            s = if (result.totalInProcessNum > 0) {
                officeContent + "<font color='#F67900'>" + result.totalInProcessNum +
                        "</font>条我收到的【办事大厅】，"
            } else {
                officeContent
            }
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    private fun getBanShiDaTingFachu(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // The same as getBanShiDaTingShoudao for items sent, opening the page with index 2 and
        // using the sent wording in the phrase.
        var totalNum = totalNum
        val banshidatingFachu = mBean.banshidatingFachu
        val result: BanshiDating? = banshidatingFachu?.result
        val s: String
        if (banshidatingFachu?.status.equals("200") && result != null) {
            val records: List<BanshiDatingRecordsBean>? = result.list
            if (result.totalInProcessNum > 0) {
                if (!records.isNullOrEmpty()) {
                    list.add(
                        MassageNetMultiItemBean(
                            1, null,
                            OfficeAllListBean(
                                "ic_online_service_hall", records[0].serviceName,
                                "办事大厅-我发出的", records[0].recentTime, "",
                                result.totalInProcessNum, null, null, null, null, null,
                                "pages/my-service/my-service?index=2", "__UNI__07D8650"
                            )
                        )
                    )
                }
            }
            totalNum += result.totalInProcessNum
            s = if (result.totalInProcessNum > 0) {
                officeContent + "<font color='#F67900'>" + result.totalInProcessNum +
                        "</font>条我发出的【办事大厅】，"
            } else {
                officeContent
            }
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    private fun getNewBanShiDaTingShoudao(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // No status check here: any non-empty result list is processed, and the count is the
        // summed daiban of the counted items.
        var totalNum = totalNum
        val newBanshidatingShoudao: BaseResponse<List<NewBanshiDatingItem>>? = mBean.newBanshidatingShoudao
        val result: List<NewBanshiDatingItem>? = newBanshidatingShoudao?.result
        val s: String
        if (!result.isNullOrEmpty()) {
            // pending starts at 0 for each call, so it covers only this response.
            var pending = 0
            for (item in result) {
                // items with this id are left out of the count
                if (!TextUtils.equals(item.id, "1821834022493941762")) {
                    pending += item.daiban
                }
            }
            // Example: daiban values 2, 0 and 3 on three counted items give pending 5. The row
            // still takes its title and time from result[0].
            if (pending > 0) {
                list.add(
                    MassageNetMultiItemBean(
                        1, null,
                        OfficeAllListBean(
                            "ic_online_service_hall", result[0].serviceName,
                            "办事大厅-我收到的", result[0].time, "",
                            pending, null, null, null, null, null,
                            "pages/mine/mineService?index=1", "__UNI__D3FC724"
                        )
                    )
                )
                s = officeContent + "<font color='#F67900'>" + pending + "</font>条我收到的【办事大厅】，"
            } else {
                s = officeContent
            }
            // pending is added even when it is 0, which leaves the total unchanged.
            totalNum += pending
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    private fun getNewBanShiDaTingFachu(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // The same summing as getNewBanShiDaTingShoudao for items sent, opening the page with
        // index 2.
        var totalNum = totalNum
        val newBanshidatingFachu: BaseResponse<List<NewBanshiDatingItem>>? = mBean.newBanshidatingFachu
        val result: List<NewBanshiDatingItem>? = newBanshidatingFachu?.result
        val s: String
        if (!result.isNullOrEmpty()) {
            var pending = 0
            for (item in result) {
                // items with this id are left out of the count
                if (!TextUtils.equals(item.id, "1821834022493941762")) {
                    pending += item.daiban
                }
            }
            if (pending > 0) {
                list.add(
                    MassageNetMultiItemBean(
                        1, null,
                        OfficeAllListBean(
                            "ic_online_service_hall", result[0].serviceName,
                            "办事大厅-我发出的", result[0].time, "",
                            pending, null, null, null, null, null,
                            "pages/mine/mineService?index=2", "__UNI__D3FC724"
                        )
                    )
                )
                s = officeContent + "<font color='#F67900'>" + pending + "</font>条我发出的【办事大厅】，"
            } else {
                s = officeContent
            }
            totalNum += pending
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    private fun getHjhqBsdt(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // No status check: a non-null record with records is enough. Each process id gets its own
        // row and phrase, and the total grows by the number of records.
        var totalNum = totalNum
        val hjhqBanshidating: BaseResponse<HjhqBanshiDatingRecord>? = mBean.hjhqBanshidating
        val record: HjhqBanshiDatingRecord? = hjhqBanshidating?.result
        var s: String
        if (record != null && record.records.isNotEmpty()) {
            val records: List<HjhqBanshiDatingItem> = record.records
            // one entry per process, in the order the processes first appear
            val map = records.groupBy { it.liuchengId }
            s = officeContent
            // Example: records with ids A, B, A give a row for A with badge 2 and then one for B
            // with badge 1. Their phrases follow in that order, and the total rises by 3.
            for (liuchengId in map.keys) {
                val items = map[liuchengId]
                if (!items.isNullOrEmpty()) {
                    list.add(
                        MassageNetMultiItemBean(
                            1, null,
                            OfficeAllListBean(
                                "ic_online_service_hall", items[0].lcTitle,
                                items[0].sourceSystem, items[0].recipientTime, "",
                                items.size, null, null, null, null, null,
                                "pages/unit/approve?lcId=$liuchengId", "__UNI__D3FC724"
                            )
                        )
                    )
                    // The phrase label is the first item's sourceSystem, which also serves as the
                    // row's type label.
                    s = s + "<font color='#F67900'>" + items.size + "</font>条" + items[0].sourceSystem + "，"
                }
            }
            totalNum += records.size
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    private fun getMoneyBackApply(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Student refund approvals. Needs only a non-null result with records; the row, the count
        // and the phrase are added together, and only when total is positive.
        var totalNum = totalNum
        val moneyBackApply: BaseResponse<MoneyBackApply>? = mBean.moneyBackApply
        val result: MoneyBackApply? = moneyBackApply?.result
        val s: String
        if (result != null && result.records.isNotEmpty()) {
            val records: List<MoneyBackApplyRecord> = result.records
            val total = result.total
            // scrollCurrent in the uni-app route is 0 on the "待办" tab and 1 otherwise.
            if (total > 0) {
                val taskName = records[0].task_name
                val createTime = records[0].create_time
                val bean = OfficeAllListBean(
                    "ic_online_service_hall", taskName,
                    "学生退费审批", createTime, "", total, null, null, null, null, null,
                    "pages/approve/approve?scrollCurrent=" + (if (param1 == "待办") "0" else "1"), "__UNI__FE6E1D1"
                )
                list.add(MassageNetMultiItemBean(1, null, bean))
                s = officeContent + "<font color='#F67900'>" + total + "</font>条学生退费审批，"
                totalNum += total
            } else {
                s = officeContent
            }
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    private fun getInformationApproval(
        param1: String,
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Information approvals. total is counted whenever the status is "200" with a result,
        // while the row also needs records.
        var totalNum = totalNum
        val informationApproval: BaseResponse<InforApprovalDating>? = mBean.informationApproval
        val result: InforApprovalDating? = informationApproval?.result
        val s: String
        if (informationApproval?.status.equals("200") && result != null) {
            val records: List<InforApprovalDatingRecordsBean> = result.records
            val total = result.total
            Log.i("hhhhh", "yyyyyyyyyyyyyyyyyy  fffffffff   $total")
            // Example: total 4 with an empty records list raises the total by 4 and writes a
            // phrase, but adds no row.
            if (total > 0 && records.isNotEmpty()) {
                val bean = OfficeAllListBean(
                    "ic_practice_daily", records[0].title,
                    "资讯信息", records[0].releaseTime, "", total, null, null, null, null, null,
                    if (param1 == "待办") "pages/information/information-approval-view?tabMenuIndex=0"
                    else "pages/information/information-approval-view?tabMenuIndex=1",
                    "__UNI__07D8650"
                )
                list.add(MassageNetMultiItemBean(1, null, bean))
            }
            totalNum += total
            s = if (total > 0) {
                officeContent + "<font color='#F67900'>" + total + "</font>条资讯信息需处理，"
            } else {
                officeContent
            }
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }

    private fun getCarExamine(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        // Gate vehicle reviews. The result size is the count, and the row also carries a review
        // label and the first result's url for the web reader screen.
        var totalNum = totalNum
        val carExamine: BaseResponse<List<CarExamineItemBean>>? = mBean.carExamine
        val result: List<CarExamineItemBean>? = carExamine?.result
        val s: String
        if (carExamine?.status.equals("200") && result != null) {
            val size = result.size
            if (size > 0) {
                list.add(
                    MassageNetMultiItemBean(
                        1, null,
                        OfficeAllListBean(
                            "ic_zhungeerqi_flow", result[0].title,
                            "道闸车辆审核", result[0].time, "", size,
                            "/lib_base_file_read/activity/ReadWebActivity"
                        ),
                        null, "道闸车辆审核", result[0].url
                    )
                )
            }
            // A "200" response with an empty list leaves the total and the summary unchanged.
            totalNum += size
            s = if (size > 0) {
                officeContent + "<font color='#F67900'>" + size + "</font>条道闸车辆审核信息需处理，"
            } else {
                officeContent
            }
        } else {
            s = officeContent
        }
        return AlterData(totalNum, s)
    }
}
