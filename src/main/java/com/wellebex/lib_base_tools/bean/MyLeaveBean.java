package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of the user's own attendance applications still in process.
 */
public class MyLeaveBean {
    private List<RecordsBean> records;
    private Integer total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * One application: its type ("0" leave, "1" overtime, "2" business trip, "3" leave cancelling),
     * the teacher, its name and when it was made.
     */
    public static class RecordsBean {
        private String type;
        private String teacherName;
        private String name;
        private String createTime;

        public String getType() {
            return type;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
