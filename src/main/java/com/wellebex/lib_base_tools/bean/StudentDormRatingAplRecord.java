package com.wellebex.lib_base_tools.bean;

/**
 * One dormitory rating of a class to approve.
 */
public class StudentDormRatingAplRecord {
    private String className;

    public String getClassName() {
        return className;
    }
}
