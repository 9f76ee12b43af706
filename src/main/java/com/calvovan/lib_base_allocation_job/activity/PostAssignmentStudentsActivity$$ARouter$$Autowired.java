/*
 * When ARouter injects the activity, copies the "entId" and "enterpriseId" string extras from the
 * launching intent into the activity's fields of the same names.
 */
package com.calvovan.lib_base_allocation_job.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostAssignmentStudentsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostAssignmentStudentsActivity substitute = (PostAssignmentStudentsActivity)target;
    // If the intent lacks an extra, getStringExtra returns null, which replaces the "" default on
    // the field.
    substitute.entId = substitute.getIntent().getStringExtra("entId");
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
  }
}
