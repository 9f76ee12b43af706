/*
 * Wraps ApiMassageService for the digest. Each tab-aware method turns the tab name into the status
 * query with status() and, where the endpoint pages, asks for page 1 of PAGE_SIZE rows. It passes
 * the request to gated() as a lambda, so the request runs only after the package check passes. The
 * companion object is imported by MassageRequests, so both files share one service instance and
 * one tab rule. Methods without a pack_type call the service directly. informContent chains a
 * column list into one notice request per column, and it reports a closed gate or a failed column
 * list as null.
 */
package com.lorverel.lib_common_massage_net.net

import com.lorverel.lib_base_api.bean.daily.DailyBean
import com.lorverel.lib_base_api.bean.educational.MySwitchingBean
import com.lorverel.lib_base_api.bean.educational.PeriodExamineBean
import com.lorverel.lib_base_api.bean.educational.TrainingRecord
import com.lorverel.lib_base_api.bean.educational.TrainingResult
import com.lorverel.lib_base_api.bean.educational.TrainingTermRecord
import com.lorverel.lib_base_api.bean.educational.TrainingTermResult
import com.lorverel.lib_base_api.net.BaseRepository
import com.lorverel.lib_common_massage_net.bean.FlowWebStatus
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.viewmodel.MassageRequestUrl
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.AssetApprovalBean
import com.wellebex.lib_base_tools.bean.AssetApprovalMineBean
import com.wellebex.lib_base_tools.bean.ConductApproveBean
import com.wellebex.lib_base_tools.bean.CreditApplyBean
import com.wellebex.lib_base_tools.bean.DormApproveBean
import com.wellebex.lib_base_tools.bean.ExamApplyBean
import com.wellebex.lib_base_tools.bean.InformWait
import com.wellebex.lib_base_tools.bean.InformWaitBean
import com.wellebex.lib_base_tools.bean.LeaveApplyBean
import com.wellebex.lib_base_tools.bean.LeaveBackCancelBean
import com.wellebex.lib_base_tools.bean.MoralApproveBean
import com.wellebex.lib_base_tools.bean.MyAttendanceStatistics
import com.wellebex.lib_base_tools.bean.MyAttendanceStatisticsBean
import com.wellebex.lib_base_tools.bean.NoticeList
import com.wellebex.lib_base_tools.bean.PingYaoMenuBean
import com.wellebex.lib_base_tools.bean.RecentlyBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalListBean
import com.wellebex.lib_base_tools.bean.StayingApplyBean
import com.wellebex.lib_base_tools.bean.StudentApplyAplBean
import com.wellebex.lib_base_tools.bean.StudentDormRatingAplRecord
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

/**
 * The message tab's requests. Those that take the app's package name (pack_type) ask the server
 * only when MassageRequestUrl lets that package have the source; otherwise they answer at once
 * with notRequested(), which the digest skips like any reply whose status is not "200". type is
 * the tab: "待办" asks for what is still to handle, anything else for what was handled.
 */
class MassageRepository : BaseRepository() {

    /**
     * Members here are reached from MassageRequests through imports, so renaming or changing them
     * affects both files.
     */
    companion object {
        /**
         * Applies only to this file. MassageRequests declares its own page size, so changing this
         * value does not change the sizes used there.
         */
        private const val PAGE_SIZE = 10

        /**
         * Built on first access. Kotlin's lazy is synchronized by default, so concurrent first
         * calls still produce a single instance.
         */
        val service: ApiMassageService by lazy { RetrofitManager.create(ApiMassageService::class.java) }

        /** "0" to handle on the 待办 tab, "1" handled on the others. */
        fun status(type: String): String = if (type == "待办") "0" else "1"

        /** The local answer for a source this app does not have. */
        fun <T> notRequested(): BaseResponse<T> =
            BaseResponse(false, "", "204", "未开通", null, "204", "", "", null)

        /** Runs request when the package has the source name, else answers notRequested(). */
        suspend fun <T> gated(packType: String, name: String, request: suspend () -> BaseResponse<T>): BaseResponse<T> =
            if (MassageRequestUrl.getWhetherRequest(packType, name)) request() else notRequested()
    }

    /**
     * This and the next four methods skip gated(), so they always reach the server whatever the
     * package is.
     */
    suspend fun getMyAttendanceStatistics(myAttendanceStatistics: MyAttendanceStatistics): BaseResponse<MyAttendanceStatisticsBean> =
        service.getMyAttendanceStatistics(myAttendanceStatistics)

