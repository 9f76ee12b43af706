/*
 * Maps a failed request to a State by the exception's type and posts it to the given LiveData.
 * HTTP 401 becomes TOKEN_ERROR. Other HTTP codes, connection, unknown-host, timeout and JSON-parse
 * failures become ERROR with a fixed message. Anything else carries the exception's own message,
 * which may be null; the screens then show no toast.
 */
package com.wellebex.lib_base_mvvm.error

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParseException
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a failed request into the state the screen shows.
 */
object ErrorUtil {
    @JvmStatic
    fun getError(e: Throwable, statusLiveData: MutableLiveData<State>) {
        val state = when (e) {
            is HttpException -> if (e.code() == 401) State(CoroutineState.TOKEN_ERROR, "登录已过期,请重新登录")
            else State(CoroutineState.ERROR, "服务器异常(${e.code()})")
            is ConnectException, is UnknownHostException -> State(CoroutineState.ERROR, "网络连接失败，请检查网络或服务地址")
            is SocketTimeoutException -> State(CoroutineState.ERROR, "网络连接超时")
            is JsonParseException -> State(CoroutineState.ERROR, "数据解析错误")
            else -> State(CoroutineState.ERROR, e.message)
        }
        // postValue may be called from any thread; the value reaches observers later on the main
        // thread, and rapid successive posts keep only the last.
        statusLiveData.postValue(state)
    }
}
