/*
 * Wraps the main screen's three requests over one Retrofit service built by RetrofitManager. They
 * ask whether a report awaits submission, post a version check to the app's server, and query a
 * latest version from a host given by the full address in the annotation. Retrofit uses that
 * address in place of its base URL. Each repository method is a suspend pass-through that returns
 * the service's result as is.
 */
package com.lorverel.lib_base_main.net

import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.UpData
import com.wellebex.lib_base_tools.bean.UpDataBean
import com.wellebex.lib_base_tools.bean.UpDataFirBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The main screen's requests.
 */
class MainNetRepository {
    private val api: ApiMainService = RetrofitManager.create(ApiMainService::class.java)

    suspend fun getHaveReport(): BaseResponse<Boolean> = api.getHaveReport()

    suspend fun getUpData(upData: UpData): BaseResponse<UpDataBean> = api.getUpData(upData)

    /**
     * The token from AllSchoolSetUtils goes out as the api_token query parameter, next to the id
     * placed in the path.
     */
    suspend fun getVersionInformation(id: String): UpDataFirBean =
        api.getVersionInformation(id, AllSchoolSetUtils.getUpLoadAppToken())

    interface ApiMainService {
        //是否有待提交的报表
        @Headers("url_name:change")
        @GET("zhsx/report/haveReport")
        suspend fun getHaveReport(): BaseResponse<Boolean>

        //版本更新
        @Headers("url_name:change")
        @POST("sys/appVersion/check")
        suspend fun getUpData(@Body upData: UpData): BaseResponse<UpDataBean>

        //判断版本是否更新
        @GET("https://api.bq04.com/apps/latest/{id}")
        suspend fun getVersionInformation(@Path("id") id: String, @Query("api_token") api_token: String): UpDataFirBean
    }
}
