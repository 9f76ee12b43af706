/*
 * Declares Retrofit suspend endpoints for password login, auto login, openId binding, an RSA
 * public key fetch and a version check, each parsed into response beans. Callers use the shared
 * lazy instance from a coroutine.
 */
package com.wellebex.lib_common_login

import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.UpDataFirBean
import com.wellebex.lib_common_login.bean.AutoUser
import com.wellebex.lib_common_login.bean.User
import com.wellebex.lib_common_login.bean.UserBean
import com.wellebex.lib_common_login.bean.UserNet
import com.wellebex.lib_common_login.bean.UserNetBean
import com.wellebex.lib_common_login.bean.WXUser

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiLoginService {

    /**
     * Retrofit sends this fixed header with the request, and every endpoint here carries it.
     */
    @Headers("url_name:change")
    @POST("zhxy/users/login")
    suspend fun login(@Body user: User): BaseResponse<UserBean>

    /**
     * Returns UserNetBean without the BaseResponse wrapper; the leading slash makes Retrofit
     * resolve the path from the base URL's host root.
     */
    @Headers("url_name:change")
    @POST("/Interface/UserCheck/TeacherGet.ashx")
    suspend fun loginNet(@Body user: UserNet): UserNetBean

    @Headers("url_name:change")
    @POST("zhxy/users/dingtalk/login")
    suspend fun userAutoLogin(@Body user: AutoUser): BaseResponse<UserBean>

    /**
     * The user bean sits inside two BaseResponse layers, so callers unwrap data twice.
     */
    @Headers("url_name:change")
    @POST("appWLogin/bindingOpenId")
    suspend fun userBindingLogin(@Body user: WXUser): BaseResponse<BaseResponse<UserBean>>

    @Headers("url_name:change")
    @GET("appWLogin/getOpenid/{code}")
    suspend fun checkBindingLogin(@Path("code") code: String): BaseResponse<BaseResponse<UserBean>>

    @Headers("url_name:change")
    @GET("sys/getRSAPublicKey")
    suspend fun getRSAPublicKey():BaseResponse<Void>

    //判断版本是否更新
    @Headers("url_name:change")
    @GET("https://api.bq04.com/apps/latest/{id}")
    suspend fun getVersionInformation(@Path("id") id:String,@Query("api_token") api_token:String):UpDataFirBean

    companion object {
        /**
         * Built through RetrofitManager on first access, then reused; Kotlin's default lazy mode
         * synchronizes that initialization.
         */
        val instance: ApiLoginService by lazy { RetrofitManager.create(ApiLoginService::class.java) }
    }
}
