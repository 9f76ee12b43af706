/*
 * Wraps a Retrofit service for practice personnel statistics in suspend functions that callers run
 * from coroutines. Each repository instance creates its service proxy and reads the stored token
 * once, when it is constructed. Every method then switches to the IO dispatcher and passes that
 * token as the first argument, followed by its own parameters. It returns the service's
 * BaseResponse unchanged. Nothing here catches errors, so a failure thrown by a service call
 * reaches the caller through withContext.
 */
package com.calvovan.lib_base_practice_personnel_statistics.net

import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonnelRepository {
    /**
     * Built once per repository through RetrofitManager, so every call on this instance shares the
     * same proxy.
     */
    private val api = RetrofitManager.create(ApiPersonnelService::class.java)
    /**
     * Read only when the repository is constructed, so a token saved later is not seen until a new
     * instance is made; the cast fails with ClassCastException if the stored value is not a
     * String.
     */
    private val token = SPUtils.get(BaseApplication.mContext, "token", "") as String
    /**
     * The call runs on Dispatchers.IO, and the calling coroutine suspends until the response or an
     * exception comes back.
     */
    suspend fun getEnterpriseInspectList(): BaseResponse<EnterpriseResult> = withContext(Dispatchers.IO) {
        api.getEnterpriseInspectList(token)
    }
    suspend fun getAllocationList(entId: String): BaseResponse<List<AllocationBean>> = withContext(Dispatchers.IO) {
        api.getAllocationList(token, entId)
    }
    suspend fun getAllocationJob(allocationJob: AllocationJob): BaseResponse<Any> = withContext(Dispatchers.IO) {
        api.getAllocationJob(token, allocationJob)
    }
    suspend fun getAllocationStudent(studentName: String, batchId: String, deptId: String, perfessionId: String, classId: String, xn: String, xq: String, payInsurance: String, distEntFlag: String, jobId: String): BaseResponse<List<StudentBean >> = withContext(Dispatchers.IO) {
        // The ten filter strings are forwarded positionally in exactly this order after the token,
        // so adding or reordering a parameter must be matched in ApiPersonnelService.
        api.getAllocationStudent(token,studentName,batchId,deptId,perfessionId,classId,xn,xq,payInsurance,distEntFlag,jobId)
    }
    suspend fun getAllocationBatch(): BaseResponse<List<BatchBean >> = withContext(Dispatchers.IO) {
        api.getAllocationBatch(token)
    }
    /**
     * Same name as the no-argument call, but takes a batchId and returns MySchoolBean items instead
     * of BatchBean.
     */
    suspend fun getAllocationBatch(batchId: String): BaseResponse<List<MySchoolBean >> = withContext(Dispatchers.IO) {
        // Kotlin picks this overload from the single String argument, and the service method is
        // overloaded the same way.
        api.getAllocationBatch(token,batchId)
    }

    suspend fun getJobStudent(jobId: String,batchId: String,deptId: String,perfessionId: String,classId: String,isNeedStuList:Boolean): BaseResponse<JobStudentAllBean > = withContext(Dispatchers.IO) {
        // isNeedStuList is forwarded as-is after the filter strings.
        api.getJobStudent(token,jobId,batchId,deptId,perfessionId,classId,isNeedStuList)
    }
    suspend fun getPracticeStudent(practiceStudent: PracticeStudent): BaseResponse<PracticeStudentBean > = withContext(Dispatchers.IO) {
        // The request object is passed whole next to the token, with no fields checked or changed
        // here.
        api.getPracticeStudent(token, practiceStudent)
    }
    suspend fun getStudyStudent(studentBean: StudyBean): BaseResponse<List<StudyResult >> = withContext(Dispatchers.IO) {
        api.getStudyStudent(token,studentBean)
    }
    suspend fun getStudyStudentYear(): BaseResponse<List<MySchoolBean >> = withContext(Dispatchers.IO) {
        // Takes no filters, so only the token reaches the service.
        api.getStudyStudentYear(token)
    }
    suspend fun getStudyStudentTerm(): BaseResponse<List<MySchoolBean >> = withContext(Dispatchers.IO) {
        api.getStudyStudentTerm(token)
    }
}
