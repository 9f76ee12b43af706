/*
 * Fills InspectDetailActivity's mEnterpriseId from the launching Intent when ARouter injection
 * runs on that activity. Before that, it fetches ARouter's SerializationService into a field.
 */
package com.calvovan.lib_base_enterprise.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InspectDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if the target is any other class.
        val substitute = target as InspectDetailActivity
        // If the extra is absent, getStringExtra gives null, which replaces the field's empty
        // default.
        substitute.mEnterpriseId = substitute.getIntent().getStringExtra("mEnterpriseId")
    }

}
