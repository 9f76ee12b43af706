/*
 * Declares the Retrofit endpoints the message tab reads. MassageRepository creates one instance
 * lazily, and both it and the top-level request functions call that instance, mostly behind the
 * package gate. Each method is a suspend function that returns the server's BaseResponse envelope,
 * so a caller runs it in a coroutine and checks the status before reading the result. With
 * Retrofit, a non-2xx HTTP reply or a network failure arrives as a thrown exception rather than as
 * an envelope. Paged lists take pageNo and pageSize from the caller, while the others return the
 * whole list in one reply.
 */
package com.lorverel.lib_common_massage_net.net

import com.lorverel.lib_base_api.bean.daily.DailyBean
import com.lorverel.lib_base_api.bean.educational.MySwitchingBean
import com.lorverel.lib_base_api.bean.educational.PeriodExamineBean
import com.lorverel.lib_base_api.bean.educational.TrainingRecord
import com.lorverel.lib_base_api.bean.educational.TrainingResult
import com.lorverel.lib_base_api.bean.educational.TrainingTermRecord
import com.lorverel.lib_base_api.bean.educational.TrainingTermResult
import com.lorverel.lib_base_api.bean.office.CangWuOfficeResult
import com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet
import com.lorverel.lib_common_massage_net.bean.FlowWebStatus
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ApplyTypeBean
import com.wellebex.lib_base_tools.bean.ApplyTypeData
import com.wellebex.lib_base_tools.bean.AssetApprovalBean
import com.wellebex.lib_base_tools.bean.AssetApprovalMineBean
import com.wellebex.lib_base_tools.bean.BanshiDating
import com.wellebex.lib_base_tools.bean.BgMyFaWenBean
import com.wellebex.lib_base_tools.bean.CarExamineItemBean
import com.wellebex.lib_base_tools.bean.ConductApproveBean
import com.wellebex.lib_base_tools.bean.CreditApplyBean
import com.wellebex.lib_base_tools.bean.DormApproveBean
import com.wellebex.lib_base_tools.bean.ExamApplyBean
import com.wellebex.lib_base_tools.bean.HjhqBanshiDatingRecord
import com.wellebex.lib_base_tools.bean.HuiYiBean
import com.wellebex.lib_base_tools.bean.InforApprovalDating
import com.wellebex.lib_base_tools.bean.InformWait
import com.wellebex.lib_base_tools.bean.InformWaitBean
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean
import com.wellebex.lib_base_tools.bean.LeaveApplyBean
import com.wellebex.lib_base_tools.bean.LeaveBackCancelBean
import com.wellebex.lib_base_tools.bean.MoneyBackApply
import com.wellebex.lib_base_tools.bean.MoralApproveBean
import com.wellebex.lib_base_tools.bean.MyAttendanceStatistics
import com.wellebex.lib_base_tools.bean.MyAttendanceStatisticsBean
import com.wellebex.lib_base_tools.bean.MyLeaveBean
import com.wellebex.lib_base_tools.bean.NewBanshiDatingItem
import com.wellebex.lib_base_tools.bean.NoticeList
import com.wellebex.lib_base_tools.bean.PingYaoMenuBean
import com.wellebex.lib_base_tools.bean.RecentlyBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalListBean
import com.wellebex.lib_base_tools.bean.ShowWenAplBean
import com.wellebex.lib_base_tools.bean.StayingApplyBean
import com.wellebex.lib_base_tools.bean.StudentAplYulanBean
import com.wellebex.lib_base_tools.bean.StudentApplyAplBean
import com.wellebex.lib_base_tools.bean.StudentDormRatingAplRecord
import com.wellebex.lib_base_tools.bean.TiaokeAplBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The platform's calls behind the message tab. A list of things to handle takes status "0" (to
 * handle) or "1" (handled) and the page; the user is the one the token belongs to.
 */
interface ApiMassageService {

    // 常用菜单
    @Headers("url_name:change")
    @GET("sys/permission/getCommonMenu")
    suspend fun getCommonlyMenuInfo(): BaseResponse<MutableList<WorkbenchNetBean>>

    /**
     * Only this method, getInformWait and getApprovalList send a request body, which the Retrofit
     * converter serializes. Every other endpoint passes its arguments as query parameters. Every
     * method here carries the same url_name:change header, so a new endpoint should carry it too
     * if it is to be sent the way the others are.
     */
    @Headers("url_name:change")
    @POST("zhbg/attendance/myStatistics")
    suspend fun getMyAttendanceStatistics(@Body body: MyAttendanceStatistics): BaseResponse<MyAttendanceStatisticsBean>

