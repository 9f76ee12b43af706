/*
 * Collects the route path strings that screens and fragments across the app's feature modules are
 * addressed by, as compile-time constants in one shared object, grouped into regions by feature.
 * Callers pass these names instead of typing the strings, so a destination's path is written once
 * here. Kotlin inlines each const val into every module that reads it, so a changed value only
 * reaches modules that are recompiled against this one. The values are slash-separated; the first
 * segment names a module folder, such as "lib_common_login" or "app", and the last segment names
 * the target class. The object holds no state and needs no setup or call order.
 */
package com.wellebex.lib_base_tools

/**
 * 路由管理
 */
object ConstantARouter {

    // region 登录模块
    /**
     * 登录模块
     */
    const val PATH_LOGIN = "/lib_common_login/login/LoginActivity"
    /**
     * Shares the "/lib_common_login/login/" prefix with PATH_LOGIN and the next constant; only the
     * last segment tells the three login screens apart.
     */
    const val PATH_PINGYAO_LOGIN = "/lib_common_login/login/PingYaoLoginActivity"
    /**
     * The last of the three login routes under the same prefix; the constant name and the class
     * segment both carry "WX" as written.
     */
    const val PATH_WX_LOGIN = "/lib_common_login/login/WXLoginActivity"
    /**
     * 闪屏模块
     */
    const val PATH_LOGIN_SPLASH = "/lib_common_login/splash/SplashActivity"
    // endregion


    // region 首页功能模块
    /**
     * 首页模块
     */

    const val PATH_INCOMING_DISPATCHES_ACTIVITY = "/app/incoming_dispatches/IncomingDispatchesActivity"
    /**
     * @details 列表
     */
    const val PATH_TRANSACTION_INFORMATION = "/app/notice/HomeTabNoticesActivity"
    /**
     * @details 待办 详情
     */
    const val PATH_TRANSACTION_INFORMATION_WAIT_DETAIL = "/app/notice/HomeWaitDetailsActivity"
    /**
     * @details 待办
     */
    const val PATH_TRANSACTION_INFORMATION_WAIT = "/app/notice/HomeWaitActivity"
    /**
     * @details 发布 详情
     */
    const val PATH_TRANSACTION_INFORMATION_DETAIL = "/app/notice/HomeNoticePublicDetailActivity"
    /**
     * @details 发布
     */
    const val PATH_TRANSACTION_INFORMATION_NOTICE = "/lib_base_notice/activity/NoticeManagerActivity"

    /**
     * @details 首页栏目功能
     */
    const val PATH_HOME_COLUMN_FUNCTION = "/app/home_column/HomeColumnFunctionActivity"
    // endregion

    // region 待办
    const val PATH_TRANSACTION = "/app/transaction/TransactionManagementActivity"
    /**
     * 我的工作
     */
    const val PATH_TRANSACTION_MY_WORK = "/app/transaction/TransactionMyWorkActivity"
    /**
     * 新建工作
     */
    const val PATH_TRANSACTION_NEW_WORK = "/app/transaction/NewWorkActivity"
    // endregion


    // region 扫一扫，扫一扫获取返回信息
    /**
     * 扫一扫
     */
    const val PATH_SCAN_SCAN = "/app/scan/ScanActivity"

    /**
     * 扫一扫
     */
    const val NEW_SCAN_ACTIVITY = "/base_scan/ScanNewActivity"
    // endregion


    // region 服务协议
    /**
     * 服务协议
     */
    const val PATH_SERVICE_AGREEMENT = "/activity/ServiceAgreementActivity"
    // endregion


    // region 保密文件
    /**
     * 保密文件
     */
    const val PATH_PDF = "/activity/pdf/PDFActivity"

    /**
     * Lives under the lib_base_file_read module, not the bare "/activity" prefix used by PATH_PDF
     * above, so the two constants reach different screens despite sharing a region.
     */
    const val PATH_PDF_FILE_READ = "/lib_base_file_read/activity/FileReadActivity"

    // endregion

    // region 校园Flow
    /**
     * 校园Flow
     */
    const val PATH_FLOW_WEB = "/yunpingtai/SplaceWebActivity"

    /**
     * Same first segment as PATH_PDF_FILE_READ, so both routes resolve inside lib_base_file_read
     * while PATH_FLOW_WEB above uses the "/yunpingtai" prefix.
     */
    const val PATH_PDF_FLOW_WEB = "/lib_base_file_read/activity/ReadWebActivity"

    /**
     * Points at a "fragment" folder rather than "activity"; the last segment begins with a
     * lowercase letter and has to be copied exactly as written wherever the route is registered or
     * compared.
     */
    const val DORM_BIG_DATA_FLOW_WEB = "/lib_base_file_read/fragment/dormitoryBigDataFragment"
    // endregion

    // region 个人    个人信息
    /**
     * 个人信息
     */
    const val PATH_PERSONAL_INFO = "/lib_common_personnel/activity/PersonnelInfoActivity"
    // endregion

    // region 工资查询/工资查询列表
    /**
     * 工资查询
     */
    const val PATH_WAGES_QUERY = "/app/personnel.wages.query/WagesQueryListActivity"
    /**
     * The manager route sits in lib_base_wages, while PATH_WAGES_QUERY above sits under "/app", so
     * the two wage screens come from different modules.
     */
    const val PATH_WAGES_QUERY_MANAGER = "/lib_base_wages/activity/WagesManagerActivity"
    // endregion

    // region 工资查询/工资统计
    /**
     * 工资查询/工资统计
     */
    const val PATH_WAGES_STATISTICS = "/app/.personnel.wages.statistics/WagesStatisticsActivity"
    // endregion


    // region 考勤模块

