/*
 * Holds one enterprise-nature option for a picker; the picker displays entNatureName, and
 * entNatureNum stays with the chosen item.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 选择企业性质数据实体
 *
 * @property entNatureNum String
 * @property entNatureName String
 */
data class EnterpriseType(
    val entNatureNum: String,
    val entNatureName: String
) : IPickerViewData {

    override fun getPickerViewText(): String {
        return entNatureName
    }
}
