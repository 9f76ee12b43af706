package com.wellebex.lib_base_tools.bean;

import java.io.Serializable;

/**
 * One internship approval: the application (id, type, title), its audit and batch, when the audit
 * was created, and ext1 ("isReject" when the plan came back rejected). Screens hand it on as the
 * apl_apply_info extra.
 */
public class InternshipApprovalRecordsBean implements Serializable {
    private String applyId;
    private String applyType;
    private String applyTitle;
    private String auditId;
    private String batchId;
    private String auditCreateTime;
    private String ext1;

    public String getApplyId() {
        return applyId;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getApplyTitle() {
        return applyTitle;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getAuditCreateTime() {
        return auditCreateTime;
    }

    public String getExt1() {
        return ext1;
    }
}
