/*
 * Turns each personnel-statistics request into a coroutine call through the inherited launch
 * helper. Each public method passes a repository call as block and a success callback that stores
 * the response in one LiveData field for the UI to observe. Methods return nothing, so results
 * arrive only through these fields. Every field is created lazily on first access, so observers
 * can attach before or after a request. No method depends on another being called first, and
 * calling one again overwrites its field's value.
 */
package com.calvovan.lib_base_practice_personnel_statistics.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.calvovan.lib_base_practice_personnel_statistics.bean.AllocationBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.AllocationJob
import com.calvovan.lib_base_practice_personnel_statistics.bean.BatchBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.EnterpriseResult
import com.calvovan.lib_base_practice_personnel_statistics.bean.JobStudentAllBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.MySchoolBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.PracticeStudent
import com.calvovan.lib_base_practice_personnel_statistics.bean.PracticeStudentBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudentBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudyBean
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudyResult
import com.calvovan.lib_base_practice_personnel_statistics.net.PersonnelRepository

/**
 * Extends BaseViewModel to reuse its launch helper; every method here uses its block and success
 * parameters, and some also pass isShowFullLoading.
 */
class PersonnelViewModel : BaseViewModel() {
    /**
     * One repository per view model instance, shared by all requests below.
     */
    private val repository = PersonnelRepository()

    val mInspectListData by lazy { MutableLiveData<BaseResponse<EnterpriseResult>>() }
    val mAllocationData by lazy { MutableLiveData<BaseResponse<List<AllocationBean>>>() }
    /**
     * Typed as Any, so observers of the allocation result get an untyped payload and must cast it
     * themselves.
     */
    val mAllocationJobData by lazy { MutableLiveData<BaseResponse<Any>>() }
    val mAllocationStudentData by lazy { MutableLiveData<BaseResponse<List<StudentBean>>>() }
    val mBatchData by lazy { MutableLiveData<BaseResponse<List<BatchBean>>>() }
    /**
     * This field, mStudyYearData and mStudyTermData share the element type List<MySchoolBean>, so
     * a mix-up between them still compiles.
     */
    val mSchoolBeanData by lazy { MutableLiveData<BaseResponse<List<MySchoolBean>>>() }
    val mJobStudentData by lazy { MutableLiveData<BaseResponse<JobStudentAllBean>>() }
    val mPracticeStudentData by lazy { MutableLiveData<BaseResponse<PracticeStudentBean>>() }
    val mStudyStudentData by lazy { MutableLiveData<BaseResponse<List<StudyResult>>>() }
    /**
     * Year and term lists come from separate requests, getStudyStudentYear and
     * getStudyStudentTerm, so each field updates on its own.
     */
    val mStudyYearData by lazy { MutableLiveData<BaseResponse<List<MySchoolBean>>>() }
    val mStudyTermData by lazy { MutableLiveData<BaseResponse<List<MySchoolBean>>>() }


    /**
     * Passes isShowFullLoading = false, as most methods here do; the three that omit it take
     * launch's default instead.
     */
    fun getStudyStudentYear() {
        launch(
            isShowFullLoading = false,
            block = {
                repository.getStudyStudentYear()
            },
            success = {
                mStudyYearData.value = it
            }
        )
    }

    fun getStudyStudentTerm() {
        launch(
            isShowFullLoading = false,
            block = {
                repository.getStudyStudentTerm()
            },
            success = {
                mStudyTermData.value = it
            }
        )
    }

    /**
     * Forwards the StudyBean filter object unchanged; the resulting list replaces any earlier
     * value in mStudyStudentData.
     */
    fun getStudyStudent(studentBean: StudyBean) {
        launch(
            isShowFullLoading = false,
            block = {
                repository.getStudyStudent(studentBean)
            },
            success = {
                mStudyStudentData.value = it
            }
        )
    }

    fun getPracticeStudent(practiceStudent: PracticeStudent) {
        launch(
            isShowFullLoading = false,
            block = {
                repository.getPracticeStudent(practiceStudent)
            },
            success = {
                mPracticeStudentData.value = it
            }
        )
    }

    /**
     *
     * @param jobId String
     * @param batchId String
     * @param deptId String
     * @param perfessionId String
     * @param classId String
     * @param isNeedStuList Boolean 是否返回学生列表（ 只统计人数不返回列表传false 如果true 不仅返回人数列表也随之返回 ）
     */
    fun getJobStudent(
        jobId: String,
        batchId: String,
        deptId: String,
        perfessionId: String,
        classId: String,
        isNeedStuList: Boolean
    ) {
        // The six arguments go to the repository in declaration order; five are Strings, so
        // swapping two of them in either signature would still compile but mix up the filters.
        launch(
            isShowFullLoading = false,
            block = {
                repository.getJobStudent(
                    jobId,
                    batchId,
                    deptId,
                    perfessionId,
                    classId,
                    isNeedStuList
                )
            },
            success = {
                mJobStudentData.value = it
            }
        )
    }

    /**
     * Although it shares a name with the no-argument overload, this one stores a list of
     * MySchoolBean in mSchoolBeanData, not mBatchData, so callers must observe the field that
     * matches the overload they call.
     */
    fun getAllocationBatch(batchId: String) {
        launch(
            block = {
                repository.getAllocationBatch(batchId)
            },
            success = {
                mSchoolBeanData.value = it
            }
        )
    }

    fun getAllocationBatch() {
        launch(
            isShowFullLoading = false,
            block = {
                repository.getAllocationBatch()
            },
            success = {
                mBatchData.value = it
            }
        )
    }

    fun getAllocationStudent(
        studentName: String,
        batchId: String,
        deptId: String,
        perfessionId: String,
        classId: String,
        xn: String,
        xq: String,
        payInsurance: String,
        distEntFlag: String,
        jobId: String
    ) {
        // All ten String filters are forwarded by position; with identical types, the compiler
        // cannot catch a swapped pair such as xn and xq.
        launch(
            block = {
                repository.getAllocationStudent(
                    studentName,
                    batchId,
                    deptId,
                    perfessionId,
                    classId,
                    xn,
                    xq,
                    payInsurance,
                    distEntFlag,
                    jobId
                )
            },
            success = {
                mAllocationStudentData.value = it
            }
        )
    }

    /**
     * The AllocationJob object is forwarded whole, and the untyped response lands in
     * mAllocationJobData.
     */
    fun getAllocationJob(allocationJob: AllocationJob) {
        launch(
            block = {
                repository.getAllocationJob(allocationJob)
            },
            success = {
                mAllocationJobData.value = it
            }
        )
    }

    /**
     * Fetches allocations for one enterprise by entId; each stored response replaces the previous
     * list, whichever enterprise it was for.
     */
    fun getAllocationList(entId: String) {
        launch(
            isShowFullLoading = false,
            block = {
                repository.getAllocationList(entId)
            },
            success = {
                mAllocationData.value = it
            }
        )
    }

    /**
     * Takes no filter, so each call refreshes mInspectListData with a whole new EnterpriseResult.
     */
    fun getEnterpriseInspectList() {
        launch(
            isShowFullLoading = false,
            block = {
                repository.getEnterpriseInspectList()
            },
            success = {
                mInspectListData.value = it
            }
        )
    }
}
