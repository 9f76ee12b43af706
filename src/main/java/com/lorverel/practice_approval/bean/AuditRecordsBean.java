/*
 * Holds one entry of an audit history as plain mutable state: a time, the acting user, a status
 * given both as an int and as text, and optional sign file, reason, remark, role name, id and
 * canAudit flag. The constructor fills only the time, the status text and the username, and every
 * other field is set afterwards through its setter. Nothing here keeps the numeric auditStatus and
 * auditStatusText in step.
 */
package com.lorverel.practice_approval.bean;

import java.io.Serializable;

public class AuditRecordsBean implements Serializable {
    private int id;
    private String auditTime;
    private String username;
    private String auditStatusText;
    private String signFile;
    private String reason;
    private int auditStatus;
    private boolean canAudit;
    private String remark;
    private String roleName;

    /**
     * The argument order is time, status text, then username, which differs from the field order.
     * All three are Strings, so swapped arguments still compile and fill the wrong fields. Fields
     * left unset stay null, 0 or false.
     */
    public AuditRecordsBean(String auditTime,String auditStatusText , String username){
        this.auditTime = auditTime;
        this.username = username;
        this.auditStatusText = auditStatusText;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSignFile() {
        return signFile;
    }

    public void setSignFile(String signFile) {
        this.signFile = signFile;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCanAudit() {
        return canAudit;
    }

    public void setCanAudit(boolean canAudit) {
        this.canAudit = canAudit;
    }

    public String getAuditStatusText() {
        return auditStatusText;
    }

    public void setAuditStatusText(String auditStatusText) {
        this.auditStatusText = auditStatusText;
    }
}
