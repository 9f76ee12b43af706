/*
 * A status and a plain list of month strings; a null list means no months were delivered.
 */
package com.lorverel.module_monthly_statement.bean;

import java.util.List;

/**
 * 批次已生成报表的月份（yyyy-MM）
 */
public class ReportRecordInfo {
    private String status;
    private List<String> result;

    public String getStatus() {
        return status;
    }

    public List<String> getResult() {
        return result;
    }
}
