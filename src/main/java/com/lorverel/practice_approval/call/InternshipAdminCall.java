/*
 * Success and failure callback pairs for the main report, staging and reject requests; success
 * gets data, failure a message.
 */
package com.lorverel.practice_approval.call;

public interface InternshipAdminCall {
    void getMainReport(String data);
    void getMainReportFail(String msg);

    void getStaging(String data);
    void getStagingFail(String msg);

    void getReject(String data);
    void getRejectFail(String msg);
}