    /**
     * 统计
     */
    const val PATH_ATTENDANCE_LEAVE_STATICS = "/lib_base_attendance_statistics/activity/AttendanceStatisticsMonthActivity"
    /**
     * One of four attendance statistics routes that share
     * "/lib_base_attendance_statistics/activity/"; this one and PATH_ATTENDANCE_LEAVE_STATICS
     * differ only in whether "Month" appears in the class segment.
     */
    const val PATH_ATTENDANCE_LEAVE_STATICS_XIAOXING = "/lib_base_attendance_statistics/activity/AttendanceStatisticsActivity"
    /**
     * Class segment "AttendanceMonthStatisticsActivity" reverses the word order of
     * PATH_ATTENDANCE_LEAVE_STATICS's "AttendanceStatisticsMonthActivity"; the two are separate
     * destinations, so pick by the full string.
     */
    const val PATH_ATTENDANCE_LEAVE_STATICS_C = "/lib_base_attendance_statistics/activity/AttendanceMonthStatisticsActivity"
    /**
     * Month details screen in the same attendance statistics module as the three routes above it.
     */
    const val PATH_ATTENDANCE_LEAVE_STATICS_DETAILS = "/lib_base_attendance_statistics/activity/AttendanceMonthDetailsActivity"
    /**
     * 统计，签到统计
     */
    const val PATH_ATTENDANCE_SIGN = "/lib_base_attendance_statistics/activity/AttendanceActivity"
    /**
     * 统计，签到详情
     */
    const val PATH_ATTENDANCE_SIGN_All = "/lib_base_attendance_statistics/activity/MyAttendanceActivity"

    /**
     * 我的
     */
    const val PATH_ATTENDANCE_MY = "/app/attendance/AttendancMonthCalendarActivity"
    /**
     * 我的信息
     */
    const val PATH_ATTENDANCE_MY_INFO = "/lib_base_attendance_statistics/activity/AttendanceInfoActivity"

    /**
     * 考勤
     */
    const val PATH_ATTENDANCE = "/app/attendance/AttendanceManagementActivity"
    /**
     * 打卡
     */
    const val PATH_ATTENDANCE_PUNCH = "/app/attendance/AttendancePunchActivity"

    /**
     * 打卡 ,打卡微调
     */
    const val PATH_ATTENDANCE_PUNCH_FINE_TUNE = "/app/attendance/AddressAdjustActivity"
    /**
     * 请假
     */
    const val PATH_ATTENDANCE_LEAVE = "/app/attendance/WeApprovalActivity"

    /**
     * 请假，发起请假
     */
    const val PATH_ATTENDANCE_LEAVE_LAUNCH = "/app/attendance/WeLaunchActivity"

    /**
     * 打卡
     */
    const val PATH_ATTENDANCE_CLOCK_IN = "/lib_base_attendance_statistics/activity/ClockInActivity"
    // endregion

    // region 个人工作台
    /**
     * workbench
     */
    const val PATH_WORK_BENCH = "/module_workbench/WorkTableActivity"
    // endregion


    // region 员工管理
    /**
     *员工管理
     */
    const val PATH_PERSONNEL = "/app/personnel/PersonnelManagementActivity"


    // endregion

    // region 学生信息列表\学生搜索列表\学生详情信息
    /**
     * 学生信息列表
     */
    const val PATH_STUDENT_INFO_LIST = "/lib_base_student_info/activity/StudentListActivity"
    /**
     * 学生搜索列表
     */
    const val PATH_STUDENT_INFO_LIST_SEARCH = "/lib_base_student_info/activity/StudentSearchActivity"
    /**
     * 学生详情信息
     */
    const val PATH_STUDENT_INFO_LIST_DETAIL = "/lib_base_student_info/activity/StudentInfoActivity"
    // endregion

    // region 职工统计
    /**
     * 职工统计首页
     */
    const val PATH_PRACTICE_PERSONNEL_STATISTICS = "/lib_base_practice_personnel_statistics/activity/PracticePersonnelStatisticsActivity"
    // endregion

    // region 部门统计
    /**
     * 部门信息录入
     */
    const val PATH_PERSONAL_DEPARTMENT_ACHIEVEMENTS_INPUT = "/zhungeerqi/ui/activity/department/DepartmentInputListActivity"
    /**
     * 部门工资统计
     */
    const val PATH_PERSONAL_DEPARTMENT_WAGES_LIST = "/zhungeerqi/ui/activity/department/wages/search/DepartmentWagesListActivity"

    // region 教学
    /**
     * 教师绩效录入
     * */
    const val PATH_PERSONAL_TEACHER_ASSESSMENT_INPUT = "/zhungeerqi/ui/activity/performance/input/TearcherInputListActivity"
    /**
     * 录教绩效工资
     * */
    const val PATH_PERSONAL_TEACHER_ACHIEVEMENTS_WAGES = "/zhungeerqi/ui/activity/performance/wages/TeacherAchievementsWagesActivity"

    /**
     * 教师绩效工资
     * */
    const val PATH_PERSONAL_TEACHER_ACHIEVEMENTS_WAGES_T = "/lib_taiyuanjixiao_wages/ui/activity/performance/wages/AchievementsWagesListActivity"
    // endregion

    // region 请假信息

    /**
     *  个人请假信息
     * */
    const val PATH_LEAVE_APPROVAL_LEAVE_PERSON = "/lib_base_personal_administration/leave_management/LeavePersonActivity"
    /**
     * 请假详情
     */
    const val PATH_LEAVE_APPROVAL_LEAVE_DETAILS = "/lib_base_personal_administration/leave_management/LeaveDetailActivity"
    /**
     * 请假销销假详情
     */
    const val PATH_LEAVE_APPROVAL_LEAVE_BACK_DETAILS = "/lib_base_personal_administration/leave_management/LeaveBackDetailsActivity"

    /**
     * 出差
     */
    const val PATH_LEAVE_APPROVAL_BUSINESS_TRAVEL = "/app/leave_management/BusinessTravelActivity"

    /**
     * 加班
     */
    const val PATH_LEAVE_APPROVAL_OVER_TIME = "/app/leave_management/OvertimeActivity"

    /**
     * 请假管理
     */
    const val PATH_LEAVE_APPROVAL = "/lib_base_personal_administration/activity/LeaveManagerActivity"
    /**
     * 考勤管理
     */
    const val PATH_LEAVE_APPLY_LIST = "/lib_base_personal_administration/activity/StaffAttendanceActivity"

    /**
     * 发起请假
     */
    const val PATH_LEAVE_APPROVAL_LEAVE_ADD = "/lib_base_personal_administration/activity/LeaveAddActivity"


    /**
     * 请假统计
     */
    const val PATH_LEAVE_APPROVAL_LEAVE_STATISTICS = "/app/leave_management/LeaveStatisticsActivity"

