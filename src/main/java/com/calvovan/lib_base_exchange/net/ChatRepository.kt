/*
 * Wraps ApiChatService so each request runs on the IO dispatcher with the stored token attached as
 * its header. The token is read once, when the repository is built, so an existing instance does
 * not see a token saved later.
 */
package com.calvovan.lib_base_exchange.net

import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import com.calvovan.lib_base_exchange.bean.ChatSend
import com.calvovan.lib_base_exchange.bean.ChatTypeResult
import com.calvovan.lib_base_exchange.bean.Exchange
import com.calvovan.lib_base_exchange.bean.ExchangeBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatRepository {
    private val api: ApiChatService = RetrofitManager.create(ApiChatService::class.java)
    /**
     * The as String cast throws ClassCastException if the value stored under token is not a
     * String.
     */
    private val token = SPUtils.get(BaseApplication.mContext,"token", "") as String

    suspend fun getChatType(): BaseResponse<List<ChatTypeResult>>{
        // withContext runs the suspend call on IO and returns the block's result, so a caller on
        // the main thread receives the BaseResponse without blocking that thread.
        return withContext(Dispatchers.IO){
            api.getChatType(token)
        }
    }
    suspend fun getExchangeList(exchange: Exchange): BaseResponse<List<ExchangeBean>>{
        return withContext(Dispatchers.IO){
            api.getExchangeList(token,exchange)
        }
    }
    suspend fun getChatSend(chatSend: ChatSend): BaseResponse<Any>{
        return withContext(Dispatchers.IO){
            api.getChatSend(token,chatSend)
        }
    }
}
