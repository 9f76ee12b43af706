/*
 * Declares the Retrofit endpoints for the exchange chat feature: fetching the exchange field
 * types, posting an Exchange body to list exchange questions, and posting a ChatSend as an answer.
 * Each call sends the token in the X-Access-Token header plus a fixed url_name:change header, and
 * wraps its result in BaseResponse.
 */
package com.calvovan.lib_base_exchange.net

import com.wellebex.lib_base_tools.BaseResponse
import com.calvovan.lib_base_exchange.bean.ChatSend
import com.calvovan.lib_base_exchange.bean.ChatTypeResult
import com.calvovan.lib_base_exchange.bean.Exchange
import com.calvovan.lib_base_exchange.bean.ExchangeBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations at runtime; the relative paths resolve
 * against the base URL of the Retrofit instance that creates it.
 */
interface ApiChatService {

    //获取流转交流类型
    @GET("zhsx/exchangeFieldQuestion/getExchageFieldType")
    @Headers("url_name:change")
    suspend fun getChatType(@Header("X-Access-Token") token:String):BaseResponse<List<ChatTypeResult>>

    //获取流转交流列表
    @POST("zhsx/exchangeFieldQuestion/list")
    @Headers("url_name:change")
    suspend fun getExchangeList(@Header("X-Access-Token") token:String,
                                @Body exchange: Exchange
    ):BaseResponse<List<ExchangeBean>>

    //发送流转交流
    @POST("zhsx/exchangeFieldAnswer/add")
    @Headers("url_name:change")
    suspend fun getChatSend(@Header("X-Access-Token") token:String,
                                @Body chatSend: ChatSend
    ):BaseResponse<Any>

}
