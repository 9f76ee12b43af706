package com.example.lib_base_attr.bean;

import java.util.List;

/**
 * Answer of the department and class tree that MultilevelDialog loads: the top departments, each
 * with its children (sub-departments or classes). A node without children is a class, and carries
 * the class details. Field names are the JSON names.
 */
public class MultilevelClassInfo {
    private String status;
    private String message;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String id;
        private String name;
        /**
         * Class details: head teacher, length of schooling, graduation date.
         */
        private String teacherName;
        private String clsLen;
        private String clsEndDate;
        private List<ResultBean> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getClsLen() {
            return clsLen;
        }

        public void setClsLen(String clsLen) {
            this.clsLen = clsLen;
        }

        public String getClsEndDate() {
            return clsEndDate;
        }

        public void setClsEndDate(String clsEndDate) {
            this.clsEndDate = clsEndDate;
        }

        public List<ResultBean> getChildren() {
            return children;
        }

        public void setChildren(List<ResultBean> children) {
            this.children = children;
        }
    }
}
