package com.lorverel.lib_common_massage_net.data

import com.lorverel.lib_base_api.bean.educational.MySwitchingBean
import com.lorverel.lib_base_api.bean.educational.PeriodExamineBean
import com.lorverel.lib_base_api.bean.educational.TYJXMySwitchingRecord
import com.lorverel.lib_base_api.bean.educational.TrainingRecord
import com.lorverel.lib_base_api.bean.educational.TrainingResult
import com.lorverel.lib_base_api.bean.educational.TrainingTermRecord
import com.lorverel.lib_base_api.bean.educational.TrainingTermResult
import com.lorverel.lib_common_massage_net.bean.AlterData
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean
import com.lorverel.lib_common_massage_net.bean.TSwitching
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ApplyTypeBean
import com.wellebex.lib_base_tools.bean.ApplyTypeData

object MassageData {

    /**
     * Adds at most one summary row for this category, built from the first record. Returns
     * totalNum plus this category's count, and officeContent with at most one clause appended.
     */
    private fun addLeaveJava(
        mBean: OfficeAllBean,
        list: MutableList<MassageNetMultiItemBean>,
        totalNum: Int,
        officeContent: String
    ): AlterData {
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val bean20010: BaseResponse<ApplyTypeBean<ApplyTypeData>>? = mBean.getApplyTypeBean()
        // Status is compared as the string "200". Any other status, or a null response, returns
        // totalNum and officeContent unchanged.
        if (bean20010?.status == "200") {
            mBean.getApplyTypeBean()?.result?.let {
                //任务
                if (!it.mRecords.isNullOrEmpty()) {
                    var title = ""
                    // Codes "0" to "3" each pick a fixed wording. Any other code falls back to the
                    // record's own mLeaveType text.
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
                    // newNum is the server's mTotal, not the number of records returned, so the
                    // row badge can exceed the records in hand.
                    var mBean = OfficeAllListBean(
                        img = "ic_leave",
                        title = title,
                        info = "请销假",
                        time = it.mRecords!![0].mCreateTime,
                        "",
                        newNum = it.mTotal,
                        "/lib_base_personal_administration/activity/StaffAttendanceActivity"
                    )
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            officeAll = mBean
                        )
                    )
                }
                // Unlike the other categories, the total is counted here even when mRecords is
                // empty. A positive mTotal with no records raises the count without adding a row.
                allTotalNum += it.mTotal
                if (it.mTotal > 0) {
                    // The clause is appended to the text handed in. For example, officeContent "A"
                    // with mTotal 3 gives "A<font color='#F67900'>3</font>条教职工考勤，". A zero total
                    // leaves the text as it came.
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
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val mList = arrayListOf<TYJXMySwitchingRecord>()
        // running count, handed on to each following query
        var mNumber = 0

        // The six responses are read in a fixed order: 20, 21, 22, 30, 31, 32. The row's name and
        // time come from mList[0], the first record of the earliest response that had records.
        val mTSwitching20 = mBean.getTSwitching20()?.let { setTSwitching(mList, mNumber, it) }  //获取20审核内容
        mTSwitching20?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching20?.number ?: 0
        val mTSwitching21 =
            mBean.getTSwitching21()?.let { setTSwitching(mList, mNumber, it) }
        mTSwitching21?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching21?.number ?: 0
        val mTSwitching22 =
            mBean.getTSwitching22()?.let { setTSwitching(mList, mNumber, it) }
        mTSwitching22?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching22?.number ?: 0
        val mTSwitching30 =
            mBean.getTSwitching30()?.let { setTSwitching(mList, mNumber, it) }
        mTSwitching30?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching30?.number ?: 0
        val mTSwitching31 =
            mBean.getTSwitching31()?.let { setTSwitching(mList, mNumber, it) }
        mTSwitching31?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching31?.number ?: 0
        //获取32审核内容
        val mTSwitching32 =
            mBean.getTSwitching32()?.let { setTSwitching(mList, mNumber, it) }
        mTSwitching32?.list?.let { mList.addAll(it) }
        mNumber += mTSwitching32?.number ?: 0


        // With no records at all, nothing is counted, even if the responses reported positive
        // totals.
        if (!mList.isNullOrEmpty()) {
            //课程
            var mBean = OfficeAllListBean(
                img = "ic_educational_switching_approve",
                title = mList[0].mTeachename + "提交的调课申请",
                info = "调课审批",
                time = mList[0].mCreatetime,
                "",
                newNum = mNumber,
                "/lib_common_course_switching_net/activity/SwitchingApproveActivity"
            )
            list.add(MassageNetMultiItemBean(1, null, mBean, null, "调课审批"))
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
        // Appends the response's records to list in place and returns number plus mTotal. A null,
        // non-"200" or result-less response returns number and the same list untouched.
        var num = number
        if (mBean?.status == "200" && mBean?.result != null) {
            if (!mBean.result!!.mRecords.isNullOrEmpty()) {
                list.addAll(mBean.result!!.mRecords!!)
            }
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
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val mySwitchingManNetBean = mBean.getMySwitchingManNet()
        // Both the row and the count require at least one record. A positive total with an empty
        // record list adds nothing.
        if (mySwitchingManNetBean?.status == "200" && mySwitchingManNetBean?.result != null) {
            if (!mySwitchingManNetBean.result!!.mRecords.isNullOrEmpty()) {
                //任务
                var mBean = OfficeAllListBean(
                    img = "ic_educational_switching",
                    title = mySwitchingManNetBean.result?.mRecords!![0].mTeachename + "提交的调课申请",
                    info = "调课管理",
                    time = mySwitchingManNetBean.result?.mRecords!![0].mCreatetime,
                    "",
                    newNum = mySwitchingManNetBean.result!!.mTotal,
                    "/lib_common_course_switching_net/activity/AdjustingCurriculumScheduleManagerActivity"
                )
                list.add(MassageNetMultiItemBean(1, officeAll = mBean))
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
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val bean20014: BaseResponse<TrainingTermResult<TrainingTermRecord>>? =
            mBean.getTrainingTermBean()
        // Same shape as the leave category, except the count is added only when records exist.
        if (bean20014?.status == "200") {
            mBean.getTrainingTermBean()?.result?.let {
                //任务
                if (!it.mRecords.isNullOrEmpty()) {
                    val mBean = OfficeAllListBean(
                        img = "ic_taiyuanjixiao_term_approve",
                        title = it.mRecords!![0].mTjrName + "提交的实训室学期使用记录申请",
                        info = "实训室统计审核",
                        time = it.mRecords!![0].mTjTime,
                        "",
                        newNum = it.mTotal,
                        "/taiyuanjixiao_period/activity/TrainingTermActivity"
                    )
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            officeAll = mBean
                        )
                    )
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
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val bean20004: BaseResponse<TrainingResult<TrainingRecord>>? = mBean.getTrainingBean()
        // Follows addTrainingTerm step for step. The count is added only when at least one record
        // came back.
        if (bean20004?.status == "200") {
            mBean.getTrainingBean()?.result?.let {
                //任务
                if (!it.mRecords.isNullOrEmpty()) {
                    val mBean = OfficeAllListBean(
                        img = "ic_taiyuanjixiao_training",
                        title = it.mRecords!![0].mTeaname + "提交的实训室使用记录申请",
                        info = "实训室使用记录",
                        time = it.mRecords!![0].mCreatetime,
                        "",
                        newNum = it.mTotal,
                        "/taiyuanjixiao_period/activity/TrainingActivity"
                    )
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            officeAll = mBean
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
        var allTotalNum: Int = totalNum
        var allTotal: String = officeContent
        val periodExamineBean: BaseResponse<PeriodExamineBean>? = mBean.getPeriodExamineBean()
        if (periodExamineBean?.status == "200") {
            mBean.getPeriodExamineBean()?.result?.let {
                //任务
                if (!it.teachingDayList.isNullOrEmpty()) {
                    // This response carries no total, so the badge and the count both use the size
                    // of teachingDayList.
                    val mBean = OfficeAllListBean(
                        img = "ic_taiyuanjixiao_course_examine",
                        title = it.teachingDayList!![0].yhxm + "提交的教学日志上报申请",
                        info = "教学日志上报",
                        time = it.teachingDayList!![0].createtime,
                        "",
                        newNum = it.teachingDayList!!.size,
                        "/taiyuanjixiao_period/activity/ExamineActivity"
                    )
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            officeAll = mBean
                        )
                    )
                    allTotalNum += it.teachingDayList!!.size
                    // The displayed number is capped while the count is not. For example, 12
                    // entries add 12 to allTotalNum but show "10" followed by "条以上教学日志上报". Exactly
                    // 10 entries show "10" with the plain wording.
                    if (it.teachingDayList!!.size > 0) {
                        // more than 10 entries are shown as "10+"
                        allTotal =
                            officeContent + "<font color='#F67900'>" + (if (it.teachingDayList!!.size > 10) {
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
}
