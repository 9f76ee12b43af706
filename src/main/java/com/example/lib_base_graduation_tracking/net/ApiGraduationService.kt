/*
 * Retrofit endpoint declarations for graduation tracking: students of a batch, the batch list,
 * querying and adding graduate records, and uploading files. Every call is a suspend function that
 * takes the access token as its "X-Access-Token" header, carries a fixed "url_name:change" header
 * and returns its payload wrapped in BaseResponse. GraduationRepository builds this interface and
 * supplies the token on each call.
 */
package com.example.lib_base_graduation_tracking.net

import com.example.lib_base_graduation_tracking.bean.BatchBean
import com.example.lib_base_graduation_tracking.bean.GraduationAddBean
import com.example.lib_base_graduation_tracking.bean.GraduationBean
import com.example.lib_base_graduation_tracking.bean.GraduationListBean
import com.example.lib_base_graduation_tracking.bean.GraduationStudent
import com.wellebex.lib_base_tools.BaseResponse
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

interface ApiGraduationService {
    /**
     * Fetches the students of one batch; batchId goes as a query parameter, so an empty string is
     * still sent.
     */
    @GET("zhsx/teacher/student")
    @Headers("url_name:change")
    suspend fun getGraduation(
        @Header("X-Access-Token") token: String,
        @Query("batchId") batchId: String,
    ): BaseResponse<List<GraduationStudent>>

    @GET("zhsx/sxBatch")
    @Headers("url_name:change")
    suspend fun getAllocationBatch(
        @Header("X-Access-Token") token: String
    ): BaseResponse<List<BatchBean>>

    /**
     * Query filters travel as the JSON body of a POST, not as query parameters.
     */
    @POST("zhsx/graduate/list")
    @Headers("url_name:change")
    suspend fun getGraduateList(
        @Header("X-Access-Token") token: String,
        @Body graduationBean: GraduationBean
    ): BaseResponse<List<GraduationListBean>>

    /**
     * The response body is typed Any, so callers get no structured result beyond the BaseResponse
     * wrapper.
     */
    @POST("zhsx/graduate/add")
    @Headers("url_name:change")
    suspend fun getGraduateAdd(
        @Header("X-Access-Token") token: String,
        @Body graduationAddBean: GraduationAddBean
    ): BaseResponse<Any>

    /**
     * The "type" value goes as a named text part. Each entry in files must already carry its own form
     * name, because Retrofit rejects a name on a MultipartBody.Part list.
     */
    @POST("uploadController/upload")
    @Headers("url_name:change")
    @Multipart
    suspend fun getUploadImages(
        @Header("X-Access-Token") token: String,
        @Part("type") type: RequestBody,
        @Part files: MutableList<MultipartBody.Part>
    ): BaseResponse<List<String>>
}
