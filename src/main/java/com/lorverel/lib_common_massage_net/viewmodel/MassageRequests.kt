/*
 * Top-level versions of the repository's request methods, built from its companion's service,
 * status() and gated(). They share its single service instance and its tab rule, but this file
 * keeps its own PAGE_SIZE. The internship sources go through approvals(), which POSTs a map body
 * and encodes the tab as auditStatus. Gate keys are plain strings that do not always match the
 * function name, and some sources share a key. The two daily-affairs functions each create a new
 * MassageRepository on every call instead of reusing the shared service.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.office.CangWuOfficeResult
import com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet
import com.lorverel.lib_common_massage_net.net.MassageRepository
import com.lorverel.lib_common_massage_net.net.MassageRepository.Companion.gated
import com.lorverel.lib_common_massage_net.net.MassageRepository.Companion.notRequested
import com.lorverel.lib_common_massage_net.net.MassageRepository.Companion.service
import com.lorverel.lib_common_massage_net.net.MassageRepository.Companion.status
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ApplyTypeBean
import com.wellebex.lib_base_tools.bean.ApplyTypeData
import com.wellebex.lib_base_tools.bean.BanshiDating
import com.wellebex.lib_base_tools.bean.BgMyFaWenBean
import com.wellebex.lib_base_tools.bean.CarExamineItemBean
import com.wellebex.lib_base_tools.bean.HjhqBanshiDatingRecord
import com.wellebex.lib_base_tools.bean.HuiYiBean
import com.wellebex.lib_base_tools.bean.InforApprovalDating
import com.wellebex.lib_base_tools.bean.InformWait
import com.wellebex.lib_base_tools.bean.InformWaitBean
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean
import com.wellebex.lib_base_tools.bean.MoneyBackApply
import com.wellebex.lib_base_tools.bean.MyLeaveBean
import com.wellebex.lib_base_tools.bean.NewBanshiDatingItem
import com.wellebex.lib_base_tools.bean.ShowWenAplBean
import com.wellebex.lib_base_tools.bean.StudentAplYulanBean
import com.wellebex.lib_base_tools.bean.TiaokeAplBean

// The digest's requests of the office, internship and student affairs sources. Each asks the
// server only when MassageRequestUrl lets the package (pack_type) have the source; type is the tab
// ("待办": still to handle, else handled).

private const val PAGE_SIZE = 10

/** One page of internship approvals of a kind (sxType 1 顶岗, 2 跟岗, 3 其他). */
private suspend fun approvals(sxType: Int, type: String): BaseResponse<InternshipApprovalBean> =
    service.getApprovalList(
        mapOf(
            "auditStatus" to if (type == "待办") 1 else 0,
            "sxType" to sxType,
            "auditType" to "",
            "pageNo" to 1,
            "pageSize" to PAGE_SIZE,
            "queryHistory" to false
        )
    )

/**
 * Here the tab mapping is reversed compared with status(). "待办" sends auditStatus 1, where
 * status() would give "0", so do not route these calls through status().
 */
