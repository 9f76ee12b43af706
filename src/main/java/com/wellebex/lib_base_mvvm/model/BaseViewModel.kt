package com.wellebex.lib_base_mvvm.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_tools.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs a screen's requests and reports their state through statusLiveData.
 */
open class BaseViewModel : ViewModel() {
    val statusLiveData = MutableLiveData<State>()

    /**
     * Runs block; its reply goes to success, and then the request's end to statusLiveData (so a
     * screen's hideWaiting sees what success did): a request run without the waiting dialog
     * reports only its failure. A reply whose status is not "200" is also reported as an error
     * with the server's message ("401": the login expired).
     */
    fun <T> launch(isShowFullLoading: Boolean = true, block: suspend CoroutineScope.() -> T, success: (T) -> Unit) {
        viewModelScope.launch {
            runCatching {
                if (isShowFullLoading) statusLiveData.value = State(CoroutineState.START)
                block()
            }.onSuccess {
                val reply = it as? BaseResponse<*>
                success(it)
                when (reply?.status) {
                    null, "200" -> if (isShowFullLoading) statusLiveData.value = State(CoroutineState.FINISH)
                    "401" -> statusLiveData.value = State(CoroutineState.TOKEN_ERROR, reply.message)
                    else -> statusLiveData.value = State(CoroutineState.ERROR, reply.message)
                }
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }

    /** The same with the full-screen waiting shown. */
    fun <T> launch(block: suspend CoroutineScope.() -> T, success: (T) -> Unit) = launch(true, block, success)
}
