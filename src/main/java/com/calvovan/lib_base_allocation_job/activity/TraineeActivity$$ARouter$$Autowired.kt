/*
 * Fills TraineeActivity's entId and enterpriseId from the launching Intent's string extras of the
 * same keys. The target passed to inject must be a TraineeActivity, or the cast throws.
 */
package com.calvovan.lib_base_allocation_job.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TraineeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute = target as TraineeActivity
        // getStringExtra gives null for a missing extra, which replaces the field's empty-string
        // default.
        substitute.entId = substitute.getIntent().getStringExtra("entId")
        substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId")
    }
}
