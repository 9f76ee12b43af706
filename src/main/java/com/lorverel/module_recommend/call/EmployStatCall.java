/*
 * Declares three pairs of callbacks: each pairs a result method with a matching Fail method, and
 * all take a String message.
 */
package com.lorverel.module_recommend.call;

public interface EmployStatCall {
    void getBatch(String mes);
    void getBatchFail(String mes);

    void getEmployStat(String mes);
    void getEmployStatFail(String mes);

    void getEmployList(String mes);
    void getEmployListFail(String mes);
}
