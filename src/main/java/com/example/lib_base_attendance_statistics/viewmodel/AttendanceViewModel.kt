/*
 * Exposes attendance features to the UI as LiveData fields, each filled by a method that calls one
 * of two repositories: AttendanceRepository for this module's endpoints and BaseRepository for
 * shared API endpoints. Simple queries pass the repository call to the launch helper inherited
 * from BaseViewModel and store the response in their LiveData. The submission, list and info
 * methods run their own coroutine in viewModelScope. They post REFRESH or START to the inherited
 * statusLiveData, compare the response status string against fixed codes, and then post FINISH,
 * ERROR or TOKEN_ERROR. Punch-in submissions must upload the photo first and build the record from
 * the first returned image URL; one overload may call getDetermineTheEarly before that.
 */
package com.example.lib_base_attendance_statistics.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.lib_base_attendance_statistics.bean.Attendance
import com.example.lib_base_attendance_statistics.bean.AttendanceAddNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceAddressBean
import com.example.lib_base_attendance_statistics.bean.AttendanceAllBean
import com.example.lib_base_attendance_statistics.bean.AttendanceAllListBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoListBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoNetData
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoRulesBean
import com.example.lib_base_attendance_statistics.bean.AttendanceListNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceListNetData
import com.example.lib_base_attendance_statistics.bean.AttendancesBean
import com.example.lib_base_attendance_statistics.bean.DataUtils
import com.example.lib_base_attendance_statistics.bean.TimeCardListBean
import com.example.lib_base_attendance_statistics.bean.TimecardBean
import com.example.lib_base_attendance_statistics.net.AttendanceRepository
import com.lorverel.lib_base_api.bean.AttendancesEarlyBean
import com.lorverel.lib_base_api.bean.attendance.AllAttendance
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollect
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollectAllData
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollectData
import com.lorverel.lib_base_api.bean.attendance.AttendanceHasNumber
import com.lorverel.lib_base_api.bean.personnel.AttendanceIsCanClockBean
import com.lorverel.lib_base_api.net.BaseRepository
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.LogUtil

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds no state beyond the two repositories and its LiveData fields. Every LiveData except
 * mTimeCardData is created lazily on first access, so a field that is never read or observed is
 * never allocated.
 */
class AttendanceViewModel : BaseViewModel() {
    /**
     * Source for this module's endpoints: list, add, info, rules, statistics and address. It also
     * receives the record submission in the getAttendanceAdd overloads.
     */
    val repository = AttendanceRepository()
    /**
     * Source for shared endpoints: the collect queries, the clock permission, the
     * getDetermineTheEarly check and the photo upload that precedes every punch-in submission.
     */
    val baseRepository = BaseRepository()

    //获取员工考勤登记信息
    val mAllAttendanceData: MutableLiveData<BaseResponse<List<AllAttendance>>> by lazy { MutableLiveData<BaseResponse<List<AllAttendance>>>() }
    /**
     * Hands the repository call to the inherited launch helper. Its second lambda receives the
     * response and sets it with value; every launch-based method below follows the same two-lambda
     * pattern.
     */
    fun getAllAttendance(attendanceCollect: AttendanceCollect) {
        launch({ baseRepository.getAllAttendance(attendanceCollect) }) {
            mAllAttendanceData.value = it
        }
    }

    //获取 is_attendance  has_number
    val mAttendanceHasNumberData: MutableLiveData<BaseResponse<AttendanceHasNumber>> by lazy { MutableLiveData<BaseResponse<AttendanceHasNumber>>() }
    /**
     * Takes no input; the response is stored in mAttendanceHasNumberData as received.
     */
    fun getAttendanceHasNumber() {
        launch({ baseRepository.getAttendanceHasNumber() }) {
            mAttendanceHasNumberData.value = it
        }
    }

    //获取考勤打卡登记详情
    val mAttendanceAllDetailsData: MutableLiveData<BaseResponse<List<AttendanceCollectAllData>>> by lazy { MutableLiveData<BaseResponse<List<AttendanceCollectAllData>>>() }
    /**
     * The url is passed straight through to BaseRepository, so the caller picks the endpoint. The
     * query body is the same AttendanceCollect type used by getAllAttendance and
     * getAttendanceCollect.
     */
    fun getAttendanceAllDetails(url: String, attendanceCollect: AttendanceCollect) {
        launch({ baseRepository.getAttendanceAllDetails(url, attendanceCollect) }) {
            mAttendanceAllDetailsData.value = it
        }
    }