    /**
     * Takes no arguments, so the menu returned depends only on the request itself, such as the
     * token. MassageRepository.getPingYaoMenuInfo calls it directly, without the package gate, so
     * it always reaches the server.
     */
    @Headers("url_name:change")
    @GET("sys/permission/getPingYaoMenu")
    suspend fun getPingYaoMenuInfo(): BaseResponse<MutableList<PingYaoMenuBean>>

    /**
     * Has no status or page parameters, so the server alone decides how many notices come back.
     * The repository also calls this one ungated.
     */
    @Headers("url_name:change")
    @GET("zhxy/notice/pingyao/list")
    suspend fun getPingYaoNoticeInfo(): BaseResponse<NoticeList>

    // 日常事务
    @Headers("url_name:change")
    @POST("zhxy/informWait/list")
    suspend fun getInformWait(@Body body: InformWait): BaseResponse<InformWaitBean>

    // 流程中心 unReadNotice / done / upcoming
    @Headers("url_name:change")
    @GET("zhbg/flow/myTask")
    suspend fun getFlowWebStatus(@Query("status") status: String): BaseResponse<List<FlowWebStatus>>

    // 实习审批：auditStatus 1 待审批、0 已审批；sxType 1 顶岗、2 跟岗、3 其他
    @Headers("url_name:change")
    @POST("zhsx/approval/list")
    suspend fun getApprovalList(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResponse<InternshipApprovalBean>

    // 教职工考勤（请假、加班、出差、销假）审批
    @Headers("url_name:change")
    @GET("zhbg/staffAttendance/approval/list")
    suspend fun getStaffAttendanceList(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<ApplyTypeBean<ApplyTypeData>>

    // 我的请销假（审批中）
    @Headers("url_name:change")
    @GET("zhbg/staffAttendance/myList")
    suspend fun getMyLeave(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<MyLeaveBean>

    /**
     * Meetings, incoming documents and outgoing documents all use the shared OfficeAllBeanNet list
     * type and take no page parameters. The tab's status, worked out by MassageRepository.status,
     * is the only filter.
     */
    @Headers("url_name:change")
    @GET("zhbg/meeting/list")
    suspend fun getConference(@Query("status") status: String): BaseResponse<List<OfficeAllBeanNet>>

    /**
     * For incoming documents the status comes from status(type). For example, the 已办 tab sends
     * status=1 and gets every handled item in one reply.
     */
    @Headers("url_name:change")
    @GET("zhbg/document/receive/list")
    suspend fun getIncomingDispatch(@Query("status") status: String): BaseResponse<List<OfficeAllBeanNet>>

    /**
     * This is the outgoing counterpart of the call above, with the same reply type and no paging.
     * A caller can therefore render both lists the same way.
     */
    @Headers("url_name:change")
    @GET("zhbg/document/send/list")
    suspend fun getDispatch(@Query("status") status: String): BaseResponse<List<OfficeAllBeanNet>>

    // 无纸化 待阅
    @Headers("url_name:change")
    @GET("zhbg/paperless/read/list")
    suspend fun getCangWuRead(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<CangWuOfficeResult>

    // 无纸化 待办
    @Headers("url_name:change")
    @GET("zhbg/paperless/backlog/list")
    suspend fun getCangWuBacklog(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<CangWuOfficeResult>

    // 学生测评预览
    @Headers("url_name:change")
    @GET("zhxy/conduct/student/report/list")
    suspend fun getStuAplYulan(@Query("status") status: String): BaseResponse<StudentAplYulanBean>

    // 班级测评预览
    @Headers("url_name:change")
    @GET("zhxy/conduct/class/report/list")
    suspend fun getBjAplYulan(@Query("status") status: String): BaseResponse<StudentAplYulanBean>

    // 调课申请
    @Headers("url_name:change")
    @GET("zhxy/courseChange/approval/list")
    suspend fun getTiaokeApl(@Query("status") status: String): BaseResponse<List<TiaokeAplBean>>

    // 行政收文
    @Headers("url_name:change")
    @GET("zhbg/receipt/list")
    suspend fun getShowWen(@Query("status") status: String): BaseResponse<List<ShowWenAplBean>>

    // 行政发文
    @Headers("url_name:change")
    @GET("zhbg/document/approval/list")
    suspend fun getFaWen(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<BgMyFaWenBean>

    // 会议管理
    @Headers("url_name:change")
    @GET("zhbg/meeting/approval/list")
    suspend fun getHuiYi(@Query("status") status: String): BaseResponse<List<HuiYiBean>>

    // 办事大厅 我收到的 / 我发出的
    @Headers("url_name:change")
    @GET("zhbg/serviceHall/received")
    suspend fun getBanShiDaTingShoudao(@Query("status") status: String): BaseResponse<BanshiDating>

    /**
     * This is the sent side of the service hall. In MassageRequests it shares the "banshidating"
     * gate key with the received side, so a package gets both lists or neither.
     */
    @Headers("url_name:change")
    @GET("zhbg/serviceHall/sent")
    suspend fun getBanShiDaTingFachu(@Query("status") status: String): BaseResponse<BanshiDating>

    // 办事大厅（新） 我收到的 / 我发出的
    @Headers("url_name:change")
    @GET("zhbg/serviceHall/v2/received")
    suspend fun getNewBanShiDaTingReceive(@Query("status") status: String): BaseResponse<List<NewBanshiDatingItem>>

    /**
     * This is the submitted side of the v2 service hall. It shares the "newbanshidating" gate key
     * with the received side, and it returns a plain item list where the v1 call returns a
     * BanshiDating wrapper.
     */
    @Headers("url_name:change")
    @GET("zhbg/serviceHall/v2/submitted")
    suspend fun getNewBanShiDaTingSubmit(@Query("status") status: String): BaseResponse<List<NewBanshiDatingItem>>

    // 我要盖章
    @Headers("url_name:change")
    @GET("zhbg/seal/approval/list")
    suspend fun getHjhqBanshidating(@Query("status") status: String): BaseResponse<HjhqBanshiDatingRecord>

    // 学生退费审批
    @Headers("url_name:change")
    @GET("zhxy/refund/approval/list")
    suspend fun getMoneyBackApply(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<MoneyBackApply>

    // 资讯信息审核
    @Headers("url_name:change")
    @GET("zhxy/information/approval/list")
    suspend fun getInformationApproval(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<InforApprovalDating>

    // 道闸车辆审核
    @Headers("url_name:change")
    @GET("zhxy/carGate/approval/list")
    suspend fun getCarExamine(@Query("status") status: String): BaseResponse<List<CarExamineItemBean>>

    // 实训室学期使用记录审核
    @Headers("url_name:change")
    @GET("zhxy/training/term/approval/list")
    suspend fun getTrainingTerm(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<TrainingTermResult<TrainingTermRecord>>

    // 实训室使用记录审核
    @Headers("url_name:change")
    @GET("zhxy/training/record/approval/list")
    suspend fun getTraining(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<TrainingResult<TrainingRecord>>

    // 教学日志上报审核
    @Headers("url_name:change")
    @GET("zhxy/teachingJournal/examine/list")
    suspend fun getPeriodExamine(@Query("status") status: String): BaseResponse<PeriodExamineBean>

    // 学生留宿 / 缓补考 / 学分 / 请销假 申请审批
    @Headers("url_name:change")
    @GET("zhxy/student/stay/approval/list")
    suspend fun getStayingApply(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<StayingApplyBean>

    /**
     * Deferred and make-up exam applications are paged like the stay applications. The repository
     * always asks for page 1 with 10 rows, so at most 10 entries reach the digest.
     */
    @Headers("url_name:change")
    @GET("zhxy/student/exam/approval/list")
    suspend fun getExamApply(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<ExamApplyBean>

    /**
     * Credit applications are paged in the same way, and the digest reads only the first page for
     * each tab.
     */
    @Headers("url_name:change")
    @GET("zhxy/student/credit/approval/list")
    suspend fun getCreditApply(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<CreditApplyBean>

    /**
     * This returns student leave applications to approve. Leaves that still need cancelling come
     * from getLeaveBackCancel, which is an unpaged call.
     */
    @Headers("url_name:change")
    @GET("zhxy/student/leave/approval/list")
    suspend fun getLeaveApply(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<LeaveApplyBean>

    // 学生销假：假期已过、待销假的请假
    @Headers("url_name:change")
    @GET("zhxy/student/leave/backCancel/list")
    suspend fun getLeaveBackCancel(@Query("status") status: String): BaseResponse<LeaveBackCancelBean>

    // 固定资产 待审批 / 我的申请
    @Headers("url_name:change")
    @GET("zhxy/assets/approval/list")
    suspend fun getAssetsApproval(@Query("status") status: String): BaseResponse<AssetApprovalBean>

    /**
     * This is the user's own fixed-asset applications, returned as AssetApprovalMineBean instead
     * of AssetApprovalBean. It still takes the tab's status, so both tabs show a list.
     */
    @Headers("url_name:change")
    @GET("zhxy/assets/apply/myList")
    suspend fun getAssetsMyApproval(@Query("status") status: String): BaseResponse<AssetApprovalMineBean>

    // 设备资产 待审批 / 我的申请
    @Headers("url_name:change")
    @GET("zhxy/equipmentAssets/approval/list")
    suspend fun getEquipmentAssetsApproval(@Query("status") status: String): BaseResponse<AssetApprovalBean>

    /**
     * This is the user's own equipment-asset applications. MassageRepository gates it under the
     * key "pingyaoMineAssetApproval", not under a name derived from this method.
     */
    @Headers("url_name:change")
    @GET("zhxy/equipmentAssets/apply/myList")
    suspend fun getEquipmentAssetsMyApproval(@Query("status") status: String): BaseResponse<AssetApprovalMineBean>

    // 成绩修改审批：审批时段、审批类型、各类型的待审批
    @Headers("url_name:change")
    @GET("zhxy/score/approval/time")
    suspend fun getScoreApprovalTime(): BaseResponse<List<RecentlyBean>>

    /**
     * Returns the approval kinds. The names in this reply are what scoreApprovalCourse later sends
     * as this service's type query parameter.
     */
    @Headers("url_name:change")
    @GET("zhxy/score/approval/types")
    suspend fun getScoreApprovalType(): BaseResponse<List<ScoreApprovalListBean>>

    /**
     * The type query parameter is the approval-kind name, and status is the tab. For example,
     * type="X", status=0, pageNo=1, pageSize=10 asks for the first 10 pending changes of kind X.
     */
    @Headers("url_name:change")
    @GET("zhxy/score/approval/list")
    suspend fun getScoreApprovalCourse(@Query("type") type: String, @Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<ScoreApprovalCourseBean>

    // 调课管理（管理员）
    @Headers("url_name:change")
    @GET("zhxy/courseSwitching/manage/list")
    suspend fun getMySwitchingManNet(@Query("status") status: String, @Query("startTime") startTime: String, @Query("endTime") endTime: String,
                                     @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<MySwitchingBean>

    // 调课审批：mt 审核环节，isCheck 审核状态
    @Headers("url_name:change")
    @GET("zhxy/courseSwitching/approval/list")
    suspend fun getMySwitchingNet(@Query("status") status: String, @Query("isCheck") isCheck: String, @Query("mt") mt: String,
                                  @Query("startTime") startTime: String, @Query("endTime") endTime: String,
                                  @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<MySwitchingBean>

    // 我的调课记录
    @Headers("url_name:change")
    @GET("zhxy/courseSwitching/myRecord")
    suspend fun getMySwitchingRecord(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<com.wellebex.lib_base_tools.bean.MySwitchingBean>

    // 学生测评（德育）审批
    @Headers("url_name:change")
    @GET("zhxy/moral/approval/list")
    suspend fun getMoralApprove(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<MoralApproveBean>

    // 宿舍管理审批
    @Headers("url_name:change")
    @GET("zhxy/dormitory/approval/list")
    suspend fun getDormApprove(@Query("status") status: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<DormApproveBean>

    // 宿舍考核（某日的班级评分）
    @Headers("url_name:change")
    @GET("zhxy/dormitory/rating/approval/list")
    suspend fun getStuDormRatingApl(@Query("status") status: String, @Query("date") date: String): BaseResponse<List<StudentDormRatingAplRecord>>

    // 学生管理（学生申请）
    @Headers("url_name:change")
    @GET("zhxy/student/apply/approval/list")
    suspend fun getStuApplyApl(@Query("status") status: String): BaseResponse<StudentApplyAplBean>

    // 班级测评 / 学生测评（操行）审批
    @Headers("url_name:change")
    @GET("zhxy/conduct/class/approval/list")
    suspend fun getConductApproveClass(@Query("status") status: String): BaseResponse<ConductApproveBean>

    /**
     * This is the student-level conduct approval. The repository gates it under
     * "assessmentApprove", so enabling "conductApprove" for a package does not turn it on.
     */
    @Headers("url_name:change")
    @GET("zhxy/conduct/student/approval/list")
    suspend fun getConductApprove(@Query("status") status: String): BaseResponse<ConductApproveBean>

    // 通知公告：栏目、栏目下按日的通知
    @Headers("url_name:change")
    @GET("zhxy/notice/column/list")
    suspend fun getNoticeColumns(): BaseResponse<List<OfficeAllBean.InformContentBean>>

    /**
     * columnId is the id of one entry from getNoticeColumns. informContent makes this call once
     * per column, so the number of requests grows with the number of columns.
     */
    @Headers("url_name:change")
    @GET("zhxy/notice/column/daily")
    suspend fun getColumnNotices(@Query("columnId") columnId: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseResponse<List<DailyBean>>
}
