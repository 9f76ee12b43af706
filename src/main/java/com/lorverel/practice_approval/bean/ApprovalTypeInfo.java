/*
 * Response bean for the list of application types: each ResultBean pairs an itemValue string with
 * an itemText string, and status is kept as text.
 */
package com.lorverel.practice_approval.bean;

import java.util.List;

/**
 * The application types an approver can filter by (zhsx/approval/classify).
 */
public class ApprovalTypeInfo {
    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String itemValue;
        private String itemText;

        public String getItemValue() {
            return itemValue;
        }

        public String getItemText() {
            return itemText;
        }
    }
}
