/*
 * Gives modules one place to call shared server endpoints as suspend functions. ApiBaseService
 * declares each request for Retrofit, baseService is created from it once, on first use, through
 * RetrofitManager, and each repository method forwards to the matching service call. Most calls
 * are attendance queries; getUploadImages first turns file paths into multipart parts. Being open,
 * the class can be extended by repositories that inherit these calls.
 */
package com.lorverel.lib_base_api.net

import com.lorverel.lib_base_api.bean.AttendancesEarlyBean
import com.lorverel.lib_base_api.bean.attendance.AllAttendance
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollect
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollectAllData
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollectData
import com.lorverel.lib_base_api.bean.attendance.AttendanceHasNumber
import com.lorverel.lib_base_api.bean.personnel.AttendanceIsCanClockBean
import com.lorverel.lib_base_api.bean.personnel.MessageAttendanceBean
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url
import java.io.File

/**
 * Requests that several modules share.
 */
open class BaseRepository {

    interface ApiBaseService {
        @Headers("url_name:change")
        @GET("zhbg/attendance/messageStatistics")
        suspend fun getMessageAttendanceStatistics(): BaseResponse<MessageAttendanceBean>

        @Headers("url_name:change")
        @POST("zhbg/attendance/allAttendance")
        suspend fun getAllAttendance(@Body bean: AttendanceCollect): BaseResponse<List<AllAttendance>>

        @Headers("url_name:change")
        @GET("zhbg/attendance/hasNumber")
        suspend fun getAttendanceHasNumber(): BaseResponse<AttendanceHasNumber>

        /**
         * No fixed path: the caller's url is used as given, so one method can serve several record
         * lists that take the same AttendanceCollect body.
         */
        @Headers("url_name:change")
        @POST
        suspend fun getAttendanceAllDetails(@Url url: String, @Body bean: AttendanceCollect): BaseResponse<List<AttendanceCollectAllData>>

        @Headers("url_name:change")
        @POST("zhbg/attendance/collect")
        suspend fun getAttendanceCollect(@Body bean: AttendanceCollect): BaseResponse<AttendanceCollectData>

        /**
         * Declared nullable with untyped data, so callers must handle a null response and cast
         * whatever data holds.
         */
        @Headers("url_name:change")
        @POST("zhbg/attendance/determineTheEarly")
        suspend fun getDetermineTheEarly(@Body bean: AttendancesEarlyBean): BaseResponse<Any>?

        @Headers("url_name:change")
        @GET("zhbg/attendance/isCanClock")
        suspend fun getAttendanceIsCanClock(): BaseResponse<AttendanceIsCanClockBean>

        @Headers("url_name:change")
        @Multipart
        @POST("uploadController/upload")
        suspend fun getUploadImages(@Part type: MultipartBody.Part, @Part files: List<MultipartBody.Part>): BaseResponse<List<String>>?
    }

    /**
     * lazy builds the service on first use and reuses it; Kotlin's default lazy is synchronized,
     * so concurrent first calls still create one instance.
     */
    private val baseService: ApiBaseService by lazy { RetrofitManager.create(ApiBaseService::class.java) }

    /** The attendance figures shown with the messages. */
    suspend fun getMessageAttendanceStatistics(): BaseResponse<MessageAttendanceBean> =
        baseService.getMessageAttendanceStatistics()

    /**
     * This and the other one-line calls forward unchanged, so each return type is inferred from
     * its service method.
     */
    suspend fun getAllAttendance(bean: AttendanceCollect) = baseService.getAllAttendance(bean)

    suspend fun getAttendanceHasNumber() = baseService.getAttendanceHasNumber()

    /** The records of the period from the statistics page's own list (url). */
    suspend fun getAttendanceAllDetails(url: String, bean: AttendanceCollect) = baseService.getAttendanceAllDetails(url, bean)

    /**
     * Counts of the period by status, from the same AttendanceCollect the other period queries
     * take.
     */
    suspend fun getAttendanceCollect(bean: AttendanceCollect) = baseService.getAttendanceCollect(bean)

    suspend fun getDetermineTheEarly(bean: AttendancesEarlyBean) = baseService.getDetermineTheEarly(bean)

    suspend fun getAttendanceIsCanClock() = baseService.getAttendanceIsCanClock()

    /** Uploads the files under the type (the server's folder); the reply lists their stored paths. */
    suspend fun getUploadImages(type: String, paths: List<String>): BaseResponse<List<String>>? =
        baseService.getUploadImages(
            MultipartBody.Part.createFormData("type", type),
            paths.map { File(it).let { f -> MultipartBody.Part.createFormData("file", f.name, f.asRequestBody("image/*".toMediaTypeOrNull())) } }
        )
}