    /**
     * Shares the "/app/leave_management/" prefix with the business travel, overtime and leave
     * statistics routes in this region, not the lib_base_personal_administration prefix used by
     * the other leave screens.
     */
    const val PATH_LEAVE_APPROVAL_SELLING_LIST = "/app/leave_management/SellingListActivity"
    // endregion

    // region 学生请假
    /**
     * 请假审批详情
     */
    const val INS_LEAVE_APPLY_DETAIL = "/lib_common_leave/LeaveApprovalDetailActivity"
    /**
     * 填写请假
     */
    const val INS_LEAVE_APPLY_FOR = "/lib_common_leave/InsLeaveWrittenActivity"
    /**
     * 学生管理
     */
    const val INS_LEAVE_APPLY_FOR_Stu = "/lib_common_leave/StudentMangerActivity"
    /**
     * 请假记录
     */
    const val LEAVE_NOTE_RECORD = "/lib_common_leave/InsLeaveListActivity"
    /**
     * 请假申请
     */
    const val LEAVE_RECORD_APPLY = "/lib_common_leave//LeaveActivity"
    // endregion

    // region 工作台
    /**
     * 工作台功能列表
     */
    const val PATH_WORKBENCH_FUNCTION_INFORM = "/lib_base_workbench/workbench/activity/FunctionInformActivity"
    /**
     * 工作台功能网络列表
     */
    const val PATH_WORKBENCH_FUNCTION_NET = "/lib_base_workbench/workbench/activity/FunctionNetActivity"
    /**
     * 工作台功能配置管理
     */
    const val PATH_WORKBENCH_FUNCTION_MANAGER = "/lib_base_workbench/workbench/activity/FunctionMenuManagementActivity"
    // endregion
    // region 交流
    /**
     * 交流
     */
    const val PATH_PRACTICE_EXCHANGE = "/lib_base_exchange/activity/ExchangeActivity"
    /**
     * 交流详情
     */
    const val PATH_PRACTICE_EXCHANGE_DETAIL = "/lib_base_exchange/activity/ChatDetailsActivity"

    // endregion

    // region 毕业去向
    const val PATH_GRADUATION_TRACKING = "/lib_base_graduation_tracking/activity/GraduationTrackingActivity"

    /**
     * History screen of the graduation tracking module; all four routes in this region start with
     * "/lib_base_graduation_tracking/".
     */
    const val PATH_GRADUATION_TRACKING_HISTORY = "/lib_base_graduation_tracking/activity/GraduationHistoryActivity"

    /**
     * Edit screen in the same "activity" folder as the two routes above it.
     */
    const val PATH_GRADUATION_TRACKING_EDIT = "/lib_base_graduation_tracking/activity/GraduationEditActivity"

    /**
     * Unlike its three neighbours this path goes through the "fragment" folder, and its last
     * segment names a Fragment class.
     */
    const val PATH_GRADUATION_TRACKING_FRAGMENT = "/lib_base_graduation_tracking/fragment/GraduationToFragment"

    // endregion

    // region 企业筛查
    const val PATH_ENTERPRISE_SAFETY = "/lib_base_enterprise/activity/EnterpriseSafetyActivity"

    /**
     * Detail route for enterprise safety screening; it pairs with PATH_ENTERPRISE_INSPECT_DETAIL
     * in the next region, which uses the same module prefix.
     */
    const val PATH_ENTERPRISE_SAFETY_DETAIL = "/lib_base_enterprise/activity/SafetyDetailActivity"

    /**
     * History counterpart of the safety detail route; PATH_ENTERPRISE_INSPECT_HISTORY_DETAIL below
     * follows the same pattern for inspections.
     */
    const val PATH_ENTERPRISE_SAFETY_HISTORY_DETAIL = "/lib_base_enterprise/activity/SafetyHistoryActivity"
    // 全员安全筛查
    const val PATH_ENTERPRISE_SAFETY_LOOK = "/lib_base_enterprise/fragment/SecurityCheckFragment"

    // endregion

    // region 企业巡查
    const val PATH_ENTERPRISE_INSPECT = "/lib_base_enterprise/activity/EnterpriseInspectActivity"

    /**
     * Inspection detail route; both the safety and inspection regions live under
     * "/lib_base_enterprise/".
     */
    const val PATH_ENTERPRISE_INSPECT_DETAIL = "/lib_base_enterprise/activity/InspectDetailActivity"

    /**
     * Inspection history route, mirroring PATH_ENTERPRISE_SAFETY_HISTORY_DETAIL above.
     */
    const val PATH_ENTERPRISE_INSPECT_HISTORY_DETAIL = "/lib_base_enterprise/activity/InspectHistoryActivity"
    // 日常巡查
    const val PATH_ENTERPRISE_INSPECT_LOOK = "/lib_base_enterprise/fragment/InspectEntFragment"

    // endregion

    // region 实习派遣
    const val PATH_ALLOCATION_ENTERPRISE = "/lib_base_allocation_job/activity/AllocationEnterpriseActivity"

    /**
     * Student screening screen inside lib_base_allocation_job, reached from the enterprise
     * allocation flow that shares this prefix.
     */
    const val PATH_ALLOCATION_ENTERPRISE_TRAINEE_SCREEN = "/lib_base_allocation_job/activity/StudentScreenActivity"

    /**
     * Job screen in the same allocation module.
     */
    const val PATH_ALLOCATION_ENTERPRISE_JOB = "/lib_base_allocation_job/activity/JobActivity"

    /**
     * The only route in this region that goes through the "fragment" folder; its constant name
     * mixes case, so callers must spell it exactly.
     */
    const val PATH_Assign_Jobs_FRAGMENT = "/lib_base_allocation_job/fragment/AssignJobsFragment"

    /**
     * Students-assigned-to-a-post screen, again under "/lib_base_allocation_job/activity/".
     */
    const val PATH_ALLOCATION_ENTERPRISE_TRAINEE = "/lib_base_allocation_job/activity/PostAssignmentStudentsActivity"

    // endregion

    // region 派遣管理
    /**
     * 派遣管理
     */
    const val PATH_DISPATCH = "/app/dispatch/DispatchManagementActivity"
    /**
     * Shares "/app/dispatch/" with PATH_DISPATCH above; the class segment "PersonnelActivity" is
     * short, so use the full path when searching for the target.
     */
    const val PATH_DISPATCH_PERSONNEL = "/app/dispatch/PersonnelActivity"
    // endregion

