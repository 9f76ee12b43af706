/*
 * Fetches the pending-inform payload, returning null when the package type's allow list lacks
 * "informWait" or the call throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_common_massage_net.net.MassageRepository
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.InformWait
import com.wellebex.lib_base_tools.bean.InformWaitBean

suspend fun informWaitRequest(packType: String, repository: MassageRepository): BaseResponse<InformWaitBean>? {
    // Unknown package names use the full list, which includes it.
    if (!MassageRequestUrl.getWhetherRequest(packType,"informWait"))return null
    return try {
        repository.getInformWait(InformWait("0", 1))
    } catch (e: Throwable) {
        null
    }
}
