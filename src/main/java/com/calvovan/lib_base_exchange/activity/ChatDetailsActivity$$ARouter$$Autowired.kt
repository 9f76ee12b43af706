/*
 * Fills ChatDetailsActivity.mBean from the launching intent's Parcelable extra under the key
 * "mBean" when ARouter calls inject. First it looks up a SerializationService through ARouter and
 * keeps it in a field. The target must be a ChatDetailsActivity or the cast fails.
 */
package com.calvovan.lib_base_exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvovan.lib_base_exchange.bean.ExchangeBean

class `ChatDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(
                SerializationService::class.java
            )
        val substitute = target as ChatDetailsActivity
        substitute.mBean = substitute.intent.getParcelableExtra<ExchangeBean>("mBean")
    }
}