    /**
     * Holds the summary for one AttendanceCollect query; each call replaces the earlier value.
     */
    val mAttendanceCollectData: MutableLiveData<BaseResponse<AttendanceCollectData>> by lazy { MutableLiveData<BaseResponse<AttendanceCollectData>>() }
    fun getAttendanceCollect(attendanceCollect: AttendanceCollect) {
        launch({ baseRepository.getAttendanceCollect(attendanceCollect) }) {
            mAttendanceCollectData.value = it
        }
    }

    /**
     * Besides getDetermineTheEarly, the isEarly overload of getAttendanceAdd writes its rejected
     * check response here. Observers therefore see results from both the direct call and the
     * submission flow.
     */
    val mDetermineTheEarlyData: MutableLiveData<BaseResponse<Any>> by lazy { MutableLiveData<BaseResponse<Any>>() }
    /**
     * Sends the AttendancesEarlyBean as given and publishes the response without inspecting its
     * status.
     */
    fun getDetermineTheEarly(attendEarly: AttendancesEarlyBean) {
        launch({ baseRepository.getDetermineTheEarly(attendEarly) }) {
            mDetermineTheEarlyData.value = it
        }
    }

    //获取员工考勤登记信息
    val mAttendanceListNetData: MutableLiveData<AttendanceListNetData> by lazy { MutableLiveData<AttendanceListNetData>() }
    /**
     * Runs its own coroutine in viewModelScope rather than the launch helper and checks the
     * module's mStatus field. The response is published in every non-throwing case, but only
     * status 9040401 counts as success.
     */
    fun getAttendanceList(attendanceListNetBean: AttendanceListNetBean) {
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(CoroutineState.REFRESH))
                val attendanceInfoListNetData =
                    repository.getAttendanceList(attendanceListNetBean)
                if (attendanceInfoListNetData.mStatus == "9040401") {
                    statusLiveData.postValue(State(CoroutineState.FINISH))
                } else {
                    LogUtil.e(attendanceInfoListNetData.mMsg)
                    statusLiveData.postValue(
                        State(
                            CoroutineState.ERROR,
                            attendanceInfoListNetData.mMsg
                        )
                    )
                }
                // Set after the state post whatever the status is, so an observer of
                // mAttendanceListNetData must check mStatus itself. postValue is queued to the
                // main thread while value is set at once, so the data can reach observers before
                // the FINISH or ERROR state.
                mAttendanceListNetData.value = attendanceInfoListNetData
                // The block's result is true only for 9040401, which makes onSuccess post FINISH a
                // second time. When it is false, the ERROR posted above stays the last state.
                attendanceInfoListNetData.mStatus == "9040401"
            }.onSuccess {
                if (it) statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                // Any exception thrown in the block, such as a failure from the repository call,
                // is handed to ErrorUtil together with statusLiveData instead of reaching the
                // caller.
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }

    /**
     * Reuses the AttendanceInfoNetData type for the add response. It is set only when the image
     * upload succeeded.
     */
    val mAttendanceAddNetData: MutableLiveData<AttendanceInfoNetData> by lazy { MutableLiveData<AttendanceInfoNetData>() }
    /**
     * Two steps run in fixed order: upload the images in list under type, then submit the record
     * with the uploaded preview path. If the upload status is not 9040201, the record is never
     * sent and this LiveData stays unchanged.
     */
    fun getAttendanceAdd(
        type: String, list: List<String>, attendanceAddNetBean: AttendanceAddNetBean
    ) {
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(CoroutineState.REFRESH))
                val attendanceAddNetUploadImages =
                    repository.getNetUploadImages(type, list)
                // Stays false on upload failure, so onSuccess posts nothing extra and ERROR
                // remains the last state.
                var isAdded = false
                if (attendanceAddNetUploadImages.mStatus != "9040201") {
                    statusLiveData.postValue(
                        State(
                            CoroutineState.ERROR,
                            attendanceAddNetUploadImages.mMsg
                        )
                    )
                } else {
                    // Writes into the caller's bean, so the preview path stays on it after the
                    // call. It must be set before getAttendanceAdd sends the bean.
                    attendanceAddNetBean.mSignPhotoURL =
                        attendanceAddNetUploadImages.mInfo.mPreviewPath
                    val attendanceAddNetData =
                        repository.getAttendanceAdd(attendanceAddNetBean)
                    // Only 9040101 counts as a successful add. Any other status posts ERROR with
                    // the server message, yet the response is still published below.
                    if (attendanceAddNetData.mStatus == "9040101") {
                        statusLiveData.postValue(State(CoroutineState.FINISH))
                    } else {
                        statusLiveData.postValue(
                            State(
                                CoroutineState.ERROR,
                                attendanceAddNetData.mMsg
                            )
                        )
                    }
                    mAttendanceAddNetData.value = attendanceAddNetData
                    isAdded = attendanceAddNetData.mStatus == "9040101"
                }
                isAdded
            }.onSuccess {
                if (it) statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }

    /**
     * Filled only by the getAttendanceInfo overload that takes AttendanceInfoNetBean. The overload
     * taking AttendanceInfoBean writes mAttendanceInfoData instead.
     */
    val mAttendanceInfoNetData: MutableLiveData<AttendanceInfoNetData> by lazy { MutableLiveData<AttendanceInfoNetData>() }
    fun getAttendanceInfo(attendanceInfoNetBean: AttendanceInfoNetBean) {
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(CoroutineState.REFRESH))
                val attendanceInfoNetData = repository.getAttendanceInfo(attendanceInfoNetBean)
                // Two status codes are accepted as success here, 1000101 and 9041001, and both
                // post FINISH; anything else posts ERROR with mMsg. For example, a 9041001
                // response is published and the result below is true.
                when (attendanceInfoNetData.mStatus) {
                    "1000101" -> {
                        statusLiveData.postValue(State(CoroutineState.FINISH))
                    }
                    "9041001" -> {
                        statusLiveData.postValue(State(CoroutineState.FINISH))
                    }
                    else -> {
                        statusLiveData.postValue(
                            State(
                                CoroutineState.ERROR,
                                attendanceInfoNetData.mMsg
                            )
                        )
                    }
                }
                mAttendanceInfoNetData.value = attendanceInfoNetData
                // Must list the same codes as the when above, or the state posted in the block and
                // the one from onSuccess would disagree.
                attendanceInfoNetData.mStatus == "1000101" || attendanceInfoNetData.mStatus == "9041001"
            }.onSuccess {
                if (it) statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }

    //是否可以打卡
    val mAttendanceIsCanClockData: MutableLiveData<BaseResponse<AttendanceIsCanClockBean>> by lazy { MutableLiveData<BaseResponse<AttendanceIsCanClockBean>>() }
    /**
     * Makes the same request that getAttendance runs in parallel with the address lookup, but
     * publishes the result on its own.
     */
    fun getAttendanceIsCanClock() {
        launch({ baseRepository.getAttendanceIsCanClock() }) {
            mAttendanceIsCanClockData.value = it
        }
    }
    /**
     * Unlike the other fields it is a var created eagerly. Assigning a new instance would leave
     * observers attached to the old one.
     */
    var mTimeCardData: MutableLiveData<BaseResponse<TimeCardListBean>> = MutableLiveData<BaseResponse<TimeCardListBean>>()
    fun getTimecardStatistics(timecardBean: TimecardBean) {
        launch({ repository.getTimecardStatistics(timecardBean) }) {
            mTimeCardData.value = it
        }
    }

    /**
     * Shared by getAttendanceRules and getAttendanceRulesNom, so observers see whichever response
     * arrives last.
     */
    val mAttendanceRulesData: MutableLiveData<BaseResponse<List<AttendanceInfoRulesBean>>> by lazy { MutableLiveData<BaseResponse<List<AttendanceInfoRulesBean>>>() }
    fun getAttendanceRules() {
        launch({ repository.getAttendanceRules() })
        {
            mAttendanceRulesData.value = it
        }
    }

    /**
     * Writes the same LiveData as getAttendanceRules but through a different repository call, so
     * the caller chooses which rule set loads.
     */
    fun getAttendanceRulesNom(){
        launch({repository.getAttendanceRulesNom()})
        {
            mAttendanceRulesData.value=it
        }
    }

    /**
     * Result list for one AttendanceAllBean query, replaced on every call.
     */
    val mAttendanceAllData: MutableLiveData<BaseResponse<List<AttendanceAllListBean>>> by lazy { MutableLiveData<BaseResponse<List<AttendanceAllListBean>>>() }
    fun getAttendanceAll(attendanceAllBean: AttendanceAllBean) {
        launch({ repository.getAttendanceAll(attendanceAllBean) })
        {
            mAttendanceAllData.value = it
        }
    }

    /**
     * The same address is also fetched inside getAttendance, which combines it with the clock
     * check and does not write here.
     */
    val mAttendanceAddressData: MutableLiveData<BaseResponse<AttendanceAddressBean>> by lazy { MutableLiveData<BaseResponse<AttendanceAddressBean>>() }
    fun getAttendanceAddress() {
        launch({ repository.getAttendanceAddress() })
        {
            mAttendanceAddressData.value = it
        }
    }

    val mAttendanceInfoData: MutableLiveData<BaseResponse<List<AttendanceInfoListBean>>> by lazy { MutableLiveData<BaseResponse<List<AttendanceInfoListBean>>>() }
    /**
     * This overload differs from the AttendanceInfoNetBean version only in parameter type. The
     * bean type passed selects the endpoint, the LiveData, and whether statusLiveData is updated
     * directly.
     */
    fun getAttendanceInfo(attendanceInfoBean: AttendanceInfoBean) {
        launch({ repository.getAttendanceInfo(attendanceInfoBean) })
        {
            mAttendanceInfoData.value = it
        }
    }

    /**
     * Written by every getAttendanceAdd overload that takes separate fields. It holds the
     * submission response, never the upload response.
     */
    val mAttendanceAddData: MutableLiveData<BaseResponse<Any>> by lazy { MutableLiveData<BaseResponse<Any>>() }

    /**
     * Uploads the photos first, then submits one punch-in record. The upload status picks the
     * path: 200 submits, and 401 posts TOKEN_ERROR. Anything else, including a null response,
     * posts ERROR with its message and submits nothing.
     */
    fun getAttendanceAdd(
        type: String, list: List<String>, teacherNum: String,
        teacherName: String, department: String, signInAddress: String,
        latitudeAndLongitude: String, officeId: String,settingId:String) {
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(CoroutineState.REFRESH))
                val uploadImages =
                    baseRepository.getUploadImages(type, list)
                // Because of ?., a null upload response falls to else. Inside the 200 branch
                // uploadImages is non-null, so the !! below does not throw, but result[0] throws
                // on an empty list and that ends in onFailure.
                when (uploadImages?.status) {
                    "200" -> {
                       // Two school settings from AllSchoolSetUtils choose the request format.
                       // With getJavaAttendance true, an AttendancesBean goes to
                       // getAttendanceAddss. For example, with getJavaZhangziRule false it carries
                       // signInAddress, the first image URL, and empty strings for settingId and
                       // the coordinates.
                       val attendanceAddData = if (AllSchoolSetUtils.getJavaAttendance()){
                            val bean = AttendancesBean(
                                signInAddress, uploadImages!!.result[0],
                                if (AllSchoolSetUtils.getJavaZhangziRule()) settingId else "",
                                if (AllSchoolSetUtils.getJavaZhangziRule()) latitudeAndLongitude else ""
                            )
                            repository.getAttendanceAddss(bean)
                        }else{
                            // Otherwise DataUtils builds the bean from every field, passing the
                            // first uploaded URL twice, and it goes to getAttendanceAdds. The
                            // isEarly overload sends the same kind of bean to getAttendanceAdd
                            // instead.
                            val bean = DataUtils.getAttendanceBean(
                                settingId,
                                teacherNum,
                                teacherName,
                                department,
                                signInAddress,
                                latitudeAndLongitude,
                                uploadImages!!.result[0],
                                officeId, uploadImages!!.result[0]
                            )
                            repository.getAttendanceAdds(bean)
                        }
                        // Both branches yield a response that is published before FINISH; the
                        // submission's own status is not checked.
                        mAttendanceAddData.value = attendanceAddData
                        statusLiveData.postValue(State(CoroutineState.FINISH))
                    }
                    "401" -> {
                        statusLiveData.postValue(
                            State(
                                CoroutineState.TOKEN_ERROR,
                                uploadImages?.message
                            )
                        )
                    }
                    else -> {
                        statusLiveData.postValue(
                            State(
                                CoroutineState.ERROR,
                                uploadImages?.message
                            )
                        )
                    }
                }
                // True only when the upload returned 200, in which case onSuccess repeats the
                // FINISH already posted above.
                uploadImages?.status == "200"
            }.onSuccess {
                if (it) statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }


    /**
     * Adds isEarly, which decides whether the getDetermineTheEarly check runs. With isEarly true,
     * the upload and submission run directly. With false, the check runs first and decides whether
     * the upload happens at all.
     */
    fun getAttendanceAdd(
        type: String, list: List<String>, teacherNum: String,
        teacherName: String, department: String, signInAddress: String,
        latitudeAndLongitude: String, officeId: String, isEarly: Boolean,settingId:String
    ) {
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(CoroutineState.REFRESH))
                Log.i("hhhhh", "dakadaka")
                // Set to true only where a record was submitted, so onSuccess posts FINISH only
                // for those paths.
                var isAdded = false
                if (isEarly) {
                    val uploadImages =
                        baseRepository.getUploadImages(type, list)
                    when (uploadImages?.status) {
                        "200" -> {
                            val attendanceAddData = if (AllSchoolSetUtils.getJavaAttendance()){
                                val bean = AttendancesBean(
                                    signInAddress, uploadImages!!.result[0],
                                    if (AllSchoolSetUtils.getJavaZhangziRule()) settingId else "",
                                    if (AllSchoolSetUtils.getJavaZhangziRule()) latitudeAndLongitude else "")
                                repository.getAttendanceAddss(bean)
                            }else{
                                val bean = DataUtils.getAttendanceBean(
                                    settingId,
                                    teacherNum,
                                    teacherName,
                                    department,
                                    signInAddress,
                                    latitudeAndLongitude,
                                    uploadImages!!.result[0],
                                    officeId, uploadImages!!.result[0]
                                )
                                repository.getAttendanceAdd(bean)
                            }
                            mAttendanceAddData.value = attendanceAddData
                            statusLiveData.postValue(State(CoroutineState.FINISH))
                            isAdded = true
                        }
                        "401" -> {
                            statusLiveData.postValue(
                                State(
                                    CoroutineState.TOKEN_ERROR,
                                    uploadImages?.message
                                )
                            )
                        }
                        else -> {
                            statusLiveData.postValue(
                                State(
                                    CoroutineState.ERROR,
                                    uploadImages?.message
                                )
                            )
                        }
                    }
                } else {
                    // The check is started with async and awaited at once, so it never overlaps
                    // the upload. The Deferred keeps its result, so the later await calls return
                    // the same response without another request.
                    val mEarly = async { baseRepository.getDetermineTheEarly(AttendancesEarlyBean(settingId)) }
                    // A null check response is treated like status 200: the upload and submission
                    // run just as they would after a passed check.
                    if (mEarly.await() == null) {//先进行上传照片
                        val uploadImages =
                            baseRepository.getUploadImages(type, list)
                        when (uploadImages?.status) {
                            "200" -> {
                                val attendanceAddData = if (AllSchoolSetUtils.getJavaAttendance()){
                                    val bean = AttendancesBean(
                                        signInAddress, uploadImages!!.result[0],
                                        if (AllSchoolSetUtils.getJavaZhangziRule()) settingId else "",
                                        if (AllSchoolSetUtils.getJavaZhangziRule()) latitudeAndLongitude else ""
                                    )
                                    repository.getAttendanceAddss(bean)
                                }else{
                                    val bean = DataUtils.getAttendanceBean(
                                        settingId,
                                        teacherNum,
                                        teacherName,
                                        department,
                                        signInAddress,
                                        latitudeAndLongitude,
                                        uploadImages!!.result[0],
                                        officeId, uploadImages!!.result[0]
                                    )
                                    repository.getAttendanceAdd(bean)
                                }
                                mAttendanceAddData.value = attendanceAddData
                                statusLiveData.postValue(State(CoroutineState.FINISH))
                                isAdded = true
                            }
                            "401" -> {
                                statusLiveData.postValue(
                                    State(
                                        CoroutineState.TOKEN_ERROR,
                                        uploadImages?.message
                                    )
                                )
                            }
                            else -> {
                                statusLiveData.postValue(
                                    State(
                                        CoroutineState.ERROR,
                                        uploadImages?.message
                                    )
                                )
                            }
                        }
                    } else {
                        val earlyData =  mEarly.await()
                        // A 200 status uploads and submits, and 401 posts TOKEN_ERROR. Any other
                        // status publishes the check response to mDetermineTheEarlyData, posts
                        // ERROR with its message and leaves isAdded false. Example: a 200 check
                        // followed by a 401 upload ends with TOKEN_ERROR and nothing submitted.
                        when(earlyData?.status){
                            "200"->{
                                val uploadImages =
                                    baseRepository.getUploadImages(type, list)
                                when (uploadImages?.status) {
                                    "200" -> {
                                        val attendanceAddData = if (AllSchoolSetUtils.getJavaAttendance()){
                                            val bean = AttendancesBean(
                                                signInAddress, uploadImages!!.result[0],
                                                if (AllSchoolSetUtils.getJavaZhangziRule()) settingId else "",
                                                if (AllSchoolSetUtils.getJavaZhangziRule()) latitudeAndLongitude else ""
                                            )
                                            repository.getAttendanceAddss(bean)
                                        }else{
                                            val bean = DataUtils.getAttendanceBean(
                                                settingId,
                                                teacherNum,
                                                teacherName,
                                                department,
                                                signInAddress,
                                                latitudeAndLongitude,
                                                uploadImages!!.result[0],
                                                officeId, uploadImages!!.result[0]
                                            )
                                            repository.getAttendanceAdd(bean)
                                        }
                                        mAttendanceAddData.value = attendanceAddData
                                        statusLiveData.postValue(State(CoroutineState.FINISH))
                                        isAdded = true
                                    }
                                    "401" -> {
                                        statusLiveData.postValue(
                                            State(
                                                CoroutineState.TOKEN_ERROR,
                                                uploadImages?.message
                                            )
                                        )
                                    }
                                    else -> {
                                        statusLiveData.postValue(
                                            State(
                                                CoroutineState.ERROR,
                                                uploadImages?.message
                                            )
                                        )
                                    }
                                }
                            }
                            "401"->{
                                statusLiveData.postValue(
                                    State(
                                        CoroutineState.TOKEN_ERROR,
                                        mEarly.await()?.message
                                    )
                                )
                            }
                            else ->{
                                // Publishing here lets the screen read the rejected check response
                                // itself, in addition to the ERROR message.
                                mDetermineTheEarlyData.value = mEarly.await()
                                statusLiveData.postValue(
                                    State(
                                        CoroutineState.ERROR,
                                        mEarly.await()?.message
                                    )
                                )
                            }
                        }
                    }
                }

                // False on every path that did not submit, including all upload and check
                // failures.
                isAdded
            }.onSuccess {
                if (it) statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }
    /**
     * Holds the address and clock-permission results together, so a screen receives both in one
     * update.
     */
    val mAttendanceData: MutableLiveData<Attendance> by lazy { MutableLiveData<Attendance>() }
    /**
     * Posts START rather than REFRESH, then starts both requests concurrently with async and waits
     * for both before building Attendance.
     */
    fun getAttendance()
    {
        viewModelScope.launch {
            runCatching{
                statusLiveData.postValue(State(CoroutineState.START))
                val mAttendanceAddress = async {
                    repository.getAttendanceAddress()
                }
                val mAttendanceIsCanClock = async {
                    baseRepository.getAttendanceIsCanClock()
                }
                // The order of the two awaits does not change timing, since both requests are
                // already running. The LiveData is set once, after both have returned.
                mAttendanceData.value=(Attendance(mAttendanceAddress.await(),mAttendanceIsCanClock.await()))
        }.onSuccess {
            // FINISH is posted on every completion that reaches here, whatever the two responses
            // contain.
            statusLiveData .postValue(State(CoroutineState.FINISH))
        }.onFailure {
            ErrorUtil.getError(it,statusLiveData)
        }
     }
    }
}
