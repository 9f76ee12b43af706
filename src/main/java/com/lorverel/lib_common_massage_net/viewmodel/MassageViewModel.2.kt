package com.lorverel.lib_common_massage_net.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.lib_base_attr.utils.DateManagerUtils
import com.lorverel.lib_base_api.bean.educational.MySwitchingBean
import com.lorverel.lib_base_api.bean.educational.PeriodExamineBean
import com.lorverel.lib_base_api.bean.educational.TrainingResult
import com.lorverel.lib_base_api.bean.educational.TrainingTermResult
import com.lorverel.lib_common_massage_net.bean.FlowWebStatus
import com.lorverel.lib_common_massage_net.net.MassageRepository
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.AssetApprovalBean
import com.wellebex.lib_base_tools.bean.AssetApprovalMineBean
import com.wellebex.lib_base_tools.bean.ConductApproveBean
import com.wellebex.lib_base_tools.bean.CreditApplyBean
import com.wellebex.lib_base_tools.bean.DormApproveBean
import com.wellebex.lib_base_tools.bean.ExamApplyBean
import com.wellebex.lib_base_tools.bean.LeaveApplyBean
import com.wellebex.lib_base_tools.bean.LeaveBackCancelBean
import com.wellebex.lib_base_tools.bean.MoralApproveBean
import com.wellebex.lib_base_tools.bean.RecentlyBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalListBean
import com.wellebex.lib_base_tools.bean.StayingApplyBean
import com.wellebex.lib_base_tools.bean.StudentApplyAplBean
import com.wellebex.lib_base_tools.bean.StudentDormRatingAplRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Calendar

class MassageViewModel : BaseViewModel() {

    private val repository = MassageRepository()

    private fun initJavaData(apkName: String, type: String,apk_type:String) {
        // Launching in viewModelScope cancels every pending request when the ViewModel is cleared.
        viewModelScope.launch {
            initJavaDataTask(this@MassageViewModel, apkName, type)

        }
    }

    /**
     * These helpers have no catch. A failing request throws at await, and as an async child it
     * also cancels its parent scope and the sibling requests.
     */
    private fun CoroutineScope.getTrainingTermBean(pack_type: String, type: String): Deferred<BaseResponse<TrainingTermResult>> = async {
        // The label is needed because a plain this inside async is the coroutine's own scope, not
        // the ViewModel.
        repository.trainingTermBean(pack_type, this@MassageViewModel,type)
    }

    private fun CoroutineScope.getTrainingBean(pack_type: String, type: String): Deferred<BaseResponse<TrainingResult>> = async {
        repository.trainingBean(pack_type, this@MassageViewModel,type)
    }


    private fun CoroutineScope.getPeriodExamineBean(pack_type: String, type: String): Deferred<BaseResponse<PeriodExamineBean>> = async {
        repository.periodExamineBean(pack_type, this@MassageViewModel,type)
    }


    // Unread notices are only requested for the to-do list type
    private fun CoroutineScope.getFlowWebUnReadNoticeBean( pack_type: String,type: String): Deferred<BaseResponse<List<FlowWebStatus>>?>? =
        if (MassageRequestUrl.getWhetherRequest(pack_type,"flowWebUnReadNoticeBean")){
            // The literal must match the caller's to-do type string exactly. Calling equals on the
            // literal cannot throw even when type is empty.
            if ("待办".equals(type)){
                async {
                    // The catch turns any failure of this request into a null result. Awaiting it
                    // then never throws, and the other requests in the same scope keep running.
                    try {
                        repository.getFlowWebStatus("unReadNotice")
                    }catch (e:Throwable){
                        null
                    }
                }
            }else{
                null
            }
        } else{
            null
        }



    // Done items are requested for every list type except the to-do list
    private fun CoroutineScope.getFlowWebDoneBean( pack_type: String,type: String): Deferred<BaseResponse<List<FlowWebStatus>>?>? =
        if (MassageRequestUrl.getWhetherRequest(pack_type,"flowWebDoneBean")){
            if ("待办".equals(type)){
                null
            }else{
                async {
                    try {
                        repository.getFlowWebStatus("done")
                    }catch (e:Throwable){
                        null
                    }
                }
            }
        } else{
            null
        }


    /**
     * Upcoming items follow the same rule as unread notices: only the to-do type requests them.
     */
    private fun CoroutineScope.getFlowWebUnComingBean(pack_type: String, type: String): Deferred<BaseResponse<List<FlowWebStatus>>?>? =
        if (MassageRequestUrl.getWhetherRequest(pack_type,"flowWebUnComingBean")){
            if ("待办".equals(type)){
                async {
                    try {
                        repository.getFlowWebStatus("upcoming")
                    }catch (e:Throwable){
                        null
                    }
                }
            }else{
                null
            }
        } else{
            null
        }


    private fun CoroutineScope.getStayingApply(pack_type: String, type: String): Deferred<BaseResponse<StayingApplyBean>> = async {
        repository.StayingApply(pack_type, this@MassageViewModel,type)
    }

    private fun CoroutineScope.getExamApply(pack_type: String, type: String): Deferred<BaseResponse<ExamApplyBean>> = async {
        repository.ExamApply(pack_type, this@MassageViewModel,type)
    }

