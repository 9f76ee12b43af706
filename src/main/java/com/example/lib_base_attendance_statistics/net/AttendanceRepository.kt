/*
 * Declares the Retrofit service for two attendance backends and exposes each call as a suspend
 * function. The zhbg/attendance endpoints reply with BaseResponse wrappers, and the api/ endpoints
 * reply with their own data classes. All twelve service methods send the same url_name:change
 * header. The service is created once per repository on first use, and each public method forwards
 * its argument unchanged.
 */
package com.example.lib_base_attendance_statistics.net

import com.example.lib_base_attendance_statistics.bean.AttendanceAddNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceAddressBean
import com.example.lib_base_attendance_statistics.bean.AttendanceAllBean
import com.example.lib_base_attendance_statistics.bean.AttendanceAllListBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoListBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoNetData
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoRulesBean
import com.example.lib_base_attendance_statistics.bean.AttendanceListNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceListNetData
import com.example.lib_base_attendance_statistics.bean.AttendanceNetUploadData
import com.example.lib_base_attendance_statistics.bean.AttendancesBean
import com.example.lib_base_attendance_statistics.bean.TimeCardListBean
import com.example.lib_base_attendance_statistics.bean.TimecardBean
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
import java.io.File

/** The clock-in requests. */
class AttendanceRepository {
    /**
     * Kotlin overloads share names here. getAttendanceInfo is chosen by its body type,
     * AttendanceInfoBean or AttendanceInfoNetBean, and each choice goes to a different backend.
     */
    interface ApiAttendanceService {
        @Headers("url_name:change")
        @GET("zhbg/attendance/address")
        suspend fun getAttendanceAddress(): BaseResponse<AttendanceAddressBean>

        @Headers("url_name:change")
        @GET("zhbg/attendance/rules")
        suspend fun getAttendanceRules(): BaseResponse<List<AttendanceInfoRulesBean>>

        @Headers("url_name:change")
        @GET("zhbg/attendance/rules/mine")
        suspend fun getAttendanceRulesNom(): BaseResponse<List<AttendanceInfoRulesBean>>

        @Headers("url_name:change")
        @POST("zhbg/attendance/list")
        suspend fun getAttendanceInfo(@Body bean: AttendanceInfoBean): BaseResponse<List<AttendanceInfoListBean>>

        /**
         * The typed AttendancesBean body goes to zhbg/attendance/add. The map body below goes to
         * zhbg/attendance/teacherAdd.
         */
        @Headers("url_name:change")
        @POST("zhbg/attendance/add")
        suspend fun getAttendanceAddss(@Body bean: AttendancesBean): BaseResponse<Any>

        @Headers("url_name:change")
        @POST("zhbg/attendance/teacherAdd")
        suspend fun getAttendanceAdds(@Body bean: Map<String, String>): BaseResponse<Any>

        @Headers("url_name:change")
        @POST("zhbg/attendance/timecard")
        suspend fun getTimecardStatistics(@Body bean: TimecardBean): BaseResponse<TimeCardListBean>

        @Headers("url_name:change")
        @POST("zhbg/attendance/all")
        suspend fun getAttendanceAll(@Body bean: AttendanceAllBean): BaseResponse<List<AttendanceAllListBean>>

        @Headers("url_name:change")
        @POST("api/Sign/GetSignInfo")
        suspend fun getAttendanceInfo(@Body bean: AttendanceInfoNetBean): AttendanceInfoNetData

        @Headers("url_name:change")
        @POST("api/Sign/GetSignList")
        suspend fun getAttendanceList(@Body bean: AttendanceListNetBean): AttendanceListNetData

        /**
         * The request is sent as multipart: one "type" form field followed by one part per file.
         */
        @Headers("url_name:change")
        @Multipart
        @POST("api/File/Upload")
        suspend fun getNetUploadImages(@Part type: MultipartBody.Part, @Part files: List<MultipartBody.Part>): AttendanceNetUploadData

        @Headers("url_name:change")
        @POST("api/Sign/AddSign")
        suspend fun getAttendanceAdd(@Body bean: AttendanceAddNetBean): AttendanceInfoNetData
    }

    /**
     * The lazy delegate builds the service on the first request and reuses it afterwards. By
     * default, Kotlin's lazy initialises under a lock.
     */
    private val service: ApiAttendanceService by lazy { RetrofitManager.create(ApiAttendanceService::class.java) }

    suspend fun getAttendanceAddress() = service.getAttendanceAddress()
    suspend fun getAttendanceRules() = service.getAttendanceRules()
    suspend fun getAttendanceRulesNom() = service.getAttendanceRulesNom()
    suspend fun getAttendanceInfo(bean: AttendanceInfoBean) = service.getAttendanceInfo(bean)
    suspend fun getAttendanceAddss(bean: AttendancesBean) = service.getAttendanceAddss(bean)
    suspend fun getAttendanceAdds(bean: Map<String, String>) = service.getAttendanceAdds(bean)
    /**
     * This Map overload calls the same service method as getAttendanceAdds, so it also posts to
     * teacherAdd. The AttendanceAddNetBean overload below goes to api/Sign/AddSign.
     */
    suspend fun getAttendanceAdd(bean: Map<String, String>) = service.getAttendanceAdds(bean)
    suspend fun getTimecardStatistics(bean: TimecardBean) = service.getTimecardStatistics(bean)
    suspend fun getAttendanceAll(bean: AttendanceAllBean) = service.getAttendanceAll(bean)
    suspend fun getAttendanceInfo(bean: AttendanceInfoNetBean) = service.getAttendanceInfo(bean)
    suspend fun getAttendanceList(bean: AttendanceListNetBean) = service.getAttendanceList(bean)
    suspend fun getAttendanceAdd(bean: AttendanceAddNetBean) = service.getAttendanceAdd(bean)

    suspend fun getNetUploadImages(type: String, paths: List<String>) = service.getNetUploadImages(
        MultipartBody.Part.createFormData("type", type),
        paths.map { File(it).let { f -> MultipartBody.Part.createFormData(type, f.name, f.asRequestBody("image/*".toMediaTypeOrNull())) } }
    )
}
