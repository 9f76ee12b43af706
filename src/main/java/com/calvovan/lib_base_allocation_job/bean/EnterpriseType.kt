/*
 * Enterprise nature option, selectable in a picker view.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.contrarywind.interfaces.IPickerViewData

data class EnterpriseType(
    val entNatureNum: String,
    val entNatureName: String
): IPickerViewData {
    /**
     * The picker shows only the name; entNatureNum is never displayed.
     */
    override fun getPickerViewText(): String {
        return entNatureName
    }
}
