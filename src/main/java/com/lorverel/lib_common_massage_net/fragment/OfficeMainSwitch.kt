package com.lorverel.lib_common_massage_net.fragment

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean

/**
 * Opens the internship approval that a digest row stands for, on the screen the row names
 * (list.url, picked from the approval's applyType), with the extras that screen reads; cb runs
 * after the screen was asked for.
 */
fun Activity.switch(applyType: String, bean: MassageNetMultiItemBean, cb: () -> Unit) {
    val record = bean.internshipApprovalRecordsBean ?: return
    val path = bean.list?.url ?: return
    // 1 on the 待办 tab (the approval can still be decided), else 0
    val apyState = bean.list.apyState ?: 0
    val postcard = ARouter.getInstance().build(path).withString("applyId", record.applyId)
    when (applyType) {
        "11", "12" -> postcard
            .withString("mInspectId", record.applyId)
            .withString("history", "")
            .withString("mApplyType", applyType)
            .withString("mAuditId", record.auditId)
        "14" -> postcard
            .withString("batch_id", record.batchId)
            .withString("record_date", record.applyId)
            .withString("apy_state", apyState.toString())
            .withString("apy_type", applyType)
            .withString("mAuditId", record.auditId)
        "15" -> postcard
            .withString("audit_status", apyState.toString())
            .withString("bath_id", record.batchId)
            .withString("student_no", record.applyId)
            .withString("audit_id", record.auditId)
        else -> postcard
            .withSerializable("apl_apply_info", record)
            .withInt("apy_state", apyState)
            .withInt("sxType", bean.list.practice ?: 0)
    }
    postcard.navigation(this)
    cb()
}
