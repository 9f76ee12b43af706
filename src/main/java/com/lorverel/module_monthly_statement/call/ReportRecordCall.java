/*
 * Callbacks for four requests, each delivering a raw result string on success or a message on
 * failure.
 */
package com.lorverel.module_monthly_statement.call;

public interface ReportRecordCall {
    void getBatch(String result);

    void getBatchFail(String msg);

    void getStatInfo(String result);

    void getStatInfoFail(String msg);

    void getRecord(String result);

    void getRecordFail(String msg);

    void getSummary(String result);

    void getSummaryFail(String msg);
}
