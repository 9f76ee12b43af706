/*
 * Builds the menu groups for a practice workbench. Each public method returns a new list of
 * PracticeBenchInfo groups, and each group has a title and BenchMenuInfo entries. An entry holds
 * an icon resource, a label, a group label, a route path string and an extra tag string. The
 * methods share no state and can be called in any order, since each call builds fresh lists. Only
 * getPracticeFunMenu reads outside input: the comma-separated role IDs stored under "role_Ids"
 * through SPUtils, which decide which entries it includes.
 */
package com.lorverel.module_workbench.utils;

import com.example.lib_base_attr.utils.SPUtils;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.bean.PracticeBenchInfo;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of calls; an instance is still needed
 * because the methods are not static.
 */
public class PracticeFunctionAddUtils {
    /**
     * Returns three groups in a fixed order, 审批, 实习考核 and 应用, holding four, three and eleven
     * entries.
     */
    public List<PracticeBenchInfo> getFunMenu() {
        List<PracticeBenchInfo> list = new ArrayList<>();
        /**审批*/
        List<PracticeBenchInfo.BenchMenuInfo> staffList = new ArrayList<>();
        // The two approval entries share one route and differ only in their last argument,
        // "with_post" and "post_practice", so that tag is what tells them apart once routed.
        staffList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_follow, "跟岗审批", "审批", "/practice_approval/PostPracticeActivity", "with_post"));
        staffList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_replace, "顶岗审批", "审批", "/practice_approval/PostPracticeActivity", "post_practice"));
        // An empty last argument means the entry carries no extra tag, only a route.
        staffList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_chat, "交流中心", "审批", "/lib_base_exchange/activity/ExchangeActivity", ""));
        staffList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_recommend, "就业推荐", "审批", "/module_recommend/RecommendListActivity", ""));
        list.add(new PracticeBenchInfo("审批", staffList));
        /**实习考核*/
        List<PracticeBenchInfo.BenchMenuInfo> checkList = new ArrayList<>();  //考核
        checkList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_daily, "日报", "实习考核", "/module_blog/BLogActivity", "daily"));
        checkList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_weekly, "周报", "实习考核", "/module_blog/BLogActivity", "weekly"));
        checkList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_monthly, "月报", "实习考核", "/module_blog/BLogActivity", "monthly"));
        list.add(new PracticeBenchInfo("实习考核", checkList));

        List<PracticeBenchInfo.BenchMenuInfo> systemList = new ArrayList<>();    //应用
        // These two entries have an empty route and an empty tag, so nothing in the entry itself
        // identifies a target beyond its label.
        systemList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_know, "认知实习", "应用", "", ""));
        systemList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_train, "岗前培训", "应用", "", ""));
        systemList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_inspect, "企业管理","应用", "/lib_base_enterprise/activity/EnterpriseInspectActivity", ""));
        systemList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_safety_inspection, "安全检查","应用", "/lib_base_enterprise/activity/EnterpriseSafetyActivity", ""));
        // Has no route but does carry the "protocol" tag, which is the one value that sets it
        // apart from the other routeless entries.
        systemList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_protocol, "协议", "应用", "", "protocol"));
        systemList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_insurance, "保险", "应用", "/moudle_insurance_pay/InformationActivity", ""));
        systemList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_post, "岗位分配", "应用", "/lib_base_allocation_job/activity/AllocationEnterpriseActivity", ""));
        // The third argument is set per entry and is not taken from the group it is added to; here
        // it is 审批 while the entry sits in the 应用 group.
        systemList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_timecard, "实习考勤", "审批", "/module_attendance/AttendanceCheckActivity", ""));
        systemList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_statement, "月报表", "应用", "/module_monthly_statement/MonthlyRecordActivity", ""));
        systemList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_survey, "问卷调查", "应用", "/lib_base_network_evaluation_java/activity/NetworkEvaluationActivity", ""));
        systemList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_grad, "毕业跟踪", "应用", "/lib_base_graduation_tracking/activity/GraduationTrackingActivity", ""));
        list.add(new PracticeBenchInfo("应用", systemList));
        return list;
    }

    /**
     * Builds one 实习考核 group with the same three entries as the matching group in getFunMenu; the
     * two are written out separately, so changing one leaves the other as it is.
     */
    public List<PracticeBenchInfo> getCheckFunMenu() {
        List<PracticeBenchInfo> list = new ArrayList<>();
        List<PracticeBenchInfo.BenchMenuInfo> checkList = new ArrayList<>();  //考核
        // All three report entries open the same route and are told apart by the period tag daily,
        // weekly or monthly.
        checkList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_daily, "日报", "实习考核", "/module_blog/BLogActivity", "daily"));
        checkList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_weekly, "周报", "实习考核", "/module_blog/BLogActivity", "weekly"));
        checkList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_monthly, "月报", "实习考核", "/module_blog/BLogActivity", "monthly"));
        list.add(new PracticeBenchInfo("实习考核", checkList));
        return list;
    }

    /**
     * Returns one 审批 group of four entries: compared with getFunMenu it leaves out 交流中心 and adds
     * 其他审批.
     */
    public List<PracticeBenchInfo> getApproveFunMenu() {
        List<PracticeBenchInfo> list = new ArrayList<>();
        List<PracticeBenchInfo.BenchMenuInfo> staffList = new ArrayList<>();
        staffList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_follow, "跟岗审批", "审批", "/practice_approval/PostPracticeActivity", "with_post"));
        staffList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_replace, "顶岗审批", "审批", "/practice_approval/PostPracticeActivity", "post_practice"));
        staffList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_recommend, "就业推荐", "审批", "/module_recommend/RecommendListActivity", ""));
        // Reuses the approval route with a third tag, "other_practice", next to "with_post" and
        // "post_practice".
        staffList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_educational_grade_audit, "其他审批", "审批", "/practice_approval/PostPracticeActivity", "other_practice"));
        list.add(new PracticeBenchInfo("审批", staffList));
        return list;
    }

    /**
     * Same shape as getApproveFunMenu, but a single "post_internship" entry takes the place of the
     * two "with_post" and "post_practice" entries, giving three entries in all.
     */
    public List<PracticeBenchInfo> getApproveFunMenuNew() {
        List<PracticeBenchInfo> list = new ArrayList<>();
        List<PracticeBenchInfo.BenchMenuInfo> staffList = new ArrayList<>();
        staffList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_follow, "岗位实习", "审批", "/practice_approval/PostPracticeActivity", "post_internship"));
        staffList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_recommend, "就业推荐", "审批", "/module_recommend/RecommendListActivity", ""));
        staffList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_educational_grade_audit, "其他审批", "审批", "/practice_approval/PostPracticeActivity", "other_practice"));
        list.add(new PracticeBenchInfo("审批", staffList));
        return list;
    }

    /**
     * Returns one 企业管理 group of four entries; 岗位分配 and 实习名单 use the same icon and differ only in
     * label and route.
     */
    public List<PracticeBenchInfo> getManagerFunMenu() {
        List<PracticeBenchInfo> list = new ArrayList<>();
        List<PracticeBenchInfo.BenchMenuInfo> managerList = new ArrayList<>(); //企业管理
        managerList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_inspect, "考察企业", "企业管理", "/lib_base_enterprise/activity/EnterpriseInspectActivity", ""));
        managerList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_safety_inspection, "安全检查", "企业管理", "/lib_base_enterprise/activity/EnterpriseSafetyActivity", ""));
        managerList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_post, "岗位分配", "企业管理", "/lib_base_allocation_job/activity/AllocationEnterpriseActivity", ""));
        managerList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_post, "实习名单", "企业管理", "/practice_approval/activity/StudentInternshipListActivity", ""));
        list.add(new PracticeBenchInfo("企业管理", managerList));
        return list;
    }

    /**
     * Always returns exactly one 实习管理 group: three entries that are always present, plus up to
     * three more chosen by the stored role IDs.
     */
    public List<PracticeBenchInfo> getPracticeFunMenu() {
        List<PracticeBenchInfo> list = new ArrayList<>();
        //根据保存的角色ID决定显示哪些菜单项
        String role_Ids = String.valueOf(SPUtils.get(BaseApplication.mContext, "role_Ids", ""));
        // Splits on commas without trimming, so a stored value such as "1188, 128" gives " 128",
        // which matches neither ID compared below.
        String[] role = role_Ids.split(",");
        boolean studentManager = false;
        boolean showAttendanceCheck = false;
        boolean showAttendanceStats = false;
        if (role != null && role.length > 0) {
            for (int i = 0; i < role.length; i++) {
                if (role[i] != null) {
                    // The flags are only ever set to true, never reset, so they add up over all
                    // IDs; with "1188,5", all three optional entries appear.
                    if (role[i].equals("1188")) {
                        studentManager = true;
                    }
                    // Every ID turns on exactly one of the two attendance entries: 1188 or 128
                    // turns on the check entry and any other ID turns on the statistics entry. For
                    // example, "128" alone yields the three fixed entries plus 实习考勤, four in all.
                    if (role[i].equals("1188") || role[i].equals("128")) {
                        showAttendanceCheck = true;
                    } else {
                        showAttendanceStats = true;
                    }
                }
            }
        }

        List<PracticeBenchInfo.BenchMenuInfo> managerList = new ArrayList<>();      //实习管理
        // Added before the fixed entries, so when present it is always the first entry in the
        // group.
        if (studentManager) {
            managerList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_statement, "月报表上报", "实习管理", "/module_monthly_statement/MonthlyRecordActivity", ""));//月报表上报
        }
        managerList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_protocol, "协议", "实习管理", "", "protocol"));//协议
        managerList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_insurance, "学生保险", "实习管理", "/moudle_insurance_pay/InformationActivity", ""));//学生保险
        managerList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_grad, "毕业跟踪", "实习管理", "/lib_base_graduation_tracking/activity/GraduationTrackingActivity", ""));//毕业跟踪
        // The check and statistics entries are not exclusive; both appear, check first, when the
        // IDs include one of 1188 or 128 and at least one other ID.
        if (showAttendanceCheck) {
            managerList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_timecard, "实习考勤", "实习管理", "/module_attendance/AttendanceCheckActivity", ""));//实习考勤
        }
        if (showAttendanceStats) {
            managerList.add(new PracticeBenchInfo.BenchMenuInfo(R.mipmap.ic_practice_timecard, "考勤统计", "实习管理", "/module_attendance/AttendanceLookActivity", ""));//考勤统计
        }

        // The group is added even when no role flag is set, so callers always get the three fixed
        // entries.
        list.add(new PracticeBenchInfo("实习管理", managerList));
        return list;
    }
}
