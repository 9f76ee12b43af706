/*
 * Success and failure callback pairs for the student, reason and setClassAdd requests; success
 * gets the data string, failure a message.
 */
package com.lorverel.practice_approval.call;

public interface InternshipStudentCall {
    void getStudent(String data);
    void getStudentFail(String msg);

    void getReason(String data);
    void getReasonFail(String msg);

    void setClassAdd(String data);
    void setClassAddFail(String msg);
}
