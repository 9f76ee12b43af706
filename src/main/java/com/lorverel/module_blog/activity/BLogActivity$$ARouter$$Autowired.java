/*
 * Copies the "funType" string extra from the launching intent into a BLogActivity's funType field
 * when ARouter injects into it, after first fetching ARouter's SerializationService into a field.
 */
package com.lorverel.module_blog.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BLogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BLogActivity substitute = (BLogActivity)target;
    // getStringExtra returns null when the extra is absent, so funType is null if the route was
    // opened without "funType".
    substitute.funType = substitute.getIntent().getStringExtra("funType");
  }
}
