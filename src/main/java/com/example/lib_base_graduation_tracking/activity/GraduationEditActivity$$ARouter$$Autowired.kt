/*
 * Copies the launching intent's extras into GraduationEditActivity's fields by key, after looking
 * up ARouter's SerializationService. The extra "mBean" is read as a Parcelable, and "classInfo",
 * "mStuName" and "mStuNum" are read as strings.
 */
package com.example.lib_base_graduation_tracking.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GraduationEditActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails with an exception if target is null or is not a GraduationEditActivity.
        val mGraduationEditActivity = target as GraduationEditActivity
        mGraduationEditActivity.mBean =
            mGraduationEditActivity.intent.getParcelableExtra("mBean")
        mGraduationEditActivity.classInfo =
            mGraduationEditActivity.intent.getStringExtra("classInfo")
        mGraduationEditActivity.mStuName =
            mGraduationEditActivity.intent.getStringExtra("mStuName")
        mGraduationEditActivity.mStuNum =
            mGraduationEditActivity.intent.getStringExtra("mStuNum")
    }
}
