/*
 * Three success and failure callback pairs, for the student, reason and setStuAdd requests, each
 * passing one string.
 */
package com.lorverel.practice_approval.call;

public interface InternShipAssignCall {
    void getStudent(String data);
    void getStudentFail(String msg);

    void getReason(String data);
    void getReasonFail(String msg);

    void setStuAdd(String data);
    void setStuAddFail(String msg);
}