    // region 会议管理
    /**
     * 会议管理
     */
    const val PATH_CONFERENCE_MANAGEMENT = "/app/conference/ConferenceManagementActivity"

    // endregion

    // region 系统设置
    /**
     * 系统设置
     */
    const val PATH_MAIN_NOTIFICATION = "/app/activity/set/NotificationManagementActivity"
    // endregion

    // region 签名控制功能模块

    const val PATH_SIGNATURE = "/signlibrary/SignatureActivity"

    // endregion

    // region 水印相机
    const val PATH_BASE_WATERMARK = "/lib_base_mvvm/activity/WatermarkActivity"

    /**
     * Second watermark route in lib_base_mvvm, placed under a "test" folder instead of "activity"
     * like PATH_BASE_WATERMARK.
     */
    const val PATH_BASE_WATERMARKOne = "/lib_base_mvvm/test/CustomcameraActivity"
    // endregion

    // region app模块

    /**
     * 主页
     */
    const val PATH_MAIN_NET = "/lib_base_main/MainNetActivity"
    /**
     * 工作台 网大
     */
    const val PATH_MAIN_WORKBENCH_NET = "/lib_base_workbench/workbench/fragment/WorkbenchNetFragment"

    /**
     * 工作台
     */
    const val PATH_MAIN_WORKBENCH_PINGYAO = "/lib_base_workbench/workbench/fragment/WorkbenchPingYaoFragment"

    /**
     * 通讯录
     */
    const val PATH_MAIN_LINKMAN_JAVA = "/lib_common_calendar_java/linkman/fragment/LinkmanFragment"

    /**
     * First segment is the bare "activity", as in PATH_SERVICE_AGREEMENT and PATH_PDF, not one of
     * the linkman module prefixes around it.
     */
    const val PATH_TestVdActivity = "/activity/TestVdActivity"
    /**
     * 通讯录 网大
     */
    const val PATH_MAIN_LINKMAN_NET = "/lib_common_calendar_net/linkman/fragment/LinkmanFragment"
    /**
     * 通讯录 网大 教师
     */
    const val PATH_MAIN_LINKMAN_NET_TEACHER = "/lib_common_calendar_net/linkman/fragment/LinkmanTeacherFragment"
    /**
     * 通讯录 网大 学生
     */
    const val PATH_MAIN_LINKMAN_NET_Student = "/lib_common_calendar_net/linkman/fragment/LinkmanStudentFragment"

    /**
     * 通讯录 网大 组织架构
     */
    const val PATH_MAIN_LINKMAN_NET_ORGAN = "/lib_common_calendar_net/linkman/activity/OrganizationalActivity"

    /**
     * 通讯录 网大 组织架构-全部
     */
    const val PATH_MAIN_LINKMAN_NET_ORGAN_ALL = "/lib_common_calendar_net/linkman/activity/OrganizationalAllActivity"

    /**
     * 通讯录 网大 搜索
     */
    const val PATH_MAIN_LINKMAN_NET_SEARCH = "/lib_common_calendar_net/linkman/activity/OrganizationalSearchActivity"


    /**
     * 通讯录 网大 组织架构
     */
    const val PATH_MAIN_LINKMAN_NET_ORGANIZATIONAL = "/lib_common_calendar_net/linkman/fragment/OrganizationalFragment"

    /**
     * 消息 网大
     */
    const val PATH_MAIN_MASSAGE_NET = "/lib_common_massage_net/fragment/MassageNetFragment"
    /**
     * 消息
     */
    const val PATH_MAIN_MASSAGE_PINGYAO = "/lib_common_massage_net/fragment/MessagePingYaoFragment"
    /**
     * 我的 网大
     */
    const val PATH_MAIN_MINE_NET = "/lib_common_mine_net/fragment/MineNetFragment"
    // endregion

    // region 学时模块
    const val PATH_TAIYUANJIXIAO_SELF_STUDY = "/taiyuanjixiao_period/activity/SelfStudyActivity"
    /**
     * Training screen; all routes from here to the end of the region share the
     * "/taiyuanjixiao_period/activity/" prefix.
     */
    const val PATH_TAIYUANJIXIAO_TRAINING = "/taiyuanjixiao_period/activity/TrainingActivity"
    /**
     * Period screen in the same module.
     */
    const val PATH_TAIYUANJIXIAO_PERIOD = "/taiyuanjixiao_period/activity/PeriodActivity"
    /**
     * Training term screen; its approval screen is PATH_TAIYUANJIXIAO_TRAINING_TERM_APPROVE below.
     */
    const val PATH_TAIYUANJIXIAO_TRAINING_TERM = "/taiyuanjixiao_period/activity/TrainingTermActivity"
    /**
     * Student screen within the period module.
     */
    const val PATH_TAIYUANJIXIAO_PERIOD_STUDENT = "/taiyuanjixiao_period/activity/StudentActivity"
    /**
     * Approval screen for training terms.
     */
    const val PATH_TAIYUANJIXIAO_TRAINING_TERM_APPROVE = "/taiyuanjixiao_period/activity/TrainingTermApproveActivity"
    /**
     * Approval screen for trainings, paired with PATH_TAIYUANJIXIAO_TRAINING.
     */
    const val PATH_TAIYUANJIXIAO_TRAINING_APPROVE = "/taiyuanjixiao_period/activity/TrainingApproveActivity"
    /**
     * History screen of the period module.
     */
    const val PATH_TAIYUANJIXIAO_PERIOD_HISTORY = "/taiyuanjixiao_period/activity/HistoryActivity"
    /**
     * Examine screen; the signature route below follows it in the same module.
     */
    const val PATH_TAIYUANJIXIAO_PERIOD_EXAMINE = "/taiyuanjixiao_period/activity/ExamineActivity"
    /**
     * Its class segment is "SignatureActivity", as in PATH_SIGNATURE's
     * "/signlibrary/SignatureActivity"; the first segment is what keeps the two routes apart.
     */
    const val PATH_TAIYUANJIXIAO_PERIOD_EXAMINE_SIGNATURE = "/taiyuanjixiao_period/activity/SignatureActivity"

    /**
     * Report screen; the class segment reads "SelfStudentReport", not "SelfStudy" as in
     * PATH_TAIYUANJIXIAO_SELF_STUDY.
     */
    const val PATH_TAIYUANJIXIAO_SELF_STUDY_REPORT = "/taiyuanjixiao_period/activity/SelfStudentReportActivity"

