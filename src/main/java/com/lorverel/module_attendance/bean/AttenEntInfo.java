/*
 * Holds a result list of enterprises, each an id and a name, with getters only.
 */
package com.lorverel.module_attendance.bean;

import java.util.List;

/**
 * The enterprises a teacher follows in a batch (zhsx/enterprise/baselist).
 */
public class AttenEntInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * entId is typed Object, so it keeps whatever type the source gives. Callers must convert
         * it themselves rather than assume a String or a number.
         */
        private Object entId;
        private String entName;

        public Object getEntId() {
            return entId;
        }

        public String getEntName() {
            return entName;
        }
    }
}
