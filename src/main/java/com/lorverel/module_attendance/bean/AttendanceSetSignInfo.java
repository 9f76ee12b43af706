/*
 * Nests the board one level deeper than a plain list. result is a single object whose
 * signInSummary list holds, for each sign item key, the normal, late and abnormal counts. Every
 * member is a getter.
 */
package com.lorverel.module_attendance.bean;

import java.util.List;

/**
 * The sign-in board of one enterprise and day: counts per sign item
 * (zhsx/teacher/signIn/panelBoard).
 */
public class AttendanceSetSignInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<SignInSummaryBean> signInSummary;

        public List<SignInSummaryBean> getSignInSummary() {
            return signInSummary;
        }

        public static class SignInSummaryBean {
            /**
             * The counts are primitive ints, so a count that is never filled reads as 0, not null.
             * An absent count and a real zero therefore look the same.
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
}
