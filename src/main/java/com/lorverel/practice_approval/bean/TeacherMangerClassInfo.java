/*
 * Holds the parsed list of classes a head teacher manages. Each ResultBean is read-only, with id,
 * clsNo, name, clsLen and clsEndDate.
 */
package com.lorverel.practice_approval.bean;

import java.util.List;

/**
 * The classes a head teacher manages (zhsx/sxPlanClass/classesWithTeacher).
 */
public class TeacherMangerClassInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String clsNo;
        private String name;
        /**
         * clsLen and clsEndDate are strings, so any arithmetic or date comparison must parse them
         * first.
         */
        private String clsLen;
        private String clsEndDate;

        public String getId() {
            return id;
        }

        public String getClsNo() {
            return clsNo;
        }

        public String getName() {
            return name;
        }

        public String getClsLen() {
            return clsLen;
        }

        public String getClsEndDate() {
            return clsEndDate;
        }
    }
}
