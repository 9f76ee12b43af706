/*
 * Holds one student entry for adding students to a plan. All nine fields are set once by the
 * constructor and only read back through getters, since there are no setters. The class implements
 * Serializable, so an instance can be written out whole with Java serialization.
 */
package com.lorverel.practice_approval.bean;

import java.io.Serializable;

/**
 * A student of a class being added to a plan (planStudents of zhsx/sxPlanClass/add).
 */
public class InternshipStudentAddInfo implements Serializable {
    private String id;
    private String planId;
    private String studentNo;
    private String classId;
    private String studentName;
    private String studentId;
    private int joined;
    private String warningItem;
    private String remark;

    /**
     * Arguments follow field order. joined is a plain int, so a missing value cannot be expressed
     * and callers must pass a number.
     */
    public InternshipStudentAddInfo(String id, String planId, String studentNo, String classId, String studentName, String studentId, int joined, String warningItem, String remark) {
        this.id = id;
        this.planId = planId;
        this.studentNo = studentNo;
        this.classId = classId;
        this.studentName = studentName;
        this.studentId = studentId;
        this.joined = joined;
        this.warningItem = warningItem;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getPlanId() {
        return planId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getClassId() {
        return classId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentId() {
        return studentId;
    }

    public int getJoined() {
        return joined;
    }

    public String getWarningItem() {
        return warningItem;
    }

    public String getRemark() {
        return remark;
    }
}
