/*
 * One success and failure callback pair for an internship detail request.
 */
package com.lorverel.practice_approval.call;

public interface InternshipReportCall {
    void getInternshipDetail(String data);
    void getInternshipDetailFail(String msg);
}
