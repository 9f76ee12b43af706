/*
 * Declares two success/failure callback pairs, each passing one String to the implementer.
 */
package com.lorverel.module_workbench.call;

public interface InternshipNoticeReadCall {
    void getReadStaff(String body);
    void getReadStaffFail(String err);
    void getReadStateAdd(String body);
    void getReadStateAddFail(String err);
}