    private fun CoroutineScope.getCreditApply(pack_type: String, type: String): Deferred<BaseResponse<CreditApplyBean>> = async {
        repository.CreditApply(pack_type, this@MassageViewModel,type)
    }

    private fun CoroutineScope.getLeaveApply(pack_type: String, type: String): Deferred<BaseResponse<LeaveApplyBean>> = async {
        repository.LeaveApply(pack_type, this@MassageViewModel,type)
    }

    private fun CoroutineScope.getLeaveBackCancelList(pack_type: String, type: String): Deferred<BaseResponse<LeaveBackCancelBean>> = async {
        // This repository call takes type before pack_type, unlike the neighbouring calls.
        repository.LeaveBackCancel(type,pack_type,this@MassageViewModel)
    }

    private fun CoroutineScope.getAssetApproval(pack_type: String, type: String): Deferred<BaseResponse<AssetApprovalBean>> = async {
        repository.assetsApproval(pack_type, this@MassageViewModel,type)
    }

    private fun CoroutineScope.getMineAssetApproval(pack_type: String, type: String): Deferred<BaseResponse<AssetApprovalMineBean>> = async {
        repository.assetsMyApproval(pack_type, this@MassageViewModel,type)
    }

    private fun CoroutineScope.getPingyaoAssetRecord(pack_type: String, type: String): Deferred<BaseResponse<AssetApprovalBean>> = async {
        repository.pingyaoAssetRecord(pack_type, this@MassageViewModel,type)
    }

    private fun CoroutineScope.getPingyaoMineAssetApproval(pack_type: String, type: String): Deferred<BaseResponse<AssetApprovalMineBean>> = async {
        repository.pingyaoMineAssetApproval(pack_type,this@MassageViewModel,type)
    }

    /**
     * There is no type parameter, so every list type gets the same request.
     */
    private fun CoroutineScope.getScoreApprovalTime(pack_type: String): Deferred<BaseResponse<List<RecentlyBean>>> =
        async {
            repository.scoreApprovalTime(pack_type, this@MassageViewModel)
        }

    private fun CoroutineScope.getScoreApprovalType(pack_type: String): Deferred<BaseResponse<List<ScoreApprovalListBean>>> =
        async {
            repository.scoreApprovalType(pack_type, this@MassageViewModel)
        }

    private fun CoroutineScope.getMySwitchingManNet(pack_type: String, type: String,startTime:String,endTime:String): Deferred<BaseResponse<MySwitchingBean>> = async {
        repository.mySwitchingManNet(pack_type,this@MassageViewModel,type, startTime, endTime)
    }

    private fun CoroutineScope.getMySwitchingNet(pack_type: String, type: String,startTime:String,endTime:String,mt:String,isCheck:String): Deferred<BaseResponse<MySwitchingBean>> = async {
        // This call's parameter order is pack_type, type, isCheck, ViewModel, mt, startTime,
        // endTime, which differs from this helper's own signature.
        repository.mySwitchingNet(pack_type,type, isCheck,this@MassageViewModel,mt, startTime, endTime)
    }

    /**
     * The result type is the lib_base_tools MySwitchingBean, not the imported educational one.
     */
    private fun CoroutineScope.getMySwitching(pack_type: String, type: String): Deferred<BaseResponse<com.wellebex.lib_base_tools.bean.MySwitchingBean>> = async {
        repository.mySwitchingRecord(pack_type,this@MassageViewModel,type)
    }

    private fun CoroutineScope.getMoralApprove(pack_type: String, type: String): Deferred<BaseResponse<MoralApproveBean>> = async {
        repository.moralApprove(pack_type, this@MassageViewModel,type)
    }

    private fun CoroutineScope.getDormApprove(pack_type: String, type: String): Deferred<BaseResponse<DormApproveBean>> = async {
        repository.dormApprove(pack_type, this@MassageViewModel,type)
    }

    private fun CoroutineScope.getStuDormRatingApl(pack_type: String, type: String): Deferred<BaseResponse<List<StudentDormRatingAplRecord>>> {
        // Adding zero days keeps the current date. The date is taken when this function is called,
        // not when the async block runs.
        val d = Calendar.getInstance().apply {
            add(Calendar.DATE, 0)
        }
        // This produces a year-month-day string for the record query.
        val s = DateManagerUtils.getToday(d.time, "yyyy-MM-dd").toString() + ""

        return async {
            repository.StuDormRatingApl(pack_type,this@MassageViewModel,type,s)
        }
    }

    private fun CoroutineScope.getStuApplyApl(pack_type: String, type: String): Deferred<BaseResponse<StudentApplyAplBean>> = async {
        repository.StuApplyApl(pack_type,this@MassageViewModel,type)
    }

    private fun CoroutineScope.getConductApproveClass(pack_type: String, type: String): Deferred<BaseResponse<ConductApproveBean>> = async {
        repository.conductApproveClass(pack_type,this@MassageViewModel,type)
    }

    private fun CoroutineScope.getConductApprove(pack_type: String, type: String): Deferred<BaseResponse<ConductApproveBean>> = async {
        repository.conductApprove(pack_type,this@MassageViewModel,type)
    }

}
