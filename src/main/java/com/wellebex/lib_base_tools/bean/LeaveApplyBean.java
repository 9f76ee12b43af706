package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of student leave applications.
 */
public class LeaveApplyBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One application: its name, type ("3" leave cancelling), the teacher who applied for the student,
     * the student and when it was made.
     */
    public static class RecordsBean {
        private String name;
        private String type;
        private String apply_teacher_name;
        private String studentName;
        private String createTime;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getApply_teacher_name() {
            return apply_teacher_name;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