    // endregion

    // region 网大学习评价
    const val PATH_NETWORK_EVALUATION_TOPIC_JAVA = "/lib_base_network_evaluation_java/activity/TopicActivity"
    /**
     * History screen of the "_java" network evaluation module.
     */
    const val PATH_NETWORK_EVALUATION_HISTORY_JAVA = "/lib_base_network_evaluation_java/activity/NetworkEvaluationHistoryActivity"
    /**
     * Main evaluation screen in the same module; all three routes here use the
     * "/lib_base_network_evaluation_java/activity/" prefix.
     */
    const val PATH_NETWORK_EVALUATION_JAVA = "/lib_base_network_evaluation_java/activity/NetworkEvaluationActivity"
    // endregion

    // region 课表模块
    /**
     * 课程表
     */
    const val PATH_EDUCATIONAL_TIMETABLE = "/taiyuanjixiao_course_timetable/activity/TimetableManagerActivity"
    /**
     * Grade timetable in the taiyuanjixiao course timetable module; the same class name also
     * appears in the "_java" and "_net" timetable modules below.
     */
    const val PATH_EDUCATIONAL_TIMETABLE_GRADE = "/taiyuanjixiao_course_timetable/activity/GradeActivity"
    /**
     * Teacher timetable; its "_JAVA" and "_NET" counterparts below end in the same
     * "TeacherActivity" segment but use other first segments.
     */
    const val PATH_EDUCATIONAL_TIMETABLE_TEACHER = "/taiyuanjixiao_course_timetable/activity/TeacherActivity"

    /**
     * 课程表Java
     */
    const val PATH_EDUCATIONAL_TIMETABLE_JAVA = "/lib_common_course_timetable_java/educational/TimetableManagerActivity"

    /**
     * 课程表Java
     */
    const val PATH_EDUCATIONAL_TIMETABLE_GRADE_JAVA = "/lib_common_course_timetable_java/educational/GradeActivity"

    /**
     * 课程表Java 教师
     */
    const val PATH_EDUCATIONAL_TIMETABLE_TEACHER_JAVA = "/lib_common_course_timetable_java/educational/TeacherActivity"

    /**
     * 课程表Req
     */
    const val PATH_EDUCATIONAL_TIMETABLE_NET = "/lib_common_course_timetable_net/educational/TimetableManagerActivity"

    /**
     * 课程表Req
     */
    const val PATH_EDUCATIONAL_TIMETABLE_GRADE_NET = "/lib_common_course_timetable_net/educational/GradeActivity"

    /**
     * 课程表Req 教师
     */
    const val PATH_EDUCATIONAL_TIMETABLE_TEACHER_NET = "/lib_common_course_timetable_net/educational/TeacherActivity"

    /**
     * Classroom timetable in the "_java" module; same last segment as the next constant.
     */
    const val PATH_EDUCATIONAL_TIMETABLE_CLASSROOM_JAVA = "/lib_common_course_timetable_java/educational/ClassroomActivity"

    /**
     * Classroom timetable in the "_net" module; it differs from
     * PATH_EDUCATIONAL_TIMETABLE_CLASSROOM_JAVA only in the first segment.
     */
    const val PATH_EDUCATIONAL_TIMETABLE_CLASSROOM_NET = "/lib_common_course_timetable_net/educational/ClassroomActivity"

    /**
     * 调停补调
     */
    const val PATH_EDUCATIONAL_SWITCHING_JAVA = "/lib_common_course_switching_java/activity/AdjustingCurriculumScheduleManagerActivity"

    /**
     * NET counterpart of PATH_EDUCATIONAL_SWITCHING_JAVA; both end in
     * "AdjustingCurriculumScheduleManagerActivity" and only the module prefix differs.
     */
    const val PATH_EDUCATIONAL_SWITCHING_NET = "/lib_common_course_switching_net/activity/AdjustingCurriculumScheduleManagerActivity"

    /**
     * 调停补调申请
     */
    const val PATH_EDUCATIONAL_SWITCHING_APPLY_JAVA = "/lib_common_course_switching_java/activity/SwitchingApplyActivity"

    /**
     * NET counterpart of the switching apply route, again with the same class segment as the Java
     * one.
     */
    const val PATH_EDUCATIONAL_SWITCHING_APPLY_NET = "/lib_common_course_switching_net/activity/SwitchingApplyActivity"
    /**
     * 我的调停补调
     */
    const val PATH_EDUCATIONAL_SWITCHING_MY_JAVA = "/lib_common_course_switching_java/activity/MyCourseSwitchingActivity"

    /**
     * Here the NET class segment is "MySwitchingActivity" while the Java one is
     * "MyCourseSwitchingActivity", so the pair cannot be matched by swapping only the prefix.
     */
    const val PATH_EDUCATIONAL_SWITCHING_MY_NET = "/lib_common_course_switching_net/activity/MySwitchingActivity"

    /**
     * Switching approval list; in this object only the NET module has an approval route.
     */
    const val PATH_EDUCATIONAL_SWITCHING_APPROVE_NET = "/lib_common_course_switching_net/activity/SwitchingApproveActivity"

    /**
     * Approval detail screen, opened alongside PATH_EDUCATIONAL_SWITCHING_APPROVE_NET within the
     * same module.
     */
    const val PATH_EDUCATIONAL_SWITCHING_APPROVE_DETAIL_NET = "/lib_common_course_switching_net/activity/SwitchingApproveDetailActivity"
    /**
     * 选择调停补调部分调整人员
     */
    const val PATH_EDUCATIONAL_SWITCHING_APPLY_PERSONNEL_JAVA = "/lib_common_course_switching_java/activity/CourseSwitchingPersonnelActivity"

    // endregion

    // region 学生保险模块

    /**
     * 保险信息
     */
    const val INFORMATION_INFO = "/moudle_insurance_pay/InformationActivity"
    /**
     * Fragment route in the insurance module; the first segment is spelled "moudle_insurance_pay",
     * the same as INFORMATION_INFO, and must stay identical to it.
     */
    const val INFORMATION_INFO_FRAGMENT = "/moudle_insurance_pay/StudentPolicyFragment"

    // endregion

    // region 考试模块

    const val PATH_EDUCATIONAL_GRADE_NET = "/lib_common_test_score_net/activity/TestScoreManagementActivity"

