/*
 * Holds a reason, an int joined value, a String id, and optional remark and noSxPicture as mutable
 * fields. Three constructors each set one more field than the last, in the order reason, joined,
 * id, remark, noSxPicture. Fields that a shorter constructor leaves out stay null until their
 * setters run.
 */
package com.lorverel.practice_approval.bean;

public class InternshipStudentEditInfo {
    private String reason;
    /**
     * The joined field is an int with no range check, so any integer is accepted.
     */
    private int joined;
    private String id;
    private String remark;
    private String noSxPicture;

    public InternshipStudentEditInfo(String reason, int joined, String id) {
        this.reason = reason;
        this.joined = joined;
        this.id = id;
    }

    public InternshipStudentEditInfo(String reason, int joined, String id, String remark) {
        this.reason = reason;
        this.joined = joined;
        this.id = id;
        this.remark = remark;
    }

    public InternshipStudentEditInfo(String reason, int joined, String id, String remark, String noSxPicture) {
        this.reason = reason;
        this.joined = joined;
        this.id = id;
        this.remark = remark;
        this.noSxPicture = noSxPicture;
    }

    public String getNoSxPicture() {
        return noSxPicture;
    }

    public void setNoSxPicture(String noSxPicture) {
        this.noSxPicture = noSxPicture;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getJoined() {
        return joined;
    }

    public void setJoined(int joined) {
        this.joined = joined;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
