/*
 * Three success and failure callback pairs, for the manager class, post class and class student
 * requests, each passing one string.
 */
package com.lorverel.practice_approval.call;

public interface PostInternshipClassCall {
    void getManagerClass(String data);
    void getManagerClassFail(String msg);

    void getPostClass(String data);
    void getPostClassFail(String msg);

    void getClassStudent(String data);
    void getClassStudentFail(String msg);
}
