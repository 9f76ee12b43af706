package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of dormitory applications to approve.
 */
public class DormApproveBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One application: the student, who made it for them, its kind and date.
     */
    public static class RecordsBean {
        private String studentName;
        private String createUser;
        private String typeName;
        private String createDate;

        public String getStudentName() {
            return studentName;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
