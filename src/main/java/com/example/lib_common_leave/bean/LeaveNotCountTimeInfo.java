/*
 * Pairs a status string with a numeric result; because the result is a primitive double, a missing
 * key reads as 0.0.
 */
package com.example.lib_common_leave.bean;

/**
 * 不计请假天数的时长（分钟）
 */
public class LeaveNotCountTimeInfo {
    private String status;
    private double result;

    public String getStatus() {
        return status;
    }

    public double getResult() {
        return result;
    }
}
