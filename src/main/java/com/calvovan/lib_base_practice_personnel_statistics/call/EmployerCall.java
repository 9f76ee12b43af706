/*
 * Callbacks for two results, getEmployerInfo and getEmployerMore, each paired with its own Fail
 * method; all take one String.
 */
package com.calvovan.lib_base_practice_personnel_statistics.call;

//实习要求去向
public interface EmployerCall {
    void getEmployerInfo(String s);
    void getEmployerFail(String s);
    void getEmployerMore(String s);
    void getEmployerMoreFail(String s);
}
