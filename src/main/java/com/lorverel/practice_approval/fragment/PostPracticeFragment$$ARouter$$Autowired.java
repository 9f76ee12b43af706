/*
 * Copies the "funType" string from a PostPracticeFragment's arguments into its funType field when
 * ARouter injects it, so the fragment must already have an arguments bundle, or getArguments()
 * returns null and inject throws.
 */
package com.lorverel.practice_approval.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostPracticeFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PostPracticeFragment substitute = (PostPracticeFragment)target;
        substitute.funType = substitute.getArguments().getString("funType");
    }
}
