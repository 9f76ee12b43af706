/*
 * Holds a two-level selection tree in which each instance has an id, a name and a list of
 * ClassesBean entries. Both levels carry a selection flag that starts false. The flags are plain
 * fields: setting perSelect does not change clsSelect on any class in the list, and nothing keeps
 * the two in agreement, so any cascading of selection is up to the caller.
 */
package com.lorverel.practice_approval.bean;

import java.io.Serializable;
import java.util.List;

public class PerfessionsBean implements Serializable {

    /**
     * Held as a String, unlike the int PerfessionID in ZyandClassListBean, so matching the two
     * requires conversion.
     */
    private String perfessionId;
    private String perfessionName;
    /**
     * Stays null until setClasses runs, and the setter keeps the caller's list reference without
     * copying it.
     */
    private List<ClassesBean> classes;
    private boolean perSelect = false;

    public boolean isPerSelect() {
        return perSelect;
    }

    public void setPerSelect(boolean perSelect) {
        this.perSelect = perSelect;
    }

    public String getPerfessionId() {
        return perfessionId;
    }

    public void setPerfessionId(String perfessionId) {
        this.perfessionId = perfessionId;
    }

    public String getPerfessionName() {
        return perfessionName;
    }

    public void setPerfessionName(String perfessionName) {
        this.perfessionName = perfessionName;
    }

    public List<ClassesBean> getClasses() {
        return classes;
    }

    public void setClasses(List<ClassesBean> classes) {
        this.classes = classes;
    }

    public static class ClassesBean implements Serializable {

        /**
         * The class keeps the String classId and the int id independent, and neither is derived
         * from the other.
         */
        private String classId;
        private String className;
        private int id;
        private int classNum;
        private String managerId;
        private String managerTeacher;
        /**
         * The addNew, clsEndDate and clsLen fields are Strings stored as given, with no date or
         * number parsing.
         */
        private String addNew;
        private String clsEndDate;
        private String clsLen;
        /**
         * Starts false for every new instance and changes only through setClsSelect.
         */
        private boolean clsSelect = false;

        public String getAddNew() {
            return addNew;
        }

        public void setAddNew(String addNew) {
            this.addNew = addNew;
        }

        public boolean isClsSelect() {
            return clsSelect;
        }

        public void setClsSelect(boolean clsSelect) {
            this.clsSelect = clsSelect;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getManagerTeacher() {
            return managerTeacher;
        }

        public void setManagerTeacher(String managerTeacher) {
            this.managerTeacher = managerTeacher;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getClassNum() {
            return classNum;
        }

        public void setClassNum(int classNum) {
            this.classNum = classNum;
        }

        public String getManagerId() {
            return managerId;
        }

        public void setManagerId(String managerId) {
            this.managerId = managerId;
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
    }
}
