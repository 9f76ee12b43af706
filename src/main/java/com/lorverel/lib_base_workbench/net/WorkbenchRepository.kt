package com.lorverel.lib_base_workbench.net

import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.bean.MenuClickRecord
import com.wellebex.lib_base_tools.bean.WorkbenchNet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The workbench's requests. Each call switches to Dispatchers.IO, so callers may start it from the
 * main thread; the token goes with every request (RetrofitManager).
 */
class WorkbenchRepository {
    private val api = RetrofitManager.create(ApiWorkbenchService::class.java)

    suspend fun getWorkbench(workbenchNet: WorkbenchNet) =
        withContext(Dispatchers.IO) {
            api.getWorkbench(workbenchNet)
        }

    suspend fun getCommonlyMenuInfo() =
        withContext(Dispatchers.IO) {
            api.getCommonlyMenuInfo()
        }

    suspend fun getClickRecord(record: MenuClickRecord) =
        withContext(Dispatchers.IO) {
            api.getClickRecord(record)
        }

    suspend fun getPcUrl() =
        withContext(Dispatchers.IO) {
            api.getPcUrl()
        }
}
