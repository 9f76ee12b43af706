/*
 * Declares two pairs of callbacks: each pairs a result method with a Fail method, and all take a
 * String.
 */
package com.lorverel.module_recommend.call;

public interface EmployStayDetailCall {
    void getStayDetailInfo(String mes);
    void getStayDetailInfoFail(String mes);

    void getStayApproval(String mes);
    void getStayApprovalFail(String mes);
}
