/*
 * Copies the launching intent's extras by key into four fields of HomeNoticePublicDetailActivity.
 * Each field keeps its current value when the intent has no extras bundle or the key is missing,
 * so defaults set on the fields survive.
 */
package com.calvovan.yunpingtai.activity.notice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeNoticePublicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeNoticePublicDetailActivity substitute = (HomeNoticePublicDetailActivity)target;
    // The extras bundle is checked for null before every read, because calling getString on a null
    // bundle would throw.
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("mId", substitute.mId);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.mIsRead = substitute.getIntent().getExtras() == null ? substitute.mIsRead : substitute.getIntent().getExtras().getString("mIsRead", substitute.mIsRead);
    substitute.fileTitle = substitute.getIntent().getExtras() == null ? substitute.fileTitle : substitute.getIntent().getExtras().getString("fileTitle", substitute.fileTitle);
  }
}
