package com.lorverel.lib_common_massage_net.data

import android.text.TextUtils
import com.lorverel.lib_common_massage_net.bean.AlterData
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean
import com.wellebex.lib_base_tools.bean.ConductApproveBean
import com.wellebex.lib_base_tools.bean.CreditApplyBean
import com.wellebex.lib_base_tools.bean.DormApproveBean
import com.wellebex.lib_base_tools.bean.ExamApplyBean
import com.wellebex.lib_base_tools.bean.LeaveApplyBean
import com.wellebex.lib_base_tools.bean.MoralApproveBean
import com.wellebex.lib_base_tools.bean.MySwitchingBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseBean

// Private helpers that each read one kind of pending approval from the office payload, append an
// entry to the list when there are records, and return the updated total with a short summary text.
object MassageData {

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
        val aExamBean = mBean.examApplyBean
        // as? yields null when result is missing or of another type, and a null
        // mBean.examApplyBean makes status.equals("200") false through Kotlin's nullable
        // String.equals, so in either case nothing is added and the inputs come back unchanged.
        val aExamApplyBean = aExamBean?.result as? ExamApplyBean
        // The inputs are copied into locals so the caller's values are only replaced through the
        // returned AlterData.
        var totalNum1 = totalNum
        var headContent1 = headContent
        //学生缓补考
        if (aExamBean?.status.equals("200")) {
            if (aExamApplyBean != null) {
                // Only the first record is shown; messageNum carries the full total, so one entry
                // stands for every pending record of this kind.
                if (!aExamApplyBean.records.isNullOrEmpty()) {
                    // An empty or null type falls back to the 缓补考 wording. Otherwise the record's
                    // own type names the application.
                    val name = if (TextUtils.isEmpty(aExamApplyBean.records[0].type)) {
                        aExamApplyBean.records[0].studentName + "提交的缓补考申请"
                    } else {
                        aExamApplyBean.records[0].studentName + "提交的" + aExamApplyBean.records[0].type + "申请"
                    }
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            mBean1 = OfficeAllListBean(
                                messageIcoUrl = "ic_sponsor_apply",
                                title = name,
                                label = "学生缓补考",
                                time = aExamApplyBean.records[0].createTime,
                                messageTitle = "",
                                messageNum = aExamApplyBean.total,
                                messageUrl = "/lib_common_exam_approval/ExamApprovalActivity",
                            )
                        )
                    )
                }
                // The total is counted even when records is null or empty, so totalNum can grow
                // without a list entry being added. Example: totalNum 3 and total 2 give 5.
                val number = aExamApplyBean.total
                totalNum1 += number

