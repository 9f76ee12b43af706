/*
 * Fills a TopicActivity's queId and history fields from the same-named string extras of its
 * intent. inject must be given that activity, because the cast fails for any other object.
 */
package com.lorverel.lib_base_network_evaluation_java.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TopicActivity
        // A missing extra leaves the field null.
        substitute.queId = substitute.intent.getStringExtra("queId")
        substitute.history = substitute.intent.getStringExtra("history")
    }
}
