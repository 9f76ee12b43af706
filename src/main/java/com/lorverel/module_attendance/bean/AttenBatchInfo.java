/*
 * Holds a result list of batches, each an id with a display name. The class has only getters, so
 * nothing in it changes the values once the private fields are filled.
 */
package com.lorverel.module_attendance.bean;

import java.util.List;

/**
 * The current user's internship batches (zhsx/sxBatch).
 */
public class AttenBatchInfo {
    private List<ResultBean> result;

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
