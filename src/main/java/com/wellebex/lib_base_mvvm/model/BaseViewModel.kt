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
    private var running = 0
    private var finishPending = false

    /**
     * Runs block; its reply goes to success, and then the requests' end to statusLiveData (so a
     * screen's hideWaiting sees what success did) once none of them is still running: requests
     * run without the waiting dialog report only their failure. A reply whose status is not "200"
     * is also reported as an error with the server's message ("401": the login expired).
     */
    fun <T> launch(isShowFullLoading: Boolean = true, block: suspend CoroutineScope.() -> T, success: (T) -> Unit) {
        running++
        viewModelScope.launch {
            runCatching {
                if (isShowFullLoading) statusLiveData.value = State(CoroutineState.START)
                block()
            }.onSuccess {
                val reply = it as? BaseResponse<*>
                running--
                success(it)
                when (reply?.status) {
                    null, "200" -> {
                        finishPending = finishPending || isShowFullLoading
                        if (running == 0 && finishPending) {
                            finishPending = false
                            statusLiveData.value = State(CoroutineState.FINISH)
                        }
                    }
                    "401" -> statusLiveData.value = State(CoroutineState.TOKEN_ERROR, reply.message)
                    else -> statusLiveData.value = State(CoroutineState.ERROR, reply.message)
                }
            }.onFailure {
                running--
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }

    /** The same with the full-screen waiting shown. */
    fun <T> launch(block: suspend CoroutineScope.() -> T, success: (T) -> Unit) = launch(true, block, success)
}
