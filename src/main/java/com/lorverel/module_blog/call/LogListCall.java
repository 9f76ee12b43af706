/*
 * Two success and failure callback pairs, one for the list and one named More.
 */
package com.lorverel.module_blog.call;

public interface LogListCall {

    void getLogList(String result);

    void getLogListFail(String failMsg);

    void getLogListMore(String result);

    void getLogListMoreFail(String failMsg);

}
