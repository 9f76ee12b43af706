package com.lorverel.module_monthly_statement.call;

/**
 * Each request has a success callback with the raw text and a Fail twin with a message.
 */
public interface ReportRecordCall {
    void getBatch(String t);

    void getBatchFail(String msg);

    void getStatInfo(String t);

    void getStatInfoFail(String msg);

    void getRecord(String t);

    void getRecordFail(String msg);

    void getSummary(String t);

    void getSummaryFail(String msg);
}
