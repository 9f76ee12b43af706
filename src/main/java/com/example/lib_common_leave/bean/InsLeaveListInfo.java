/*
 * Models one page of leave records: a total count and the rows. LeaveAplRecordFragment parses
 * replies into it with GsonUtil.GsonToBean and hands getRecords to LeaveAplRecordAdapter. The
 * fragment treats a null result, null records or an empty records list alike, as no data.
 */
package com.example.lib_common_leave.bean;

import java.util.List;

/**
 * 代学生请假记录（分页）
 */
public class InsLeaveListInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * A primitive int, so a missing key reads as 0 rather than null.
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /**
     * RecordsBean sits directly in InsLeaveListInfo, not inside ResultBean, so it is written
     * InsLeaveListInfo.RecordsBean.
     */
    public static class RecordsBean {
        private String guid;
        private String studentName;
        private String leaveTypeName;
        private String leaveStartTime;
        private String leaveEndTime;
        private String startAmOrPm;
        private String endAmOrPm;
        /**
         * Kept as text and printed as it is after 共 in the adapter.
         */
        private String leaveDuration;
        /**
         * The adapter turns the first character into a label index, so "2" shows the third label
         * and a null status shows no label.
         */
        private String status;

        public String getGuid() {
            return guid;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getLeaveTypeName() {
            return leaveTypeName;
        }

        public String getLeaveStartTime() {
            return leaveStartTime;
        }

        public String getLeaveEndTime() {
            return leaveEndTime;
        }

        public String getStartAmOrPm() {
            return startAmOrPm;
        }

        public String getEndAmOrPm() {
            return endAmOrPm;
        }

        public String getLeaveDuration() {
            return leaveDuration;
        }

        public String getStatus() {
            return status;
        }
    }
}
