/*
 * Loads three pieces of remote data through MainNetRepository and publishes each result in its own
 * LiveData for the UI to observe. The report flag and the update data go through the base class's
 * launch helper. Version information runs its own coroutine in viewModelScope and reports START,
 * FINISH or an error through statusLiveData.
 */
package com.lorverel.lib_base_main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorverel.lib_base_main.net.MainNetRepository
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.UpData
import com.wellebex.lib_base_tools.bean.UpDataBean
import com.wellebex.lib_base_tools.bean.UpDataFirBean
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    private val repository: MainNetRepository = MainNetRepository()

    var reportInfo: MutableLiveData<BaseResponse<Boolean>> = MutableLiveData()
    var mUpDataData: MutableLiveData<BaseResponse<UpDataBean>> = MutableLiveData()
    var mUpDataFirData: MutableLiveData<UpDataFirBean> = MutableLiveData()

    fun getHaveReport() {
        launch(
            false,
            { repository.getHaveReport() },
            {
                // The whole BaseResponse wrapper is published, not an unwrapped Boolean.
                reportInfo.value = it
            }
        )
    }

    fun getUpData(upData: UpData) {
        launch(
            false,
            { repository.getUpData(upData) },
            {
                mUpDataData.value = it
            }
        )
    }

    fun getVersionInformation(id: String) {
        viewModelScope.launch {
            runCatching {
                // START is posted inside runCatching, so the status update and the request share
                // one failure path into ErrorUtil.
                statusLiveData.postValue(State(CoroutineState.START))
                repository.getVersionInformation(id)
            }.onSuccess {
                statusLiveData.postValue(State(CoroutineState.FINISH))
                // FINISH is posted asynchronously, while value is set at once on the main
                // dispatcher, so observers can see the new bean before the FINISH status arrives.
                mUpDataFirData.value = it
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }
}
