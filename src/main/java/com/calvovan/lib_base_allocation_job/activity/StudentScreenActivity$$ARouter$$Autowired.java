/*
 * Copies the string extras "jobId", "enterpriseId" and "actionType" from the target activity's
 * launching intent into its fields of the same names; a missing extra yields null. It first
 * fetches ARouter's SerializationService, and the target must be a StudentScreenActivity or the
 * cast throws.
 */
package com.calvovan.lib_base_allocation_job.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudentScreenActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        StudentScreenActivity substitute = (StudentScreenActivity) target;
        substitute.jobId = substitute.getIntent().getStringExtra("jobId");
        substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
        substitute.actionType = substitute.getIntent().getStringExtra("actionType");
    }
}
