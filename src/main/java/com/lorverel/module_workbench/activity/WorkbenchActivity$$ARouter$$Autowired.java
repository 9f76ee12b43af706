/*
 * Fills WorkbenchActivity's name field from the "name" string extra of the launching Intent when
 * ARouter.getInstance().inject(this) runs in initView; an absent extra leaves name null.
 */
package com.lorverel.module_workbench.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkbenchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkbenchActivity substitute = (WorkbenchActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