    /**
     * Transcript screen; routes from PATH_EDUCATIONAL_GRADE_NET through here to
     * PATH_EDUCATIONAL_GRADE_MAKE_UP_NET share "/lib_common_test_score_net/activity/".
     */
    const val PATH_EDUCATIONAL_GRADE_TRANSCRIPT_NET = "/lib_common_test_score_net/activity/TranscriptActivity"

    /**
     * Statistics screen of the NET score module.
     */
    const val PATH_EDUCATIONAL_GRADE_STATISTICS_NET = "/lib_common_test_score_net/activity/StatisticsActivity"

    /**
     * Single-subject inquiry; the Java equivalent, PATH_EDUCATIONAL_GRADE_INQUIRY_JAVA, ends in
     * "SingleActivity" instead.
     */
    const val PATH_EDUCATIONAL_GRADE_INQUIRY_NET = "/lib_common_test_score_net/activity/SingleSubjectActivity"

    /**
     * Term screen is "SemesterActivity" here but "TermActivity" in the Java module.
     */
    const val PATH_EDUCATIONAL_GRADE_TERM_NET = "/lib_common_test_score_net/activity/SemesterActivity"

    /**
     * In the NET module the audit route ends in "ScoreApprovalActivity"; in the Java module that
     * same class name belongs to PATH_EDUCATIONAL_GRADE_AUDIT_DETAIL_JAVA, not to the audit list.
     */
    const val PATH_EDUCATIONAL_GRADE_AUDIT_NET = "/lib_common_test_score_net/activity/ScoreApprovalActivity"

    /**
     * Resit screen; the Java counterpart shares the "ResitActivity" segment.
     */
    const val PATH_EDUCATIONAL_GRADE_MAKE_UP_NET = "/lib_common_test_score_net/activity/ResitActivity"

    /**
     *
     * JAVA
     */
    const val PATH_EDUCATIONAL_GRADE_JAVA = "/lib_common_test_score_java/activity/TestScoreManagementActivity"

    /**
     * Java transcript route, matching the NET one except for the module prefix.
     */
    const val PATH_EDUCATIONAL_GRADE_TRANSCRIPT_JAVA = "/lib_common_test_score_java/activity/TranscriptActivity"

    /**
     * Java statistics route, same class segment as the NET one.
     */
    const val PATH_EDUCATIONAL_GRADE_STATISTICS_JAVA = "/lib_common_test_score_java/activity/StatisticsActivity"

    /**
     * Java single-subject inquiry; see PATH_EDUCATIONAL_GRADE_INQUIRY_NET for the differently
     * named NET class.
     */
    const val PATH_EDUCATIONAL_GRADE_INQUIRY_JAVA = "/lib_common_test_score_java/activity/SingleActivity"

    /**
     * Java term screen; the NET module names the same feature "SemesterActivity".
     */
    const val PATH_EDUCATIONAL_GRADE_TERM_JAVA = "/lib_common_test_score_java/activity/TermActivity"

    /**
     * Java audit list, ending in "ScoreApprovalListActivity"; opening one item leads to
     * PATH_EDUCATIONAL_GRADE_AUDIT_DETAIL_JAVA.
     */
    const val PATH_EDUCATIONAL_GRADE_AUDIT_JAVA = "/lib_common_test_score_java/activity/ScoreApprovalListActivity"

    /**
     * Audit history exists only in the Java score module among these constants.
     */
    const val PATH_EDUCATIONAL_GRADE_AUDIT_HISTORY_JAVA = "/lib_common_test_score_java/activity/ScoreApprovalListHistoryActivity"

    /**
     * Java audit detail, reusing the class segment that the NET module uses for its audit entry
     * route.
     */
    const val PATH_EDUCATIONAL_GRADE_AUDIT_DETAIL_JAVA = "/lib_common_test_score_java/activity/ScoreApprovalActivity"

    /**
     * Java resit screen, the last of the score routes.
     */
    const val PATH_EDUCATIONAL_GRADE_MAKE_UP_JAVA = "/lib_common_test_score_java/activity/ResitActivity"


    // endregion

    // region 教务日历

    const val PATH_EDUCATIONAL_CALENDAR_NET = "/lib_base_calendar_net/activity/SchoolCalendarNet"

    /**
     * Java school calendar screen; its NET counterpart above ends in "SchoolCalendarNet" without
     * an "Activity" suffix.
     */
    const val PATH_EDUCATIONAL_SCHOOL_CALENDAR_JAVA = "/lib_base_calendar_java/activity/SchoolCalendarJavaComActivity"

    /**
     * Full-calendar view within the same Java calendar module.
     */
    const val PATH_EDUCATIONAL_CALENDAR_ALL_JAVA = "/lib_base_calendar_java/activity/SchoolCalendarAllActivity"

    // endregion


    /**
     * 试卷领取
     */
    const val EXAM_APPROVAL_RECORD = "/lib_common_exam_approval/ExamApprovalActivity"

    /**
     * 学分申请
     */
    const val CREDIT_APPROVAL_RECORD = "/lib_common_credit_manage/CreditApprovalActivity"
    /**
     * 学分统计
     */
    const val CREDIT_STATISTICS = "/lib_common_credit_manage/CreditStatisticsActivity"


    // region 网大监考
    const val PATH_EXAMINATION_INVIGILATOR_MY_MAGEMENT = "/lib_common_examination/activity/examination/invigilator/MyInvigilatorMagementActivity"

    /**
     * Statistics analysis screen, nested one folder deeper ("invigilator/statistics") than
     * PATH_EXAMINATION_INVIGILATOR_MY_MAGEMENT.
     */
    const val PATH_EXAMINATION_INVIGILATOR_STATISTICS_ANALYSIS = "/lib_common_examination/activity/examination/invigilator/statistics/InvigilatorStatisticsAnalysisActivity"



    /**
     * History detail screen under the "invigilator/detail" folder of the examination module.
     */
    const val PATH_EXAMINATION_INVIGILATOR_MY_HISTORY_DETAIL = "/lib_common_examination/activity/examination/invigilator/detail/MyInvigilatorHistoryDetailActivity"

    /**
     * Notice screen; it sits under "examination/notice" instead of the invigilator folder used by
     * the other three routes here.
     */
    const val PATH_EXAMINATION_INVIGILATOR_NOTICE = "/lib_common_examination/activity/examination/notice/InvigilatorNoticeActivity"
    //endregion

