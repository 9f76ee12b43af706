/*
 * Wraps the allocation service in suspend functions, each of which passes a stored token plus its
 * own arguments to the matching endpoint and returns the BaseResponse untouched. The service proxy
 * and the token are set up once for each repository instance and shared by every call. The methods
 * keep no other state, so they can be called in any order.
 */
package com.calvovan.lib_base_allocation_job.net

import com.wellebex.lib_base_mvvm.entity.MatchingCondBean
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import com.calvovan.lib_base_allocation_job.bean.AllocationBean
import com.calvovan.lib_base_allocation_job.bean.AllocationJob
import com.calvovan.lib_base_allocation_job.bean.BatchBean
import com.calvovan.lib_base_allocation_job.bean.EnterpriseForm
import com.calvovan.lib_base_allocation_job.bean.EnterpriseResult
import com.calvovan.lib_base_allocation_job.bean.JobStudentAllBean
import com.calvovan.lib_base_allocation_job.bean.MySchoolBean
import com.calvovan.lib_base_allocation_job.bean.StudentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllocationRepository {
    /**
     * The proxy is created once with the repository and reused by every method below.
     */
    private val api = RetrofitManager.create(ApiAllocationService::class.java)
    /**
     * The token is read only at construction and defaults to an empty string when none is stored.
     * The cast throws if the stored value is not a String. A token saved after construction is not
     * picked up by this instance.
     */
    private val token = SPUtils.get(BaseApplication.mContext, "token", "") as String

    /**
     * The call runs on the IO dispatcher, and the caller resumes with its result. Every method
     * here follows this pattern.
     */
    suspend fun getEnterpriseInspectList(ent_type: String): BaseResponse<EnterpriseResult> =
        withContext(Dispatchers.IO) {
            api.getEnterpriseInspectList(token, ent_type)
        }

    suspend fun getAllocationList(entId: String): BaseResponse<List<AllocationBean>> =
        withContext(Dispatchers.IO) {
            api.getAllocationList(token, entId)
        }

    /**
     * The payload type is Any, so callers get no typed body from this request.
     */
    suspend fun getAllocationJob(allocationJob: AllocationJob): BaseResponse<Any> = withContext(Dispatchers.IO) {
        api.getAllocationJob(token, allocationJob)
    }

    // The current user's name is read from preferences on every call
    suspend fun getAllocationStudent(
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
        planAuditStatus: String,
    ): BaseResponse<List<StudentBean>> = withContext(Dispatchers.IO) {
        // This defaults to an empty string when no username is stored, and the cast throws if a
        // non-string value was saved.
        val username = SPUtils.get(BaseApplication.mContext, "username", "") as String
        // The arguments are positional: token first, then the parameters in declared order, then
        // username last. Any change here must match the service signature.
        api.getAllocationStudent(
            token,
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
            planAuditStatus,
            username,
        )
    }


    suspend fun getAllocationBatch(): BaseResponse<List<BatchBean>> = withContext(Dispatchers.IO) {
        api.getAllocationBatch(token)
    }

    suspend fun getMatchingCon(): BaseResponse<List<MatchingCondBean>> = withContext(Dispatchers.IO) {
        api.getMatchingCon(token)
    }

    /**
     * This overloads the no-argument getAllocationBatch. Passing batchId selects a different endpoint
     * overload that returns MySchoolBean items instead of BatchBean.
     */
    suspend fun getAllocationBatch(batchId: String): BaseResponse<List<MySchoolBean>> = withContext(Dispatchers.IO) {
        api.getAllocationBatch(token, batchId)
    }

    suspend fun getJobStudent(
        jobId: String,
        batchId: String,
        deptId: String,
        perfessionId: String,
        classId: String,
        isNeedStuList: Boolean,
    ): BaseResponse<JobStudentAllBean> = withContext(Dispatchers.IO) {
        // isNeedStuList is forwarded as given, with no filtering of the returned
        // JobStudentAllBean.
        api.getJobStudent(
            token,
            jobId,
            batchId,
            deptId,
            perfessionId,
            classId,
            isNeedStuList,
        )
    }

    suspend fun getEnterpriseForm(dict: String): BaseResponse<List<EnterpriseForm>> =
        withContext(Dispatchers.IO) {
            api.getEnterpriseForm(token, dict)
        }
}
