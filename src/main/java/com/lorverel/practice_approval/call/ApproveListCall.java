/*
 * Three success and failure callback pairs, for the stat, data and getDataMore requests, each
 * passing one string.
 */
package com.lorverel.practice_approval.call;

public interface ApproveListCall {
    void getStat(String data);
    void getStatFail(String msg);

    void getData(String data);
    void getDataFail(String msg);

    void getDataMore(String data);
    void getDataMoreFail(String msg);
}
