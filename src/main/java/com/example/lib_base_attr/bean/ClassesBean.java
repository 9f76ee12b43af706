/*
 * A mutable pair of class id and class name, set in the constructor and changeable through its
 * setters.
 */
package com.example.lib_base_attr.bean;

/**
 * One class offered by the class choice dialog.
 */
public class ClassesBean {
    private String classId;
    private String className;

    public ClassesBean(String classId, String className) {
        this.classId = classId;
        this.className = className;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
