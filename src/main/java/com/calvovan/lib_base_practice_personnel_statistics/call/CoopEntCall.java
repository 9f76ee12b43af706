/*
 * Callbacks for two results, each paired with a Fail method; all take one String.
 */
package com.calvovan.lib_base_practice_personnel_statistics.call;

//实习企业统计
public interface  CoopEntCall {
    void getBatch(String s);
    void getBatchFail(String s);
    void getCoopEnt(String s);
    void getCoopEntFail(String s);
}
