/*
 * Success and failure string callbacks for two requests: the detail data and getApvSub.
 */
package com.lorverel.practice_approval.call;

public interface ApproveDetailCall {
    void getDataDetail(String data);
    void getDataDetailFail(String msg);

    void getApvSub(String data);
    void getApvSubFail(String msg);
}
