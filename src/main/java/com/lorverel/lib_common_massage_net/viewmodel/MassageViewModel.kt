/*
 * Builds the workbench data for a teaching and office app. Small screens get attendance
 * statistics, menus and notices through BaseViewModel's launch, and each result goes into its own
 * LiveData. getAllData takes the app's package name, picks one of two start paths, and both paths
 * end in loadAllData. loadAllData starts several dozen requests at once inside a supervisorScope,
 * using the private CoroutineScope extension helpers. It then awaits each one through reply() and
 * fills a single OfficeAllBean, which is posted to mAllData. A failed or skipped source leaves
 * only its own field null, or an empty list for the score approval courses.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.lorverel.lib_base_api.bean.personnel.MessageAttendanceBean
import com.lorverel.lib_base_api.net.BaseRepository
import com.lorverel.lib_common_massage_net.bean.HomeComMessageInfo
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.net.MassageRepository
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.MyAttendanceStatistics
import com.wellebex.lib_base_tools.bean.MyAttendanceStatisticsBean
import com.wellebex.lib_base_tools.bean.NoticeList
import com.wellebex.lib_base_tools.bean.PingYaoMenuBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import androidx.lifecycle.viewModelScope
import com.example.lib_base_attr.utils.DateManagerUtils
import com.lorverel.lib_base_api.bean.educational.MySwitchingBean
import com.lorverel.lib_base_api.bean.educational.PeriodExamineBean
import com.lorverel.lib_base_api.bean.educational.TrainingRecord
import com.lorverel.lib_base_api.bean.educational.TrainingResult
import com.lorverel.lib_base_api.bean.educational.TrainingTermRecord
import com.lorverel.lib_base_api.bean.educational.TrainingTermResult
import com.lorverel.lib_common_massage_net.bean.FlowWebStatus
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Calendar
import com.lorverel.lib_base_api.bean.office.CangWuOfficeResult
import com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet
import com.wellebex.lib_base_tools.bean.ApplyTypeBean
import com.wellebex.lib_base_tools.bean.ApplyTypeData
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

/**
 * Holds one LiveData per screen request, plus mAllData for the combined digest; observers read the
 * results only through these fields.
 */
class MassageViewModel : BaseViewModel() {

    /**
     * Serves almost every request here, including the per-source digest calls; baseRepository is
     * used only for the message attendance statistics.
     */
    private val repository: MassageRepository = MassageRepository()
    /**
     * Used only by getMessageAttendanceStatistics.
     */
    private val baseRepository: BaseRepository = BaseRepository()

    /**
     * 获取考勤统计
     */
    val mMessageAttendanceStatisticsData: MutableLiveData<BaseResponse<MessageAttendanceBean>> by lazy {
        // Created lazily on first access, so an observer and the first request share this one
        // instance.
        MutableLiveData<BaseResponse<MessageAttendanceBean>>()
    }

    /**
     * Hands the repository call to BaseViewModel's launch and writes the response it receives into
     * mMessageAttendanceStatisticsData; the meaning of the leading false flag is defined by
     * launch.
     */
    fun getMessageAttendanceStatistics() {
        launch(
            false,
            {
                baseRepository.getMessageAttendanceStatistics()
            },
            {
                mMessageAttendanceStatisticsData.value = it
            }
        )
    }

    /**
     * Declared as var: assigning a new MutableLiveData detaches observers registered on the old
     * one, so callers should observe after any reassignment.
     */
    var mMyAttendanceStatisticsData: MutableLiveData<BaseResponse<MyAttendanceStatisticsBean>> =
        MutableLiveData()

    /**
     * The statistics query object is passed to the repository unchanged; the response replaces the
     * LiveData value.
     */
    fun getMyAttendanceStatistics(myAttendanceStatistics: MyAttendanceStatistics) {
        launch(
            false,
            {
                repository.getMyAttendanceStatistics(myAttendanceStatistics)
            },
            {
                mMyAttendanceStatisticsData.value = it
            }
        )
    }

