/*
 * Three success and failure callback pairs, for class report, class info and class delete
 * requests, each method taking a single string.
 */
package com.lorverel.practice_approval.call;

public interface InternshipClassSetCall {
    void getClassReport(String data);
    void getClassReportFail(String msg);

    void getClassInfo(String data);
    void getClassInfoFail(String msg);

    void getClassDelete(String data);
    void getClassDeleteFail(String msg);
}
