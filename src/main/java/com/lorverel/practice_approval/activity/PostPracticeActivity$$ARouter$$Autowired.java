/*
 * Copies the launching intent's "funType" string extra into PostPracticeActivity.funType when
 * ARouter injects the activity, and first looks up ARouter's SerializationService into a field.
 */
package com.lorverel.practice_approval.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostPracticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostPracticeActivity substitute = (PostPracticeActivity) target;
    substitute.funType = substitute.getIntent().getStringExtra("funType");
  }
}
