package com.lorverel.lib_common_massage_net.data

import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The office message service of the .NET platform.
 */
object ApiUtils {

    interface ApiService {
        /** All office messages of the teacher in one reply, type "代办" (pending) or "待阅" (to read). */
        @Headers("url_name:change")
        @GET("zhbg/office/message")
        suspend fun getOfficeMassage(
            @Query("type") type: String,
            @Query("teacherName") teacherName: String,
            @Query("schoolCode") schoolCode: String,
        ): OfficeAllBean
    }

    private val service: ApiService by lazy { RetrofitManager.create(ApiService::class.java) }

    @JvmStatic
    fun getApiService(): ApiService = service
}
