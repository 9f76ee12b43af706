/*
 * Holds a parsed reply that lists enterprises with their assigned students. The fields have no
 * setters or constructor, so only a reflection-based parser can fill them, and callers read them
 * through the getters.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean;

import java.util.List;

/**
 * The enterprises of a batch by cooperation type, with their assigned students (zhsx/enterprise/distStuInfo/list).
 */
public class CoopEntInfo {
    private String status;
    /**
     * Stays null when the parsed reply carries no result field.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String entName;
        private String addr;
        /**
         * A primitive, so a count missing from the reply reads as 0 rather than null.
         */
        private int distStuNum;
        private String entNatureText;
        private String enterTypeText;

        public String getId() {
            return id;
        }

        public String getEntName() {
            return entName;
        }

        public String getAddr() {
            return addr;
        }

        public int getDistStuNum() {
            return distStuNum;
        }

        public String getEntNatureText() {
            return entNatureText;
        }

        public String getEnterTypeText() {
            return enterTypeText;
        }
    }
}
