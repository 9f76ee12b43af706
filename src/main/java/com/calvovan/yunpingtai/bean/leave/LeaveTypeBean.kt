/*
 * A picker entry whose wheel text is the name it was built with.
 */
package com.calvovan.yunpingtai.bean.leave

import com.contrarywind.interfaces.IPickerViewData

/**
 * 选择项
 */
class LeaveTypeBean(val name: String?) : IPickerViewData {
    override fun getPickerViewText(): String? = name
}
