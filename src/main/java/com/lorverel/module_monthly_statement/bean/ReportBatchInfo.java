/*
 * Lists internship batches as id and display-name pairs under a text status. A null result means
 * no batches were delivered; the shape matches EmpBatchInfo.
 */
package com.lorverel.module_monthly_statement.bean;

import java.util.List;

/**
 * 实习批次
 */
public class ReportBatchInfo {
    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String batchName;

        public String getId() {
            return id;
        }

        public String getBatchName() {
            return batchName;
        }
    }
}
