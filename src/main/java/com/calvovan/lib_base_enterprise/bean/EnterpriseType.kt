/*
 * Holds an enterprise type code and name, usable as a picker entry.
 */
package com.calvovan.lib_base_enterprise.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 企业类型，选择器中显示类型名称
 */
data class EnterpriseType(
    val entNatureNum: String,
    val entNatureName: String
): IPickerViewData {

    /**
     * The picker shows the name, not the code.
     */
    override fun getPickerViewText(): String {
        return entNatureName
    }

}
