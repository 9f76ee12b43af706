/*
 * Runs the workbench requests through the repository inside BaseViewModel.launch. The success
 * callback posts each response to its own LiveData, which the screen observes. The menu and
 * common-menu loads use launch's default options. The click-record and PC-address calls pass false
 * as the first argument.
 */
package com.lorverel.lib_base_workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorverel.lib_base_workbench.net.WorkbenchRepository
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.MenuClickRecord
import com.wellebex.lib_base_tools.bean.WorkbenchNet
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

class WorkbenchViewModel : BaseViewModel() {
    private val repository: WorkbenchRepository = WorkbenchRepository()

    //工作台菜单
    var mWorkbenchData: MutableLiveData<BaseResponse<List<WorkbenchNetBean>>> = MutableLiveData()

    //常用菜单
    var commonMenuData: MutableLiveData<BaseResponse<List<WorkbenchNetBean>>> = MutableLiveData()

    //菜单点击记录
    var clickRecordData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    //PC端地址
    var mPcUrlData: MutableLiveData<BaseResponse<String>> = MutableLiveData()

    /**
     * Each call replaces the LiveData's value, so observers see only the latest menu response.
     */
    fun getWorkbench(workbenchNet: WorkbenchNet) {
        launch(
            block = { repository.getWorkbench(workbenchNet) },
            success = {
                mWorkbenchData.value = it
            }
        )
    }

    fun getCommonlyMenuInfo() {
        launch(
            block = { repository.getCommonlyMenuInfo() },
            success = {
                commonMenuData.value = it
            }
        )
    }

    /**
     * Runs in the background: no waiting dialog, since the tapped entry opens at once.
     */
    fun getClickRecord(record: MenuClickRecord) {
        launch(
            false,
            { repository.getClickRecord(record) },
            {
                clickRecordData.value = it
            }
        )
    }

    /**
     * The address is published only through mPcUrlData; nothing in this class reads it back.
     */
    fun getPcUrl() {
        launch(
            false,
            { repository.getPcUrl() },
            {
                mPcUrlData.value = it
            }
        )
    }
}
