/*
 * Read-only holder of the internship batch list, each entry with an id and a batch name.
 */
package com.example.lib_base_attr.bean;

import java.util.List;

/**
 * The internship batches (zhsx/sxBatch).
 */
public class InternshipBatchInfo {
    /**
     * Null until filled, since there is no setter.
     */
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
