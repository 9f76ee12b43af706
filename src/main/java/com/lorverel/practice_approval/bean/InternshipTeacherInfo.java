/*
 * Holds the parsed list of teachers who can guide a class. Each ResultBean carries read-only id,
 * username and realname plus a mutable select flag.
 */
package com.lorverel.practice_approval.bean;

import java.util.List;

/**
 * The teachers who can guide a class (zhsx/sxPlanClass/flowerTeacher/list).
 */
public class InternshipTeacherInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String username;
        private String realname;
        /**
         * The only field with a setter, so it can be toggled per teacher after loading; it is
         * false until set.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getRealname() {
            return realname;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
