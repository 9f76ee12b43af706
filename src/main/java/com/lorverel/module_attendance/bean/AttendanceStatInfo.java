/*
 * Holds per-sign-item counts as a flat result list. Each entry has normal, late and abnormal
 * counts and its sign item key. The fields match AttendanceSetSignInfo's summary entries, but the
 * class is a separate type.
 */
package com.lorverel.module_attendance.bean;

import java.util.List;

/**
 * Sign-in counts per sign item of one batch and day (zhsx/teacher/signIn/summary).
 */
public class AttendanceStatInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Counts are primitive ints, so any count that is never filled stays 0.
         */
        private int normal_sign_count;
        private int late_sign_count;
        private int unnormal_sign_count;
        private String signItemKey;

        public int getNormal_sign_count() {
            return normal_sign_count;
        }

        public int getLate_sign_count() {
            return late_sign_count;
        }

        public int getUnnormal_sign_count() {
            return unnormal_sign_count;
        }

        public String getSignItemKey() {
            return signItemKey;
        }
    }
}
