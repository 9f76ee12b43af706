/*
 * Declares Retrofit endpoints for practice statistics as suspend functions, so each call runs
 * inside a coroutine and returns the parsed BaseResponse wrapper. Every method takes the access
 * token as the X-Access-Token header and also carries the fixed header url_name:change. POST
 * bodies are serialized from the given bean, while GET filters travel as query parameters.
 * getAllocationBatch is overloaded: without a batch id it lists batches, and with one it fetches
 * that batch's organization cascade as MySchoolBean items.
 */
package com.calvovan.lib_base_practice_personnel_statistics.net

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiPersonnelService {
    /**
     * The filter ids and page number travel in the request body, not the URL.
     */
    @Headers("url_name:change")
    @POST("zhsx/index/student/list")
    suspend fun getPracticeStudent(
        @Header("X-Access-Token") token: String,
        @Body practiceStudent: PracticeStudent
    ): BaseResponse<PracticeStudentBean>

    /**
     * Retrofit leaves a null query parameter out of the URL, so a call with only batchId set sends
     * just that filter.
     */
    @Headers("url_name:change")
    @GET("zhsx/sxBatchStudent/items")
    suspend fun getAllocationStudent(
        @Header("X-Access-Token") token: String,
        @Query("sname_no") studentName: String?,
        @Query("batchId") batchId: String?,
        @Query("deptId") deptId: String?,
        @Query("perfessionId") perfessionId: String?,
        @Query("classId") classId: String?,
        @Query("xn") xn: String?,
        @Query("xq") xq: String?,
        @Query("payInsurance") payInsurance: String?,
        @Query("distEntFlag") distEntFlag: String?,
        @Query("jobId") jobId: String?
    ): BaseResponse<List<StudentBean>>

    /**
     * Takes no filters; only the token header is sent, and the reply is a flat list of
     * MySchoolBean items.
     */
    @Headers("url_name:change")
    @POST("BaseInfoJava/BaseInfo/getYear")
    suspend fun getStudyStudentYear(
        @Header("X-Access-Token") token: String
    ): BaseResponse<List<MySchoolBean>>

    @Headers("url_name:change")
    @POST("BaseInfoJava/BaseInfo/getTerm")
    suspend fun getStudyStudentTerm(
        @Header("X-Access-Token") token: String
    ): BaseResponse<List<MySchoolBean>>


    /**
     * The filters and page go in the StudyBean body, and the reply is one page of StudyResult
     * items.
     */
    @Headers("url_name:change")
    @POST("zhsx/sxCognitionPracticeStuResoure/getteacherlist")
    suspend fun getStudyStudent(
        @Header("X-Access-Token") token: String,
        @Body studentBean: StudyBean
    ): BaseResponse<List<StudyResult>>

    /**
     * The response data is typed Any, so callers can rely only on the BaseResponse wrapper, not
     * on its contents.
     */
    @Headers("url_name:change")
    @POST("zhsx/sxPlanStudent/edit")
    suspend fun getAllocationJob(
        @Header("X-Access-Token") token: String,
        @Body allocationJob: AllocationJob
    ): BaseResponse<Any>

    /**
     * Overload without a batch id: returns the list of batches.
     */
    @Headers("url_name:change")
    @GET("zhsx/sxBatch")
    suspend fun getAllocationBatch(
        @Header("X-Access-Token") token: String
    ): BaseResponse<List<BatchBean>>

    /**
     * Same name, different path: with a batchId it returns the cascade as MySchoolBean items, and
     * a null batchId is dropped from the query.
     */
    @Headers("url_name:change")
    @GET("zhsx/sxBatch/cascadeOrg")
    suspend fun getAllocationBatch(
        @Header("X-Access-Token") token: String,
        @Query("batchId") batchId: String?
    ): BaseResponse<List<MySchoolBean>>

    /**
     * A null entId is left out of the URL.
     */
    @Headers("url_name:change")
    @GET("zhsx/sxEnterpriseJobs/byEntId")
    suspend fun getAllocationList(
        @Header("X-Access-Token") token: String,
        @Query("entId") entId: String?
    ): BaseResponse<List<AllocationBean>>

    /**
     * isNeedStuList is non-null, so it is always sent, as true or false; the nullable ids are
     * dropped when null.
     */
    @Headers("url_name:change")
    @GET("zhsx/sxEnterpriseJobs/stat/distStu/groupByOrg")
    suspend fun getJobStudent(
        @Header("X-Access-Token") token: String,
        @Query("jobId") jobId: String?,
        @Query("batchId") batchId: String?,
        @Query("deptId") deptId: String?,
        @Query("perfessionId") perfessionId: String?,
        @Query("classId") classId: String?,
        @Query("isNeedStuList") isNeedStuList: Boolean,
    ): BaseResponse<JobStudentAllBean>

    /**
     * A response without an EnterpriseResult still arrives, with a null result (Gson does not
     * check Kotlin nullability).
     */
    @Headers("url_name:change")
    @GET("zhsx/enterprise/stat/distStudent")
    suspend fun getEnterpriseInspectList(
        @Header("X-Access-Token") token: String
    ): BaseResponse<EnterpriseResult>

}
