/*
 * Copies the launching Intent's "name" string extra into WorkTableActivity's name field whenever
 * ARouter injects that activity. It also looks up ARouter's SerializationService and keeps it in a
 * field.
 */
package com.lorverel.module_workbench.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkTableActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkTableActivity substitute = (WorkTableActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
