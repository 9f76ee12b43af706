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

object MassageData {
    @JvmStatic
    fun getMassageList(
        mBean: OfficeAllBean,
        param1: String,
        activity: Activity,
    ): AlterData {
        // Every helper below appends its own rows to this list, so the call order fixes both the
        // row order on screen and the order of the parts in the summary text.
        val list = mutableListOf<MassageNetMultiItemBean>()
        var officeContent = ""

        // From here on, index 0 of the list is treated as the summary header whose title is
        // overwritten below.
        addTopTitle(param1,list,officeContent)

        var totalNum = 0
        // Each helper takes the running count and summary text and returns both updated. The two
        // must be reassigned after every call, or the next helper starts from stale values and
        // earlier counts or parts are lost.
        val data1 = addIncoming(mBean,list,totalNum,officeContent)   //待阅收文
        totalNum = data1.number
        officeContent = data1.content.toString()

        val data2 = addDispatch(mBean,list,totalNum,officeContent)   //我的待阅
        totalNum = data2.number
        officeContent = data2.content.toString()

        val data3 = getTiaokeApl(mBean,list,param1,totalNum,officeContent)   //会议调课申请
        totalNum = data3.number
        officeContent = data3.content.toString()

        val data4 = addConference(mBean,list,totalNum,officeContent)   //待处理的会议
        totalNum = data4.number
        officeContent = data4.content.toString()

        val data5 = addRoutine(mBean,list,totalNum,officeContent)   //本科教改
        totalNum = data5.number
        officeContent = data5.content.toString()

        val data6 = addLeave(mBean,list,totalNum,officeContent)   //教师请假申请
        totalNum = data6.number
        officeContent = data6.content.toString()

        val data7 = addFollow(mBean,list,param1,totalNum,officeContent)   //跟岗申请
        totalNum = data7.number
        officeContent = data7.content.toString()

        val data8 = addRegularPost(mBean,list,param1,totalNum,officeContent)   //我的固定岗位
        totalNum = data8.number
        officeContent = data8.content.toString()

        val data9 = addOtherPost(mBean,list,param1,totalNum,officeContent)   //我的其它岗位
        totalNum = data9.number
        officeContent = data9.content.toString()

        val data10 = addDormApprove(mBean,list,totalNum,officeContent)   //教师宿舍审批
        totalNum = data10.number
        officeContent = data10.content.toString()

        val data11 = addMoralApprove(mBean,list,totalNum,officeContent)   //德育选拔培养
        totalNum = data11.number
        officeContent = data11.content.toString()

        val data12 = addMySwitching(mBean,list,totalNum,officeContent)   //我的调班
        totalNum = data12.number
        officeContent = data12.content.toString()

        val data13 = addScore(mBean,list,param1,totalNum,officeContent)   //评分
        totalNum = data13.number
        officeContent = data13.content.toString()

        val data14 = addStudentLeaveApply(param1,mBean,list,totalNum,officeContent)   //学生请假申请
        totalNum = data14.number
        officeContent = data14.content.toString()

        val data15 = addStudentCreditApply(mBean,list,totalNum,officeContent)   //学生学分申请
        totalNum = data15.number
        officeContent = data15.content.toString()

        val data16 = addStudentExamApply(mBean,list,totalNum,officeContent)   //学生缓考申请
        totalNum = data16.number
        officeContent = data16.content.toString()

        val data17 = addStudentStayApply(param1,mBean,list,totalNum,officeContent)   //学生住宿申请
        totalNum = data17.number
        officeContent = data17.content.toString()

        val data18 = addPaperlessBacklog(mBean,list,totalNum,officeContent)   //无纸化待办
        totalNum = data18.number
        officeContent = data18.content.toString()

        val data19 = addPaperlessDone(mBean,list,totalNum,officeContent)   //无纸化已办
        totalNum = data19.number
        officeContent = data19.content.toString()

        val data20 = addPaperlessRead(mBean,list,totalNum,officeContent)   //无纸化已阅
        totalNum = data20.number
        officeContent = data20.content.toString()

        val data21 = addTeachingJournal(mBean,list,totalNum,officeContent)   //教学日志
        totalNum = data21.number
        officeContent = data21.content.toString()

        val data22 = addTrainingRoom(mBean,list,totalNum,officeContent)   //培训室申请
        totalNum = data22.number
        officeContent = data22.content.toString()

        val data23 = addTrainingTerm(mBean,list,totalNum,officeContent)   //培训学期申请
        totalNum = data23.number
        officeContent = data23.content.toString()

        val data24 = addMySwitchingManNet(mBean,list,totalNum,officeContent)   //全员调课申请
        totalNum = data24.number
        officeContent = data24.content.toString()

        val data25 = addMySwitchingNet(mBean,list,totalNum,officeContent)   //调课申请
        totalNum = data25.number
        officeContent = data25.content.toString()

        val data26 = addConductApprove(mBean,list,totalNum,officeContent)   //学生表现评价
        totalNum = data26.number
        officeContent = data26.content.toString()

        val data27 = addLeaveJava(mBean,list,totalNum,officeContent)
        totalNum = data27.number
        officeContent = data27.content.toString()

        val data28 = addCangWuBacklog(param1,mBean,list,totalNum,officeContent)   //仓无纸化待办
        totalNum = data28.number
        officeContent = data28.content.toString()

        val data29 = addCangWuRead(param1,mBean,list,totalNum,officeContent)   //仓无纸化待阅
        totalNum = data29.number
        officeContent = data29.content.toString()

        val data30 = addConductApproveClass(mBean,list,totalNum,officeContent)   //学生违纪
        totalNum = data30.number
        officeContent = data30.content.toString()

        val data31 = addStuApplyApl(mBean,list,totalNum,officeContent)   //学生申请表操作
        totalNum = data31.number
        officeContent = data31.content.toString()

        val data32 = addDormStuRatingApl(mBean,list,totalNum,officeContent)   //学生宿舍评分
        totalNum = data32.number
        officeContent = data32.content.toString()

        val data33 = addStuApplyAplYulan(param1,mBean,list,totalNum,officeContent) //学生申请表预览
        totalNum = data33.number
        officeContent = data33.content.toString()

        val data34 = addBjApplyAplYulan(param1,mBean,list,totalNum,officeContent) //表间申请预览
        totalNum = data34.number
        officeContent = data34.content.toString()

        //学生请假取消
        val data35 = addStuLeaveCancel(mBean,list,totalNum,officeContent)
        totalNum = data35.number
        officeContent = data35.content.toString()

        val data36 = getAssetApprovalRecord(mBean,list,totalNum,officeContent) //已领用资产登记(资产申请详情)
        totalNum = data36.number
        officeContent = data36.content.toString()

        val data37 = getPingyaoAssetMineRecord(mBean,list,totalNum,officeContent) //个人资产
        totalNum = data37.number
        officeContent = data37.content.toString()

        //展卫文件审批申请
        val data38 = getShowWenApprovalRecord(param1, mBean, list, totalNum, officeContent)

        totalNum = data38.number
        officeContent = data38.content.toString()

        //发文登记审批申请
        val data39 = getFaWenApprovalRecord(param1, mBean, list, totalNum, officeContent)

        totalNum = data39.number
        officeContent = data39.content.toString()

        //会议登记审批申请
        val data40 = getHuiyiApprovalRecord(param1, mBean, list, totalNum, officeContent)

        totalNum = data40.number
        officeContent = data40.content.toString()

        //办事大厅待办
        val data41 = getBanShiDaTingShoudao(param1, mBean, list, totalNum, officeContent) //办事大厅待办

        totalNum = data41.number
        officeContent = data41.content.toString()

        val data42 = getBanShiDaTingFachu(param1, mBean, list, totalNum, officeContent) //办事大厅待办

        totalNum = data42.number
        officeContent = data42.content.toString()

        //办事大厅待办(new)
        val data43 = getNewBanShiDaTingShoudao(param1, mBean, list, totalNum, officeContent) //办事大厅待办

        totalNum = data43.number
        officeContent = data43.content.toString()

        val data44 = getNewBanShiDaTingFachu(param1, mBean, list, totalNum, officeContent) //办事大厅待办


        totalNum = data44.number
        officeContent = data44.content.toString()


        //办事大厅 待办事宜
        val data45 = getHjhqBsdt(param1, mBean, list, totalNum, officeContent) //办事大厅待办

        totalNum = data45.number
        officeContent = data45.content.toString()

        val data46 = getMoneyBackApply(param1, mBean, list, totalNum, officeContent) //退款申请

        totalNum = data46.number
        officeContent = data46.content.toString()

        val data47 = getInformationApproval(param1, mBean, list, totalNum, officeContent) //信息中心

        totalNum = data47.number
        officeContent = data47.content.toString()

        val data48 = getCarExamine(mBean, list, totalNum, officeContent) //公务车审核

        totalNum = data48.number
        officeContent = data48.content.toString()

        var top = ""
        // The text stays empty only when no helper reported a positive total; the shown helpers
        // append a part only when their total is above zero.
        if (officeContent.isEmpty()) {
            top = "您暂无待办事项"
        } else {
            // drop the trailing separator of the last entry
            val text = officeContent.substring(0, officeContent.length - 1)
            // Every part ends with a one-character full-width comma, so dropping one character
            // removes only the last separator. For example, "…3</font>条待阅收文，" becomes
            // "您有…3</font>条待阅收文".
            top = "您有$text"
        }
        if (list.isNotEmpty()){
            // The header title is set before top may be replaced below, so the header keeps the
            // original text.
            list[0].title = top
        }

        // With more rows after a header whose list is non-null, the empty-state text is swapped
        // for "处理消息" only in the returned value, not in the header already titled above.
        if (list.size > 1 && list[0].list != null){
            if (top.contains("您暂无待办事项")){
                top = "处理消息"
            }
        }
        // Unless getPingYaoXianDaiFun is on, pages other than "待办" drop the summary header when it
        // reports pending items. The empty-state header is kept.
        if(!AllSchoolSetUtils.getPingYaoXianDaiFun() && list.isNotEmpty()){
            // The title was assigned from top just above, so it is non-null here.
            if (param1 != "待办" && !list[0].title!!.contains("您暂无待办事项")) {
                list.removeAt(0)
            }
        }
        // This runs after the header removal, so the "more" row lands after all entry rows and
        // before the information section.
        addSeeMore(param1, totalNum, list)
        addInformation(list, mBean)

        return AlterData(totalNum, top, list)
    }

