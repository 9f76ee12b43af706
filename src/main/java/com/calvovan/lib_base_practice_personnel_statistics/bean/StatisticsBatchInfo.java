/*
 * Holds a parsed reply that lists the user's internship batches. Each batch row carries an id and
 * a display name.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean;

import java.util.List;

/**
 * The user's internship batches (zhsx/sxBatch).
 */
public class StatisticsBatchInfo {
    private String status;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The batch id, which the other batch-scoped requests are keyed on.
         */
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
