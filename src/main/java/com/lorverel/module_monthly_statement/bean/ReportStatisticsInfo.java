/*
 * A status and one result giving the report month as text and the managed student count. The count
 * reads 0 both when it is zero and when the field is missing.
 */
package com.lorverel.module_monthly_statement.bean;

/**
 * 本月待上报报表：月份与管理的学生数
 */
public class ReportStatisticsInfo {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String reportDate;
        private int studentCount;

        public String getReportDate() {
            return reportDate;
        }

        public int getStudentCount() {
            return studentCount;
        }
    }
}
