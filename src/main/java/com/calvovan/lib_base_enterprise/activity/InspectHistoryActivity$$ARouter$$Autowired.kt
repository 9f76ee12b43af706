/*
 * Copies the InspectHistoryActivity launch parameters out of its Intent string extras when ARouter
 * injects the activity. Each field is assigned, so a missing extra replaces the field's default
 * with null. The SerializationService is looked up before the target is cast.
 */
package com.calvovan.lib_base_enterprise.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InspectHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val tempTarget = o as InspectHistoryActivity
        tempTarget.history = tempTarget.intent.getStringExtra("history")
        tempTarget.mInspectId =
            tempTarget.intent.getStringExtra("mInspectId")
        tempTarget.mApplyType = tempTarget.intent.getStringExtra("mApplyType")
        tempTarget.mAuditId = tempTarget.intent.getStringExtra("mAuditId")
        tempTarget.applyId = tempTarget.intent.getStringExtra("applyId")
    }
}
