package com.lorverel.module_attendance.bean;

import java.util.List;

/**
 * The students placed at an enterprise in a batch (zhsx/teacher/student); select is the screen's
 * own choice.
 */
public class AttendanceStuInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String userNo;
        private String userName;
        private boolean select;

        public String getUserNo() {
            return userNo;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
