/*
 * Holds a parsed reply that lists one enterprise's jobs, each with its count of assigned students.
 * The fields are filled only by a reflection-based parser and read through the getters.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean;

import java.util.List;

/**
 * The jobs of one enterprise with their assigned students (zhsx/sxEnterpriseJobs/distStuStat).
 */
public class CorporateJobsInfo {
    private String status;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Each row also carries entId, which ties the job back to its enterprise.
     */
    public static class ResultBean {
        private String jobName;
        /**
         * A primitive, so a missing count reads as 0.
         */
        private int distStuNum;
        private String jobId;
        private String entId;

        public String getJobName() {
            return jobName;
        }

        public int getDistStuNum() {
            return distStuNum;
        }

        public String getJobId() {
            return jobId;
        }

        public String getEntId() {
            return entId;
        }
    }
}
