/*
 * Fetches job-allocation data through a repository and publishes each result to observers through
 * LiveData. Each public method wraps one repository call in BaseViewModel's launch, and its
 * success callback stores the whole BaseResponse in one LiveData field. The methods share no state
 * beyond the repository and these fields, so they can be called in any order. Calls that target
 * the same field overwrite each other's result.
 */
package com.calvovan.lib_base_allocation_job.viewmodel

import androidx.lifecycle.MutableLiveData
import com.wellebex.lib_base_mvvm.entity.MatchingCondBean
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.calvovan.lib_base_allocation_job.bean.AllocationBean
import com.calvovan.lib_base_allocation_job.bean.AllocationJob
import com.calvovan.lib_base_allocation_job.bean.BatchBean
import com.calvovan.lib_base_allocation_job.bean.EnterpriseForm
import com.calvovan.lib_base_allocation_job.bean.EnterpriseResult
import com.calvovan.lib_base_allocation_job.bean.JobStudentAllBean
import com.calvovan.lib_base_allocation_job.bean.MySchoolBean
import com.calvovan.lib_base_allocation_job.bean.StudentBean
import com.calvovan.lib_base_allocation_job.net.AllocationRepository

class AllocationViewModel : BaseViewModel() {
    /**
     * Single repository instance that every request method in this class goes through.
     */
    private val repository = AllocationRepository()
    /**
     * Created lazily on first access, so the LiveData exists only once a screen observes it or a
     * request fills it.
     */
    val mInspectListData: MutableLiveData<BaseResponse<EnterpriseResult>> by lazy { MutableLiveData<BaseResponse<EnterpriseResult>>() }
    val mAllocationData: MutableLiveData<BaseResponse<List<AllocationBean>>> by lazy { MutableLiveData<BaseResponse<List<AllocationBean>>>() }
    /**
     * Typed as Any, so observers receive the response body untyped and must check or cast it
     * themselves.
     */
    val mAllocationJobData: MutableLiveData<BaseResponse<Any>> by lazy { MutableLiveData<BaseResponse<Any>>() }
    val mAllocationStudentData: MutableLiveData<BaseResponse<List<StudentBean>>> by lazy { MutableLiveData<BaseResponse<List<StudentBean>>>() }
    val mBatchData: MutableLiveData<BaseResponse<List<BatchBean>>> by lazy { MutableLiveData<BaseResponse<List<BatchBean>>>() }
    val mMatchData: MutableLiveData<BaseResponse<List<MatchingCondBean>>> by lazy { MutableLiveData<BaseResponse<List<MatchingCondBean>>>() }
    val mSchoolBeanData: MutableLiveData<BaseResponse<List<MySchoolBean>>> by lazy { MutableLiveData<BaseResponse<List<MySchoolBean>>>() }
    val mJobStudentData: MutableLiveData<BaseResponse<JobStudentAllBean>> by lazy { MutableLiveData<BaseResponse<JobStudentAllBean>>() }
    /**
     * Unlike the lazy fields above, this one is created eagerly and is a var. Assigning a new
     * instance would leave observers attached to the old one.
     */
    var entType: MutableLiveData<BaseResponse<List<EnterpriseForm>>> = MutableLiveData()

    fun getJobStudent(
        jobId: String,
        batchId: String,
        deptId: String,
        perfessionId: String,
        classId: String,
        isNeedStuList: Boolean
    ) {
        // Passes false as launch's first argument, while some other methods use named
        // block/success arguments and leave that parameter at its default.
        launch(false, {
            repository.getJobStudent(
                jobId,
                batchId,
                deptId,
                perfessionId,
                classId,
                isNeedStuList
            )
        }, {
            // Setting value directly is only allowed on the main thread. If several requests
            // overlap, observers keep whichever response arrives last.
            mJobStudentData.value = it
        })
    }

    /**
     * Overload taking a batchId fills mSchoolBeanData, whereas the no-argument overload below
     * fills mBatchData.
     */
    fun getAllocationBatch(batchId: String) {
        launch(block = {
            repository.getAllocationBatch(batchId)
        }, success = {
            mSchoolBeanData.value = it
        })
    }

    fun getAllocationBatch() {
        launch(false, {
            repository.getAllocationBatch()
        }, {
            mBatchData.value = it
        })
    }

    fun getMatchingCon() {
        launch(false, {
            repository.getMatchingCon()
        }, {
            mMatchData.value = it
        })
    }


    /**
     * All twelve filters are forwarded to the repository unchanged, in declaration order. joined
     * is the only non-String filter.
     */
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
        jobId: String,
        joined: Int,
        planAuditStatus: String
    ) {
        launch(block = {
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
                jobId,
                joined,
                planAuditStatus
            )
        }, success = {
            mAllocationStudentData.value = it
        })
    }

    /**
     * Sends the whole AllocationJob object in one call and publishes the untyped response.
     */
    fun getAllocationJob(allocationJob: AllocationJob) {
        launch(block = {
            repository.getAllocationJob(allocationJob)
        }, success = {
            mAllocationJobData.value = it
        })
    }

    fun getAllocationList(entId: String) {
        launch(false, {
            repository.getAllocationList(entId)
        }, {
            mAllocationData.value = it
        })
    }

    fun getEnterpriseInspectList(
        ent_type: String
    ) {
        launch(false, {
            repository.getEnterpriseInspectList(ent_type)
        }, {
            mInspectListData.value = it
        })
    }

    /**
     * Result lands in entType rather than a lazily created field.
     */
    fun getEnterpriseType(dict: String) {
        launch(block = {
            repository.getEnterpriseForm(dict)
        }, success = {
            entType.value = it
        })
    }
}