    //region 代课与操行
    const val PATH_ZHUIGEERQI_REPLACE = "/zhungeerqi/ui/activity/replace/ReplaceActivity"
    /**
     * Details screen for the replace list that PATH_ZHUIGEERQI_REPLACE starts from; both share
     * "/zhungeerqi/ui/activity/replace/".
     */
    const val PATH_ZHUIGEERQI_REPLACE_DETAILS = "/zhungeerqi/ui/activity/replace/ReplaceDetailsActivity"

    /**
     * List of replacements already made, in the same replace folder.
     */
    const val PATH_ZHUIGEERQI_REPLACE_HAS_LIST = "/zhungeerqi/ui/activity/replace/ReplaceHasListActivity"

    /**
     * General replace list, also in the replace folder.
     */
    const val PATH_ZHUIGEERQI_REPLACE_LIST = "/zhungeerqi/ui/activity/replace/ReplaceListActivity"

    /**
     * Entry screen of the conduct screens; the conduct routes from here to
     * PATH_ZHUIGEERQI_CONDUCT_INQUIRE_SCREEN share "/zhungeerqi/ui/activity/conduct/".
     */
    const val PATH_ZHUIGEERQI_CONDUCT_REPORT_INDEX = "/zhungeerqi/ui/activity/conduct/IndexActivity"


    /**
     * Report personnel screen, reached from the conduct report flow.
     */
    const val PATH_ZHUIGEERQI_CONDUCT_REPORT_STAFF = "/zhungeerqi/ui/activity/conduct/ReportPersonnelActivity"

    /**
     * Student screen in the conduct folder; the class segment "StudentActivity" is generic, so
     * rely on the full path.
     */
    const val PATH_ZHUIGEERQI_CONDUCT_REPORT_STUDENT = "/zhungeerqi/ui/activity/conduct/StudentActivity"

    /**
     * Conduct report submission screen.
     */
    const val PATH_ZHUIGEERQI_CONDUCT_SUBMIT = "/zhungeerqi/ui/activity/conduct/ConductReportActivity"

    /**
     * List of submitted conduct reports, paired with PATH_ZHUIGEERQI_CONDUCT_SUBMIT.
     */
    const val PATH_ZHUIGEERQI_CONDUCT_SUBMIT_LIST = "/zhungeerqi/ui/activity/conduct/ReportListActivity"

    /**
     * Conduct approval screen; the details route below completes the approval pair.
     */
    const val PATH_ZHUIGEERQI_CONDUCT_APPROVE = "/zhungeerqi/ui/activity/conduct/ConductApproveActivity"

    /**
     * Approval details for a single conduct report.
     */
    const val PATH_ZHUIGEERQI_CONDUCT_APPROVE_DETAILS = "/zhungeerqi/ui/activity/conduct/ConductApproveDetailsActivity"


    /**
     * Student selection for conduct inquiry; the three following routes cover the inquiry screens,
     * their details and their filters.
     */
    const val PATH_ZHUIGEERQI_CONDUCT_INQUIRE_STUDENT = "/zhungeerqi/ui/activity/conduct/InquireStudentActivity"

    /**
     * Conduct inquiry main screen.
     */
    const val PATH_ZHUIGEERQI_CONDUCT_INQUIRE = "/zhungeerqi/ui/activity/conduct/ConductInquireActivity"

    /**
     * Details of one inquiry result.
     */
    const val PATH_ZHUIGEERQI_CONDUCT_INQUIRE_DETAILS = "/zhungeerqi/ui/activity/conduct/InquireDetailsActivity"

    /**
     * Filter screen used with the inquiry routes above.
     */
    const val PATH_ZHUIGEERQI_CONDUCT_INQUIRE_SCREEN = "/zhungeerqi/ui/activity/conduct/InquiryScreenActivity"




    /**
     * File study screen, nested under "party/file_study" inside the same module as the conduct
     * routes.
     */
    const val PATH_ZHUIGEERQI_PART_STUDY = "/zhungeerqi/ui/activity/party/file_study/FileStudyActivity"

    /**
     * Screen listing who has studied, under "party/studyed_person".
     */
    const val PATH_ZHUIGEERQI_PART_STUDYED_PERSONAL = "/zhungeerqi/ui/activity/party/studyed_person/StudyedPersonsActivity"

    /**
     * Web flow screen under the "flow" folder of the same module.
     */
    const val PATH_ZHUIGEERQI_PART_WEB = "/zhungeerqi/ui/activity/flow/WebFlowActivity"






    // endregion




    //region 宿舍
    /**
     * 宿舍查询
     */
    const val PATH_DORMITORY_QUERY = "/lib_base_dormitory/activity/DormitoryQueryActivity"
    /**
     * 宿舍学生列表
     */
    const val PATH_DORMITORY_QUERY_STUDENT = "/lib_base_dormitory/activity/DormitoryStudentListActivity"

    // region 楼长查询

    /**
     * 学生宿舍详情
     */
    const val PATH_DORMITORY_TEACHER_STUDENT_DETAIL = "/app/dormitory/teacher/StudentDetailActivity"

    /**
     * Audit screen in "/app/dormitory/teacher/"; the routes from
     * PATH_DORMITORY_TEACHER_STUDENT_DETAIL through Dormitory_Change_Apply_RECORD share that
     * prefix.
     */
    const val PATH_DORMITORY_TEACHER_AUDIT = "/app/dormitory/teacher/TeacherAuditActivity"

    /**
     * Apply screen in the dormitory teacher folder.
     */
    const val PATH_DORMITORY_TEACHER_APPLY = "/app/dormitory/teacher/TeacherApplyActivity"

    /**
     * Variant of the apply screen; the class segment is "TeacherOneselfApplyActivity".
     */
    const val PATH_DORMITORY_TEACHER_APPLY_ONESELF = "/app/dormitory/teacher/TeacherOneselfApplyActivity"



    /**
     * Its constant name ends in ONESELF_DETAILS, but the class segment is
     * "TeacherApplyDetailsActivity" without "Oneself".
     */
    const val PATH_DORMITORY_TEACHER_APPLY_ONESELF_DETAILS = "/app/dormitory/teacher/TeacherApplyDetailsActivity"

