/*
 * Holds an enterprise's sign items as a result list. Each item has its sign time, its key and a
 * nested list of bound students, and all members are getters.
 */
package com.lorverel.module_attendance.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The sign items of an enterprise with the students bound to each
 * (zhsx/enterprise/findBindSignStus).
 */
public class EntBindStudentInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String signTime;
        private String signItemKey;
        private List<BindStusBean> bindStus;

        public String getSignTime() {
            return signTime;
        }

        public String getSignItemKey() {
            return signItemKey;
        }

        public List<BindStusBean> getBindStus() {
            return bindStus;
        }

        /**
         * BindStusBean is Serializable and its fields are all Strings, so its objects can go
         * through Java serialization, for example as Intent or Bundle extras. ResultBean is not
         * Serializable.
         */
        public static class BindStusBean implements Serializable {
            private String studentName;
            private String studentNo;
            /**
             * class is a Java keyword and cannot name a field, so Gson's SerializedName maps the
             * JSON key class onto classX.
             */
            @SerializedName("class")
            private String classX;

            public String getStudentName() {
                return studentName;
            }

            public String getStudentNo() {
                return studentNo;
            }

            public String getClassX() {
                return classX;
            }
        }
    }
}