    //添加更多
    private fun addSeeMore(param1: String, totalNum: Int, list: MutableList<MassageNetMultiItemBean>) {
        // The "more" row (type 7) is added only off the "待办" page, only when more than two items
        // are pending, and only when getShowPaperlessNumber is off.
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
        // The whole section, including the marquee event, is skipped when getMessageUseful is off.
        if (AllSchoolSetUtils.getMessageUseful()) {
            list.add(MassageNetMultiItemBean(2))
            val titleWorkList = mutableListOf<NoticeBean>()
            mBean.informContent?.let {
                if (it.isNotEmpty()) {
                    for (all in it) {
                        val list1 = all.list
                        val id = all.id
                        val name = all.name
                        // Each column gets a type 3 heading carrying its name and id. It is
                        // followed by either a type 4 "暂无" placeholder or up to two type 5
                        // entries.
                        list.add(MassageNetMultiItemBean(3, name, null, id))
                        if (list1 == null) {
                            list.add(MassageNetMultiItemBean(4, "暂无${all.name}"))
                        } else {
                            val list2 = list1.result
                            if (list2.isNullOrEmpty()) {
                                list.add(MassageNetMultiItemBean(4, "暂无${all.name}"))
                            } else {
                                val mWorkList = arrayListOf<ColumnPubInformationModelListBean>()
                                // Entries from all result pages of this column are flattened into
                                // one list before sorting.
                                list2.map { dailyBean -> dailyBean }
                                    .forEach {
                                        it.columnPubInformationModelList?.let {
                                            if (it.isNotEmpty()) {
                                                it.map { item ->
                                                    mWorkList.add(item)
                                                }
                                            }
                                        }
                                    }
                                // sort() uses the natural ordering of
                                // ColumnPubInformationModelListBean, so that ordering decides
                                // which two entries are shown.
                                mWorkList.sort()

                                if (mWorkList.isNotEmpty()) {
                                    val lastIndex = mWorkList.size - 1
                                    // Only indices 0 and 1 pass the check, so at most two entries
                                    // per column are shown. A column with five entries yields two
                                    // rows.
                                    for (index in 0..lastIndex) {
                                        if (index < 2) {
                                            // titleWorkList is shared by all columns, so three
                                            // columns can feed up to six notices into the marquee.
                                            titleWorkList.add(
                                                NoticeBean(
                                                    mWorkList[index].theme,
                                                    mWorkList[index].themeId
                                                )
                                            )
                                            list.add(
                                                MassageNetMultiItemBean(
                                                    5,
                                                    all.name,
                                                    informationBeann = mWorkList[index]
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    list.add(MassageNetMultiItemBean(4, "暂无${all.name}"))
                                }
                            }
                        }
                    }
                }
            }

            Log.i("hhhhh", "mmmmmmmmmmmmmWorkList  ${Gson().toJson(titleWorkList)}")
            // The event is sticky, so a subscriber that registers later still receives it. It is
            // sent even when titleWorkList is empty.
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
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        // Anything but status "200" leaves the count and text unchanged.
        if (mBean.cangWuRead?.status == "200") {                            //待阅收文
            mBean.cangWuRead?.result?.let {
                val records = it.mRecords
                if (!records.isNullOrEmpty()) {
                    // The row previews only the first record's title and time, but shows mTotal as
                    // its count.
                    val breedBean = OfficeAllListBean(
                        "ic_dispatch", records[0].mTitle, "待阅收文",
                        records[0].mTime, "", it.mTotal, null, null, null, null, null
                        , "backlog/backlog?type=${if (param1 == "待办") "3" else "4"}", "__UNI__PLACEHOLDER"
                    )
                    list.add(MassageNetMultiItemBean(1, breedBean = breedBean))
                }
                // The total is added even when the records list is empty, so the count can include
                // items that have no row.
                totalNum1 += it.mTotal
                if (it.mTotal > 0) {
                    // The trailing "，" is the separator that getMassageList strips from the last
                    // part.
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
        var totalNum1 = totalNum
        var officeContent1 = officeContent
        // Anything but status "200" leaves the count and text unchanged.
        if (mBean.cangWuBacklog?.status == "200") {               //待办收文
            mBean.cangWuBacklog?.result?.let {
                val records = it.mRecords
                if (!records.isNullOrEmpty()) {
                    // The row previews only the first record's title and time, but shows mTotal as
                    // its count.
                    val breedBean = OfficeAllListBean(
                        "ic_incoming_dispatches", records[0].mTitle, "待办收文",
                        records[0].mTime, "", it.mTotal, null, null, null, null, null
                        , "backlog/backlog?type=${if (param1 == "待办") "1" else "2"}", "__UNI__PLACEHOLDER"
                    )
                    list.add(MassageNetMultiItemBean(1, breedBean = breedBean))
                }
                // The total is added even when the records list is empty, so the count can include
                // items that have no row.
                totalNum1 += it.mTotal
                if (it.mTotal > 0) {
                    officeContent1 += "<font color='#F67900'>${it.mTotal}</font>条待办收文，"
                }
            }
        }
        return AlterData(totalNum1, officeContent1)
    }

}
