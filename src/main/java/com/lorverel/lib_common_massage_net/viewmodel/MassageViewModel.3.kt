package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.office.CangWuOfficeResult
import com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ApplyTypeBean
import com.wellebex.lib_base_tools.bean.BanshiDating
import com.wellebex.lib_base_tools.bean.BgMyFaWenBean
import com.wellebex.lib_base_tools.bean.CarExamineItemBean
import com.wellebex.lib_base_tools.bean.HjhqBanshiDatingRecord
import com.wellebex.lib_base_tools.bean.HuiYiBean
import com.wellebex.lib_base_tools.bean.InforApprovalDating
import com.wellebex.lib_base_tools.bean.InformWaitBean
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean
import com.wellebex.lib_base_tools.bean.MoneyBackApply
import com.wellebex.lib_base_tools.bean.MyLeaveBean
import com.wellebex.lib_base_tools.bean.NewBanshiDatingItem
import com.wellebex.lib_base_tools.bean.ShowWenAplBean
import com.wellebex.lib_base_tools.bean.StudentAplYulanBean
import com.wellebex.lib_base_tools.bean.TiaokeAplBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// Private helpers that start one asynchronous request each on the receiving scope.
class MassageViewModel : BaseViewModel() {

    /**
     * Inside async, a bare this is the new coroutine's own scope, so the labelled
     * this@MassageViewModel is needed to hand the view model itself to the request. With the
     * default start mode the request begins at once, and a failure is rethrown from await() on the
     * returned Deferred.
     */
    private fun CoroutineScope.getOtherPost(pack_type: String, type: String): Deferred<BaseResponse<InternshipApprovalBean>> =
        async { otherPost(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getWorkPost(pack_type: String, type: String): Deferred<BaseResponse<InternshipApprovalBean>> =
        async { workPost(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getMInternship(pack_type: String, type: String): Deferred<BaseResponse<InternshipApprovalBean>> =
        async { mInternship(pack_type, this@MassageViewModel, type) }


    private fun CoroutineScope.getJavaStaffAttendanceList(pack_type: String, type: String): Deferred<BaseResponse<ApplyTypeBean>> =
        async { javaStaffAttendanceList(pack_type, this@MassageViewModel, type) }


    /**
     * Unlike the other helpers, this takes no type; myLeave receives only pack_type and the view
     * model.
     */
    private fun CoroutineScope.getMyLeave(pack_type: String): Deferred<BaseResponse<MyLeaveBean>> =
        async { myLeave(pack_type, this@MassageViewModel) }

    /**
     * Only an exact match on "待办" selects informWait1. Every other value, an empty string
     * included, selects informWait2. The type itself is never forwarded, so it only chooses which
     * request runs.
     */
    private fun CoroutineScope.getInformWait(pack_type: String, type: String): Deferred<BaseResponse<InformWaitBean>> =
        if (type == "待办") {
            async { informWait1(pack_type, this@MassageViewModel) }
        } else {
            async { informWait2(pack_type, this@MassageViewModel) }
        }

    private fun CoroutineScope.getConference(pack_type: String, type: String): Deferred<BaseResponse<List<OfficeAllBeanNet>>> =
        async { conference(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getIncomingDispatch(pack_type: String, type: String): Deferred<BaseResponse<List<OfficeAllBeanNet>>> =
        async { incomingDispatch(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getDispatch(pack_type: String, type: String): Deferred<BaseResponse<List<OfficeAllBeanNet>>> =
        async { dispatch(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getCangWuRead(pack_type: String, type: String): Deferred<BaseResponse<CangWuOfficeResult>> =
        async { cangWuRead(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getCangWuBackLog(pack_type: String, type: String): Deferred<BaseResponse<CangWuOfficeResult>> =
        async { cangWuBacklog(pack_type, this@MassageViewModel, type) }

    /**
     * The helper name differs from the call: this runs stuAplYulan.
     */
    private fun CoroutineScope.getBackLogReq(pack_type: String, type: String): Deferred<BaseResponse<StudentAplYulanBean>> =
        async { stuAplYulan(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getBjAplYulan(pack_type: String, type: String): Deferred<BaseResponse<StudentAplYulanBean>> =
        async { bjAplYulan(pack_type, this@MassageViewModel, type) }


    /**
     * Unlike its neighbours, this helper has no get prefix; it runs tiaokeAplYulan.
     */
    private fun CoroutineScope.tiaokeApl(pack_type: String, type: String): Deferred<BaseResponse<List<TiaokeAplBean>>> =
        async { tiaokeAplYulan(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getShowWenApproveClass(pack_type: String, type: String): Deferred<BaseResponse<List<ShowWenAplBean>>> =
        async { showWen(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getFaWenApproveClass(pack_type: String, type: String): Deferred<BaseResponse<BgMyFaWenBean>> =
        async { fawen(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getHuiyiApproveClass(pack_type: String, type: String): Deferred<BaseResponse<List<HuiYiBean>>> =
        async { huiyi(pack_type, this@MassageViewModel, type) }

    // 办事大厅 已收到
    private fun CoroutineScope.getBanShiDaTingShoudao(pack_type: String, type: String): Deferred<BaseResponse<BanshiDating>> =
        async { banShiDaTingShoudao(type, pack_type, this@MassageViewModel) }

    // 办事大厅 已发出
    private fun CoroutineScope.getBanShiDaTingFachu(pack_type: String, type: String): Deferred<BaseResponse<BanshiDating>> =
        async { banShiDaTingFachu(type, pack_type, this@MassageViewModel) }

    /**
     * This helper and the next two, like the two 办事大厅 helpers above, pass type before pack_type,
     * the reverse of the other helpers. Both are Strings, so swapping them would still compile;
     * keep this order when editing.
     */
    private fun CoroutineScope.getNewBanShiDaTingReceive(pack_type: String, type: String): Deferred<BaseResponse<List<NewBanshiDatingItem>>> =
        async { newBanShiDaTingReceive(type, pack_type, this@MassageViewModel) }

    private fun CoroutineScope.getNewBanShiDaTingSubmit(pack_type: String, type: String): Deferred<BaseResponse<List<NewBanshiDatingItem>>> =
        async { newBanShiDaTingSubmit(type, pack_type, this@MassageViewModel) }

    private fun CoroutineScope.getHjhqBanshidating(pack_type: String, type: String): Deferred<BaseResponse<HjhqBanshiDatingRecord>> =
        async { hjhqBanshidating(type, pack_type, this@MassageViewModel) }

    private fun CoroutineScope.getMoneyBackApply(pack_type: String, type: String): Deferred<BaseResponse<MoneyBackApply>> =
        async { moneyBackApply(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getInformationApproval(pack_type: String, type: String): Deferred<BaseResponse<InforApprovalDating>> =
        async { informationApproval(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getCarExamine(pack_type: String, type: String): Deferred<BaseResponse<List<CarExamineItemBean>>> =
        async { carExamine(pack_type, this@MassageViewModel, type) }

}
