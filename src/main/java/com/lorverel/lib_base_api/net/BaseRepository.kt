package com.lorverel.lib_base_api.net

import com.lorverel.lib_base_api.bean.personnel.MessageAttendanceBean
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Requests that several modules share.
 */
open class BaseRepository {

    interface ApiBaseService {
        @Headers("url_name:change")
        @GET("zhbg/attendance/messageStatistics")
        suspend fun getMessageAttendanceStatistics(): BaseResponse<MessageAttendanceBean>
    }

    private val baseService: ApiBaseService by lazy { RetrofitManager.create(ApiBaseService::class.java) }

    /** The attendance figures shown with the messages. */
    suspend fun getMessageAttendanceStatistics(): BaseResponse<MessageAttendanceBean> =
        baseService.getMessageAttendanceStatistics()
}
