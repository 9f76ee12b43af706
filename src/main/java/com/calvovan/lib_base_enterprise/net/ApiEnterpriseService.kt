/*
 * Declares the enterprise module's HTTP endpoints as suspend functions, so callers must run them
 * from a coroutine. The endpoints cover safety spot checks, inspection records, enterprise lookup,
 * image upload, dictionary items, approval and member signatures. Retrofit builds each request
 * from the annotations and deserializes the reply into a BaseResponse wrapper around the
 * endpoint's result type. Every call takes the access token as a parameter, so token storage and
 * refresh stay with the caller rather than in this interface.
 */
package com.calvovan.lib_base_enterprise.net

import com.wellebex.lib_base_tools.BaseResponse
import com.calvovan.lib_base_enterprise.bean.Enterprise
import com.calvovan.lib_base_enterprise.bean.EnterpriseApprove
import com.calvovan.lib_base_enterprise.bean.EnterpriseDetailsBean
import com.calvovan.lib_base_enterprise.bean.EnterpriseForm
import com.calvovan.lib_base_enterprise.bean.EnterpriseInspectListBean
import com.calvovan.lib_base_enterprise.bean.EnterpriseSafetyListBean
import com.calvovan.lib_base_enterprise.bean.EnterpriseSign
import com.calvovan.lib_base_enterprise.bean.InspectAddBean
import com.calvovan.lib_base_enterprise.bean.InspectHistoryBean
import com.calvovan.lib_base_enterprise.bean.InspectHistoryResult
import com.calvovan.lib_base_enterprise.bean.Safety
import com.calvovan.lib_base_enterprise.bean.SafetyBean
import com.calvovan.lib_base_enterprise.bean.SafetyHistoryResult
import com.calvovan.lib_base_enterprise.bean.SafetyResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiEnterpriseService {
    //安全管理台账查询
    @Headers("url_name:change")
    @POST("zhsx/sxEntSafetyCheck/list")
    suspend fun getEnterpriseSafetyHistoryList(
        @Header("X-Access-Token")  token:String?,
        @Body safetyBean: SafetyBean): BaseResponse<SafetyResult>
    //安全管理台账详情
    @Headers("url_name:change")
    @GET("zhsx/sxEntSafetyCheck/queryById")
    suspend fun getEnterpriseSafetyHistoryDetails(
        @Header("X-Access-Token")  token:String?,
        @Query("id") id:String): BaseResponse<SafetyHistoryResult>
    //安全抽查新增
    @Headers("url_name:change")
    @POST("zhsx/sxEntSafetyCheck/add")
    suspend fun getEnterpriseSafetyAdd(
        @Header("X-Access-Token")  token:String?,
        @Body safety: Safety): BaseResponse<Any>
    //安全抽查企业信息
    @Headers("url_name:change")
    @POST("zhsx/enterprise/list")
    suspend fun getEnterpriseSafetyList(
        @Header("X-Access-Token")  token:String?,
        @Body enterprise: Enterprise): BaseResponse<EnterpriseSafetyListBean>
    //巡检台账查询
    @GET("zhsx/sxEntInspection/list")
    @Headers("url_name:change")
    suspend fun getEnterpriseInspectHistoryList(
        @Header("X-Access-Token") token:String,
        @Query("entId") entId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize:Int = 11): BaseResponse<InspectHistoryResult>
    //巡检台账详情
    @GET("zhsx/sxEntInspection/queryById")
    @Headers("url_name:change")
    suspend fun getEnterpriseInspectHistoryDetails(@Header("X-Access-Token") token:String,
                                                   @Query("id") id: String,
                                                   @Query("auditId") auditId:String): BaseResponse<InspectHistoryBean>
    //巡检新增
    @POST("zhsx/sxEntInspection/add")
    @Headers("url_name:change")
    suspend fun getEnterpriseInspectAdd(@Header("X-Access-Token") token:String,
                                        @Body inspectAddBean: InspectAddBean): BaseResponse<Any>
    //巡检企业信息
    @POST("zhsx/enterprise/list")
    @Headers("url_name:change")
    suspend fun getEnterpriseInspectList(@Header("X-Access-Token") token:String,
                                         @Body enterprise: Enterprise): BaseResponse<EnterpriseInspectListBean>
    //上传图片
    @POST("uploadController/upload")
    @Headers("url_name:change")
    @Multipart
    suspend fun getUploadImages(@Header("X-Access-Token") token:String,
                        @Part("type")  type:RequestBody, @Part parts: List<MultipartBody.Part>): BaseResponse<List<String>>

    //获取企业信息
    @GET("zhsx/enterprise")
    @Headers("url_name:change")
    suspend fun getEnterpriseDetails(@Header("X-Access-Token") token:String,
                                                   @Query("id") id: String): BaseResponse<EnterpriseDetailsBean>
    //获取企业表单的id
    @GET("zhsx/common/dict/items")
    @Headers("url_name:change")
    suspend fun getEnterpriseForm(@Header("X-Access-Token") token:String,
                                         @Query("dictCode") dict_type: String): BaseResponse<List<EnterpriseForm>>

    //企业审批
    @POST("zhsx/approval/doAudit")
    @Headers("url_name:change")
    suspend fun getEnterpriseApprove(@Header("X-Access-Token") token:String,
                                  @Body enterpriseApprove: EnterpriseApprove): BaseResponse<Any>
    //企业人员签名
    @POST("zhsx/enterprise/joinUserSign")
    @Headers("url_name:change")
    suspend fun getEnterpriseSign(@Header("X-Access-Token") token:String,
                                     @Body enterpriseSign: EnterpriseSign): BaseResponse<Any>
}
