/*
 * Login view model that sends each login, binding, key and version request through the shared API
 * service and publishes the results as LiveData for the screen to observe. Most requests use the
 * base class launch helper, which takes the suspend call and a success callback. The network login
 * and the version check instead run their own coroutine, post loading states to statusLiveData and
 * pass failures to ErrorUtil. Password login and auto login share requestParamLiveData, and both
 * binding calls share wxLoginData, so an observer cannot tell which call produced a value.
 */
package com.wellebex.lib_common_login.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.UpDataFirBean
import com.wellebex.lib_common_login.ApiLoginService
import com.wellebex.lib_common_login.bean.AutoUser
import com.wellebex.lib_common_login.bean.User
import com.wellebex.lib_common_login.bean.UserBean
import com.wellebex.lib_common_login.bean.UserNet
import com.wellebex.lib_common_login.bean.UserNetBean
import com.wellebex.lib_common_login.bean.WXUser
import kotlinx.coroutines.launch

class LoginModel : BaseViewModel() {
    var wxLoginData = MutableLiveData<BaseResponse<BaseResponse<UserBean>>>()

    //登录返回的结果
    var requestParamLiveData = MutableLiveData<BaseResponse<UserBean>>()
    var rsaKeyData = MutableLiveData<BaseResponse<Void>>()

    var mData = MutableLiveData<UserBean>()
    /**
     * The service instance is fetched on the first request, not when the model is built.
     */
    private val repository by lazy { ApiLoginService.instance }

    val mLoginNetData by lazy { MutableLiveData<UserNetBean>() }
    var mUpDataFirData = MutableLiveData<UpDataFirBean>()
    fun getLogin(user: User) = launch(block = { repository.login(user) },
        success = {
            requestParamLiveData.value = it
        })

    fun getNetLogin(user: UserNet) {
        viewModelScope.launch {
            runCatching {
                // The loading state is posted before the call so observers can show progress.
                statusLiveData.postValue(State(CoroutineState.REFRESH))
                repository.loginNet(user)
            }.onSuccess {
                //状态码 1000101 表示登录成功
                if (it.mStatus == "1000101") {
                    statusLiveData.postValue(State(CoroutineState.FINISH))
                    // Setting value directly is valid here because viewModelScope resumes on the
                    // main thread.
                    mLoginNetData.value = it
                } else {
                    // Any other status is reported as an error with the server message, and
                    // mLoginNetData keeps its old value.
                    statusLiveData.postValue(State(CoroutineState.ERROR,it.mMsg))
                }
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }

    fun getVersionInformation(id: String) {
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(CoroutineState.START))
                // The token is read inside runCatching, so a failure here also reaches ErrorUtil.
                val upLoadAppToken = AllSchoolSetUtils.getUpLoadAppToken()
                repository.getVersionInformation(id, upLoadAppToken)
            }.onSuccess {
                // Unlike the network login, there is no status check, so any returned body is
                // published.
                statusLiveData.postValue(State(CoroutineState.FINISH))
                mUpDataFirData.value = it
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }

    //自动登录
    fun userAutoLogin(user: AutoUser) = launch(block = { repository.userAutoLogin(user) },
        success = {
            requestParamLiveData.value = it
        })


    fun checkBindingLogin(code: String) = launch(block = { repository.checkBindingLogin(code) },
        success = {
            wxLoginData.value = it
        })

    fun userBindingLogin(user: WXUser) = launch(block = { repository.userBindingLogin(user) },
        success = {
            wxLoginData.value = it
        })

    /**
     * The payload type is Void, so observers only receive the response wrapper.
     */
    fun getRSAPublicKey() = launch(block = { repository.getRSAPublicKey() },
        success = {
            rsaKeyData.value = it
        })


}