    /**
     * Check screen; the list route below goes with it.
     */
    const val PATH_DORMITORY_TEACHER_CHECK = "/app/dormitory/teacher/CheckActivity"

    /**
     * List view for dormitory checks.
     */
    const val PATH_DORMITORY_TEACHER_CHECK_LIST = "/app/dormitory/teacher/CheckListActivity"

    /**
     * 申请改寝
     */
    const val Dormitory_Change_Apply_RECORD = "/app/dormitory/teacher/DormitoryChangeApyRecordActivity"

    /**
     * 外宿申请
     */
    const val STAYING_APPROVAL_RECORD = "/lib_common_staying/StayingApprovalListActivity"

    /**
     * Detail screen for one staying application; it shares "/lib_common_staying/" with
     * STAYING_APPROVAL_RECORD.
     */
    const val STAYING_APPROVAL_RECORD_DETAIL = "/lib_common_staying/StayApplyDetailActivity"


    // endregion


    // region 督导
    /**
     * 督导统计首页
     */
    const val PATH_DORMITORY_SUPERVISOR_STATISTICS = "/app/dormitory/supervisor/SupervisorStatisticsActivity"
    /**
     * Building level of supervisor statistics, following the statistics entry route just above.
     */
    const val PATH_DORMITORY_SUPERVISOR_STATISTICS_BUILDING = "/app/dormitory/supervisor/BuildingActivity"
    /**
     * Room level of supervisor statistics in the same folder.
     */
    const val PATH_DORMITORY_SUPERVISOR_STATISTICS_ROOM = "/app/dormitory/supervisor/RoomActivity"
    /**
     * The fourth supervisor statistics screen in "/app/dormitory/supervisor/".
     */
    const val PATH_DORMITORY_SUPERVISOR_STATISTICS_KNOWING = "/app/dormitory/supervisor/KnowingActivity"
    /**
     * 督导卫生评定首页
     */
    const val PATH_DORMITORY_SUPERVISOR_HYGIENE_APARTMENT = "/app/dormitory/hygiene/HygieneApartmentActivity"
    /**
     * 宿舍卫生评得统计页面
     */
    const val PATH_DORMITORY_SUPERVISOR_HYGIENE_BUILDING = "/app/dormitory/hygiene/HygieneBuildingActivity"
    /**
     * 宿舍卫生评定评分页面
     */
    const val PATH_DORMITORY_SUPERVISOR_HYGIENE_ROOM = "/app/dormitory/hygiene/HygieneRoomActivity"

    /**
     * 打卡考勤查询
     */
    const val PATH_DORMITORY_SUPERVISOR_CLOCKING_IN = "/app/dormitory/inquire/ClockingInActivity"

    /**
     * History view of clocking-in, nested one folder deeper ("clocking_in_history") than
     * PATH_DORMITORY_SUPERVISOR_CLOCKING_IN.
     */
    const val PATH_DORMITORY_SUPERVISOR_CLOCKING_IN_HISTORY = "/app/dormitory/inquire/clocking_in_history/ClockingInHistoryActivity"

    /**
     * 打卡考勤查询详情
     */
    const val PATH_DORMITORY_SUPERVISOR_CLOCKING_IN_DAY = "/app/dormitory/inquire/ClockingInDayActivity"

    /**
     * 督导查询
     */
    const val PATH_DORMITORY_SUPERVISOR_INQUIRE = "/app/dormitory/inquire/supervison_inquire/SupervisorInquireActivity"

    // endregion


    // region 毕业设计

    /**
     * 在线评价
     */
    const val ONLINE_EVALUATION = "/lib_base_evalution/EvaluationMsqActivity"


    // 实习申请详情
    const val Internship_Details = "/practice_approval/activity/PracticeApplyDetailActivity"

    // 日志查看
    const val LOGS_LOOK = "/module_blog/BLogActivity"

    // 实习日志填报
    const val MONTHLY_SUBMIT = "/module_monthly_statement/StudentsReportFragment"

    // 日志月结列表
    const val MONTHLY_REPORT = "/module_monthly_statement/MonthlyRecordActivity"

    // 日志详情
    const val MONTHLY_REPORT_DETAIL = "/module_monthly_statement/MonthlyRecordDetailActivity"

    // 教务选择推免
    const val POST_RECOMMEND = "/module_recommend/RecommendListActivity"

    // 学生推免查询
    const val POST_RECOMMEND_FRAGMENT = "/module_recommend/StuRecommendFragment"

    // 推免情况查询
    const val POST_RECOMMEND_DETAIL = "/module_recommend/RecommendDetailActivity"

    // 实习管理
    const val POST_PRACTICE = "/practice_approval/PostPracticeActivity"

    // 实习信息
    const val POST_PRACTICE_FRAGMENT = "/practice_approval/PostPracticeFragment"

    // 岗前审批
    const val Practice_Class_Checking = "/practice_approval/PostApprovalPasternActivity"

    // 学生实习列表
    const val PATH_STUDENT_IINTERNSHIP = "/practice_approval/activity/StudentInternshipListActivity"

    /**
     * Internship report screen, under "/practice_approval/activity/" like
     * PATH_STUDENT_IINTERNSHIP.
     */
    const val Internship_Post = "/practice_approval/activity/PostInternshipReportActivity"

    // 通用签名
    const val SIGN_ACTIVITY = "/lib_base_attr/UserSignatureActivity"

    // 图片预览
    const val PREVIEW_IMAGE = "/lib_base_attr/preview/ImagePreviewActivity"

    // 版本升级
    const val Update_Apk = "/lib_base_main/UpdateApkActivity"

    // 网大签到签退
    const val ATTENDANCE_CHECK = "/module_attendance/AttendanceCheckActivity"

    // 网大班牌查询
    const val ATTENDANCE_LOOK_STATIC = "/module_attendance/AttendanceLookActivity"

    /**
     * Although the constant name says CHECK_FRAGMENT, the last segment is "AttendanceSetFragment",
     * the only Fragment route in the "/module_attendance/" module here.
     */
    const val ATTENDANCE_CHECK_FRAGMENT="/module_attendance/AttendanceSetFragment"

    // 关于我们
    const val ABOUT_US="/lib_base_main/activity/AboutUsActivity"

    // 海康管理
    const val Hikang_MAIN_NET="/lib_base_main/HikangVideoPreviewActivity"






    //endregion
}
