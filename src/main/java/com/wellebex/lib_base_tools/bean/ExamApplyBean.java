package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of student exam applications (deferred or make-up exams).
 */
public class ExamApplyBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One application: its kind, the student and when it was made.
     */
    public static class RecordsBean {
        private String type;
        private String studentName;
        private String createTime;

        public String getType() {
            return type;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
