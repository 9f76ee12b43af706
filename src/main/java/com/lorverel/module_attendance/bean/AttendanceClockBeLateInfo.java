package com.lorverel.module_attendance.bean;

import java.util.List;

/**
 * The names of the students late or abnormal at one sign item (zhsx/teacher/signIn/list).
 */
public class AttendanceClockBeLateInfo {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
