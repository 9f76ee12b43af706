/*
 * Copies the "entId" and "signTime" string extras from the launching intent into the matching
 * JobActivity fields when ARouter injects it; a null argument fails at the non-null assertion.
 */
package com.calvovan.lib_base_allocation_job.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 参数注入，ARouter 按类名查找此类
 */
class `JobActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(activity: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        //注入部分
        val substituteParent = activity as JobActivity?

        substituteParent!!.entId = substituteParent.intent.getStringExtra("entId")
        // An absent extra yields null here, which JobActivity.initAsk handles by ending the
        // refresh without a request.
        substituteParent.signTime = substituteParent.intent.getStringExtra("signTime")
    }

}
