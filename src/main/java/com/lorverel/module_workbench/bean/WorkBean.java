/*
 * Models a response envelope: status, code, message, success flag and timestamp wrapped around a
 * result that carries one top panel of integer counts. Reading a count goes through getResult,
 * then getTop_panel, then the count getter, and either of the first two can return null if never
 * set. The outer class does not implement Serializable, while the nested ResultBean and
 * TopPanelBean do, so only the result part can be passed where Serializable is required.
 */
package com.lorverel.module_workbench.bean;

import java.io.Serializable;

public class WorkBean {

    /**
     * Null until setResult is called; unlike the primitive fields, it has no usable default.
     */
    private ResultBean result;
    private String status;
    /**
     * Primitive, so it reads 0, and success reads false, until set; these defaults cannot be told
     * apart from real values.
     */
    private int code;
    private String message;
    private boolean success;
    /**
     * Stored as a long; this class fixes no unit for it.
     */
    private long timestamp;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Being Serializable lets the result go into a Bundle or Intent extra; that only works because
     * its single field type, TopPanelBean, is Serializable too.
     */
    public static class ResultBean implements Serializable {

        private TopPanelBean top_panel;

        public TopPanelBean getTop_panel() {
            return top_panel;
        }

        public void setTop_panel(TopPanelBean top_panel) {
            this.top_panel = top_panel;
        }

        public static class TopPanelBean implements Serializable {

            /**
             * Every count is a primitive int, so a count that was never set reads as 0 rather than
             * null.
             */
            private int manamger_count;
            private int enterprise_count;
            private int ower_apply_count;
            /**
             * Stored on its own and never computed from the other counts in this class.
             */
            private int total_count;
            private int coop_ent_count;
            private int leave_apply_count;
            private int dg_count;
            private int follow_teacher_count;
            private int rs_apply_count;
            private int apply_ent_count;
            private int gg_count;

            public int getManamger_count() {
                return manamger_count;
            }

            public void setManamger_count(int manamger_count) {
                this.manamger_count = manamger_count;
            }

            public int getEnterprise_count() {
                return enterprise_count;
            }

            public void setEnterprise_count(int enterprise_count) {
                this.enterprise_count = enterprise_count;
            }

            public int getOwer_apply_count() {
                return ower_apply_count;
            }

            /**
             * The parameter is named count, but it still sets ower_apply_count.
             */
            public void setOwer_apply_count(int count) {
                this.ower_apply_count = count;
            }

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public int getLeave_apply_count() {
                return leave_apply_count;
            }

            public void setLeave_apply_count(int leave_apply_count) {
                this.leave_apply_count = leave_apply_count;
            }

            public int getDg_count() {
                return dg_count;
            }

            public void setDg_count(int dg_count) {
                this.dg_count = dg_count;
            }

            public int getFollow_teacher_count() {
                return follow_teacher_count;
            }

            public void setFollow_teacher_count(int follow_teacher_count) {
                this.follow_teacher_count = follow_teacher_count;
            }

            public int getRs_apply_count() {
                return rs_apply_count;
            }

            public void setRs_apply_count(int rs_apply_count) {
                this.rs_apply_count = rs_apply_count;
            }

            public int getCoop_ent_count() {
                return coop_ent_count;
            }

            public void setCoop_ent_count(int coop_ent_count) {
                this.coop_ent_count = coop_ent_count;
            }

            public int getApply_ent_count() {
                return apply_ent_count;
            }

            public void setApply_ent_count(int apply_ent_count) {
                this.apply_ent_count = apply_ent_count;
            }

            public int getGg_count() {
                return gg_count;
            }

            public void setGg_count(int gg_count) {
                this.gg_count = gg_count;
            }
        }
    }
}