    // 平遥
    //常用菜单
    var PingYaoMenuData: MutableLiveData<BaseResponse<MutableList<PingYaoMenuBean>>> = MutableLiveData()
    /**
     * Same launch pattern as the attendance calls; the menu list lands in PingYaoMenuData.
     */
    fun getPingYaoMenuInfo() {
        launch(
            false,
            {
                repository.getPingYaoMenuInfo()
            },
            {
                PingYaoMenuData.value = it
            }
        )
    }

    //公告
    var PingYaoNoticeData: MutableLiveData<BaseResponse<NoticeList>> = MutableLiveData()
    /**
     * Same launch pattern; the notice list lands in PingYaoNoticeData.
     */
    fun getPingYaoNoticeInfo() {
        launch(
            false,
            {
                repository.getPingYaoNoticeInfo()
            },
            {
                PingYaoNoticeData.value = it
            }
        )
    }

    // 常用菜单
    var CommonMenuData: MutableLiveData<BaseResponse<MutableList<WorkbenchNetBean>>> = MutableLiveData()
    /**
     * Same launch pattern; the common workbench menu lands in CommonMenuData.
     */
    fun getCommonlyMenuInfo() {
        launch(
            false,
            {
                repository.getCommonlyMenuInfo()
            },
            {
                CommonMenuData.value = it
            }
        )
    }

    /**
     * 获取当前应用包名
     */
    private fun getSystemPakeName(activity: Activity): Any {
        // Returned as Any, so getAllData converts it with toString before comparing it with the
        // package names.
        return activity.packageName
    }


    /**
     * Written by both digest paths with the bean that loadAllData returns; nothing is posted if
     * the scope is cancelled before loading ends.
     */
    var mAllData: MutableLiveData<OfficeAllBean> = MutableLiveData()

    // 根据包名选择工作台数据的初始化方式
    fun getAllData(activity: Activity, type: String) {
        // The package name is the key that every digest helper passes on as pack_type.
        val apkName = getSystemPakeName(activity).toString()
        // Read from the build config by the name FLAVOR and passed along, but neither start path
        // uses it to choose requests.
        val apk_type =
            Utils.getUtils().getBuildConfigValue("FLAVOR").toString()
        // Only the four listed package names take initJavaData; every other package takes
        // initNetData. Both paths run the same loadAllData, so the split changes only how the
        // coroutine is set up.
        if (apkName != "com.calvovan.yunpingtaijava" && apkName != "com.calvovan.taiyuan" &&
            apkName != "com.calvovan.shanximaoyi" && apkName != "com.calvovan.pingyaoxiandaigongchengjishuxuexiaojava"
        )
            initNetData(apkName, type, apk_type)
        else initJavaData(apkName, type, apk_type)
    }

    var mHomeMessage: MutableLiveData<HomeComMessageInfo> = MutableLiveData()



    /**
     * Starts the digest in viewModelScope; apk_type is accepted but not forwarded.
     */
    private fun initJavaData(apkName: String, type: String,apk_type:String) {
        viewModelScope.launch {
            // Passes this view model explicitly, so initJavaDataTask writes to this instance's
            // mAllData.
            initJavaDataTask(this@MassageViewModel, apkName, type)

        }
    }

    /**
     * Each helper like this one calls async on the receiving scope, so the request starts as soon
     * as the helper is called. Any exception is kept in the Deferred until reply() awaits it. The
     * view model is passed so the repository can run its calls against it.
     */
    private fun CoroutineScope.getTrainingTermBean(pack_type: String, type: String): Deferred<BaseResponse<TrainingTermResult<TrainingTermRecord>>> = async {
        repository.trainingTermBean(pack_type, this@MassageViewModel,type)
    }

