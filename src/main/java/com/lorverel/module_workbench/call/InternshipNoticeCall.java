/*
 * Declares two success/failure callback pairs, each method receiving a single String.
 */
package com.lorverel.module_workbench.call;

public interface InternshipNoticeCall {
    void getNotice(String body);
    void getNoticeFail(String err);
    void getNoticeMore(String body);
    void getNoticeMoreFail(String err);
}
