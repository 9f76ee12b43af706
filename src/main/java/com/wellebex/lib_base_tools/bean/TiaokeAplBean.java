package com.wellebex.lib_base_tools.bean;

/**
 * One course change application: the teacher and when it was made.
 */
public class TiaokeAplBean {
    private String teacherName;
    private String createTime;

    public String getTeacherName() {
        return teacherName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
