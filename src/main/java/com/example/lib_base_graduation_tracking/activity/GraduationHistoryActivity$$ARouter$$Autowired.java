/*
 * Copies the string extras mStuNum, classInfo and mStuName from the activity's intent into the
 * activity's fields of the same names.
 */
package com.example.lib_base_graduation_tracking.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GraduationHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * This must run once the intent is available and before the fields are read.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GraduationHistoryActivity substitute = (GraduationHistoryActivity)target;
    // Each field keeps its current value when the intent has no extras or lacks the key, so the
    // fields' initial values survive.
    substitute.mStuNum = substitute.getIntent().getExtras() == null ? substitute.mStuNum : substitute.getIntent().getExtras().getString("mStuNum", substitute.mStuNum);
    substitute.classInfo = substitute.getIntent().getExtras() == null ? substitute.classInfo : substitute.getIntent().getExtras().getString("classInfo", substitute.classInfo);
    substitute.mStuName = substitute.getIntent().getExtras() == null ? substitute.mStuName : substitute.getIntent().getExtras().getString("mStuName", substitute.mStuName);
  }
}