                // Each fragment ends with a full-width comma so the helpers can be chained onto
                // one headContent string. A total of 0 or less adds nothing. Example: total 2
                // appends "<font color='#F67900'>2</font>条缓补考，".
                if (number > 0) headContent1 += "<font color='#F67900'>$number</font>条缓补考，"

            }
        }
        // A new AlterData carries the updated count and text, while list is changed in place, so
        // callers must keep both the returned value and the list they passed.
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
        val aStuCreditBean = mBean.creditApplyBean
        val aStuCreditApplyBean = aStuCreditBean?.result as? CreditApplyBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //学生学分申请
        if (aStuCreditBean?.status.equals("200")) {
            if (aStuCreditApplyBean != null) {
                if (!aStuCreditApplyBean.records.isNullOrEmpty()) {
                    // audit_state 1 gives the 认定 wording, and every other value, including null,
                    // gives 兑换.
                    val name =
                        if (aStuCreditApplyBean.records.get(0).audit_state == 1) {
                            aStuCreditApplyBean.records[0].xs_name + "提交的学分认定申请"
                        } else {
                            aStuCreditApplyBean.records[0].xs_name + "提交的学分兑换申请"
                        }
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            mBean1 = OfficeAllListBean(
                                messageIcoUrl = "ic_credit",
                                title = name,
                                label = "学生学分认定/置换",
                                time = aStuCreditApplyBean.records[0].apply_time,
                                messageTitle = "",
                                messageNum = aStuCreditApplyBean.total,
                                messageUrl = "/lib_common_credit_manage/CreditApprovalActivity",

                                )
                        )
                    )
                }
                // The same rule as the other helpers applies here: a total of 0 or less adds to
                // neither the count text nor the fragment, and a negative total would still lower
                // totalNum1.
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
        val aLeaveBean = mBean.leaveApplyBean
        val aLeaveApplyBean = aLeaveBean?.result as? LeaveApplyBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //学生请销假
        if (aLeaveBean?.status.equals("200")) {
            if (aLeaveApplyBean != null) {
                if (!aLeaveApplyBean.records.isNullOrEmpty()) {
                    // The title uses apply_teacher_name when it is present. When it is null or
                    // empty, it falls back to the student's name.
                    val name =
                        if (aLeaveApplyBean.records[0].apply_teacher_name.isNullOrEmpty()) {
                            aLeaveApplyBean.records[0].studentName
                        } else {
                            aLeaveApplyBean.records[0].apply_teacher_name
                        }
                    // type "3" selects the 销假 wording. Any other value, including null, gives 请假,
                    // because null.equals("3") is false.
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            mBean1 = OfficeAllListBean(
                                messageIcoUrl = "ic_stu_ask_leave",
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
                                label = "学生请销假",
                                time = aLeaveApplyBean.records[0].createTime,
                                messageTitle = "",
                                messageNum = aLeaveApplyBean.total,
                                messageUrl = "/lib_common_leave//LeaveActivity",
                            )
                        )
                    )
                }
                // As in the other helpers, the total is counted whether or not an entry was added
                // above.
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
        var totalNum1 = totalNum
        var headContent1 = headContent
        //成绩审批
        if (!mBean.scoreApprovalCourse.isNullOrEmpty()) {
            // Each course item is checked on its own. An item with a null bean, a non-"200" status
            // or a result of another type is skipped without stopping the others, and every
            // qualifying course adds its own entry and its own count.
            for (item in mBean.scoreApprovalCourse) {
                val aScoreBean = item.scoreApprovalCourse
                val aScoreApprovalCourseBean =
                    aScoreBean?.result as? ScoreApprovalCourseBean
                // The explicit null check keeps status access on a non-null bean. A null status
                // still fails equals("200").
                if (aScoreBean != null && aScoreBean.status.equals("200")) {
                    if (aScoreApprovalCourseBean != null) {
                        if (!aScoreApprovalCourseBean.records.isNullOrEmpty()) {
                            // historyUrl stays empty on the "待办" tab and points to the history
                            // list on any other tab value.
                            list.add(
                                MassageNetMultiItemBean(
                                    1,
                                    mBean1 = OfficeAllListBean(
                                        messageIcoUrl = "ic_educational_grade_audit",
                                        title = aScoreApprovalCourseBean.records[0].createBy + "提交的" + item.name + "成绩审批",
                                        label = "成绩审批",
                                        time = aScoreApprovalCourseBean.records[0].createTime,
                                        messageTitle = "",
                                        messageNum = aScoreApprovalCourseBean.total,
                                        messageUrl = "/lib_common_test_score_java/activity/ScoreApprovalListActivity",
                                        historyUrl = if (pendingTab == "待办") {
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

                        if (number > 0)
                            // item.name is placed in the fragment, so each course gets its own
                            // "条…成绩审批，" part in headContent.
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
        val aSwitchBean = mBean.mySwitching
        val aMySwitchingBean = aSwitchBean?.result as? MySwitchingBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //调课
        if (aSwitchBean?.status.equals("200")) {
            if (aMySwitchingBean != null) {
                if (!aMySwitchingBean.records.isNullOrEmpty()) {
                    // The title shows the first record's info text as it is, with no name prefix
                    // added.
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            mBean1 = OfficeAllListBean(
                                messageIcoUrl = "ic_educational_switching_inquire",
                                title = aMySwitchingBean.records[0].info,
                                label = "调课管理",
                                time = aMySwitchingBean.records[0].createTime,
                                messageTitle = "",
                                messageNum = aMySwitchingBean.total,
                                messageUrl = "pages/index/CourseTransferManage",
                                isNativePage = true,
                                appId = "__UNI__0000000")
                        )
                    )
                }
                // The count comes from total, not from the number of records, so it can exceed the
                // single entry shown.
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
                            mBean1 = OfficeAllListBean(
                                messageIcoUrl = "ic_education_appraisal_approve",
                                title = aConductApproveBean.records[0].stuName + "的学生测评考核",
                                label = "学生测评",
                                time = aConductApproveBean.records[0].sbdysj,
                                messageTitle = "",
                                messageNum = aConductApproveBean.total,
                                messageUrl = "/zhungeerqi/ui/activity/conduct/ConductApproveActivity"
                            )
                        )
                    )
                }
                // total feeds both messageNum and the running count. Only the first record's
                // stuName and sbdysj appear in the entry.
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
        val aDormApproveBean = mBean.dormApprove
        val aDormApproveBean1 = aDormApproveBean?.result as? DormApproveBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //宿舍管理
        if (aDormApproveBean?.status.equals("200")) {
            if (aDormApproveBean1 != null) {
                if (!aDormApproveBean1.records.isNullOrEmpty()) {
                    // A null or empty studentName shows the placeholder "(学生)" in place of the
                    // student, and createUser always leads the title.
                    val name =
                        if (aDormApproveBean1.records[0].studentName.isNullOrEmpty()) {
                            aDormApproveBean1.records[0].createUser + "代(学生)提交的" + aDormApproveBean1.records[0].typeName
                        } else {
                            aDormApproveBean1.records[0].createUser + "代(" + aDormApproveBean1.records[0].studentName + ")提交的" + aDormApproveBean1.records[0].typeName
                        }
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            mBean1 = OfficeAllListBean(
                                messageIcoUrl = "ic_teacher_dormitory_approval",
                                title = name,
                                label = "宿舍管理",
                                time = aDormApproveBean1.records[0].createDate,
                                messageTitle = "",
                                messageNum = aDormApproveBean1.total,
                                messageUrl = "/app/dormitory/teacher/TeacherAuditActivity"
                            )
                        )
                    )
                }
                // Counted regardless of whether records held anything. A total of 0 or less adds
                // no headContent text.
                val number = aDormApproveBean1.total
                totalNum1 += number

                if (number > 0)
                    headContent1 += "<font color='#F67900'>$number</font>条宿舍管理，"

            }
        }
        return AlterData(totalNum1, headContent1)
    }

    private fun addConductApprove(mBean: OfficeAllBean, list: MutableList<MassageNetMultiItemBean>, totalNum: Int, headContent: String): AlterData {
        val aConductApproveBean = mBean.conductApprove
        val conductApproveBean = aConductApproveBean?.result as? ConductApproveBean
        var totalNum1 = totalNum
        var headContent1 = headContent
        //学生测评
        if (aConductApproveBean?.status.equals("200")) {
            if (conductApproveBean != null) {
                // This payload reads list and shangbaoNum instead of records and total, so the
                // badge and the running count both come from shangbaoNum.
                if (!conductApproveBean.list.isNullOrEmpty()) {
                    list.add(
                        MassageNetMultiItemBean(
                            1,
                            mBean1 = OfficeAllListBean(
                                messageIcoUrl = "ic_eva_03",
                                title = conductApproveBean.list[0].xsName + "的学生测评考核",
                                label = "学生测评",
                                time = conductApproveBean.list[0].time,
                                messageTitle = "",
                                messageNum = conductApproveBean.shangbaoNum,
                                messageUrl = "pages/approve/conduct-approve",
                                isNativePage = true
                            )
                        )
                    )
                }

                // shangbaoNum is added even when list is null or empty. A value of 0 or less adds
                // no headContent text.
                val number = conductApproveBean.shangbaoNum
                totalNum1 += number

                if (number > 0)
                    headContent1 += "<font color='#F67900'>$number</font>条学生测评需要处理，"

            }
        }
        return AlterData(totalNum1, headContent1)
    }

}
