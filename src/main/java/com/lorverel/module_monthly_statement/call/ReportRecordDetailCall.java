/*
 * Success and failure callbacks, as raw result or message strings, for record detail, statistics
 * and approval requests.
 */
package com.lorverel.module_monthly_statement.call;

public interface ReportRecordDetailCall {
    void getRecordDetail(String result);
    void getRecordDetailFail(String msg);

    void getStatInfo(String result);
    void getStatInfoFail(String msg);

    void getReportApproval(String result);
    void getReportApprovalFail(String msg);
}
