/*
 * Holds the student list that StudentMangerActivity parses with GsonToBean and shows by name and
 * xuehao.
 */
package com.example.lib_common_leave.bean;

import java.util.List;

/**
 * 学管名下的学生
 */
public class InsManagerStudentInfo {
    /**
     * Null when the reply lacks it; StudentMangerActivity then shows its empty view.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String xuehao;
        private String name;
        // carried in studentInfo to the leave form's student card (StudentDetailManagerInfo)
        private String sex;
        /**
         * Has no getter, so it reaches other code only through serialisation, such as the
         * gsonToString call in toLeave.
         */
        private String bj_guid_dict_value;

        public String getXuehao() {
            return xuehao;
        }

        public String getName() {
            return name;
        }
    }
}
