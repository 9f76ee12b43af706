/*
 * Copies the "mIndex" string extra from the activity's launching intent into its mIndex field when
 * ARouter injects it. The cast throws if the injected object is not a
 * PracticePersonnelStatisticsActivity.
 */
package com.calvovan.lib_base_practice_personnel_statistics.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PracticePersonnelStatisticsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PracticePersonnelStatisticsActivity
        substitute.mIndex = substitute.intent.getStringExtra("mIndex")
    }
}