suspend fun otherPost(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<InternshipApprovalBean> =
    gated(pack_type, "otherPost") { approvals(3, type) }

/**
 * sxType 1 is sent under its own gate key, so a package can show internship placements of one kind
 * without the others.
 */
suspend fun workPost(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<InternshipApprovalBean> =
    gated(pack_type, "workPost") { approvals(1, type) }

/**
 * This sends sxType 2. All three internship functions ask for page 1 with 10 rows and never query
 * history.
 */
suspend fun mInternship(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<InternshipApprovalBean> =
    gated(pack_type, "mInternship") { approvals(2, type) }

/** 教职工考勤：leave, overtime, business trip and leave cancelling applications to approve. */
suspend fun javaStaffAttendanceList(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<ApplyTypeBean<ApplyTypeData>> =
    gated(pack_type, "javaStaffAttendanceList") { service.getStaffAttendanceList(status(type), 1, PAGE_SIZE) }

/** The user's own attendance applications still in process. */
suspend fun myLeave(pack_type: String, vm: MassageViewModel): BaseResponse<MyLeaveBean> =
    gated(pack_type, "myLeave") { service.getMyLeave(1, PAGE_SIZE) }

/** Daily affairs still to handle. */
suspend fun informWait1(pack_type: String, vm: MassageViewModel): BaseResponse<InformWaitBean> =
    informWaitRequest(pack_type, MassageRepository()) ?: notRequested()

/** Daily affairs handled. */
suspend fun informWait2(pack_type: String, vm: MassageViewModel): BaseResponse<InformWaitBean> =
    gated(pack_type, "informWait") { MassageRepository().getInformWait(InformWait("1", 1)) }

/**
 * Meetings, incoming documents and outgoing documents each have their own gate key even though
 * they share one reply type.
 */
suspend fun conference(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<List<OfficeAllBeanNet>> =
    gated(pack_type, "conference") { service.getConference(status(type)) }

suspend fun incomingDispatch(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<List<OfficeAllBeanNet>> =
    gated(pack_type, "incomingDispatch") { service.getIncomingDispatch(status(type)) }

suspend fun dispatch(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<List<OfficeAllBeanNet>> =
    gated(pack_type, "dispatch") { service.getDispatch(status(type)) }

/**
 * For example, with type "已办" this asks for page 1 of 10 read items using status "1".
 */
suspend fun cangWuRead(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<CangWuOfficeResult> =
    gated(pack_type, "cangWuRead") { service.getCangWuRead(status(type), 1, PAGE_SIZE) }

suspend fun cangWuBacklog(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<CangWuOfficeResult> =
    gated(pack_type, "cangWuBacklog") { service.getCangWuBacklog(status(type), 1, PAGE_SIZE) }

/**
 * The gate key is "StuAplYulan", written exactly as shown, not the function's name.
 */
suspend fun stuAplYulan(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<StudentAplYulanBean> =
    gated(pack_type, "StuAplYulan") { service.getStuAplYulan(status(type)) }

suspend fun bjAplYulan(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<StudentAplYulanBean> =
    gated(pack_type, "BjAplYulan") { service.getBjAplYulan(status(type)) }

/**
 * The name says Yulan, but the call reads course-change approvals under the key "tiaokeApl".
 */
suspend fun tiaokeAplYulan(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<List<TiaokeAplBean>> =
    gated(pack_type, "tiaokeApl") { service.getTiaokeApl(status(type)) }

suspend fun showWen(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<List<ShowWenAplBean>> =
    gated(pack_type, "showWen") { service.getShowWen(status(type)) }

/**
 * Outgoing documents are paged, unlike the incoming-document list.
 */
suspend fun fawen(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<BgMyFaWenBean> =
    gated(pack_type, "fawen") { service.getFaWen(status(type), 1, PAGE_SIZE) }

suspend fun huiyi(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<List<HuiYiBean>> =
    gated(pack_type, "huiyi") { service.getHuiYi(status(type)) }

/**
 * The tab comes first here, and it shares the "banshidating" key with the sent side.
 */
suspend fun banShiDaTingShoudao(type: String, pack_type: String, vm: MassageViewModel): BaseResponse<BanshiDating> =
    gated(pack_type, "banshidating") { service.getBanShiDaTingShoudao(status(type)) }

/**
 * Because both sides share one key, enabling "banshidating" shows the received list and the sent
 * list together.
 */
suspend fun banShiDaTingFachu(type: String, pack_type: String, vm: MassageViewModel): BaseResponse<BanshiDating> =
    gated(pack_type, "banshidating") { service.getBanShiDaTingFachu(status(type)) }

/**
 * The v2 service hall uses the key "newbanshidating" for both sides.
 */
suspend fun newBanShiDaTingReceive(type: String, pack_type: String, vm: MassageViewModel): BaseResponse<List<NewBanshiDatingItem>> =
    gated(pack_type, "newbanshidating") { service.getNewBanShiDaTingReceive(status(type)) }

suspend fun newBanShiDaTingSubmit(type: String, pack_type: String, vm: MassageViewModel): BaseResponse<List<NewBanshiDatingItem>> =
    gated(pack_type, "newbanshidating") { service.getNewBanShiDaTingSubmit(status(type)) }

/**
 * The tab again comes first, and this source is gated under "hjhqbanshidating".
 */
suspend fun hjhqBanshidating(type: String, pack_type: String, vm: MassageViewModel): BaseResponse<HjhqBanshiDatingRecord> =
    gated(pack_type, "hjhqbanshidating") { service.getHjhqBanshidating(status(type)) }

/** 学生退费/退学/退课/停学 refunds to approve. */
suspend fun moneyBackApply(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<MoneyBackApply> =
    gated(pack_type, "xueshengtuifei") { service.getMoneyBackApply(status(type), 1, PAGE_SIZE) }

/**
 * Paged, with 10 information items per tab.
 */
suspend fun informationApproval(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<InforApprovalDating> =
    gated(pack_type, "informationApproval") { service.getInformationApproval(status(type), 1, PAGE_SIZE) }

/**
 * Unpaged, so every gate-vehicle record for the tab comes back in one reply.
 */
suspend fun carExamine(pack_type: String, vm: MassageViewModel, type: String): BaseResponse<List<CarExamineItemBean>> =
    gated(pack_type, "carExamine") { service.getCarExamine(status(type)) }