    private fun CoroutineScope.getTrainingBean(pack_type: String, type: String): Deferred<BaseResponse<TrainingResult<TrainingRecord>>> = async {
        repository.trainingBean(pack_type, this@MassageViewModel,type)
    }


    private fun CoroutineScope.getPeriodExamineBean(pack_type: String, type: String): Deferred<BaseResponse<PeriodExamineBean>> = async {
        repository.periodExamineBean(pack_type, this@MassageViewModel,type)
    }


    // Unread notices are only requested for the to-do list type
    private fun CoroutineScope.getFlowWebUnReadNoticeBean( pack_type: String,type: String): Deferred<BaseResponse<List<FlowWebStatus>>?>? =
        if (MassageRequestUrl.getWhetherRequest(pack_type,"flowWebUnReadNoticeBean")){
            // The flow web helpers return a null Deferred when getWhetherRequest is false for this
            // package and key, or when the type rules out the request. reply() turns such a null
            // into a null field.
            if ("待办".equals(type)){
                async {
                    try {
                        // The failure is caught inside the async block, so this Deferred completes
                        // with null instead of an exception.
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
            // Mirror of the unread-notice rule: for the 待办 type no done request is made at all.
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
     * Upcoming items are requested only for the 待办 type, under the flowWebUnComingBean key; the
     * same null-on-failure wrapping applies.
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


    /**
     * From here on, most helpers start their request without checking whether the package uses
     * that source. Which sources actually answer is left to the repository call that receives
     * pack_type.
     */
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
        // The repository takes type before pack_type here, unlike most calls; keep this order if
        // the signature changes.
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
     * Takes no type, so the list of score approval kinds is the same whatever list type the digest
     * was asked for.
     */
    private fun CoroutineScope.getScoreApprovalTime(pack_type: String): Deferred<BaseResponse<List<RecentlyBean>>> =
        async {
            repository.scoreApprovalTime(pack_type, this@MassageViewModel)
        }

    /**
     * Its reply decides how many scoreApprovalCourse requests loadAllData starts, one per kind.
     */
    private fun CoroutineScope.getScoreApprovalType(pack_type: String): Deferred<BaseResponse<List<ScoreApprovalListBean>>> =
        async {
            repository.scoreApprovalType(pack_type, this@MassageViewModel)
        }

    /**
     * Receives the half-year window that loadAllData computes as startTime and endTime.
     */
    private fun CoroutineScope.getMySwitchingManNet(pack_type: String, type: String,startTime:String,endTime:String): Deferred<BaseResponse<MySwitchingBean>> = async {
        repository.mySwitchingManNet(pack_type,this@MassageViewModel,type, startTime, endTime)
    }

    /**
     * The repository's parameter order differs from this helper's: type, then isCheck, then the
     * view model, then mt and the two dates.
     */
    private fun CoroutineScope.getMySwitchingNet(pack_type: String, type: String,startTime:String,endTime:String,mt:String,isCheck:String): Deferred<BaseResponse<MySwitchingBean>> = async {
        repository.mySwitchingNet(pack_type,type, isCheck,this@MassageViewModel,mt, startTime, endTime)
    }

    /**
     * Returns the MySwitchingBean from lib_base_tools, a different class from the imported
     * educational MySwitchingBean, hence the full name.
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
        // Adding zero days leaves the calendar at the current moment, so the query date is today.
        val today = Calendar.getInstance().apply {
            add(Calendar.DATE, 0)
        }
        // The date is formatted as year-month-day and captured before the async block starts, so
        // the request uses the date from when the helper was called.
        val date = DateManagerUtils.getToday(today.time, "yyyy-MM-dd")

        return async {
            repository.StuDormRatingApl(pack_type,this@MassageViewModel,type,date)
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

// Private helpers that start one asynchronous request each on the receiving scope.

    private fun CoroutineScope.getOtherPost(pack_type: String, type: String): Deferred<BaseResponse<InternshipApprovalBean>> =
        async { otherPost(pack_type, this@MassageViewModel, type) }

    /**
     * Like getOtherPost and the helpers below, this calls the function directly rather than
     * through repository, but the async and view-model pattern is the same.
     */
    private fun CoroutineScope.getWorkPost(pack_type: String, type: String): Deferred<BaseResponse<InternshipApprovalBean>> =
        async { workPost(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getMInternship(pack_type: String, type: String): Deferred<BaseResponse<InternshipApprovalBean>> =
        async { mInternship(pack_type, this@MassageViewModel, type) }


    private fun CoroutineScope.getJavaStaffAttendanceList(pack_type: String, type: String): Deferred<BaseResponse<ApplyTypeBean<ApplyTypeData>>> =
        async { javaStaffAttendanceList(pack_type, this@MassageViewModel, type) }


    private fun CoroutineScope.getMyLeave(pack_type: String): Deferred<BaseResponse<MyLeaveBean>> =
        async { myLeave(pack_type, this@MassageViewModel) }

    /**
     * The type picks which request runs: informWait1 for 待办, informWait2 for any other type;
     * neither is given the type itself.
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

    private fun CoroutineScope.getBackLogReq(pack_type: String, type: String): Deferred<BaseResponse<StudentAplYulanBean>> =
        async { stuAplYulan(pack_type, this@MassageViewModel, type) }

    private fun CoroutineScope.getBjAplYulan(pack_type: String, type: String): Deferred<BaseResponse<StudentAplYulanBean>> =
        async { bjAplYulan(pack_type, this@MassageViewModel, type) }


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
     * As with the two 办事大厅 helpers above and hjhqBanshidating below, type comes before pack_type
     * in the call.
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


    /**
     * The digest of the packages that do not take initJavaData. Every source is asked at once; the
     * filled OfficeAllBean goes to mAllData. apk_type (the build flavour) picks nothing here: the
     * package name alone decides the sources (MassageRequestUrl).
     */
    private fun initNetData(apkName: String, type: String, apk_type: String) {
        // The launch runs on viewModelScope's main dispatcher, so setting mAllData.value directly
        // is allowed.
        viewModelScope.launch {
            mAllData.value = loadAllData(apkName, type)
        }
    }

    /**
     * The digest of the packages that take initJavaData; it runs in the view model's scope and
     * posts to vm's mAllData.
     */
    private suspend fun initJavaDataTask(vm: MassageViewModel, apkName: String, type: String) {
        // Suspends until loadAllData has gathered every source, then replaces the whole mAllData
        // value in one step.
        vm.mAllData.value = vm.loadAllData(apkName, type)
    }

    /** The reply of a request, or null when it was not made or failed. */
    private suspend fun <T> Deferred<T>?.reply(): T? = try {
        // A null Deferred, meaning a request that was never started, gives null without waiting.
        this?.await()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that clearing the view model stops the digest instead of
        // posting a partial bean.
        throw e
    } catch (e: Throwable) {
        // Any other failure of this one request becomes a null field, and the remaining replies
        // are still collected.
        null
    }

    /**
     * Runs every request of the digest side by side under a supervisor, so one failed request
     * leaves only its own source empty, and collects the replies into one OfficeAllBean.
     */
    private suspend fun loadAllData(apkName: String, type: String): OfficeAllBean = supervisorScope {
        // course switchings are looked at over the last half year
        val startTime = DateManagerUtils.getToday(Calendar.getInstance().apply { add(Calendar.MONTH, -6) }.time, "yyyy-MM-dd")
        // Together with startTime this spans about six months back from today; both dates are
        // fixed once per load, so all switching requests share the same window.
        val endTime = DateManagerUtils.getToday(Calendar.getInstance().time, "yyyy-MM-dd")

        // Every Deferred is created before the first reply() call, so all requests are in flight
        // together rather than one after another.
        val trainingTerm = getTrainingTermBean(apkName, type)
        val training = getTrainingBean(apkName, type)
        val periodExamine = getPeriodExamineBean(apkName, type)
        // Each of the three flow web values may be null, depending on the package and the type.
        val flowUnRead = getFlowWebUnReadNoticeBean(apkName, type)
        val flowDone = getFlowWebDoneBean(apkName, type)
        val flowUnComing = getFlowWebUnComingBean(apkName, type)
        val stayApply = getStayingApply(apkName, type)
        val examApply = getExamApply(apkName, type)
        val creditApply = getCreditApply(apkName, type)
        val leaveApply = getLeaveApply(apkName, type)
        val leaveBackCancel = getLeaveBackCancelList(apkName, type)
        val assetApproval = getAssetApproval(apkName, type)
        val pyAssetApproval = getPingyaoAssetRecord(apkName, type)
        val scoreTypes = getScoreApprovalType(apkName)
        // Only this query and the six getMySwitchingNet checks below use the date window.
        val switchingManNet = getMySwitchingManNet(apkName, type, startTime, endTime)
        // the six checks of the cloud teaching course switching: stage (mt) 2 or 3, check state 0, 1 or 2
        val switching = listOf("2" to "0", "2" to "1", "2" to "2", "3" to "0", "3" to "1", "3" to "2").map { (mt, isCheck) ->
            getMySwitchingNet(apkName, type, startTime, endTime, mt, isCheck)
        }
        // Each switching entry maps one (mt, isCheck) pair to its position. For example, index 4
        // holds ("3", "1"), which lands in tSwitching31. Reordering the pairs shifts every
        // tSwitching field.
        val mySwitching = getMySwitching(apkName, type)
        val moralApprove = getMoralApprove(apkName, type)
        val dormApprove = getDormApprove(apkName, type)
        val stuDormRating = getStuDormRatingApl(apkName, type)
        val stuApplyApl = getStuApplyApl(apkName, type)
        val conductApproveClass = getConductApproveClass(apkName, type)
        val conductApprove = getConductApprove(apkName, type)
        val otherPost = getOtherPost(apkName, type)
        val workPost = getWorkPost(apkName, type)
        val internship = getMInternship(apkName, type)
        val staffAttendance = getJavaStaffAttendanceList(apkName, type)
        val myLeave = getMyLeave(apkName)
        val informWait = getInformWait(apkName, type)
        val conference = getConference(apkName, type)
        val incomingDispatch = getIncomingDispatch(apkName, type)
        val dispatch = getDispatch(apkName, type)
        val cangWuRead = getCangWuRead(apkName, type)
        val cangWuBacklog = getCangWuBackLog(apkName, type)
        val stuAplYulan = getBackLogReq(apkName, type)
        val bjAplYulan = getBjAplYulan(apkName, type)
        val tiaoke = tiaokeApl(apkName, type)
        val showWen = getShowWenApproveClass(apkName, type)
        val faWen = getFaWenApproveClass(apkName, type)
        val huiYi = getHuiyiApproveClass(apkName, type)
        val banShiShoudao = getBanShiDaTingShoudao(apkName, type)
        val banShiFachu = getBanShiDaTingFachu(apkName, type)
        val newBanShiShoudao = getNewBanShiDaTingReceive(apkName, type)
        val newBanShiFachu = getNewBanShiDaTingSubmit(apkName, type)
        val hjhq = getHjhqBanshidating(apkName, type)
        val moneyBack = getMoneyBackApply(apkName, type)
        val informationApproval = getInformationApproval(apkName, type)
        val carExamine = getCarExamine(apkName, type)
        // Started with repository directly instead of through a helper, but it is still awaited
        // through reply() like the rest.
        val informContent = async { repository.informContent(apkName) }

        // Fields are filled in a fixed order. A slow request holds up the fields after it, but
        // since the requests already run in parallel, the total wait is about that of the slowest
        // one.
        val bean = OfficeAllBean()
        bean.trainingTermBean = trainingTerm.reply()
        bean.trainingBean = training.reply()
        bean.periodExamineBean = periodExamine.reply()
        bean.flowWebUnReadNoticeBean = flowUnRead.reply()
        bean.flowWebDoneBean = flowDone.reply()
        bean.flowWebUnComingBean = flowUnComing.reply()
        bean.stayApplyBean = stayApply.reply()
        bean.examApplyBean = examApply.reply()
        bean.creditApplyBean = creditApply.reply()
        bean.leaveApplyBean = leaveApply.reply()
        bean.leaveBackCancel = leaveBackCancel.reply()
        bean.assetsApproval = assetApproval.reply()
        bean.pyAssetsApproval = pyAssetApproval.reply()
        // the grade changes of each approval kind the server names
        val kinds = scoreTypes.reply()?.takeIf { it.status == "200" }?.result.orEmpty()
        // The first map starts one course request per kind, and the second map awaits them in
        // order. With three kinds, three requests run together and give three items in the
        // server's order. A single map would run them one at a time.
        bean.scoreApprovalCourse = kinds.map { kind ->
            kind.name to async { repository.scoreApprovalCourse(apkName, kind.name, type) }
        }.map { (name, course) -> OfficeAllBean.ScoreApprovalCourseItem(name, course.reply()) }
        // All switching replies are read after the score courses, so their time is hidden only if
        // they are still running in the background, which they are, having been started above.
        bean.mySwitchingManNet = switchingManNet.reply()
        // Indices 0 to 2 are stage 2 with check states 0, 1 and 2; indices 3 to 5 are stage 3 with
        // the same states.
        bean.tSwitching20 = switching[0].reply()
        bean.tSwitching21 = switching[1].reply()
        bean.tSwitching22 = switching[2].reply()
        bean.tSwitching30 = switching[3].reply()
        bean.tSwitching31 = switching[4].reply()
        bean.tSwitching32 = switching[5].reply()
        bean.mySwitching = mySwitching.reply()
        bean.moralApprove = moralApprove.reply()
        bean.dormApprove = dormApprove.reply()
        bean.stuDormRatingApl = stuDormRating.reply()
        bean.stuApplyApl = stuApplyApl.reply()
        bean.conductApproveClass = conductApproveClass.reply()
        bean.conductApprove = conductApprove.reply()
        bean.otherPost = otherPost.reply()
        bean.workPost = workPost.reply()
        bean.mInternship = internship.reply()
        bean.applyTypeBean = staffAttendance.reply()
        bean.myLeave = myLeave.reply()
        bean.informWait = informWait.reply()
        bean.conference = conference.reply()
        bean.incomingDispatch = incomingDispatch.reply()
        bean.dispatch = dispatch.reply()
        bean.cangWuRead = cangWuRead.reply()
        bean.cangWuBacklog = cangWuBacklog.reply()
        bean.stuAplYulan = stuAplYulan.reply()
        bean.bjAplYulan = bjAplYulan.reply()
        bean.tiaokeApl = tiaoke.reply()
        bean.showWen = showWen.reply()
        bean.faWen = faWen.reply()
        bean.huiYi = huiYi.reply()
        bean.banshidatingShoudao = banShiShoudao.reply()
        bean.banshidatingFachu = banShiFachu.reply()
        bean.newBanshidatingShoudao = newBanShiShoudao.reply()
        bean.newBanshidatingFachu = newBanShiFachu.reply()
        bean.hjhqBanshidating = hjhq.reply()
        bean.moneyBackApply = moneyBack.reply()
        bean.informationApproval = informationApproval.reply()
        bean.carExamine = carExamine.reply()
        bean.informContent = informContent.reply()
        // supervisorScope returns this bean only after every child, including the score course
        // requests, has finished.
        bean
    }

}
