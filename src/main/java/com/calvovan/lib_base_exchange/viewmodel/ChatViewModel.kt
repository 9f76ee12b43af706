/*
 * Exposes the three chat requests to the UI. Each method runs the matching ChatRepository call
 * through BaseViewModel.launch, passing false as its first argument, and stores the response in
 * its own LiveData for observers.
 */
package com.calvovan.lib_base_exchange.viewmodel

import androidx.lifecycle.MutableLiveData

import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.calvovan.lib_base_exchange.bean.ChatSend
import com.calvovan.lib_base_exchange.bean.ChatTypeResult
import com.calvovan.lib_base_exchange.bean.Exchange
import com.calvovan.lib_base_exchange.bean.ExchangeBean
import com.calvovan.lib_base_exchange.net.ChatRepository

class ChatViewModel(): BaseViewModel() {
    private val repository = ChatRepository()
    /**
     * Each LiveData holds only the latest response, so a newly attached observer receives the last
     * result again.
     */
    var mChatTypeData = MutableLiveData<BaseResponse<List<ChatTypeResult>>>()
    var mExchangeData = MutableLiveData<BaseResponse<List<ExchangeBean>>>()
    var mChatSendData = MutableLiveData<BaseResponse<Any>>()

    fun getChatType() {
        // Assigning value rather than calling postValue is only valid on the main thread, so the
        // callback must be run there.
        launch(false, {repository.getChatType()}, {
            mChatTypeData.value= it
        })
    }

    fun getExchangeList(exchange: Exchange) {
        launch(false, {repository.getExchangeList(exchange)}, {
            mExchangeData.value= it
        })
    }
    fun getChatSend(chatSend: ChatSend) {
        launch(false, {repository.getChatSend(chatSend)}, {
            mChatSendData.value= it
        })
    }
}
