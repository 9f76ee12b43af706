/*
 * Receives a report submission's raw success result or its failure message.
 */
package com.lorverel.module_monthly_statement.call;

public interface ReportEditSubCall {
    void setReportSub(String result);

    void setReportSubFail(String msg);
}