    suspend fun getPingYaoMenuInfo(): BaseResponse<MutableList<PingYaoMenuBean>> = service.getPingYaoMenuInfo()

    suspend fun getPingYaoNoticeInfo(): BaseResponse<NoticeList> = service.getPingYaoNoticeInfo()

    suspend fun getCommonlyMenuInfo(): BaseResponse<MutableList<WorkbenchNetBean>> = service.getCommonlyMenuInfo()

    /**
     * informWait2 in MassageRequests wraps this method in the "informWait" gate with
     * InformWait("1", 1). Called here directly, it has no gate.
     */
    suspend fun getInformWait(informWait: InformWait): BaseResponse<InformWaitBean> = service.getInformWait(informWait)

    /** status: "unReadNotice", "done" or "upcoming". */
    suspend fun getFlowWebStatus(status: String): BaseResponse<List<FlowWebStatus>> = service.getFlowWebStatus(status)

    /**
     * The string given to gated() is the key that MassageRequestUrl checks, and it is independent
     * of the Kotlin name. Trace: with type "待办", status() returns "0", and the call asks for page
     * 1 with 10 rows.
     */
    suspend fun trainingTermBean(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<TrainingTermResult<TrainingTermRecord>> =
        gated(pack_type, "trainingTermBean") { service.getTrainingTerm(status(type), 1, PAGE_SIZE) }

    suspend fun trainingBean(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<TrainingResult<TrainingRecord>> =
        gated(pack_type, "trainingBean") { service.getTraining(status(type), 1, PAGE_SIZE) }

    /**
     * This endpoint takes no page parameters, so the reply holds everything for the tab.
     */
    suspend fun periodExamineBean(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<PeriodExamineBean> =
        gated(pack_type, "periodExamineBean") { service.getPeriodExamine(status(type)) }

    /**
     * This is the first of four student-application sources. Each has its own gate key, so a
     * package can enable them one at a time.
     */
    suspend fun StayingApply(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<StayingApplyBean> =
        gated(pack_type, "StayingApply") { service.getStayingApply(status(type), 1, PAGE_SIZE) }

    suspend fun ExamApply(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<ExamApplyBean> =
        gated(pack_type, "ExamApply") { service.getExamApply(status(type), 1, PAGE_SIZE) }

    suspend fun CreditApply(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<CreditApplyBean> =
        gated(pack_type, "CreditApply") { service.getCreditApply(status(type), 1, PAGE_SIZE) }

    suspend fun LeaveApply(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<LeaveApplyBean> =
        gated(pack_type, "LeaveApply") { service.getLeaveApply(status(type), 1, PAGE_SIZE) }

    /**
     * The tab comes first here, unlike most methods. type and pack_type are both String, so
     * swapping them at a call site still compiles but sends the wrong values.
     */
    suspend fun LeaveBackCancel(type: String, pack_type: String, vm: MassageViewModel): BaseResponse<LeaveBackCancelBean> =
        gated(pack_type, "LeaveBackCancel") { service.getLeaveBackCancel(status(type)) }

    suspend fun assetsApproval(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<AssetApprovalBean> =
        gated(pack_type, "assetsApproval") { service.getAssetsApproval(status(type)) }

    suspend fun assetsMyApproval(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<AssetApprovalMineBean> =
        gated(pack_type, "assetsMyApproval") { service.getAssetsMyApproval(status(type)) }

    /**
     * Despite the name, this method reads the equipment-asset approvals under the key
     * "pingyaoAssetRecord".
     */
    suspend fun pingyaoAssetRecord(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<AssetApprovalBean> =
        gated(pack_type, "pingyaoAssetRecord") { service.getEquipmentAssetsApproval(status(type)) }

    suspend fun pingyaoMineAssetApproval(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<AssetApprovalMineBean> =
        gated(pack_type, "pingyaoMineAssetApproval") { service.getEquipmentAssetsMyApproval(status(type)) }

    /**
     * Takes no tab, so both tabs receive the same reply.
     */
    suspend fun scoreApprovalTime(pack_type: String, vm: MassageViewModel): BaseResponse<List<RecentlyBean>> =
        gated(pack_type, "scoreApprovalTime") { service.getScoreApprovalTime() }

    /**
     * The kind names returned here are what callers pass as name to scoreApprovalCourse.
     */
    suspend fun scoreApprovalType(pack_type: String, vm: MassageViewModel): BaseResponse<List<ScoreApprovalListBean>> =
        gated(pack_type, "scoreApprovalType") { service.getScoreApprovalType() }

    /** The grade changes of one approval kind (a name from scoreApprovalType). */
    suspend fun scoreApprovalCourse(pack_type: String, name: String, type: String): BaseResponse<ScoreApprovalCourseBean> =
        gated(pack_type, "scoreApprovalCourse") { service.getScoreApprovalCourse(name, status(type), 1, PAGE_SIZE) }

    /**
     * startTime and endTime go into the query exactly as given. Nothing here checks their format
     * or order.
     */
    suspend fun mySwitchingManNet(pack_type: String, vm: MassageViewModel, type: String, startTime: String, endTime: String): BaseResponse<MySwitchingBean> =
        gated(pack_type, "mySwitchingManNet") { service.getMySwitchingManNet(status(type), startTime, endTime, 1, PAGE_SIZE) }

    /**
     * The parameter order is pack_type, type, isCheck, vm, mt, and most of these are Strings.
     * Swapping any two of the String parameters compiles silently.
     */
    suspend fun mySwitchingNet(pack_type: String, type: String, isCheck: String, vm: MassageViewModel, mt: String, startTime: String, endTime: String): BaseResponse<MySwitchingBean> =
        gated(pack_type, "mySwitchingNet") { service.getMySwitchingNet(status(type), isCheck, mt, startTime, endTime, 1, PAGE_SIZE) }

    /**
     * Returns the lib_base_tools MySwitchingBean, which is a different class from the educational
     * MySwitchingBean returned by the other switching calls.
     */
    suspend fun mySwitchingRecord(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<com.wellebex.lib_base_tools.bean.MySwitchingBean> =
        gated(pack_type, "mySwitchingRecord") { service.getMySwitchingRecord(status(type), 1, PAGE_SIZE) }

    suspend fun moralApprove(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<MoralApproveBean> =
        gated(pack_type, "moralApprove") { service.getMoralApprove(status(type), 1, PAGE_SIZE) }

    suspend fun dormApprove(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<DormApproveBean> =
        gated(pack_type, "dormApprove") { service.getDormApprove(status(type), 1, PAGE_SIZE) }

    /** date: the day rated, "yyyy-MM-dd". */
    suspend fun StuDormRatingApl(pack_type: String, vm: MassageViewModel, type: String, date: String): BaseResponse<List<StudentDormRatingAplRecord>> =
        gated(pack_type, "StuDormRatingApl") { service.getStuDormRatingApl(status(type), date) }

    /**
     * This is unpaged, so the full list of student applications for the tab comes back in one
     * reply.
     */
    suspend fun StuApplyApl(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<StudentApplyAplBean> =
        gated(pack_type, "StuApplyApl") { service.getStuApplyApl(status(type)) }

    /**
     * This is the class-level conduct approval. The student-level version below uses a gate key
     * that differs from its own name.
     */
    suspend fun conductApproveClass(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<ConductApproveBean> =
        gated(pack_type, "conductApproveClass") { service.getConductApproveClass(status(type)) }

    /** 德育考核 */
    suspend fun conductApprove(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<ConductApproveBean> =
        gated(pack_type, "assessmentApprove") { service.getConductApprove(status(type)) }

    /** The notice columns, each with the reply holding its newest notices by day. */
    suspend fun informContent(pack_type: String): List<OfficeAllBean.InformContentBean>? {
        // A closed gate returns null here instead of notRequested(), so callers of this method
        // must test for null rather than checking a status.
        if (!MassageRequestUrl.getWhetherRequest(pack_type, "informContent")) return null
        val columns = service.getNoticeColumns()
        // A failed column request also yields null, which means a caller cannot tell it apart from
        // a closed gate.
        if (columns.status != "200") return null
        // A null column list becomes an empty list, so a successful reply with no columns returns
        // an empty list rather than null. The notice requests run one after another inside map.
        return columns.result.orEmpty().map {
            // Each column keeps its reply whole, even when that reply's status is not "200". An
            // exception from any single call aborts the entire method.
            val notices: BaseResponse<List<DailyBean>> = service.getColumnNotices(it.id, 1, PAGE_SIZE)
            // The reply is stored unread, so the column's notices are checked for success only
            // where the bean is displayed.
            OfficeAllBean.InformContentBean(it.id, it.name, notices)
        }
    }
}
