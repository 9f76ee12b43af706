/*
 * Models one parsed answer as nested types: a result holding a list of causes, each with a value,
 * text and description, and a list of majors, each with its class names. Every field is a plain
 * mutable value with a getter and setter and no checks, so any list stays null when the answer
 * lacks it.
 */
package com.example.lib_base_attr.bean;

import java.util.List;

/**
 * Answer of the not-joining-internship dictionary: the causes to choose from and, for the cause
 * "in-school internship", the majors with their classes. Field names are the JSON names.
 */
public class StuGoTuClassInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<CauseListBean> causeList;
        /**
         * The capital letter is part of the name; keep it matching the answer's key, and keep the
         * getter and setter in step with it.
         */
        private List<ZyandClassListBean> ZyandClassList;

        public List<CauseListBean> getCauseList() {
            return causeList;
        }

        public void setCauseList(List<CauseListBean> causeList) {
            this.causeList = causeList;
        }

        public List<ZyandClassListBean> getZyandClassList() {
            return ZyandClassList;
        }

        public void setZyandClassList(List<ZyandClassListBean> ZyandClassList) {
            this.ZyandClassList = ZyandClassList;
        }

        /**
         * One cause that can be chosen; all three fields are kept as strings.
         */
        public static class CauseListBean {
            private String value;
            private String text;
            private String description;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        /**
         * A major and the classes under it.
         */
        public static class ZyandClassListBean {
            /**
             * Spelled as it stands, capitals included, to match the answer.
             */
            private String PerfessionName;
            private List<ClassListBean> classList;

            public String getPerfessionName() {
                return PerfessionName;
            }

            public void setPerfessionName(String PerfessionName) {
                this.PerfessionName = PerfessionName;
            }

            public List<ClassListBean> getClassList() {
                return classList;
            }

            public void setClassList(List<ClassListBean> classList) {
                this.classList = classList;
            }

            /**
             * One class under a major, known only by its name.
             */
            public static class ClassListBean {
                /**
                 * The capitalised name must match the answer's key as it stands.
                 */
                private String NClsName;

                public String getNClsName() {
                    return NClsName;
                }

                public void setNClsName(String NClsName) {
                    this.NClsName = NClsName;
                }
            }
        }
    }
}
