/*
 * Copies five string extras from the launching Intent into the matching fields of
 * SafetyHistoryActivity, reading each extra under the key equal to the field name.
 */
package com.calvovan.lib_base_enterprise.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SafetyHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SafetyHistoryActivity
        // getStringExtra returns null for a missing key, so an absent extra replaces the field's
        // declared default, such as history's empty string, with null.
        substitute.history = substitute.intent.getStringExtra("history")
        substitute.mInspectId = substitute.intent.getStringExtra("mInspectId")
        substitute.mApplyType = substitute.intent.getStringExtra("mApplyType")
        substitute.mAuditId = substitute.intent.getStringExtra("mAuditId")
        substitute.applyId = substitute.intent.getStringExtra("applyId")
    }
}
