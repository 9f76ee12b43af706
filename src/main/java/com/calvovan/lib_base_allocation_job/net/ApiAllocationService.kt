/*
 * Declares the Retrofit endpoints for assigning students to enterprise jobs. They look up batch
 * students, batches and their organisation tree, an enterprise's jobs, per-organisation student
 * counts, enterprise lists, dictionary items and matching conditions, and one POST submits an
 * assignment. Every call is a suspend function that takes the access token as the X-Access-Token
 * header, carries the static header url_name:change, and returns its data wrapped in BaseResponse.
 * All query parameters are non-null, so Retrofit always sends each of them, and an empty string
 * goes out as the name with no value.
 */
package com.calvovan.lib_base_allocation_job.net

import com.wellebex.lib_base_mvvm.entity.MatchingCondBean
import com.wellebex.lib_base_tools.BaseResponse
import com.calvovan.lib_base_allocation_job.bean.AllocationBean
import com.calvovan.lib_base_allocation_job.bean.AllocationJob
import com.calvovan.lib_base_allocation_job.bean.BatchBean
import com.calvovan.lib_base_allocation_job.bean.EnterpriseForm
import com.calvovan.lib_base_allocation_job.bean.EnterpriseResult
import com.calvovan.lib_base_allocation_job.bean.JobStudentAllBean
import com.calvovan.lib_base_allocation_job.bean.MySchoolBean
import com.calvovan.lib_base_allocation_job.bean.StudentBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two getAllocationBatch overloads differ only in their parameters: without batchId it lists
 * batches, and with batchId it calls cascadeOrg and returns MySchoolBean items. Query names such
 * as perfessionId and sname_no are what the server receives, whatever the Kotlin parameter is
 * called, so they must stay spelled exactly as written.
 */
interface ApiAllocationService {

    // 学生学籍信息
    //zhsx/sxBatchStudent/items?sname_no=&batchId=&deptId=&perfessionId=&classId=&xn=&xq=&payInsurance=&distEntFlag=
    @Headers("url_name:change")
    @GET("zhsx/sxBatchStudent/items")
    suspend fun getAllocationStudent(
        @Header("X-Access-Token") token: String,
        @Query("sname_no") studentName: String,
        @Query("batchId") batchId: String,
        @Query("deptId") deptId: String,
        @Query("perfessionId") perfessionId: String,
        @Query("classId") classId: String,
        @Query("xn") xn: String,
        @Query("xq") xq: String,
        @Query("payInsurance") payInsurance: String,
        @Query("distEntFlag") distEntFlag: String,
        @Query("jobId") jobId: String,
        @Query("joined") joined: Int,
        @Query("planAuditStatus") planAuditStatus: String,
        @Query("manage_teacher") manage_teacher: String
    ): BaseResponse<List<StudentBean>>

    //获取批次（查询条件）
    //zhsx/sxBatch
    @Headers("url_name:change")
    @GET("zhsx/sxBatch")
    suspend fun getAllocationBatch(
        @Header("X-Access-Token") token: String,
    ): BaseResponse<List<BatchBean>>

    //获取批次（查询条件）
    @Headers("url_name:change")
    @GET("zhsx/sxBatch/cascadeOrg")
    suspend fun getAllocationBatch(
        @Header("X-Access-Token") token: String,
        @Query("batchId") batchId: String
    ): BaseResponse<List<MySchoolBean>>


    // 接收邀请列表
    //zhsx/sxEnterpriseJobs/byEntId?entId=
    @Headers("url_name:change")
    @GET("zhsx/sxEnterpriseJobs/byEntId")
    suspend fun getAllocationList(
        @Header("X-Access-Token") token: String,
        @Query("entId") entId: String
    ): BaseResponse<List<AllocationBean>>

    //分配就业
    @Headers("url_name:change")
    @POST("zhsx/sxPlanStudent/edit")
    suspend fun getAllocationJob(
        @Header("X-Access-Token") token: String,
        @Body allocationJob: AllocationJob
    ): BaseResponse<Any>


    //获取批次学生人数
    //zhsx/sxEnterpriseJobs/stat/distStu/groupByOrg?jobId=&batchId=&deptId=&perfessionId=&classId=&isNeedStuList=
    @Headers("url_name:change")
    @GET("zhsx/sxEnterpriseJobs/stat/distStu/groupByOrg")
    suspend fun getJobStudent(
        @Header("X-Access-Token") token: String,
        @Query("jobId") jobId: String,
        @Query("batchId") batchId: String,
        @Query("deptId") deptId: String,
        @Query("perfessionId") perfessionId: String,
        @Query("classId") classId: String,
        @Query("isNeedStuList") isNeedStuList: Boolean
    ): BaseResponse<JobStudentAllBean>


    /**
     * The Kotlin parameter ent_type is sent under the query name enterType, and the result is a
     * single EnterpriseResult rather than a list.
     */
    @Headers("url_name:change")
    @GET("zhsx/enterprise/stat/distStudent")
    suspend fun getEnterpriseInspectList(
        @Header("X-Access-Token") token: String,
        @Query("enterType") ent_type: String
    ): BaseResponse<EnterpriseResult>


    //获取企业性质
    //zhsx/common/dict/items?dictCode=sx_company_nature
    @Headers("url_name:change")
    @GET("zhsx/common/dict/items")
    suspend fun getEnterpriseForm(
        @Header("X-Access-Token") token: String,
        @Query("dictCode") dict_type: String
    ): BaseResponse<List<EnterpriseForm>>


    /**
     * Takes only the token and no query, and returns MatchingCondBean items, a type from the
     * shared base module.
     */
    @Headers("url_name:change")
    @GET("zhsx/sxPlanStudent/getdictvlue")
    suspend fun getMatchingCon(
        @Header("X-Access-Token") token: String
    ): BaseResponse<List<MatchingCondBean>>
}
