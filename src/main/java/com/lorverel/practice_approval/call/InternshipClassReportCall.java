/*
 * Four success and failure callback pairs, for class report, class info, class delete and class
 * add requests; success receives data, failure a message.
 */
package com.lorverel.practice_approval.call;

public interface InternshipClassReportCall {
    void getClassReport(String data);
    void getClassReportFail(String msg);

    void getClassInfo(String data);
    void getClassInfoFail(String msg);

    void getClassDelete(String data);
    void getClassDeleteFail(String msg);

    void getClassAdd(String data);
    void getClassAddFail(String msg);
}
